/*
 * One profile image with an int id and sort plus thumbnail and original URLs, each tagged with an
 * ApiField key equal to its name. Parcelling sends only img_url, so an unparcelled copy has
 * original_url null and its id and sort at 0.
 */
package api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import api.internal.mapping.ApiField;

public class userImgs implements Parcelable {
    @ApiField("img_id")
	private int img_id;
    @ApiField("img_url")
	private String img_url;
    @ApiField("original_url")
    private String original_url;
    @ApiField("img_sort")
    private int img_sort;
	public userImgs(){}
	public int getImg_id() {
		return img_id;
	}
	public void setImg_id(int img_id) {
		this.img_id = img_id;
	}
	public String getImg_url() {
		return img_url;
	}
	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
	public String getOriginal_url() {
		return original_url;
	}
	public void setOriginal_url(String original_url) {
		this.original_url = original_url;
	}
	public int getImg_sort() {
		return img_sort;
	}
	public void setImg_sort(int img_sort) {
		this.img_sort = img_sort;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Writes a single string, and createFromParcel reads exactly one back; user's writeTypedList
	 * and readTypedList depend on this per-element format.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(img_url);
	}
	public static final Parcelable.Creator<userImgs> CREATOR = new Creator<userImgs>() {
        @Override
        public userImgs[] newArray(int size) {
            return new userImgs[size];
        }

        @Override
        public userImgs createFromParcel(Parcel source) {
        	// Built with the public no-arg constructor before img_url is set.
        	userImgs img = new userImgs();
            img.img_url= source.readString();

            return img;
        }
    };
}
