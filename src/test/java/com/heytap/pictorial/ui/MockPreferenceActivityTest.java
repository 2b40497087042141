/*
 * Checks that MockPreferenceActivity builds the platform fragment whose class name arrives in the
 * key.fragment.name extra and can be found under that name as its tag. It also checks that the
 * activity finishes when the name does not resolve to a class. Both tests go through open, which
 * builds the activity and drains the looper.
 */
package com.heytap.pictorial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MockPreferenceActivityTest {
    /**
     * A minimal platform Fragment whose view is a single TextView reading prefs, so the test can
     * tell its view was created and attached.
     */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("prefs");
            return text;
        }
    }

    /**
     * Builds the activity with the class name in the extra, then drains the main looper so any
     * fragment transaction has run before the lookup.
     */
    private MockPreferenceActivity open(String fragmentClass) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MockPreferenceActivity.class)
                .putExtra("key.fragment.name", fragmentClass);
        MockPreferenceActivity activity = Robolectric.buildActivity(MockPreferenceActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void hostsTheNamedFragmentInTheContent() {
        MockPreferenceActivity activity = open(Page.class.getName());
        Fragment fragment = activity.getFragmentManager().findFragmentByTag(Page.class.getName());
        assertTrue(fragment instanceof Page);
        assertEquals("prefs", ((TextView) fragment.getView()).getText().toString());
        // A fragment that was made must leave the activity open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closesWhenTheFragmentCannotBeMade() {
        // A class name that does not exist must make the activity finish instead of staying open
        // empty.
        assertTrue(open("com.heytap.pictorial.ui.NoSuchFragment").isFinishing());
    }
}
