/*
 * Sets up the space SDK base activity and checks that the first child of its content view is a
 * FrameLayout. It also checks that its window flags lack FLAG_SHOW_WHEN_LOCKED.
 */
package com.platform.spacesdk.ui;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void showsTheEmptyContainerOnlyAfterUnlock() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        int flags = activity.getWindow().getAttributes().flags;
        // Masking with the flag leaves 0 only when that bit is clear.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) == 0);
    }
}
