/*
 * Static wrappers around one SharedPreferences file named by prefsName ("config"). The first call
 * from any method opens it with whatever Context it was given and caches it in a static field for
 * later calls. Saves use commit, so they are written before the method returns.
 */
package com.hd.fly.torch.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @description Shared Preference的封装
 */

public class SharedPrefsUtils {

    /**
     * Cached on the first call; changing prefsName afterwards has no effect in this process.
     */
    private static SharedPreferences prefs;
    /**
     * Read only when prefs is still null.
     */
    public static String prefsName = "config";

    public static void saveBoolean(Context context, String key, Boolean value) {

        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        // commit writes synchronously and blocks the calling thread; its success flag is not
        // checked. A null value throws NullPointerException on unboxing.
        prefs.edit().putBoolean(key, value).commit();
    }
    public static void saveInt(Context context, String key, Integer value) {

        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }

    /**
     * Stores an Integer through saveInt and a Boolean through saveBoolean.
     */
    public static void save(Context context, String key, Object value) {
        // Types other than Integer and Boolean, and null, are ignored without error.
        if (value instanceof Integer) {
            saveInt(context, key, (Integer) value);
        } else if (value instanceof Boolean) {
            saveBoolean(context, key, (Boolean) value);
        }
    }

    /**
     * The Boolean default is unboxed for getBoolean, so a null default throws
     * NullPointerException.
     */
    public static Boolean getBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, value);
    }

    /**
     * The default is unboxed, so null throws NullPointerException; the stored int is boxed on
     * return.
     */
    public static Integer getInt(Context context, String key, Integer value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, value);
    }
}
