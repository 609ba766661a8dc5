/*
 * Hosts the Unity runtime as the whole content view and forwards lifecycle, memory, configuration,
 * focus, key and touch events to it. Its public methods, invoked from Unity, show dialogs, open
 * NativeActivity, trigger interstitial ads through the chaping singleton, or ask the game SDK to
 * confirm exit. onCreate registers this activity with chaping, and that must happen before any ad
 * message is sent, because chaping builds each ad on the activity it stored.
 */
package com.zennovik.scsj.nearme.gamecenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnityPlayerActivity  extends Activity
{
	
	private VideoAdResponse mVideoAdResponse;
	protected UnityPlayer mUnityPlayer;		// don't change the name of this variable; referenced from native code
	/**
	 * Set in onCreate to the most recently created instance.
	 */
	private static UnityPlayerActivity act;

    private ActivityBridge mActivityBridge;
	private VivoVideoAd mVivoVideoAd;
	int num = 0;
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		act = this;

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // Sets up Umeng analytics with manual page collection, which the MobclickAgent.onResume
        // and onPause calls in the lifecycle methods pair with.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
		UMConfigure.setProcessEvent(true);
        // 开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        chaping.getInstance().initActivity(this);
	}


	public void chaping() {
		// Math.random()*101 lies in [0, 101), so the cast gives 0 to 100; values 0 to 19 pass,
		// which is 20 of 101 outcomes, about a 19.8% chance per call.
		int ai =(int)(Math.random()*101);
		if (ai<20){
			chaping.getInstance().handler.sendEmptyMessage(0);
			}
	}

	public void NobuyGame() {
		new android.app.AlertDialog.Builder(UnityPlayerActivity.this)
				.setTitle("提示")
				.setMessage("金币不足 ! 无法购买 ! ")
				.setNegativeButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}
	public void NobuyGameOne() {
		new android.app.AlertDialog.Builder(UnityPlayerActivity.this)
				.setTitle("提示")
				.setMessage("暂无支付 ! 无法购买 ! ")
				.setNegativeButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Stores the new intent so later getIntent() calls return it instead of the intent that
		// first started the activity.
		setIntent(intent);
	}


	/**
	 *  Unity 调用
	 */
	public void yinsi() {
		Intent intent = new Intent();
		intent.setClass(UnityPlayerActivity.this, NativeActivity.class);
		startActivity(intent);
	}


	/**
	 *  Unity 调用
	 */
	public void YinSi() {
		Intent intent = new Intent();
		intent.setClass(UnityPlayerActivity.this, NativeActivity.class);
		startActivity(intent);
	}


	/**
	 *  Unity 调用
	 */
	public void quitGame() {
		// Confirming finishes the activity, and System.exit(0) then ends the whole process;
		// cancelling leaves the game running.
		VivoUnionSDK.exit(UnityPlayerActivity.this, new VivoExitCallback() {
			@Override
			public void onExitConfirm() {
                finish();
                System.exit(0);
			}

			@Override
			public void onExitCancel() {

			}
		});
	}

    protected void onDestroy ()
    {
    	// Unity is shut down before the platform teardown in super.onDestroy().
    	mUnityPlayer.quit();
        super.onDestroy();
		
    }

    /**
	 *  Unity 调用
	 */
	public void yuansheng() {
		// Unlike chaping(), this sends the ad message on every call, with no random gate.
		chaping.getInstance().handler.sendEmptyMessage(0);
	}


    /**
	 *  Unity 调用
	 */
	public void jilishipin() {

	}


	protected void onPause() {
		super.onPause();
		// Unity, analytics and the bridge are paused together here and resumed together in
		// onResume.
		mUnityPlayer.pause();
		MobclickAgent.onPause(this);
		if (mActivityBridge != null) {
			mActivityBridge.onPause();
		}
	}

	@Override
	public void onBackPressed() {
		// A bridge that handles back itself stops the default back handling.
		if(mActivityBridge != null && mActivityBridge.onBackPressed()) {
			return;
		}
		super.onBackPressed();
	}
	
	protected void onResume(){
		super.onResume();
		mUnityPlayer.resume();
		MobclickAgent.onResume(this);
		if (mActivityBridge != null) {
			mActivityBridge.onResume();
		}

	}
	

    public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }
    
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical trim level is forwarded; milder levels leave Unity alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }
    
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        mUnityPlayer.configurationChanged(configuration);
    }
    
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
     
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to Unity; other key events take the normal path
        // through onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		// Back opens the exit confirmation, and the key event is still injected into Unity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			quitGame();
		}
    	
        return mUnityPlayer.injectEvent(event);
    }
    public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
    /*API12*/
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }


}
