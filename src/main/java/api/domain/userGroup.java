/*
 * Describes a user group: the ids, name, detail, member counts and date are held as strings, plus
 * a list of groupImg entries, each field tagged with an ApiField key equal to its name. Accessors
 * read and assign without checks. For Parcel transport only group_id, hx_group_id, group_name and
 * the image list are written, and createFromParcel reads them back in that order, leaving the
 * detail, counts and date null.
 */
package api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import api.internal.mapping.ApiField;
import api.internal.mapping.ApiListField;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户群组信息
 */
public class userGroup implements Parcelable {

	@ApiField("group_id")
	private String group_id;
	@ApiField("hx_group_id")
	private String hx_group_id;
	@ApiField("group_name")
	private String group_name;
	@ApiField("group_detail")
	private String group_detail;
	/**
	 * Counts are stored as text, not numbers, so any comparison or arithmetic on them needs a
	 * parse first.
	 */
	@ApiField("max_num")
	private String max_num;
	@ApiField("user_num")
	private String user_num;
	@ApiField("group_date")
	private String group_date;
	
	/**
	 * Carries an ApiListField with an empty name alongside its ApiField key.
	 */
	@ApiField("group_imgs")
	@ApiListField("")
	private List<groupImg> group_imgs;

	public userGroup(){}
	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getHx_group_id() {
		return hx_group_id;
	}

	public void setHx_group_id(String hx_group_id) {
		this.hx_group_id = hx_group_id;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public String getGroup_detail() {
		return group_detail;
	}

	public void setGroup_detail(String group_detail) {
		this.group_detail = group_detail;
	}

	public String getMax_num() {
		return max_num;
	}

	public void setMax_num(String max_num) {
		this.max_num = max_num;
	}

	public String getUser_num() {
		return user_num;
	}

	public void setUser_num(String user_num) {
		this.user_num = user_num;
	}

	public String getGroup_date() {
		return group_date;
	}

	public void setGroup_date(String group_date) {
		this.group_date = group_date;
	}

	public List<groupImg> getGroup_imgs() {
		return group_imgs;
	}

	public void setGroup_imgs(List<groupImg> group_imgs) {
		this.group_imgs = group_imgs;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * The order here (id, hx id, name, images) must match the reads in createFromParcel exactly,
	 * or later strings land in the wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(group_id);
		parcel.writeString(hx_group_id);
		parcel.writeString(group_name);
		// Each groupImg writes only its thumbnail, so images come back with just group_img_thum
		// set.
		parcel.writeTypedList(group_imgs);
	}
	public static final Parcelable.Creator<userGroup> CREATOR = new Creator<userGroup>() {
        @Override
        public userGroup[] newArray(int size) {
            return new userGroup[size];
        }

        @Override
        public userGroup createFromParcel(Parcel source) {
        	userGroup group = new userGroup();
            group.group_id= source.readString();
            group.hx_group_id= source.readString();
            group.group_name= source.readString();
            // Read into a new ArrayList through groupImg.CREATOR, giving one element per image
            // that was written.
            List<groupImg> list = new ArrayList<groupImg>();
            source.readTypedList(list, groupImg.CREATOR);
            group.group_imgs=list;
            return group;
        }
    };
}
