package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

/** Stand-in for the store's ad SDK: what a splash ad tells its screen. */
public interface SplashAdListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();
}
