package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource table that aapt builds is the one the app reads under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesBuildTest {
    @Test
    public void appNameResolvesFromTheBuiltResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Pictorial", context.getString(R.string.app_name));
    }
}
