/*
 * Stores small per-user values (ids, session, login and first-run flags, resource domain, level)
 * in one private SharedPreferences file that the static initializer opens once from the
 * application instance. Each typed accessor passes a fixed key to the generic
 * getString/setInt/getBoolean-style helpers. Readers supply a default that is returned when a key
 * is absent. Every writer puts the value through the single shared editor and commits it
 * synchronously. clearData removes a fixed subset of identity keys in one commit.
 */
package com.ixleria.newglish.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.protocol.APIProtocol;

public class PreferencesUtil {

    /**
     * Name of the backing preferences file; changing it opens a different, empty store, so every
     * getter falls back to its default.
     */
    private static final String PREFERENCE_KOO = "PreferencesUtil";
    /**
     * The key strings are what is written to disk; renaming one leaves the old value unread and
     * its getter returns the default.
     */
    private static final String USER_ID = "user_id";
    private static final String SESSIONID = "sessionId";
    private static final String IMAGEURL = "imageurl";
    private static final String USERNAME = "username";
    private static final String APPID = "appId";

    private static final String PUSH_ID = "push_id";
    private static final String SID = "sid";
    private static final String BIND_PHONE = "bind_phone";
    private static final String USER_HEAD_IMAGE = "user_head_image";
    private static final String CURRENT_LEVELID = "current_levelId";
    private static final String BASE_RESOURCEDOMAIN = "base_resourdomain";
    private static final String FIRST_SHOW_TIMER = "first_show_timer";
    private static final String ISFIRSTSHOWDIALOG = "isfirst_show_dialog";
    private static final String IDENTITYTYPE = "identity_type";
    private static final String CHECK_MORE_CLICK = "check_more_click";
    private static final String FIRST_RUN = "first_run1";
    private static final String ISFORMJOINCODE = "isformjoincode";
    private static final String ISLOGIN = "islogin";
    private static final String ONLYWIFI_DOWN = "onlywifi_down";


    /**
     * Shared by all readers; built once in the static block.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * A single editor is reused by every setter, so each commit writes every change put since the
     * previous commit, not only the caller's own.
     */
    private static SharedPreferences.Editor editor;

    static {
        // Runs when the class is first used, so getInstance() must already return a Context by
        // then; otherwise the initializer throws and the class cannot load.
        Context mContext = OmeletteApplication.getInstance();
        sharedPreferences = mContext.getSharedPreferences(PREFERENCE_KOO, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static void setIdentitytype(int type) {
        setInt(IDENTITYTYPE, type);
    }
    public static int getIdentitytype() {
        return getInt(IDENTITYTYPE, 0);
    }

    public static boolean getCheckMoreClick(){
        return getBoolean(CHECK_MORE_CLICK,false);
    }
    public static void saveCheckMoreClick(boolean isClick){
        setBoolean(CHECK_MORE_CLICK,isClick);
    }

    public static void setUserHeadImage(String imageUrl) {
        setString(USER_HEAD_IMAGE, imageUrl);
    }
    public static String getUserHeadImage(){
        // Plain concatenation with no separator added: domain "res/" plus stored "a.png" gives
        // "res/a.png"; with both unset the result is "".
        return getBaseResourcedomain()+getString(USER_HEAD_IMAGE,"");
    }

    public static void setCurrentLevelId(int currentId) {
        setInt(CURRENT_LEVELID, currentId);
    }
    public static int getCurrentLevelId(){
        return getInt(CURRENT_LEVELID,0);
    }
    public static void setBaseResourcedomain(String baseResourcedomain) {
        setString(BASE_RESOURCEDOMAIN, baseResourcedomain);
    }
    public static String getBaseResourcedomain(){
        return getString(BASE_RESOURCEDOMAIN,"");
    }

    /**
     * One key per argument: "d1" reads "first_show_timerd1". It stays true until
     * saveFirstShowTimer is called with the same string, and clearData never removes these keys.
     */
    public static boolean getFirstShowTimer(String date) {
        return getBoolean(FIRST_SHOW_TIMER+date, true);
    }

    public static void saveFirstShowTimer(String date) {
        setBoolean(FIRST_SHOW_TIMER+date, false);
    }

    public static boolean getIsFirstShowDialog() {
        return getBoolean(ISFIRSTSHOWDIALOG, true);
    }

    public static void setIsFirstShowDialog(boolean isFirstShowDialog) {
        setBoolean(ISFIRSTSHOWDIALOG, isFirstShowDialog);
    }

    /**
     * Returns true until saveFirstRun stores false. No method here sets it back to true, and
     * clearData leaves it untouched.
     */
    public static boolean getFirstRun() {
        return getBoolean(FIRST_RUN, true);
    }
    public static void saveFirstRun() {
        setBoolean(FIRST_RUN, false);
    }
    public static boolean getIsFormJoinCode() {
        return getBoolean(ISFORMJOINCODE, false);
    }

    public static void setIsFormJoinCode(boolean isformjoincode) {
        setBoolean(ISFORMJOINCODE, isformjoincode);
    }

    public static boolean getIsLogin() {
        return getBoolean(ISLOGIN, false);
    }

    public static void setIsLogin(boolean islogin) {
        setBoolean(ISLOGIN, islogin);
    }

    public static boolean getOnlyWifiDown() {
        return getBoolean(ONLYWIFI_DOWN, false);
    }
    public static String getUserId() {
        return getString(USER_ID, "");
    }

    public static void setUserId(String userId) {
        setString(USER_ID, userId);
    }

    public static String getSid() {
        return getString(SID, "");
    }

    public static void setSid(String sid) {
        setString(SID, sid);
    }


    public static String getSessionId() {
        return getString(SESSIONID, "");
    }

    public static void setSessionId(String seessionId) {
        setString(SESSIONID,seessionId);
    }

    public static void setImageUrl(String imageUrl) {
        setString(IMAGEURL, imageUrl);
    }

    public static String getImageurl() {
        return getString(IMAGEURL, "");
    }

    public static void setUsername(String username) {
        setString(USERNAME, username);
    }

    public static String getUsername() {
        return getString(USERNAME, "");
    }


    /**
     * The default is APIProtocol.APP_ID rather than "", so after clearData removes the key this
     * returns that constant.
     */
    public static String getAppId() {
        return getString(APPID, APIProtocol.APP_ID);
    }

    public static void setAppId(String appId) {
        setString(APPID, appId);
    }


    public static String getBindPhone() {
        return getString(BIND_PHONE, "");
    }

    public static void setBindPhone(String bindPhone) {
        setString(BIND_PHONE, bindPhone);
    }

    public static String getString(String key, String str) {
        return sharedPreferences.getString(key, str);
    }

    public static void setString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        editor.commit();
    }

    public static int getInt(String key, int i) {
        return sharedPreferences.getInt(key, i);
    }

    public static void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * The store reads a primitive float, so a null default is unboxed and throws
     * NullPointerException; setFloat with null does the same.
     */
    public static Float getFloat(String key, Float value) {
        return sharedPreferences.getFloat(key, value);
    }

    public static void setFloat(String key, Float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean value) {
        return sharedPreferences.getBoolean(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static long getLong(String key, long value) {
        return sharedPreferences.getLong(key, value);
    }

    public static void setLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Only these five keys are cleared. Session id, username, image urls, login flag, identity
     * type and the first-run flags keep their values.
     */
    public static void clearData() {
        editor.remove(BIND_PHONE);
        editor.remove(APPID);
        editor.remove(PUSH_ID);
        editor.remove(SID);
        editor.remove(USER_ID);
        editor.commit();
    }

}
