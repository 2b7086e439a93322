/*
 * Hosts a UnityPlayer view as the activity's whole content and relays lifecycle, memory, focus,
 * configuration and input events to it, while also reporting lifecycle events to Enhance. The
 * player is built in onCreate and every later callback uses it. Call order differs by callback: on
 * start and stop Enhance hears before the player, on pause and resume after it, and on destroy the
 * player quits before super runs and Enhance is told last. Broadcasts with the action
 * "com.fgl.INVOKE", and intents that Enhance.interceptIntent claims, never reach the framework.
 */
package com.renberia.crafting.building.mycraft.pocket.edition.free.mcpe.roblox.talking.tom.jetski.games.speed.boat.paradise.bay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.fgl.enhance.Enhance;
import com.fgl.enhance.injection.tools.Inject;
import com.fgl.enhance.injection.tools.InjectionMethod;
import com.fgl.enhance.injection.tools.InjectionUtils;
import com.fgl.enhance.injection.tools.InsertionLocation;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    /**
     * Assigned in onCreate and used by every later callback, so it is null until onCreate has run.
     */
    protected UnityPlayer mUnityPlayer;

    protected void onCreate(Bundle bundle) {
        // The title must be dropped before setContentView or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        Enhance.onActivityCreate(this, bundle);
        // The player must exist before setContentView, which installs it as the only view, and
        // before requestFocus, so key events go to it.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    protected void onNewIntent(Intent intent) {
        // Only replaces the stored intent so that later getIntent calls see the newest one; Unity
        // is not notified here.
        setIntent(intent);
    }

    protected void onDestroy() {
        // The player quits while the activity is still alive, before super.onDestroy; Enhance is
        // notified only after both.
        mUnityPlayer.quit();
        super.onDestroy();
        Enhance.onActivityDestroy(this);
    }

    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        Enhance.onActivityPause(this);
    }

    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        Enhance.onActivityResume(this);
    }

    protected void onStart() {
        super.onStart();
        Enhance.onActivityStart(this);
        mUnityPlayer.start();
    }

    protected void onStop() {
        super.onStop();
        Enhance.onActivityStop(this);
        mUnityPlayer.stop();
    }

    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the RUNNING_CRITICAL level reaches Unity as a low-memory signal; any other level,
        // such as TRIM_MEMORY_UI_HIDDEN, goes to the framework alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        mUnityPlayer.configurationChanged(configuration);
    }

    @Inject(insertion = InsertionLocation.START_OF_METHOD, method = InjectionMethod.INSERT_OR_APPEND)
    public void onBackPressed() {
        InjectionUtils.START_INJECTION();
        // Enhance runs before super.onBackPressed, whose default behavior finishes the activity.
        Enhance.onActivityBackPressed(this);
        InjectionUtils.END_INJECTION();
        super.onBackPressed();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // ACTION_MULTIPLE is handed straight to Unity
        if (keyEvent.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(keyEvent);
        }
        // Down and up actions go through super, which calls onKeyDown or onKeyUp below, so they
        // too end up in the player.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Inject(insertion = InsertionLocation.BEFORE_SUPER, method = InjectionMethod.INSERT_OR_APPEND)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        InjectionUtils.START_INJECTION();
        // Enhance sees the result before the framework's own handling.
        Enhance.onActivityResult(this, requestCode, resultCode, data);
        InjectionUtils.END_INJECTION();
        super.onActivityResult(requestCode, resultCode, data);
    }

    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Every key release is given to the player, and its return value tells the framework
        // whether the event was consumed.
        return mUnityPlayer.injectEvent(keyEvent);
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return mUnityPlayer.injectEvent(keyEvent);
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Touch events skip the activity's default handling and go straight to the player.
        return mUnityPlayer.injectEvent(motionEvent);
    }

    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return mUnityPlayer.injectEvent(motionEvent);
    }

    @Inject(insertion = InsertionLocation.START_OF_METHOD, method = InjectionMethod.INSERT_OR_APPEND)
    public void sendBroadcast(Intent intent) {
        InjectionUtils.START_INJECTION();
        // A broadcast with this action is treated by Enhance as if it had been received and is
        // never sent through the system.
        if ("com.fgl.INVOKE".equals(intent.getAction())) {
            Enhance.emulateBroadcastReceive(this, intent);
            return;
        }
        InjectionUtils.END_INJECTION();
        super.sendBroadcast(intent);
    }

    @Inject(insertion = InsertionLocation.START_OF_METHOD, method = InjectionMethod.INSERT_OR_APPEND)
    public void startActivity(Intent intent) {
        InjectionUtils.START_INJECTION();
        // When Enhance reports it handled the intent, no activity is launched and the call returns
        // quietly.
        if (!Enhance.interceptIntent(this, intent)) {
            InjectionUtils.END_INJECTION();
            super.startActivity(intent);
        }
    }
}
