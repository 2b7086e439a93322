package com.renberia.crafting.building.mycraft.pocket.edition.free.mcpe.roblox.talking.tom.jetski.games.speed.boat.paradise.bay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * Enhance appends the activity's class name to every line it logs, so the expected Enhance
     * strings end with this name.
     */
    private static final String NAME = UnityPlayerActivity.class.getName();

    /** What the player and Enhance logged, in order. */
    public static List<String> logs() {
        // Lines under other tags are dropped, so the assertions see only the calls made to the two
        // stubs.
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Unity") || item.tag.equals("Enhance")) {
                logs.add(item.tag + " " + item.msg);
            }
        }
        return logs;
    }

    /**
     * setup() takes the activity through create, start and resume.
     */
    private static ActivityController<UnityPlayerActivity> launch() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // Clearing here drops the startup lines, so each test sees only the calls it makes itself.
        ShadowLog.clear();
        return controller;
    }

    @Test
    public void launcherIntentStartsThePlayer() throws Exception {
        // The launcher activity is resolved from the manifest rather than named, so this fails if
        // the launcher entry points at an activity that does not host the player. A missing
        // launcher intent gives null and fails the test at the next line.
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Focus is checked before the first layout, which would focus the only focusable view anyway.
        Activity activity = Robolectric.buildActivity(type, intent).create().get();
        // The first child of the content frame is the view passed to setContentView.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof UnityPlayer);
        assertTrue(content.isFocused());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The log is not cleared in this test, so the create hand-off made during create() is
        // still present.
        assertTrue(logs().contains("Enhance create " + NAME));
    }

    @Test
    public void lifecycleReachesPlayerAndEnhance() {
        // Only create() runs before the clear, so the expected list starts at start().
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).create();
        ShadowLog.clear();
        controller.start().resume().pause().stop().destroy();
        // The order is part of the check. Enhance comes before the player on start and stop, after
        // it on resume, pause and destroy, and destroy also makes the player quit.
        assertEquals(List.of("Enhance start " + NAME, "Unity start", "Unity resume", "Enhance resume " + NAME,
                "Unity pause", "Enhance pause " + NAME, "Enhance stop " + NAME, "Unity stop",
                "Unity quit", "Enhance destroy " + NAME), logs());
    }

    @Test
    public void inputReachesPlayer() {
        UnityPlayerActivity activity = launch().get();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
        // The arguments are downTime 0, eventTime 0, action, key code, and a repeat count of 2.
        KeyEvent multiple = new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Each dispatch must report the event as handled. The stub's injectEvent always answers
        // true.
        assertTrue(activity.dispatchKeyEvent(down));
        assertTrue(activity.dispatchKeyEvent(up));
        assertTrue(activity.dispatchKeyEvent(multiple));
        assertTrue(activity.onTouchEvent(touch));
        // The same touch event is passed again as a generic motion event, so it shows up twice in
        // the expected list.
        assertTrue(activity.onGenericMotionEvent(touch));
        assertEquals(List.of("Unity injectEvent " + down, "Unity injectEvent " + up, "Unity injectEvent " + multiple,
                "Unity injectEvent " + touch, "Unity injectEvent " + touch), logs());
    }

    @Test
    public void systemSignalsReachPlayer() {
        ActivityController<UnityPlayerActivity> controller = launch();
        UnityPlayerActivity activity = controller.get();
        // The three memory signals give only two lowMemory lines: one from onLowMemory and one
        // from TRIM_MEMORY_RUNNING_CRITICAL. TRIM_MEMORY_RUNNING_LOW reaches the player not at
        // all.
        activity.onLowMemory();
        activity.onTrimMemory(Activity.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onTrimMemory(Activity.TRIM_MEMORY_RUNNING_LOW);
        // The copy differs from the current configuration only in orientation.
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        controller.windowFocusChanged(false);
        // The same instance must survive the orientation change. That means the change went to
        // onConfigurationChanged and did not recreate the activity.
        assertSame(activity, controller.get());
        assertEquals(List.of("Unity lowMemory", "Unity lowMemory", "Unity configurationChanged " + turned,
                "Unity windowFocusChanged false"), logs());
    }

    @Test
    public void newIntentBecomesTheIntent() {
        ActivityController<UnityPlayerActivity> controller = launch();
        Intent intent = new Intent("newer");
        // Without setIntent in onNewIntent, getIntent would still return the launch intent.
        controller.newIntent(intent);
        assertSame(intent, controller.get().getIntent());
    }

    /** Enhance hears the back press, then the default handling finishes the activity. */
    public static void checkBack(Activity activity) {
        activity.onBackPressed();
        // get(0) works only if the log was cleared just before this call, as launch() and the
        // proxy test both do.
        assertEquals("Enhance back " + activity.getClass().getName(), logs().get(0));
        // Finishing comes from the default back handling after the Enhance hand-off.
        assertTrue(activity.isFinishing());
    }

    public static void checkResult(Activity activity) {
        Intent request = new Intent("request"), data = new Intent("data");
        activity.startActivityForResult(request, 7);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        // RESULT_OK is -1, so request code 7 with RESULT_OK gives the line "result 7 -1" followed
        // by the data intent.
        assertTrue(logs().contains("Enhance result 7 -1 " + data + " " + activity.getClass().getName()));
    }

    public static void checkBroadcast(Activity activity) {
        activity.sendBroadcast(new Intent("com.fgl.INVOKE").putExtra("ad", "show"));
        activity.sendBroadcast(new Intent("other"));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only "other" reached the system. The INVOKE intent was handled inside the process, and
        // its extras were logged through Enhance as "Bundle[{ad=show}]".
        assertEquals(1, sent.size());
        assertEquals("other", sent.get(0).getAction());
        assertTrue(logs().contains("Enhance received com.fgl.INVOKE Bundle[{ad=show}] " + activity.getClass().getName()));
    }

    public static void checkLaunch(Activity activity) {
        activity.startActivity(new Intent("com.fgl.INVOKE"));
        // An INVOKE intent passed to startActivity is swallowed, so no activity launch is
        // recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.startActivity(new Intent(Intent.ACTION_VIEW));
        // Any other action still starts normally.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backReachesEnhanceThenFinishes() {
        checkBack(launch().get());
    }

    @Test
    public void resultReachesEnhance() {
        checkResult(launch().get());
    }

    @Test
    public void invokeBroadcastStaysInProcess() {
        checkBroadcast(launch().get());
    }

    @Test
    public void interceptedIntentIsNotLaunched() {
        checkLaunch(launch().get());
    }
}
