/*
 * Loads and shows interstitial ads for UnityPlayerActivity through one shared instance.
 * initActivity stores the host activity; a message with what 0 sent to handler then runs
 * chapingAD, which builds ad params from INTERSTITIAL_POSITION_ID, creates a VivoInterstitialAd
 * with this object as listener, and loads it. onAdReady shows the loaded ad, and a failure is only
 * logged.
 */
package com.zennovik.scsj.nearme.gamecenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VivoVideoAd;

public class chaping  extends BaseActivity implements IAdListener, View.OnClickListener {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static chaping instance;
    private ActivityBridge mActivityBridge;
    private VivoInterstitialAd mVivoInterstitialAd;
    private VideoAdResponse mVideoAdResponse;
    private VivoVideoAd mVivoVideoAd;
    private Activity activity;

    public static chaping getInstance() {
        if (instance == null) {
            instance = new chaping();
        }
        return instance;
    }
    /**
     * A Handler built without a Looper argument binds to the looper of the thread that creates it,
     * so chapingAD runs on that thread; what values other than 0 are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    chapingAD();
                    break;
                default:
                    break;
            }
        }
    };

    public void chapingAD() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Constants.INTERSTITIAL_POSITION_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        builder.setGameId("123456896");
        // Each call replaces mVivoInterstitialAd, so onAdReady shows the latest ad; activity is
        // the one stored by initActivity.
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(),this);
        mVivoInterstitialAd.load();
    }

    public void initActivity(Activity activity){
        this.activity = activity;
    }

    @Override
    protected void doInit() {
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdReady() {
        if (mVivoInterstitialAd != null){
            mVivoInterstitialAd.showAd();
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e("interstial", "onAdFailed"+vivoAdError);
    }

    @Override
    public void onAdClick() {

    }

}
