/*
 * Builds a FileToolsClient with file scanning on and database copying off, starts the assistant's
 * main activity through AssistantToolsManager, and then builds that activity from the recorded
 * intent. It reads the rows of the main fragment's list, marking disabled rows with " (off)", and
 * expects an enabled file-size row followed by a disabled database-copy row. Clicking the title
 * bar's first child must finish the activity. tearDown clears the config on the INSTANCE singleton
 * after each test.
 */
package com.heytap.unified.assistant_tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.unified.assistant_tools.R;
import com.heytap.unified.assistant_tools.ui.fragment.AssistantMainFragment;
import com.heytap.unified.assistant_tools.ui.widget.AtTitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import assistant.AssistantToolsManager;
import assistant.scan.DBCopyConfig;
import assistant.scan.FileScanConfig;
import assistant.scan.FileToolsClient;
import log.adapter.LogPrinter;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class AssistantMainActivityTest {

    @After
    public void tearDown() {
        AssistantToolsManager.INSTANCE.setConfig(null);
    }

    @Test
    public void showsTheToolListAndItsBackButtonCloses() {
        TestRoutes.screens();
        // Opened as the developer options open it, here with the database copy switched off.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The false flag in DBCopyConfig matches the " (off)" suffix expected on the second row.
        FileToolsClient client = new FileToolsClient.Builder(host, false, new LogPrinter(), null, 0)
                .withFileScanConfig(new FileScanConfig(true))
                .withDbCopyConfig(new DBCopyConfig(false, List.of("Pictorial_Core.db")))
                .build();
        AssistantToolsManager.INSTANCE.startMainActivity(client, host);
        Intent started = shadowOf(host).getNextStartedActivity();
        AssistantMainActivity activity = Robolectric.buildActivity(AssistantMainActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        AssistantMainFragment fragment = (AssistantMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView rows = fragment.getListView();
        List<String> shown = new ArrayList<>();
        // Only rows attached as children are read, so the check covers what is laid out, and each
        // title must be visible with a nonzero width.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView title = row.findViewById(android.R.id.title);
            assertTrue(title.isShown() && title.getWidth() > 0);
            shown.add(title.getText() + (row.isEnabled() ? "" : " (off)"));
        }
        assertEquals(List.of("File size list", "Copy databases (off)"), shown);
        AtTitleBar titleBar = activity.findViewById(R.id.title_bar);
        assertNotNull(titleBar);
        // Child 0 of AtTitleBar is taken as its back button, so a change in the bar's child order
        // would break this click.
        titleBar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
