/*
 * Bean for one area record; each field carries an ApiField key spelled exactly like the field, and
 * the getters and setters only read and assign with no checks or defaults. Unset numeric fields
 * read as 0 and area_eff reads as false.
 */
package api.domain;

import api.internal.mapping.ApiField;

public class area{
	@ApiField("area_name")
	private String area_name;
	@ApiField("area_type")
	private int area_type;
	@ApiField("parent_id")
	private int parent_id;
	@ApiField("area_zip")
	private String area_zip;
	@ApiField("area_sort")
	private int area_sort;
	@ApiField("area_eff")
	private boolean area_eff;
	@ApiField("area_sub")
	private int area_sub;
	public String getArea_name() {
		return area_name;
	}
	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}
	public int getArea_type() {
		return area_type;
	}
	public void setArea_type(int area_type) {
		this.area_type = area_type;
	}
	public int getParent_id() {
		return parent_id;
	}
	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}
	public String getArea_zip() {
		return area_zip;
	}
	public void setArea_zip(String area_zip) {
		this.area_zip = area_zip;
	}
	public int getArea_sort() {
		return area_sort;
	}
	public void setArea_sort(int area_sort) {
		this.area_sort = area_sort;
	}
	/**
	 * The boolean uses an is-prefixed getter, so the accessor pair is isArea_eff and setArea_eff.
	 */
	public boolean isArea_eff() {
		return area_eff;
	}
	public void setArea_eff(boolean area_eff) {
		this.area_eff = area_eff;
	}

	public int getArea_sub() {
		return area_sub;
	}

	public void setArea_sub(int area_sub) {
		this.area_sub = area_sub;
	}

	/**
	 * Declared after the other accessors, yet tagged and exposed the same way as every other field
	 * here.
	 */
	@ApiField("area_id")
	private int area_id;
	public int getArea_id() {
		return area_id;
	}
	public void setArea_id(int area_id) {
		this.area_id = area_id;
	}
}
