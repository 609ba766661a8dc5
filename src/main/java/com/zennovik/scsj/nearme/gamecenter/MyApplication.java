/*
 * Initialises the game SDK and the ad SDK in Application.onCreate, which runs before any activity,
 * so both are ready before the splash ad loads.
 */
package com.zennovik.scsj.nearme.gamecenter;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // 游戏sdk初始化，appId和appkey可从游戏平台详情页获取
        String appId = "YOUR_UNION_APP_ID";
        VivoUnionSDK.initSdk(this, appId, false);
        // 广告sdk初始化，media_id可以在媒体平台获取。
        String mediaId = "YOUR_AD_MEDIA_ID";
        VivoAdManager.getInstance().init(this, mediaId);
    }
}
