/*
 * Checks that ShellActivity shows the fragment class named in its EXTRA_FRAGMENT_CLS extra and
 * stays open, and that it finishes right after setup when the extra is missing.
 */
package com.heytap.pictorial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class ShellActivityTest {

    /**
     * Public and static with the implicit no-argument constructor, so it can be created from its
     * class name alone.
     */
    public static class HostedFragment extends Fragment {
    }

    @Test
    public void hostsTheNamedFragmentAndClosesWithoutOne() {
        // As ShellActivity.start(context, HostedFragment.class) builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShellActivity.class)
                .putExtra("EXTRA_FRAGMENT_CLS", HostedFragment.class.getName());
        ShellActivity activity = Robolectric.buildActivity(ShellActivity.class, intent).setup().get();
        // Runs the main looper's queued work so the fragment is in place before it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getCurrentFragment() instanceof HostedFragment);
        assertFalse(activity.isFinishing());

        ShellActivity empty = Robolectric.buildActivity(ShellActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShellActivity.class)).setup().get();
        // With no fragment named, the activity is already finishing once setup returns.
        assertTrue(empty.isFinishing());
    }
}
