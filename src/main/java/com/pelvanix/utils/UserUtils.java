/*
 * Resolves chat users to a nickname and avatar and puts them into views. Lookups go first to the
 * SDK helper's in-memory contact map. A message sender missing from that map is rebuilt by
 * GetUserByExtData from JSON attributes carried on the message; that user is added to the map and
 * the whole map is saved through UserDao, so later lookups find it there. Avatars load through
 * Picasso, with the default avatar drawable as placeholder or fallback.
 */
package com.pelvanix.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import api.domain.HXUser;

import com.easemob.applib.controller.SDKHelper;
import com.easemob.chat.EMMessage;
import com.pelvanix.comm.HXSDKHelper;
import com.pelvanix.db.UserDao;
import com.pelvanix.tyw.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserUtils {
    /**
     * 获取user info
     */
    public static HXUser getUserInfo(String username){
        HXUser user = ((HXSDKHelper)SDKHelper.getInstance()).getContactList().get(username);
        // An unknown name gets a new empty HXUser, so this method does not return null; its empty
        // nick is then filled with the username.
        if(user == null){
            user = new HXUser();
        }
        if(user != null){
            //昵称为空时用用户名填充
            if(TextUtils.isEmpty(user.getNick()))
                user.setNick(username);
        }
        return user;
    }
    
    public static void setUserAvatar(Context context, String username, ImageView imageView){
        HXUser user = getUserInfo(username);
        // The user here comes from getUserInfo, so in practice only a null avatar selects the
        // default drawable.
        if(user != null && user.getAvatar() != null){
			Picasso.with(context).load(user.getAvatar())
				.placeholder(R.drawable.default_avatar)
				.into(imageView);
        }else{
        	Picasso.with(context).load(R.drawable.default_avatar).into(imageView);
        }
    }
    
    public static void setUserAvatar(Context context, EMMessage message, ImageView imageView){
    	String username = message.getFrom();
    	HXUser user = ((HXSDKHelper)SDKHelper.getInstance()).getContactList().get(username);
    	if(user == null){
    		// The sender is rebuilt from the message's extension data; the result is still null
    		// when that data lacks a nick or an avatar.
    		user = GetUserByExtData(context, message);
    	}
    	if(user != null){
    		Picasso.with(context).load(user.getAvatar())
    			.placeholder(R.drawable.default_avatar)
    			.into(imageView);
    	}else{
    		Picasso.with(context).load(R.drawable.default_avatar).into(imageView);
    	}
    }
    
    private static HXUser GetUserByExtData(Context context, EMMessage message){
    	HXUser user = null;
    	// Any exception, such as malformed JSON or a missing key, is swallowed; user stays null
    	// unless it was already created before the failure.
    	try{
	    	String usernick = "", useravatar = "";
	    	// Group messages carry one JSON object under "userModel"; other chats carry a JSON
	    	// array under "userData" whose first element holds the same fields.
	    	if(message.getChatType() == EMMessage.ChatType.GroupChat){
				JSONObject dataJson = new JSONObject(message.getStringAttribute("userModel", null));
				usernick = dataJson.getString("user_nick");
				JSONArray tempArray = dataJson.getJSONArray("user_imgs");
				if(tempArray.length() > 0){
					// Only the first entry of "user_imgs" is used, and its img_url becomes the
					// avatar.
					useravatar = tempArray.optJSONObject(0).getString("img_url");
				}
	    	}else{
				JSONArray dataJson = new JSONArray(message.getStringAttribute("userData", null));
				if(dataJson.length() > 0){
					JSONObject tempJson = dataJson.optJSONObject(0);
					usernick = tempJson.getString("user_nick");
					JSONArray tempArray = tempJson.getJSONArray("user_imgs");
					if(tempArray.length() > 0){
						useravatar = tempArray.optJSONObject(0).getString("img_url");
					}
				}
			}
			// Both values must be non-empty; for example, a nick with an empty "user_imgs" array
			// leaves user null, and callers fall back to the default avatar or the raw sender
			// name.
			if(!usernick.isEmpty() && !useravatar.isEmpty()){
				user = new HXUser();
				user.setAvatar(useravatar);
				user.setNick(usernick);
				user.setUsername(message.getFrom());
				// The map is changed in place, then the full contact list, not just this user, is
				// written through UserDao.
				Map<String, HXUser> userlist =((HXSDKHelper)SDKHelper.getInstance()).getContactList();
				userlist.put(user.getUsername(), user);
				UserDao dao = new UserDao(context);
				List<HXUser> users = new ArrayList<HXUser>(userlist.values());
				dao.saveContactList(users);
			}
    	}catch(Exception e){
		}
		return user;
    }
    
    /**
     * 设置当前用户avatar
     */
    public static void setCurrentUserAvatar(Context context, ImageView imageView){
        HXUser user = ((HXSDKHelper)SDKHelper.getInstance()).getUserProfileManager().getCurrentUserInfo();
        if(user != null && user.getAvatar() != null){
    		Picasso.with(context).load(user.getAvatar())
    			.placeholder(R.drawable.default_avatar)
    			.into(imageView);
        }else{
        	Picasso.with(context).load(R.drawable.default_avatar).into(imageView);
        }
    }
    
    /**
     * 设置用户昵称
     */
    public static void setUserNick(Context context, EMMessage message, TextView textView){
    	String username = message.getFrom();
    	HXUser user = ((HXSDKHelper)SDKHelper.getInstance()).getContactList().get(username);
    	if(user == null){
    		user = GetUserByExtData(context, message);
    	}
        if(user != null){
            textView.setText(user.getNick());
        }else{
            textView.setText(username);
        }
    }
    
    /**
     * 设置当前用户昵称
     */
    public static void setCurrentUserNick(TextView textView){
        HXUser user = ((HXSDKHelper)SDKHelper.getInstance()).getUserProfileManager().getCurrentUserInfo();
        if(textView != null){
            textView.setText(user.getNick());
        }
    }
    
    public static void saveUserInfo(HXUser newUser){
        // Users without a username are dropped, since contacts are keyed by username.
        if(newUser == null || newUser.getUsername() == null){
            return;
        }
        ((HXSDKHelper) SDKHelper.getInstance()).saveContact(newUser);
    }
}
