/*
 * These tests run the same kind of checks against UnityPlayerProxyActivity, reusing the public
 * helpers and logs() imported from the activity test. Its expected log holds a deprecation warning
 * under the Unity tag and then only Enhance lines, with no player calls. The log is never cleared
 * after setup here, so the creation lines stay in the expected list.
 */
package com.unity3d.player;

import static com.renberia.crafting.building.mycraft.pocket.edition.free.mcpe.roblox.talking.tom.jetski.games.speed.boat.paradise.bay.UnityPlayerActivityTest.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerProxyActivityTest {
    private static final String NAME = UnityPlayerProxyActivity.class.getName();

    private static ActivityController<UnityPlayerProxyActivity> build() {
        // The intent names its component explicitly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnityPlayerProxyActivity.class);
        return Robolectric.buildActivity(UnityPlayerProxyActivity.class, intent);
    }

    @Test
    public void warnsAndRelaysLifecycleToEnhance() {
        build().setup().pause().stop().destroy();
        // The warning must come before the Enhance create line.
        assertEquals(List.of("Unity UnityPlayerProxyActivity has been deprecated, please update your AndroidManifest"
                + " to use UnityPlayerActivity instead", "Enhance create " + NAME, "Enhance start " + NAME,
                "Enhance resume " + NAME, "Enhance pause " + NAME, "Enhance stop " + NAME,
                "Enhance destroy " + NAME), logs());
    }

    @Test
    public void relaysBackResultBroadcastAndLaunch() {
        UnityPlayerProxyActivity activity = build().setup().get();
        // checkLaunch reads no logs, so it can run first. checkBroadcast and checkResult use
        // contains, so earlier lines do no harm.
        checkLaunch(activity);
        checkBroadcast(activity);
        checkResult(activity);
        // checkBack reads entry 0, so the lines logged by the earlier checks must be cleared
        // first.
        ShadowLog.clear();
        checkBack(activity);
    }
}
