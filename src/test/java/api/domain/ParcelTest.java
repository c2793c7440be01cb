/*
 * Checks that user and group objects survive being written to an Android Parcel and read back
 * under Robolectric. Each test sets identifiers, a name and one nested image entry, then
 * round-trips through the type's CREATOR. It compares the fields, including the element of the
 * nested list.
 */
package api.domain;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
	@Test
	public void userComesBackWithNickIdHxidAndImages() {
		user written = new user();
		written.setUser_nick("张三");
		written.setUser_id("7");
		written.setUser_hxid("zhangsan");
		userImgs img = new userImgs();
		img.setImg_url("a.png");
		written.setUser_imgs(Arrays.asList(img));
		user read = roundTrip(written, user.CREATOR);
		assertEquals("张三", read.getUser_nick());
		assertEquals("7", read.getUser_id());
		assertEquals("zhangsan", read.getUser_hxid());
		assertEquals("a.png", read.getUser_imgs().get(0).getImg_url());
	}

	@Test
	public void groupComesBackWithIdsNameAndThumbnails() {
		userGroup written = new userGroup();
		written.setGroup_id("5");
		written.setHx_group_id("group1");
		written.setGroup_name("周末");
		groupImg img = new groupImg();
		img.setGroup_img_thum("t.png");
		written.setGroup_imgs(Arrays.asList(img));
		userGroup read = roundTrip(written, userGroup.CREATOR);
		assertEquals("5", read.getGroup_id());
		assertEquals("group1", read.getHx_group_id());
		assertEquals("周末", read.getGroup_name());
		assertEquals("t.png", read.getGroup_imgs().get(0).getGroup_img_thum());
	}

	private static <T extends Parcelable> T roundTrip(T written, Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		written.writeToParcel(parcel, 0);
		// After writing, the position sits at the end of the data; rewinding to 0 lets
		// createFromParcel read what was written.
		parcel.setDataPosition(0);
		T read = creator.createFromParcel(parcel);
		// Returns the parcel to the pool once the copy is built.
		parcel.recycle();
		return read;
	}
}
