/*
 * Logs one Umeng analytics event with a single key/value attribute for the given event ID.
 */
package com.hd.fly.torch.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UmengEventUtils {

    public static void logEvent(Context context, String eventID, String key, String value) {
        // A new map is built on each call, so each event carries only this key and value.
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(context, eventID, map);
    }
}
