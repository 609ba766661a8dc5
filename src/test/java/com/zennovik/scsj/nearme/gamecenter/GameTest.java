/*
 * Robolectric tests of the game activity. Each test gets a newly built UnityPlayerActivity,
 * because JUnit makes a new instance per test and the field initializers run again. The tests
 * drive that activity through lifecycle changes, input events and the methods the game's scripts
 * call. They then check what reached the player view, the analytics and ad classes, or the
 * dialogs. Expectations are read back from the logcat lines those classes write, through
 * StartTest.logs, so the exact text and order of every log line is part of each check.
 */
package com.zennovik.scsj.nearme.gamecenter;

import static android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL;
import static android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW;
import static android.os.Looper.getMainLooper;
import static com.zennovik.scsj.nearme.gamecenter.StartTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import java.security.Permission;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The game screen and what the game's scripts call on it. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * setup() runs create, start, postCreate, resume and visible, so each test begins with a
     * resumed, visible activity and one resume already in the player's log.
     */
    private final ActivityController<UnityPlayerActivity> controller =
            Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    private final UnityPlayerActivity game = controller.get();

    /**
     * Runs the tasks already due on the paused main looper; ad listeners post their answers there,
     * so those answers, and what follows from them, appear only after this call.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void gameScreenHandsItsEventsToThePlayer() {
        assertSame(game.mUnityPlayer, ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(game.mUnityPlayer.isFocused());
        // Analytics set-up must already have happened by the time setup() returns.
        assertEquals(List.of("init YOUR_UMENG_APP_KEY vivo", "setProcessEvent true"), logs("UMConfigure"));

        // This pause and resume give the second and third expected UnityPlayer entries, after the
        // first resume from setup().
        controller.pause().resume();
        game.onLowMemory();
        // These are three memory signals, but the expected log holds only two lowMemory entries.
        game.onTrimMemory(TRIM_MEMORY_RUNNING_LOW);
        game.onTrimMemory(TRIM_MEMORY_RUNNING_CRITICAL);
        // A copy of the current configuration, turned to landscape; ORIENTATION_LANDSCAPE is 2,
        // which is why the log expects "configurationChanged 2".
        Configuration turned = new Configuration(game.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned).windowFocusChanged(false);
        // This constructor builds an ACTION_MULTIPLE event that carries characters; with the
        // ACTION_UP key below, both kinds must reach the player, giving two "injectEvent KeyEvent"
        // entries.
        game.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // A touch event and a generic hover event, expected as two "injectEvent MotionEvent"
        // entries.
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        game.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        // Tearing down should hand pause and then quit to the player, while analytics expects just
        // two onResume/onPause pairs, one for each resume-pause cycle.
        controller.pause().stop().destroy();

        assertEquals(List.of("resume", "pause", "resume", "lowMemory", "lowMemory", "configurationChanged 2",
                "windowFocusChanged false", "injectEvent KeyEvent", "injectEvent KeyEvent",
                "injectEvent MotionEvent", "injectEvent MotionEvent", "pause", "quit"), logs("UnityPlayer"));
        assertEquals(List.of("setPageCollectionMode LEGACY_MANUAL", "onResume UnityPlayerActivity",
                "onPause UnityPlayerActivity", "onResume UnityPlayerActivity", "onPause UnityPlayerActivity"),
                logs("MobclickAgent"));
    }

    @Test
    public void interstitialLoadsAndShowsOnEveryYuanshengCall() {
        // Both entries are expected only after idle(), since the ad's listener answers are posted
        // to the main looper.
        game.yuansheng();
        idle();
        assertEquals(List.of("load YOUR_INTERSTITIAL_POSITION_ID", "show YOUR_INTERSTITIAL_POSITION_ID"),
                logs("VivoInterstitialAd"));
    }

    @Test
    public void chapingTriesAboutOneCallInFive() {
        // At a one-in-five chance per call, 1000 calls average 200 loads with a spread of about
        // 13, so the window of 121 to 279 leaves room of about six spreads on each side.
        for (int i = 0; i < 1000; i++) {
            game.chaping();
        }
        idle();
        long loads = logs("VivoInterstitialAd").stream().filter(msg -> msg.startsWith("load")).count();
        assertTrue("loads: " + loads, loads > 120 && loads < 280);
    }

    @Test
    public void interstitialFailureIsLoggedAndNothingShows() {
        // With the chaping singleton holding no activity, the ad's load is expected to fail with
        // "no activity". Only the load entry appears, and the failure is logged under the
        // "interstial" tag.
        chaping.getInstance().initActivity(null);
        game.yuansheng();
        idle();
        // The message is "onAdFailed" followed by VivoAdError.toString(), run when idle() delivers
        // the posted failure.
        assertEquals(List.of("onAdFailedVivoAdError: no activity"), logs("interstial"));
        assertEquals(List.of("load YOUR_INTERSTITIAL_POSITION_ID"), logs("VivoInterstitialAd"));
    }

    @Test
    public void quitAsksFirstAndEndsTheProcessOnConfirm() {
        // quitGame is expected to open the exit dialog; its negative button leads to onExitCancel,
        // which must leave the activity running.
        game.quitGame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());

        // The back key must open the same exit dialog again.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // This manager allows every permission but turns System.exit into a SecurityException that
        // carries the status. The test can then see exit(0) without the JVM stopping.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            // Reached only if confirming never called System.exit.
            fail("the process went on");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Removing the manager in finally keeps the later tests free of it, even when an
            // assertion fails.
            System.setSecurityManager(null);
        }
        // isFinishing is still true after exit was cut short, so finish must run before the exit
        // call.
        assertTrue(game.isFinishing());
    }

    @Test
    public void cannotBuyDialogsCloseOnOk() {
        // Both dialogs share a title and an OK button and differ only in their message, so one
        // loop pairs each call with its message by index.
        Runnable[] calls = {game::NobuyGame, game::NobuyGameOne};
        String[] messages = {"金币不足 ! 无法购买 ! ", "暂无支付 ! 无法购买 ! "};
        for (int i = 0; i < calls.length; i++) {
            calls[i].run();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("提示", shadowOf(dialog).getTitle());
            assertEquals(messages[i], shadowOf(dialog).getMessage());
            Button ok = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            assertEquals("确定", ok.getText());
            ok.performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void newIntentIsTheActivitysIntent() {
        // controller.newIntent delivers onNewIntent; getIntent must afterwards return this same
        // object.
        Intent next = new Intent("next");
        controller.newIntent(next);
        assertSame(next, game.getIntent());
    }

    @Test
    public void privacyPolicyOpensOnBothCallsAndBackReturns() {
        // yinsi and YinSi must each start NativeActivity; the started intent is then built into an
        // activity to check the text it shows.
        Runnable[] calls = {game::yinsi, game::YinSi};
        for (Runnable call : calls) {
            call.run();
            Intent opened = shadowOf(game).getNextStartedActivity();
            assertEquals(NativeActivity.class.getName(), opened.getComponent().getClassName());
            NativeActivity policy = Robolectric.buildActivity(NativeActivity.class, opened).setup().get();
            ScrollView scroll = (ScrollView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(NativeActivity.PRIVACY_POLICY, ((TextView) scroll.getChildAt(0)).getText().toString());
            // Back finishes only the policy screen; the game activity must not be finishing.
            policy.onBackPressed();
            assertTrue(policy.isFinishing());
            assertFalse(game.isFinishing());
        }
    }
}
