package com.zennovik.scsj.nearme.gamecenter;

/**
 * 隐私政策
 */
public class NativeActivity extends BaseActivity {

    @Override
    protected void doInit() {
    }
}
