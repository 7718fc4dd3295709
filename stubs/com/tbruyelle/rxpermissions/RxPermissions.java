package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import rx.Observable;

/**
 * Stand-in for RxPermissions, which no registry serves. It has only the members that the app
 * calls: the request answers whether the context holds every permission asked for, and asks the
 * user nothing.
 */
public class RxPermissions {
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        // Returns a new instance on every call, unlike RxPermissions, which keeps one shared
        // instance.
        return new RxPermissions(context);
    }

    /**
     * Emits once: true when every permission is granted, false otherwise.
     */
    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        return Observable.just(granted);
    }
}
