package com.heytap.unified.assistant_tools.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.heytap.pictorial.TestRoutes;
import com.heytap.unified.assistant_tools.R;
import com.heytap.unified.assistant_tools.ui.fragment.AssistantMainFragment;
import com.heytap.unified.assistant_tools.ui.widget.AtTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class AssistantMainActivityTest {

    @Test
    public void showsTheToolListAndItsBackButtonCloses() {
        TestRoutes.screens();
        AssistantMainActivity activity = Robolectric.buildActivity(AssistantMainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AssistantMainFragment);
        AtTitleBar titleBar = activity.findViewById(R.id.title_bar);
        assertNotNull(titleBar);
        titleBar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
