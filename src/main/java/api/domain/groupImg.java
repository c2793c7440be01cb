/*
 * Image entry of a group, holding id, thumbnail, full image and sort as strings, each tagged with
 * an ApiField key equal to its name. It can travel in a Parcel, but only the thumbnail is written
 * and read back.
 */
package api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import api.internal.mapping.ApiField;

public class groupImg implements Parcelable {
    @ApiField("group_img_id")
	private String group_img_id;
    @ApiField("group_img_thum")
	private String group_img_thum;
    @ApiField("group_img_img")
    private String group_img_img;
    @ApiField("group_img_sort")
    private String group_img_sort;
	/**
	 * The no-arg constructor is what CREATOR uses to build an empty instance before filling in the
	 * thumbnail.
	 */
	public groupImg(){}
	public String getGroup_img_id() {
		return group_img_id;
	}
	public void setGroup_img_id(String group_img_id) {
		this.group_img_id = group_img_id;
	}
	public String getGroup_img_thum() {
		return group_img_thum;
	}
	public void setGroup_img_thum(String group_img_thum) {
		this.group_img_thum = group_img_thum;
	}
	public String getGroup_img_img() {
		return group_img_img;
	}
	public void setGroup_img_img(String group_img_img) {
		this.group_img_img = group_img_img;
	}
	public String getGroup_img_sort() {
		return group_img_sort;
	}
	public void setGroup_img_sort(String group_img_sort) {
		this.group_img_sort = group_img_sort;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Writes just group_img_thum; createFromParcel reads exactly one string, so the two must stay
	 * in step.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(group_img_thum);
	}
	public static final Parcelable.Creator<groupImg> CREATOR = new Creator<groupImg>() {
        @Override
        public groupImg[] newArray(int size) {
            return new groupImg[size];
        }

        @Override
        public groupImg createFromParcel(Parcel source) {
        	groupImg img = new groupImg();
            // After unparcelling, the id, full image and sort fields remain null.
            img.group_img_thum= source.readString();

            return img;
        }
    };
}
