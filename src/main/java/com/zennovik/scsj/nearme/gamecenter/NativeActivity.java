/*
 * Shows the fixed privacy-policy text as the whole screen. doInit, which BaseActivity.onCreate
 * runs, wraps one padded TextView in a ScrollView so that the long text can scroll.
 */
package com.zennovik.scsj.nearme.gamecenter;

import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 隐私政策，由 Unity 调用 yinsi() 或 YinSi() 打开，返回键回到游戏
 */
public class NativeActivity extends BaseActivity {

    /**
     * Package-visible so that a test can compare the shown text with this constant exactly.
     */
    static final String PRIVACY_POLICY = "隐私政策\n\n"
            + "一、权限\n"
            + "游戏启动时申请“读取手机状态”和“存储”权限，广告 SDK 需要这两项权限才能加载广告。"
            + "缺少权限时游戏会打开本应用的系统设置页，请在“权限”中开启。\n\n"
            + "二、第三方 SDK\n"
            + "1. 应用商店游戏 SDK：游戏的初始化和退出。\n"
            + "2. 应用商店广告 SDK：展示开屏广告和插屏广告。\n"
            + "3. 友盟统计 SDK（Umeng）：统计游戏页面的打开和关闭。\n";

    @Override
    protected void doInit() {
        TextView text = new TextView(this);
        text.setText(PRIVACY_POLICY);
        text.setPadding(48, 48, 48, 48);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
