package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the store's ad SDK: what an interstitial tells its owner. */
public interface IAdListener {
    void onAdShow();

    void onAdReady();

    void onAdClosed();

    void onAdFailed(VivoAdError error);

    void onAdClick();
}
