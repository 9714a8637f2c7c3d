/*
 * Wraps one private preferences file, reached through the app context from Utils.getApp, with
 * setters and getters chosen by the value's type. The token and user level keys hold the login
 * state that isLogin and isVip read.
 */
package com.zalrotia.adcommon.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * The app's stored settings and login. A value is read back as the type of the default given.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "adcommon_share_data";
    public static final String TOKEN = "token";
    public static final String USER_LEVEL = "userLevel";

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Integers and booleans keep their type; any other object is stored as its toString. apply
     * writes to disk in the background, but later reads in this process already see the new value.
     */
    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = preferences().edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Passing a null string to putString removes the key, as Editor.putString does with
            // null.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * The default's class picks the getter: an Integer default reads an int, a Boolean default
     * reads a boolean, and anything else is cast to String. Reading a key with a default of a type
     * other than the stored one throws ClassCastException, for example reading the level with a ""
     * default.
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = preferences();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    /**
     * All keys are removed in one edit and a single apply.
     */
    public static void remove(String... keys) {
        SharedPreferences.Editor editor = preferences().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /** A login is stored while the account server's token is. */
    public static boolean isLogin() {
        return !TextUtils.isEmpty((String) getParam(TOKEN, ""));
    }

    /** Any stored user level above 0 is a VIP level. */
    public static boolean isVip() {
        // A level of 0, or a level never stored (the default 0), counts as not VIP.
        return (int) getParam(USER_LEVEL, 0) > 0;
    }
}
