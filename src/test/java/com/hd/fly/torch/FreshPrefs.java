/*
 * Clears the static prefs field of SharedPrefsUtils through reflection, so its next use caches the
 * current application's preferences. Tests call it in their setup, before building any activity.
 */
package com.hd.fly.torch;

import com.hd.fly.torch.utils.SharedPrefsUtils;

import java.lang.reflect.Field;

/**
 * SharedPrefsUtils keeps the preferences of the first context it saw; each test gets a new
 * application, so it must start from that one's preferences.
 */
public final class FreshPrefs {
    public static void reset() throws Exception {
        Field prefs = SharedPrefsUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }
}
