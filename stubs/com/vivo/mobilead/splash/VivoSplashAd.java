package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the store's ad SDK: a splash ad. It shows nothing; on the main looper it tells the
 * listener that the ad is presented and, after its countdown, dismissed. A blank position id or no
 * activity comes back as onNoAD.
 */
public class VivoSplashAd {
    public static final long COUNTDOWN_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        String why = VivoAdManager.refusal(activity, params.positionId, "splash");
        if (why != null) {
            handler.post(() -> listener.onNoAD(new AdError(why)));
            return;
        }
        handler.post(listener::onADPresent);
        handler.postDelayed(listener::onADDismissed, COUNTDOWN_MILLIS);
    }

    /** Drops what has not been told yet. */
    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
