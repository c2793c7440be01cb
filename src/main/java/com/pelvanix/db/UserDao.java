/*
 * Stores chat contacts in a SQLite table that uses the user name as primary key, with nick and
 * avatar columns. Each instance opens its own helper, and writes use replace, so a row with an
 * existing user name is overwritten, not duplicated. getContactList reads every row into a map
 * keyed by user name. saveContactList swaps the whole table inside one transaction.
 */
package com.pelvanix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import api.domain.HXUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人数据库
 */
public class UserDao {
	private static final String TABLE_NAME = "contacts";
	private static final String COLUMN_NAME_ID = "username";
	private static final String COLUMN_NAME_NICK = "nick";
	private static final String COLUMN_NAME_AVATAR = "avatar";

	private final DbOpenHelper dbHelper;

	public UserDao(Context context) {
		dbHelper = new DbOpenHelper(context);
	}

	/**
	 * 保存整个联系人列表
	 */
	public void saveContactList(List<HXUser> contactList) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			// Clearing first makes the table match the given list exactly; since the delete and
			// the inserts share one transaction, a failure partway keeps the old contacts.
			db.delete(TABLE_NAME, null, null);
			for (HXUser user : contactList) {
				db.replace(TABLE_NAME, null, toValues(user));
			}
			// Without this mark, endTransaction rolls back every change made above.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 保存一个联系人
	 */
	public void saveContact(HXUser user) {
		dbHelper.getWritableDatabase().replace(TABLE_NAME, null, toValues(user));
	}

	/**
	 * 读取所有联系人
	 */
	public Map<String, HXUser> getContactList() {
		Map<String, HXUser> users = new HashMap<String, HXUser>();
		Cursor cursor = dbHelper.getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			HXUser user = new HXUser();
			user.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ID)));
			user.setNick(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_NICK)));
			user.setAvatar(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_AVATAR)));
			// The primary key allows at most one row per user name, so no map entry is
			// overwritten.
			users.put(user.getUsername(), user);
		}
		cursor.close();
		return users;
	}

	private static ContentValues toValues(HXUser user) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_NAME_ID, user.getUsername());
		values.put(COLUMN_NAME_NICK, user.getNick());
		values.put(COLUMN_NAME_AVATAR, user.getAvatar());
		return values;
	}

	private static class DbOpenHelper extends SQLiteOpenHelper {
		DbOpenHelper(Context context) {
			// Database file name and schema version 1; onCreate builds the table only when the
			// database does not exist yet.
			super(context, "tyw.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
					+ COLUMN_NAME_NICK + " TEXT, " + COLUMN_NAME_AVATAR + " TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
