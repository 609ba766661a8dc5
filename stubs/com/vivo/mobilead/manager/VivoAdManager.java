package com.vivo.mobilead.manager;

import android.app.Activity;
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

    /** Why an ad of this kind can't be had, or null when it can. */
    public static String refusal(Activity activity, String positionId, String kind) {
        if (activity == null) {
            return "no activity";
        }
        return positionId == null || positionId.trim().isEmpty() ? "blank " + kind + " position id" : null;
    }
}
