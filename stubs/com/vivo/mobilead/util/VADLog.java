package com.vivo.mobilead.util;

import android.util.Log;

/** Stand-in for the store's ad SDK: its debug log. */
public class VADLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
