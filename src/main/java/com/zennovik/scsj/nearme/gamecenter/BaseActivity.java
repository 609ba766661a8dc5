/*
 * Gives every subclass one set-up hook: onCreate lets the platform finish its own creation, then
 * calls doInit on the activity.
 */
package com.zennovik.scsj.nearme.gamecenter;

import android.app.Activity;
import android.os.Bundle;

/**
 * 页面基类：onCreate 之后调用 doInit
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doInit();
    }

    protected abstract void doInit();
}
