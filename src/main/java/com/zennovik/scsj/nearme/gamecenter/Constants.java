/*
 * Holds app IDs, ad slot IDs and reward texts as static values shared across the package;
 * BaseSplashActivity reads SPLASH_POSITION_ID and chaping reads INTERSTITIAL_POSITION_ID. The two
 * nested interfaces pair up by constant name: ConfigureKey gives the JSON key for a setting, and
 * DefaultConfigValue gives that setting's default value.
 */
package com.zennovik.scsj.nearme.gamecenter;

/**
 * 常量通用类
 */
public final class Constants {
    /**
     * Static final String fields set from literals are compile-time constants that javac copies
     * into each class using them, so changing one means recompiling every class that uses it.
     */
    public static final String APP_KEY = "";
    public static final String SORCES_ID = "900571";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String APP_AD_ID = "YOUR_APP_AD_ID";
    public static final String CHANNAL_ID = "2027";

    public static final String REWARD_VIDEO_POSITION_ID = "";
    public static final String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static final String BANNER_POSITION_ID = "";
    public static final String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";

    /**
     * Unlike its neighbours, this field is not final, so code can reassign it at runtime and
     * readers see the current value.
     */
    public static String NATIVE_POSITION_ID = ""; // 原生广告

    /**
     * All four reward texts repeat the same coin amount, so a change to the reward must be made in
     * each string.
     */
    public static final String REWARD_SCENE_LAUNCH_APP_TIPS = "应用安装完成,点击打开可以获取1000金币";
    public static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS = "应用安装完成,可以获取1000金币";
    public static final String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成,可以获取1000金币";
    public static final String REWARD_TOAST_TEXT = "完成任务、恭喜成功获取1000金币";


    /**
     * 广告默认配置的值
     **/
    public interface DefaultConfigValue {
        /**
         * Interface fields are implicitly public, static and final.
         */
        String SERVER_URL = "";
        String MEDIA_ID = "YOUR_MEDIA_ID";
        String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
        String APP_TITLE = "开心消消乐";
        int HOT_SPLASH = 1;
        String APP_DESC = "娱乐休闲首选游戏";
        String INTERSTITIAL_POSITION_ID = "YOUR_DEFAULT_INTERSTITIAL_POSITION_ID";
        String SPLASH_POSITION_ID = "YOUR_DEFAULT_SPLASH_POSITION_ID";
        String NATIVE_POSITION_ID = "";
        String BANNER_POSITION_ID = "";
        int SPLASH_AD_TIME = 3;
        int BANNER_AD_TIME = 15;
    }

    /**
     * json中配置信息的key
     **/
    public interface ConfigureKey {

        //渠道对应的服务地址
        String SERVER_URL = "server_url";
        String MEDIA_ID = "media_id";
        String VIDEO_POSITION_ID = "video_position_id";

        String NATIVE_STREAM_POSITION_ID = "native_stream_position_id";
        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        String SPLASH_POSITION_ID = "splash_position_id";
        String NATIVE_POSITION_ID = "native_position_id";
        String BANNER_POSITION_ID = "banner_position_id";

        String APP_TITLE = "app_title";
        String APP_DESC = "app_desc";
        String HOT_SPLASH = "hot_splash";

        String SPLASH_AD_TIME = "splash_ad_time";
        String BANNER_AD_TIME = "banner_ad_time";
    }

}
