/*
 * Keeps app-wide state in the private preferences file "data": onCreate opens it with one shared
 * editor, starts HTTP, analytics and push registration, and creates the storage directory. The
 * account methods write, read and remove one fixed set of ACCOUNT_* keys, and a stored non-empty
 * ACCOUNT_PHONE is what counts as logged in. The token, push and list helpers use the same editor,
 * so stored data is reached only after onCreate has run.
 */
package cn.torrilia.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.torrilia.app.models.User;

import com.baidu.mobstat.StatService;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.android.agoo.xiaomi.MiPushRegistar;
import org.apache.commons.lang3.StringUtils;

import unnamed.AnalyticsInitializer;
import unnamed.TaggedLogger;
import unnamed.FileUriResolver;
import unnamed.HttpClients;
import unnamed.UserSerializer;

public class MyApplication extends Application {

	/**
	 * Public so other screens use the same preferences; each write in this class commits at once.
	 */
	public SharedPreferences sharedPreferences;
	public SharedPreferences.Editor editor;
	private TaggedLogger logger = new TaggedLogger(MyApplication.class);
	private User user = null;
	private PushAgent pushAgent;

	@Override
	public void onCreate() {
		super.onCreate();

		sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		HttpClients.init(this);

		// 百度移动应用统计
		StatService.autoTrace(this.getApplicationContext());

		// 友盟应用统计
		AnalyticsInitializer.init(this, "YOUR_UMENG_APP_KEY", "umeng", 1, "YOUR_UMENG_MESSAGE_SECRET");

		// 友盟推送
		pushAgent = PushAgent.getInstance(this);
		// Registration is skipped only after setAcceptPush(false). On a fresh install the key is
		// absent, isAcceptPush returns true, and the device registers.
		if (this.isAcceptPush()) {
			pushAgent.register(new IUmengRegisterCallback() {
				@Override
				public void onSuccess(String deviceToken) {
					logger.info("device_token" + deviceToken);
				}

				@Override
				public void onFailure(String code, String message) {

				}
			});
		}

		//小米通道注册
		MiPushRegistar.register(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");

		File file = new File(FileUriResolver.getStorageDir());
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/**
	 * Writes to the preferences first, then caches. The cache is set even when the write is
	 * skipped, but the next getCurrentUser call rebuilds it from the preferences and so drops such
	 * a user.
	 */
	public void saveUser(User user) {
		saveUserToPrefs(user);
		this.user = user;
	}

	/**
	 * A user is only written when it has a non-empty phone, because isLoggedIn and getCurrentUser treat
	 * an empty ACCOUNT_PHONE as logged out. A user without a phone is not saved, yet saveUser
	 * still caches it in memory.
	 */
	private boolean saveUserToPrefs(User user) {
		if (editor != null && !TextUtils.isEmpty(user.getPhone())) {
			editor.putString("ACCOUNT_UID", user.getUid());
			editor.putString("ACCOUNT_USERNAME", user.getUsername());
			editor.putString("ACCOUNT_DISPLAYNAME", user.getDisplayName());
			editor.putString("ACCOUNT_PASSWORD", user.getPassword());
			editor.putString("ACCOUNT_PASSWORD_ALGORITHM", user.getPasswordAlgorithm());
			editor.putString("ACCOUNT_PHONE", user.getPhone());
			editor.putString("ACCOUNT_EMAIL", user.getEmail());
			editor.putString("ACCOUNT_DOMAIN", user.getDomain());
			editor.putString("ACCOUNT_DESCRIPTION", user.getDescription());
			editor.putString("ACCOUNT_AVATER_PATH", user.getAvater_path());
			editor.putString("ACCOUNT_GENDER", user.getGender());
			editor.putString("ACCOUNT_BIRTHDAY", user.getBirthday());
			editor.putString("ACCOUNT_ADDRESS", user.getAddress());
			editor.commit();

			return true;
		} else {
			return false;
		}
	}

	/**
	 * An absent phone key reads as "" and counts as logged out, as does preferences that were
	 * never opened.
	 */
	public boolean isLoggedIn() {
		String phone = null;
		if (sharedPreferences != null) {
			phone = sharedPreferences.getString("ACCOUNT_PHONE", "");
		}
		if (StringUtils.isEmpty(phone)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Builds a new User from the stored keys on every call, with "" for each absent key, and
	 * returns it only when its phone is non-empty. Example: after clearUser the phone reads "", so
	 * null is returned.
	 */
	public User getCurrentUser() {
		if (sharedPreferences != null) {
			user = new User();
			user.setUid(sharedPreferences.getString("ACCOUNT_UID", ""));
			user.setUsername(sharedPreferences.getString("ACCOUNT_USERNAME", ""));
			user.setDisplayName(sharedPreferences.getString("ACCOUNT_DISPLAYNAME", ""));
			user.setPassword(sharedPreferences.getString("ACCOUNT_PASSWORD", ""));
			user.setPasswordAlgorithm(sharedPreferences.getString("ACCOUNT_PASSWORD_ALGORITHM", ""));
			user.setPhone(sharedPreferences.getString("ACCOUNT_PHONE", ""));
			user.setEmail(sharedPreferences.getString("ACCOUNT_EMAIL", ""));
			user.setDomain(sharedPreferences.getString("ACCOUNT_DOMAIN", ""));
			user.setDescription(sharedPreferences.getString("ACCOUNT_DESCRIPTION", ""));
			user.setAvater_path(sharedPreferences.getString("ACCOUNT_AVATER_PATH", ""));
			user.setGender(sharedPreferences.getString("ACCOUNT_GENDER", ""));
			user.setBirthday(sharedPreferences.getString("ACCOUNT_BIRTHDAY", ""));
			user.setAddress(sharedPreferences.getString("ACCOUNT_ADDRESS", ""));
		}
		return (user != null && !StringUtils.isEmpty(user.getPhone())) ? user : null;
	}

	/**
	 * Removes the account keys together with per-user feature data, the unlock state, hand
	 * password and both token keys in one commit. IS_ACCEPT_PUSH_KEY is kept, so the push choice
	 * outlives logout. The cached user is not reset, but getCurrentUser and isLoggedIn read the
	 * empty phone and report no user.
	 */
	public void clearUser() {
		if (editor != null) {
			editor.remove("ACCOUNT_UID");
			editor.remove("ACCOUNT_USERNAME");
			editor.remove("ACCOUNT_DISPLAYNAME");
			editor.remove("ACCOUNT_PASSWORD");
			editor.remove("ACCOUNT_PASSWORD_ALGORITHM");
			editor.remove("ACCOUNT_PHONE");
			editor.remove("ACCOUNT_EMAIL");
			editor.remove("ACCOUNT_DOMAIN");
			editor.remove("ACCOUNT_DESCRIPTION");
			editor.remove("ACCOUNT_AVATER_PATH");
			editor.remove("ACCOUNT_GENDER");
			editor.remove("ACCOUNT_BIRTHDAY");
			editor.remove("ACCOUNT_ADDRESS");
			editor.remove("IS_HEALTH_ASSESSMENT_DONE");
			editor.remove("HEALTH_ASSESSMENT_ANSWER_LIST");
			editor.remove("TRAFFIC_VIOLATION_CAR_LIST");

			editor.remove("APP_UNLOCK_STATE");
			editor.remove("HAND_PASSWORD");
			editor.remove("ACCOUNT_ACCESS_TOKEN");
			editor.remove("ACCOUNT_ACCESS_TOKEN_EXPIRES_IN");
			editor.commit();

		}
	}

	public void saveAccessToken(String accessToken) {
		if (editor != null) {
			editor.putString("ACCOUNT_ACCESS_TOKEN", accessToken);
			editor.commit();
		}
	}

	/**
	 * Returns "" when no token is stored and null only if the preferences were never opened, so
	 * callers must handle both.
	 */
	public String getAccessToken() {
		if (sharedPreferences != null) {
			return sharedPreferences.getString("ACCOUNT_ACCESS_TOKEN", "");
		}
		return null;
	}

	public void saveAccessTokenExpiresIn(long accessTokenExpiresIn) {
		if (editor != null) {
			editor.putLong("ACCOUNT_ACCESS_TOKEN_EXPIRES_IN", accessTokenExpiresIn);
			editor.commit();
		}
	}

	public void setAcceptPush(boolean isAcceptPush) {
		if (editor != null) {
			editor.putBoolean("IS_ACCEPT_PUSH_KEY", isAcceptPush);
			editor.commit();
		}
	}

	public boolean isAcceptPush() {
		boolean isAcceptPush = true;
		if (sharedPreferences != null) {
			isAcceptPush = sharedPreferences.getBoolean("IS_ACCEPT_PUSH_KEY", true);
		}

		return isAcceptPush;
	}

	/**
	 * Stores the whole list as one JSON string under the given key, replacing any earlier value. A
	 * null list leaves the old value in place, while an empty list is written. The editor is used
	 * directly, so this must only be called after onCreate.
	 */
	public <T> void saveList(String srcListName, List<T> srcList) {
		if (srcList == null) {
			return;
		}

		UserSerializer serializer = new UserSerializer();
		String json = serializer.toJson(srcList);

		editor.putString(srcListName, json);
		editor.commit();
	}

	/**
	 * Expects the array class of the element type, such as String[].class, because the JSON is
	 * decoded as an array. A missing key gives an empty ArrayList, but a stored list comes from
	 * Arrays.asList and is fixed-size, so callers cannot add or remove elements.
	 */
	public <T> List<T> loadList(String srcListName, Class<T[]> classObject) {

		List<T> destList = new ArrayList<T>();
		String json = sharedPreferences.getString(srcListName, null);
		if (json == null) {
			return destList;
		}

		UserSerializer serializer = new UserSerializer();
		destList = Arrays.asList(serializer.fromJson(json, classObject));
		return destList;
	}
}
