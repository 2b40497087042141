/*
 * Robolectric tests of the transfer activity, which acts on an "event" extra and then finishes.
 * For event 1 with a package name, the test expects it to start that package's app. For event 2 it
 * should start nothing. Only create() is run, so everything checked happens inside onCreate.
 */
package com.ixtavio.ca.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {

    @Test
    public void opensTheInstalledAppAndCloses() {
        // Registers a fake installed app whose activity answers MAIN with LAUNCHER, so a launch
        // lookup for the package can resolve.
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        // As BaseDownloadListener's install-complete notification builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class)
                .putExtra("event", 1).putExtra("package_name", "com.example.game")
                .putExtra("show_when_locked", false);
        // Only create() is called, because the activity is expected to finish within onCreate.
        ActivityController<TransferActivity> controller = Robolectric.buildActivity(TransferActivity.class, intent).create();
        TransferActivity activity = controller.get();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // The started intent targets the registered package.
        assertEquals("com.example.game", started.getComponent().getPackageName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutOpeningForAnotherEvent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class)
                .putExtra("event", 2).putExtra("package_name", "com.example.game");
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, intent).create().get();
        // With event 2, no activity is started at all.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
