/*
 * Bean for a prefix entry holding an int pre_id, a nested area object, an area_code, a fist_letter
 * string, a pre_reg string and an is_default flag. Each field's ApiField key equals its name, and
 * the accessors only read and assign.
 */
package api.domain;

import api.internal.mapping.ApiField;

public class userPrefix{
	@ApiField("pre_id")
	private int pre_id;
	/**
	 * The field name matches its type name area; getArea returns the stored nested object itself
	 * rather than a copy.
	 */
	@ApiField("area")
	private area area;
	@ApiField("area_code")
	private String area_code;
	@ApiField("fist_letter")
	private String fist_letter;
	@ApiField("pre_reg")
	private String pre_reg;
	@ApiField("is_default")
	private boolean is_default;
	public int getPre_id() {
		return pre_id;
	}
	public void setPre_id(int pre_id) {
		this.pre_id = pre_id;
	}
	public area getArea() {
		return area;
	}
	public void setArea(area area) {
		this.area = area;
	}
	public String getArea_code() {
		return area_code;
	}
	public void setArea_code(String area_code) {
		this.area_code = area_code;
	}
	public String getFist_letter() {
		return fist_letter;
	}
	public void setFist_letter(String fist_letter) {
		this.fist_letter = fist_letter;
	}
	public String getPre_reg() {
		return pre_reg;
	}
	public void setPre_reg(String pre_reg) {
		this.pre_reg = pre_reg;
	}
	public boolean isIs_default() {
		return is_default;
	}
	public void setIs_default(boolean is_default) {
		this.is_default = is_default;
	}

}
