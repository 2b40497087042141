package com.heytap.pictorial.wallpaper.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.slide._api.SlideEventStatService;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.selection.fragment.LockScreenSelectionFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    /** Stands in for SlideEventStatServiceImpl: records the entry referers. */
    public static class RecordedEntries implements SlideEventStatService {
        static final List<Integer> REFERERS = Collections.synchronizedList(new ArrayList<>());
        @Override public void init(Context context) { }
        @Override public void statEnterReferer(int referer, int from, String id, int systemuiSwipeEntrance,
                BasePictorialData firstData) {
            REFERERS.add(referer);
        }
    }

    @Test
    public void opensFromTheKeyguardWithTheSelectionPage() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        TestRoutes.provideIfMissing("/slide/slideEventStateService", "slide", RecordedEntries.class);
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
        assertEquals(Integer.valueOf(5), RecordedEntries.REFERERS.get(RecordedEntries.REFERERS.size() - 1));
    }
}
