/*
 * Bean for one industry entry: a string id, name and image, an int sort and a boolean flag, each
 * with an ApiField key identical to the field name.
 */
package api.domain;

import api.internal.mapping.ApiField;

public class userIndustry {
    /**
     * The id is a String here, unlike the int ids in userEmotion and area.
     */
    @ApiField("in_id")
	private String in_id;
    @ApiField("in_name")
	private String in_name;
    @ApiField("in_img")
    private String in_img;
    @ApiField("in_sort")
    private int in_sort;
    /**
     * Read through isIn_eff, which returns false when the flag was never set.
     */
    @ApiField("in_eff")
    private boolean in_eff;
	public String getIn_id() {
		return in_id;
	}
	public void setIn_id(String in_id) {
		this.in_id = in_id;
	}
	public String getIn_name() {
		return in_name;
	}
	public void setIn_name(String in_name) {
		this.in_name = in_name;
	}
	public String getIn_img() {
		return in_img;
	}
	public void setIn_img(String in_img) {
		this.in_img = in_img;
	}
	public int getIn_sort() {
		return in_sort;
	}
	public void setIn_sort(int in_sort) {
		this.in_sort = in_sort;
	}
	public boolean isIn_eff() {
		return in_eff;
	}
	public void setIn_eff(boolean in_eff) {
		this.in_eff = in_eff;
	}
}
