package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

/** Stand-in for the store's ad SDK: set-up is logged, under the tag "VivoAdManager". */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        Log.d("VivoAdManager", "init " + mediaId);
    }
}
