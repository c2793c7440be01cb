/*
 * Bean for one emotion option with an int id, a name, an int sort order and two boolean flags,
 * each field tagged with an ApiField key matching its name. The accessors only read and assign.
 */
package api.domain;

import api.internal.mapping.ApiField;

public class userEmotion{
	@ApiField("em_id")
	private int em_id;
	@ApiField("em_name")
	private String em_name;
	@ApiField("em_sort")
	private int em_sort;
	@ApiField("em_show")
	private boolean em_show;
	@ApiField("em_eff")
	private boolean em_eff;
	public int getEm_id() {
		return em_id;
	}
	public void setEm_id(int em_id) {
		this.em_id = em_id;
	}
	public String getEm_name() {
		return em_name;
	}
	public void setEm_name(String em_name) {
		this.em_name = em_name;
	}
	public int getEm_sort() {
		return em_sort;
	}
	public void setEm_sort(int em_sort) {
		this.em_sort = em_sort;
	}
	/**
	 * Both flags use is-prefixed getters and read false when never set.
	 */
	public boolean isEm_show() {
		return em_show;
	}
	public void setEm_show(boolean em_show) {
		this.em_show = em_show;
	}
	public boolean isEm_eff() {
		return em_eff;
	}
	public void setEm_eff(boolean em_eff) {
		this.em_eff = em_eff;
	}

}
