/*
 * Deprecated activity that logs a warning when it is created and otherwise only relays lifecycle,
 * back-press, activity-result, broadcast and start-activity calls to Enhance, without hosting a
 * UnityPlayer. Enhance is notified after super in onStart, onStop and onResume, and before super
 * in onPause, onDestroy, onBackPressed and onActivityResult. As in UnityPlayerActivity, broadcasts
 * with the action "com.fgl.INVOKE" and intents that Enhance claims are kept from the framework.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.fgl.enhance.Enhance;
import com.fgl.enhance.injection.tools.Inject;
import com.fgl.enhance.injection.tools.InjectionMethod;
import com.fgl.enhance.injection.tools.InjectionUtils;
import com.fgl.enhance.injection.tools.InsertionLocation;

public class UnityPlayerProxyActivity extends Activity {
    @Inject(insertion = InsertionLocation.AFTER_SUPER, method = InjectionMethod.INSERT_OR_APPEND)
    protected void onStart() {
        // The framework's onStart finishes before Enhance is told.
        super.onStart();
        InjectionUtils.START_INJECTION();
        Enhance.onActivityStart(this);
        InjectionUtils.END_INJECTION();
    }

    @Inject(insertion = InsertionLocation.AFTER_SUPER, method = InjectionMethod.INSERT_OR_APPEND)
    protected void onStop() {
        super.onStop();
        InjectionUtils.START_INJECTION();
        // Runs after super.onStop, so the activity is already stopped when Enhance hears of it.
        Enhance.onActivityStop(this);
        InjectionUtils.END_INJECTION();
    }

    @Inject(insertion = InsertionLocation.START_OF_METHOD, method = InjectionMethod.INSERT_OR_APPEND)
    protected void onPause() {
        InjectionUtils.START_INJECTION();
        // Enhance is notified while the activity is still running, before the framework pauses it.
        Enhance.onActivityPause(this);
        InjectionUtils.END_INJECTION();
        super.onPause();
    }

    @Inject(insertion = InsertionLocation.END_OF_METHOD, method = InjectionMethod.INSERT_OR_APPEND)
    protected void onResume() {
        super.onResume();
        InjectionUtils.START_INJECTION();
        // Comes after super.onResume, so the activity is already resumed.
        Enhance.onActivityResume(this);
        InjectionUtils.END_INJECTION();
    }

    @Inject(insertion = InsertionLocation.START_OF_METHOD, method = InjectionMethod.INSERT_OR_APPEND)
    protected void onDestroy() {
        InjectionUtils.START_INJECTION();
        // Enhance is told before super.onDestroy tears the activity down.
        Enhance.onActivityDestroy(this);
        InjectionUtils.END_INJECTION();
        super.onDestroy();
    }

    @Inject(insertion = InsertionLocation.START_OF_METHOD, method = InjectionMethod.INSERT_OR_APPEND)
    public void onBackPressed() {
        InjectionUtils.START_INJECTION();
        Enhance.onActivityBackPressed(this);
        InjectionUtils.END_INJECTION();
        super.onBackPressed();
    }

    @Inject(insertion = InsertionLocation.BEFORE_SUPER, method = InjectionMethod.INSERT_OR_APPEND)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        InjectionUtils.START_INJECTION();
        // Enhance handles the result before the framework does.
        Enhance.onActivityResult(this, requestCode, resultCode, data);
        InjectionUtils.END_INJECTION();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Inject(insertion = InsertionLocation.START_OF_METHOD, method = InjectionMethod.INSERT_OR_APPEND)
    public void sendBroadcast(Intent intent) {
        InjectionUtils.START_INJECTION();
        // A broadcast with this action is passed to Enhance as if received and is never actually
        // sent.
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
        // If Enhance takes the intent, super.startActivity is skipped and nothing is launched.
        if (!Enhance.interceptIntent(this, intent)) {
            InjectionUtils.END_INJECTION();
            super.startActivity(intent);
        }
    }

    protected void onCreate(Bundle bundle) {
        // Logged on every creation, before super.onCreate; Enhance is told about the creation only
        // afterward.
        Log.w("Unity", "UnityPlayerProxyActivity has been deprecated, please update your AndroidManifest to use UnityPlayerActivity instead");
        super.onCreate(bundle);
        Enhance.onActivityCreate(this, bundle);
    }
}
