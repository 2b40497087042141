/*
 * Starts the shell screen with a class name in EXTRA_FRAGMENT_CLS. A real Fragment subclass is
 * created and becomes the current fragment with its view in place. A class that is not a Fragment
 * makes the screen finish.
 */
package com.heytap.pictorial.slidepicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShellActivityTest {
    /**
     * Public and static with the implicit no-argument constructor, as a fragment made from nothing
     * but its class name needs.
     */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("page");
            return text;
        }
    }

    /**
     * Every test goes through here, so the extra key and setup() are the same for each case.
     */
    private ShellActivity open(String fragmentClass) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShellActivity.class)
                .putExtra("EXTRA_FRAGMENT_CLS", fragmentClass);
        return Robolectric.buildActivity(ShellActivity.class, intent).setup().get();
    }

    @Test
    public void hostsTheNamedFragment() {
        ShellActivity activity = open(Page.class.getName());
        assertTrue(activity.getCurrentFragment() instanceof Page);
        assertEquals("page", ((TextView) activity.getCurrentFragment().getView()).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closesWhenTheClassIsNoFragment() {
        // String exists and loads but is no Fragment, so this exercises the type check and not a
        // missing-class path.
        assertTrue(open(String.class.getName()).isFinishing());
    }
}
