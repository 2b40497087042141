package com.heytap.pictorial.slidepicture;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellActivityTest {

    public static class Hosted extends Fragment {
    }

    @Test
    public void hostsTheFragmentItIsStartedWith() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShellActivity.start(caller, Hosted.class);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shell.getCurrentFragment() instanceof Hosted);
    }
}
