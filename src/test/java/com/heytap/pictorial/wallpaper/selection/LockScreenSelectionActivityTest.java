package com.heytap.pictorial.wallpaper.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.feature.slide.stat.RefererStatReporter;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.selection.fragment.LockScreenSelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class LockScreenSelectionActivityTest {

    @Test
    public void opensFromTheKeyguardWithTheSelectionPage() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The keyguard's intent.
        Intent intent = new Intent("com.heytap.pictorial.action.START_SELECTION")
                .setClass(RuntimeEnvironment.getApplication(), LockScreenSelectionActivity.class);
        LockScreenSelectionActivity activity =
                Robolectric.buildActivity(LockScreenSelectionActivity.class, intent).create().start().resume().get();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof LockScreenSelectionFragment);
        assertSame(activity, ((LockScreenSelectionFragment) shown).getSelectionActivity());
        // The slide group's entry stat service reported the keyguard selection referer (5).
        assertEquals("magazing_3", RefererStatReporter.INSTANCE.getRefererTag());
    }
}
