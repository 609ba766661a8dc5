package com.vivo.ad.video;

/** Stand-in for the store's ad SDK: a video ad's hooks into its activity. */
public interface ActivityBridge {
    void onPause();

    void onResume();

    boolean onBackPressed();
}
