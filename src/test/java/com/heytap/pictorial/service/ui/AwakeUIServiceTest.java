/*
 * Checks that the wake intent resolves to the declared service and that the service, once started,
 * stops itself.
 */
package com.heytap.pictorial.service.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class AwakeUIServiceTest {

    @Test
    public void startByTheWakeIntentWakesTheProcessAndStopsAtOnce() {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        // The intent startService(context) sends: the declared service answers it.
        Intent intent = new Intent("com.heytap.pictorial.action.START_AWAKE_SERVICE");
        intent.setClassName(app, "com.heytap.pictorial.service.ui.AwakeUIService");
        // With the class name set, the lookup matches by component, so a null here means the
        // merged manifest does not declare the service.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));

        // startCommand(0, 1) passes no flags and start id 1; the shadow is read after
        // onStartCommand has returned.
        AwakeUIService service = Robolectric.buildService(AwakeUIService.class, intent)
                .create().startCommand(0, 1).get();
        // It only wakes the process, then stops itself and is not restarted.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
