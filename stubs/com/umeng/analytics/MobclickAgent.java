package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics SDK's page tracking: it logs each call, under the tag "MobclickAgent". */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode { LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d(TAG, "setPageCollectionMode " + mode);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getSimpleName());
    }
}
