/*
 * Shows a splash ad at launch and then hands over to UnityPlayerActivity. doInit starts the chain:
 * from API 23 on, it first makes sure READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are granted,
 * requesting any that are missing, and only then calls fetchSplashAd followed by loadAd. A refused
 * request sends the user to the app's settings page and closes this screen. The ad listener moves
 * on when the ad is dismissed or none is available, and the canJump flag, set by onPause, onResume
 * and next, holds that move until the activity is in the foreground.
 */
package com.zennovik.scsj.nearme.gamecenter;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏
 */
public class BaseSplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";
    protected VivoSplashAd vivoSplashAd;
    /**
     * Null until fetchSplashAd runs, so loadAd must come after fetchSplashAd or builder.build()
     * throws a NullPointerException.
     */
    protected SplashAdParams.Builder builder;
    /**
     * 判断是否可以跳转到新的页面
     * 解决无法直接跳转的问题
     */
    public boolean canJump = false;

    @Override
    protected void doInit() {
        // Runtime permissions exist only from API 23, so older devices load the ad at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            fetchSplashAd(this);
            loadAd(this, mSplashAdListener);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Holds only the permissions still missing, so the request never asks for one already
        // granted; with both granted the list stays empty.
        List<String> lackedPermission = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            fetchSplashAd(this);
            loadAd(this, mSplashAdListener);
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code that onRequestPermissionsResult checks, so the two values
            // must stay equal.
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Returns false at the first PERMISSION_DENIED; an empty grantResults array has nothing denied
     * and so counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code also falls into the else branch, so it too shows the toast and
        // leaves.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            fetchSplashAd(this);
            loadAd(this, mSplashAdListener);
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            // Opens this app's system details page so the user can grant the permissions, and
            // finish() closes the splash; the ad is never loaded on this path.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * 配置开屏信息
     */
    protected void fetchSplashAd(Activity activity) {
        // Replaces the builder on each call, dropping earlier settings; loadAd reads it through
        // builder.build().
        builder = new SplashAdParams.Builder(Constants.SPLASH_POSITION_ID);
        builder.setFetchTimeout(3000);
        builder.setAppTitle("模拟海上建造");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        builder.setSplashOrientation(2);

    }

    protected void loadAd(Activity activity, SplashAdListener mSplashAdListener) {
        // Each call replaces vivoSplashAd with a new ad built from the current builder and starts
        // loading it; results arrive through mSplashAdListener.
        vivoSplashAd = new VivoSplashAd(activity, mSplashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VADLog.d(TAG, "onADDismissed");
            // Goes through next() rather than straight to the game, so leaving waits until the
            // activity has resumed.
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            VADLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            // With no ad, the game opens at once, skipping the canJump check that next() applies.
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VADLog.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            VADLog.d(TAG, "onADClicked");
        }
    };

    /**
     * Two-step handshake with onResume: the first caller only sets canJump and the second moves
     * on. For example, an ad dismissed while paused finds canJump false, so it sets it to true;
     * the next onResume then sees true and calls next(), which starts the game. A dismissal while
     * resumed finds true and starts the game at once.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    /**
     * finish() removes the splash, so going back from UnityPlayerActivity does not return here.
     */
    private void toNextActivity() {
        Intent intent = new Intent(BaseSplashActivity.this, UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that a dismissal while in the background does not start UnityPlayerActivity then.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume canJump is still false, so nothing happens here and the line below
        // sets it to true.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed so they cannot leave the splash; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
