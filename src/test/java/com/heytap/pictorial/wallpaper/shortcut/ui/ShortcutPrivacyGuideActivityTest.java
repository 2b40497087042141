/*
 * Opens the shortcut privacy guide activity and expects a dialog to be showing at once, then
 * checks that back finishes the activity with RESULT_CANCELED.
 */
package com.heytap.pictorial.wallpaper.shortcut.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.heytap.pictorial.ReadyGate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class ShortcutPrivacyGuideActivityTest {

    @Test
    public void showsThePrivacyDialogAndBackRefuses() {
        com.heytap.pictorial.TestRoutes.screens();
        ShortcutPrivacyGuideActivity activity = Robolectric.buildActivity(ShortcutPrivacyGuideActivity.class).setup().get();
        // getLatestDialog gives the most recently shown dialog, or null if setup showed none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // Back goes through the OnBackPressedDispatcher, the path a system back press takes, so
        // any callback the activity registered there runs.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
