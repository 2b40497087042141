/*
 * Writes a one-line log file into the app's files directory and opens PullDayLogActivity with that
 * file's absolute path under "log_name". It then checks that the screen's text view shows the
 * file's content exactly.
 */
package com.heytap.pictorial.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PullDayLogActivityTest {

    @Test
    public void showsTheDayLogFileItIsGiven() throws Exception {
        TestRoutes.screens();
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pull_2026-12-13.log");
        // Try-with-resources closes the writer, which flushes the line to disk before the activity
        // reads the file.
        try (FileWriter writer = new FileWriter(log)) {
            writer.write("10:00 pulled 12 images\n");
        }
        // As PullImageLogActivity opens it for a clicked log file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PullDayLogActivity.class)
                .putExtra("log_name", log.getAbsolutePath());
        PullDayLogActivity activity = Robolectric.buildActivity(PullDayLogActivity.class, intent).setup().get();
        // The trailing newline is part of the expected text, so the file must be shown as written
        // and not trimmed.
        assertEquals("10:00 pulled 12 images\n", ((TextView) activity.findViewById(R.id.text)).getText().toString());
    }
}
