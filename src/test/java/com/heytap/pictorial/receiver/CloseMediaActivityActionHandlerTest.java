package com.heytap.pictorial.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class CloseMediaActivityActionHandlerTest {

    @After
    public void restoreTheDecouplingVersion() {
        // The version controller is a process-wide singleton: put back the Android R default (3),
        // so later tests in this JVM see the first decoupling version again.
        android.provider.Settings.System.putInt(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                "pictorial_keyguard_decouping_version", 3);
        app.ralraren.VersionController.getInstance().readVersionFromSettings();
    }

    @Test
    public void closeActionFinishesTheRegisteredActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Receiving is on only before the first decoupling version (3, the default from Android R).
        android.provider.Settings.System.putInt(activity.getContentResolver(), "pictorial_keyguard_decouping_version", 2);
        app.ralraren.VersionController.getInstance().readVersionFromSettings();
        CloseMediaActivityActionHandler handler = new CloseMediaActivityActionHandler();
        handler.register(activity);
        handler.onReceive(activity, new Intent("some.other.action"));
        assertFalse(activity.isFinishing());
        activity.sendBroadcast(new Intent(CloseMediaActivityActionHandler.CLOSE_MEDIA_BROADCAST_ACTION)
                .setPackage(activity.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        handler.unregister();
    }
}
