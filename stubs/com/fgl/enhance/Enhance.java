// Stand-in for the Enhance ad SDK: no ads are served here. It logs (tag "Enhance") what the activities hand it
// and handles its own in-process action, com.fgl.INVOKE.
package com.fgl.enhance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class Enhance {
    private static final String TAG = "Enhance";
    private static final String INVOKE = "com.fgl.INVOKE";

    private Enhance() {
    }

    private static void log(String event, Activity activity) {
        Log.i(TAG, event + " " + activity.getClass().getName());
    }

    public static void onActivityCreate(Activity activity, Bundle bundle) {
        log("create", activity);
    }

    public static void onActivityStart(Activity activity) {
        log("start", activity);
    }

    public static void onActivityResume(Activity activity) {
        log("resume", activity);
    }

    public static void onActivityPause(Activity activity) {
        log("pause", activity);
    }

    public static void onActivityStop(Activity activity) {
        log("stop", activity);
    }

    public static void onActivityDestroy(Activity activity) {
        log("destroy", activity);
    }

    public static void onActivityBackPressed(Activity activity) {
        log("back", activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("result " + requestCode + " " + resultCode + " " + data, activity);
    }

    /** Receives, in-process, an intent that would otherwise have been broadcast. */
    public static void emulateBroadcastReceive(Activity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        log("received " + intent.getAction() + " " + (extras == null ? "{}" : extras.toString()), activity);
    }

    /** Takes Enhance's own action and returns true; any other intent is left to the activity. */
    public static boolean interceptIntent(Activity activity, Intent intent) {
        if (!INVOKE.equals(intent.getAction())) {
            return false;
        }
        emulateBroadcastReceive(activity, intent);
        return true;
    }
}
