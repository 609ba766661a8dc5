package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for the store's ad SDK: an interstitial. It shows nothing and logs, under the tag
 * "VivoInterstitialAd", each load and show; on the main looper load() answers onAdReady, or
 * onAdFailed when the position id is blank or there is no activity, and showAd() answers onAdShow.
 */
public class VivoInterstitialAd {
    private static final String TAG = "VivoInterstitialAd";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        Log.d(TAG, "load " + params.positionId);
        String why = VivoAdManager.refusal(activity, params.positionId, "interstitial");
        if (why != null) {
            handler.post(() -> listener.onAdFailed(new VivoAdError(why)));
            return;
        }
        handler.post(listener::onAdReady);
    }

    public void showAd() {
        Log.d(TAG, "show " + params.positionId);
        handler.post(listener::onAdShow);
    }
}
