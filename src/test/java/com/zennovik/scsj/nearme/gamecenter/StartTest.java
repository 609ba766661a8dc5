/*
 * Robolectric tests of app start-up: the launcher entry, the splash screen's permission request,
 * its splash ad and the hand-off to the game. The splash ad posts onADPresent at once and
 * onADDismissed after VivoSplashAd.COUNTDOWN_MILLIS on the main looper. The tests therefore move
 * the paused looper's clock on by that much to reach the dismissal. logs is shared with GameTest,
 * and lines written while the application started are visible to it too.
 */
package com.zennovik.scsj.nearme.gamecenter;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;

import com.vivo.mobilead.splash.VivoSplashAd;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app starts, the splash shows its ad and moves on, or stops when a permission is refused. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The application Robolectric built for this test; its onCreate has already run.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Keeps only the message text, in log order, so assertions compare plain string lists; a tag
     * with no lines gives an empty list.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** The activity that the launcher intent names, as a phone's launcher starts it. */
    private ActivityController<BaseSplashActivity> launch() {
        // Resolving through the package manager also checks the manifest's launcher entry, not
        // just the class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(BaseSplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BaseSplashActivity.class, intent).setup();
    }

    private static void waitOutSplashAd() {
        // idleFor moves the clock on and runs every task due in that span, including the delayed
        // onADDismissed that loadAd posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(VivoSplashAd.COUNTDOWN_MILLIS));
    }

    private static void assertGameOpened(BaseSplashActivity splash) {
        // getNextStartedActivity removes the intent it returns, so each call sees only the next
        // intent that was started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void applicationSetsUpStoreSdks() {
        // MyApplication must be the manifest's application class and must have set up both SDKs,
        // one log line each, before any activity starts.
        assertTrue(app instanceof MyApplication);
        assertEquals(List.of("initSdk YOUR_UNION_APP_ID"), logs("VivoUnionSDK"));
        assertEquals(List.of("init YOUR_AD_MEDIA_ID"), logs("VivoAdManager"));
    }

    @Test
    public void splashShowsAdThenOpensGame() {
        // With both permissions granted before launch, the splash is expected to load its ad
        // without asking.
        shadowOf(app).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        BaseSplashActivity splash = launch().get();
        // Only onADPresent runs here: idle() runs due tasks without moving the clock to the 5000
        // ms dismissal.
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("onADPresent"), logs("SplashActivity"));

        // Back and Home, both down and up, must have no effect while the ad shows: nothing
        // finishes and nothing is started.
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
            splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Once the countdown passes, the dismissal must finish the splash and open the game.
        waitOutSplashAd();
        assertEquals(List.of("onADPresent", "onADDismissed"), logs("SplashActivity"));
        assertGameOpened(splash);
    }

    @Test
    public void adDismissedWhilePausedWaitsForResume() {
        shadowOf(app).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        // The dismissal arrives while the splash is paused, so the game must open only at the next
        // resume.
        ActivityController<BaseSplashActivity> controller = launch().pause();
        waitOutSplashAd();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        controller.resume();
        assertGameOpened(controller.get());
    }

    @Test
    public void permissionsGrantedWhenAskedLoadTheAd() {
        BaseSplashActivity splash = launch().get();
        // Without grants, the splash must ask for exactly these two permissions with request code
        // 1024 and must hold no ad yet.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1024, request.requestCode);
        assertArrayEquals(new String[] {READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertNull(splash.vivoSplashAd);

        // No system dialog answers under Robolectric, so the result is delivered directly; with
        // both permissions granted, the ad loads and runs its countdown.
        splash.onRequestPermissionsResult(1024, request.requestedPermissions, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        waitOutSplashAd();
        assertGameOpened(splash);
    }

    @Test
    public void permissionRefusedOpensSettingsAndStops() {
        BaseSplashActivity splash = launch().get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // One denial of the two is enough to stop: a toast, this package's settings page, and
        // finish.
        splash.onRequestPermissionsResult(1024, asked, new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});

        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.zennovik.scsj.nearme.gamecenter", settings.getDataString());
        assertTrue(splash.isFinishing());
        // Waiting out the countdown shows that no ad was made or loaded, since nothing is logged
        // under SplashActivity.
        waitOutSplashAd();
        assertNull(splash.vivoSplashAd);
        assertEquals(List.of(), logs("SplashActivity"));
    }
}
