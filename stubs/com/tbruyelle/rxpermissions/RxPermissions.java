package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import rx.functions.Action1;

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
        return new RxPermissions(context);
    }

    public Request b(String[] permissions) {
        return new Request(permissions);
    }

    public class Request {
        private final String[] permissions;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        /**
         * Calls the action once: true when every permission is granted, false otherwise.
         */
        public void a(Action1<Boolean> action) {
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            action.call(granted);
        }
    }
}
