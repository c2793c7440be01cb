/*
 * Holds one user's profile: plain strings for most values, nested userStatus, userGender,
 * userEmotion, userIndustry and userPrefix objects, an int age, a boolean user_sys and a list of
 * userImgs. Every field carries an ApiField key identical to its own name, and the image list also
 * carries an ApiListField with an empty name. Accessors are plain get and set (is for the boolean)
 * with no validation or copying. Parcelling carries only the nickname, id, hxid and image list;
 * every other field comes back as null, 0 or false after createFromParcel.
 */
package api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import api.internal.mapping.ApiField;
import api.internal.mapping.ApiListField;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户基本信息
 */
public class user implements Parcelable {

	private static final long serialVersionUID = -6919461967497580385L;
	@ApiField("user_id")
	private String user_id;
	@ApiField("user_status")
	private userStatus user_status;
	@ApiField("user_gender")
	private userGender user_gender;
	@ApiField("user_emotion")
	private userEmotion user_emotion;
	@ApiField("user_industry")
	private userIndustry user_industry;
	@ApiField("user_hxid")
	private String user_hxid;
	@ApiField("user_areas")
	private String user_areas;
	@ApiField("user_home")
	private String user_home;
	@ApiField("user_nick")
	private String user_nick;
	@ApiField("user_audio")
	private String user_audio;
	@ApiField("user_vedio")
	private String user_vedio;
	@ApiField("user_prefix")
	private userPrefix user_prefix;
	@ApiField("user_mobile")
	private String user_mobile;
	@ApiField("user_psw")
	private String user_psw;
	@ApiField("user_email")
	private String user_email;
	@ApiField("user_birthday")
	private String user_birthday;
	/**
	 * An unset age reads as 0, not null, so a stored 0 cannot be told apart from a missing value.
	 */
	@ApiField("user_age")
	private int user_age;
	@ApiField("user_con")
	private String user_con;
	@ApiField("user_pos")
	private String user_pos;
	@ApiField("user_addr")
	private String user_addr;
	@ApiField("user_hobby")
	private String user_hobby;
	@ApiField("user_sign")
	private String user_sign;
	@ApiField("user_price")
	private String user_price;
	@ApiField("user_long")
	private String user_long;
	@ApiField("user_lat")
	private String user_lat;
	@ApiField("user_loc")
	private String user_loc;
	@ApiField("user_background")
	private String user_background;
	/**
	 * Primitive boolean: reads false until set.
	 */
	@ApiField("user_sys")
	private boolean user_sys;
	@ApiField("user_regist")
	private String user_regist;
	/**
	 * The list field is the only one here with both annotations; the ApiListField name is left
	 * empty.
	 */
	@ApiField("user_imgs")
	@ApiListField("")
	private List<userImgs> user_imgs;
	@ApiField("user_currency")
	private String user_currency;

	/**
	 * The accessors below only read or assign the field; none of them validates, copies or
	 * substitutes a default value.
	 */
	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public userStatus getUser_status() {
		return user_status;
	}

	public void setUser_status(userStatus user_status) {
		this.user_status = user_status;
	}

	public userGender getUser_gender() {
		return user_gender;
	}

	public void setUser_gender(userGender user_gender) {
		this.user_gender = user_gender;
	}

	public userEmotion getUser_emotion() {
		return user_emotion;
	}

	public void setUser_emotion(userEmotion user_emotion) {
		this.user_emotion = user_emotion;
	}

	public userIndustry getUser_industry() {
		return user_industry;
	}

	public void setUser_industry(userIndustry user_industry) {
		this.user_industry = user_industry;
	}
	public String getUser_hxid() {
		return user_hxid;
	}

	public void setUser_hxid(String user_hxid) {
		this.user_hxid = user_hxid;
	}

	public String getUser_areas() {
		return user_areas;
	}

	public void setUser_areas(String user_areas) {
		this.user_areas = user_areas;
	}

	public String getUser_home() {
		return user_home;
	}

	public void setUser_home(String user_home) {
		this.user_home = user_home;
	}

	public String getUser_nick() {
		return user_nick;
	}

	public void setUser_nick(String user_nick) {
		this.user_nick = user_nick;
	}

	public String getUser_audio() {
		return user_audio;
	}

	public void setUser_audio(String user_audio) {
		this.user_audio = user_audio;
	}

	public String getUser_vedio() {
		return user_vedio;
	}

	public void setUser_vedio(String user_vedio) {
		this.user_vedio = user_vedio;
	}

	public userPrefix getUser_prefix() {
		return user_prefix;
	}

	public void setUser_prefix(userPrefix user_prefix) {
		this.user_prefix = user_prefix;
	}

	public String getUser_mobile() {
		return user_mobile;
	}

	public void setUser_mobile(String user_mobile) {
		this.user_mobile = user_mobile;
	}

	public String getUser_psw() {
		return user_psw;
	}

	public void setUser_psw(String user_psw) {
		this.user_psw = user_psw;
	}

	public String getUser_email() {
		return user_email;
	}

	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}

	public String getUser_birthday() {
		return user_birthday;
	}

	public void setUser_birthday(String user_birthday) {
		this.user_birthday = user_birthday;
	}

	public int getUser_age() {
		return user_age;
	}

	public void setUser_age(int user_age) {
		this.user_age = user_age;
	}

	public String getUser_con() {
		return user_con;
	}

	public void setUser_con(String user_con) {
		this.user_con = user_con;
	}

	public String getUser_pos() {
		return user_pos;
	}

	public void setUser_pos(String user_pos) {
		this.user_pos = user_pos;
	}

	public String getUser_addr() {
		return user_addr;
	}

	public void setUser_addr(String user_addr) {
		this.user_addr = user_addr;
	}

	public String getUser_hobby() {
		return user_hobby;
	}

	public void setUser_hobby(String user_hobby) {
		this.user_hobby = user_hobby;
	}

	public String getUser_sign() {
		return user_sign;
	}

	public void setUser_sign(String user_sign) {
		this.user_sign = user_sign;
	}

	public String getUser_price() {
		return user_price;
	}

	public void setUser_price(String user_price) {
		this.user_price = user_price;
	}

	public String getUser_long() {
		return user_long;
	}

	public void setUser_long(String user_long) {
		this.user_long = user_long;
	}

	public String getUser_lat() {
		return user_lat;
	}

	public void setUser_lat(String user_lat) {
		this.user_lat = user_lat;
	}

	public String getUser_loc() {
		return user_loc;
	}

	public void setUser_loc(String user_loc) {
		this.user_loc = user_loc;
	}

	public String getUser_background() {
		return user_background;
	}

	public void setUser_background(String user_background) {
		this.user_background = user_background;
	}

	public boolean isUser_sys() {
		return user_sys;
	}

	public void setUser_sys(boolean user_sys) {
		this.user_sys = user_sys;
	}

	public String getUser_regist() {
		return user_regist;
	}

	public void setUser_regist(String user_regist) {
		this.user_regist = user_regist;
	}

	public List<userImgs> getUser_imgs() {
		return user_imgs;
	}

	/**
	 * Stores the caller's list reference as it is, so later changes to that list show through
	 * getUser_imgs and are also what writeToParcel sends.
	 */
	public void setUser_imgs(List<userImgs> user_imgs) {
		this.user_imgs = user_imgs;
	}

	public String getUser_currency() {
		return user_currency;
	}

	public void setUser_currency(String user_currency) {
		this.user_currency = user_currency;
	}

	/**
	 * Returns 0 because the parcelled content holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Write order is nick, id, hxid, then the typed image list. createFromParcel reads in that
	 * same order, so any field added here must be read at the same position there.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(user_nick);
		parcel.writeString(user_id);
		parcel.writeString(user_hxid);
		// Each element goes through userImgs.writeToParcel, which keeps only img_url.
		parcel.writeTypedList(user_imgs);
	}
	/**
	 * Static CREATOR that Android's Parcelable mechanism uses to rebuild user instances and arrays
	 * from a Parcel.
	 */
	public static final Parcelable.Creator<user> CREATOR = new Creator<user>() {
        @Override
        public user[] newArray(int size) {
            return new user[size];
        }

        @Override
        public user createFromParcel(Parcel source) {
        	// Starts from the default constructor, so every field not read below stays null, 0 or
        	// false, for example the password, email and all of the nested objects.
        	user mUser = new user();
            mUser.user_nick= source.readString();
            mUser.user_id= source.readString();
            mUser.user_hxid= source.readString();
            // A fresh ArrayList is filled by readTypedList through userImgs.CREATOR, so each image
            // comes back with only img_url set. For example, a user with two images returns a
            // two-element list whose img_id and img_sort values are 0 and whose original_url is
            // null.
            List<userImgs> list = new ArrayList<userImgs>();
            source.readTypedList(list, userImgs.CREATOR);
            mUser.user_imgs=list;
            return mUser;
        }
    };
}
