/*
 * Keeps the last file opened in one static field shared by every caller, so a getInstance call
 * with another name redirects all later putData, getData and removeAll calls. Calling any of those
 * before getInstance throws NullPointerException.
 */
package com.dream.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * description ：SharedPreferences 存取；getInstance 选定文件，之后的 getData / putData 都作用于它
 */
public class SPUtils {

    private static SharedPreferences sp;

    public static SharedPreferences getInstance(String name) {
        sp = AppUtils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp;
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Int, boolean, long and float keep their type; anything else, a Double included, is saved
        // as its toString text.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes in the background and reports no failure.
        editor.apply();
    }

    /**
     * 取值；未存过或存的类型与默认值不同时返回默认值
     */
    public static Object getData(String key, Object defaultValue) {
        Object value = sp.getAll().get(key);
        // The type must match exactly: a stored Integer 5 read with default 0L gives 0L. A null
        // default throws.
        return value != null && value.getClass() == defaultValue.getClass() ? value : defaultValue;
    }

    public static void removeAll() {
        sp.edit().clear().apply();
    }
}
