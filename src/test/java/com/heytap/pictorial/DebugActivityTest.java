package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import com.heytap.pictorial.common.ServerEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The debug screen, opened by its explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void listsTheServerEnvironmentsAndClearsTheAdShowTimes() {
        TestRoutes.screens();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("AdShow", Context.MODE_PRIVATE).edit().putInt("ad1", 3).commit();
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class,
                new Intent(app, DebugActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        Spinner spinner = activity.findViewById(R.id.spEnv);
        assertEquals(ServerEnv.values().length, spinner.getCount());
        assertEquals(ServerEnv.NORMAL.name(), spinner.getItemAtPosition(0));

        activity.findViewById(R.id.btnClearAdTimesPref).performClick();
        assertTrue(app.getSharedPreferences("AdShow", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
