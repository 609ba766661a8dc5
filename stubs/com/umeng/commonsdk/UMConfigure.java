package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics SDK's set-up: it logs what it is given, under the tag "UMConfigure". */
public class UMConfigure {
    private static final String TAG = "UMConfigure";
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d(TAG, "init " + appKey + " " + channel);
    }

    public static void setProcessEvent(boolean enabled) {
        Log.d(TAG, "setProcessEvent " + enabled);
    }
}
