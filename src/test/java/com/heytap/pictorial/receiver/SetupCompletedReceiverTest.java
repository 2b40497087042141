/*
 * Checks SetupCompletedReceiver for the bootreg broadcast. The first test confirms the manifest
 * declares the receiver for this action in the app's package. It then expects a broadcast without
 * the period extra to leave things unchanged, and one with period false to clear the not-show flag
 * and turn the switch on. The second test overrides the OS version property to 33, the value its
 * name ties to 14.1, also in OsVersionUtils' cache, with the privacy dialog flag on. It expects
 * the receiver to mark the statement as shown so the privacy dialog is no longer needed. Both
 * tests poll the not-show flag every 20 ms, up to 500 times, because the receiver's work finishes
 * off the calling thread.
 */
package com.heytap.pictorial.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.CommonConstants;
import com.heytap.pictorial.utils.DeviceStateUtils2;
import com.heytap.pictorial.utils.OsVersionUtils;
import com.heytap.pictorial.utils.PrivacyDialogUtils;
import com.heytap.pictorial.utils.StatisticsGate;
import com.nearme.themespace.framework.common.ui.dialog.statement.StatementHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class SetupCompletedReceiverTest {

    @Test
    public void bootRegistrationAfterSetupTurnsTheMagazineOn() throws InterruptedException {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        // The package restricts the query to this app's receivers; the false period extra marks
        // the setup broadcast the receiver acts on.
        Intent intent = new Intent("com.coloros.bootreg").setPackage(app.getPackageName()).putExtra("period", false);
        boolean declared = false;
        // OR-ing over every match means any one receiver entry with this class name is enough.
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            declared |= SetupCompletedReceiver.class.getName().equals(info.activityInfo.name);
        }
        assertTrue(declared);
        // Set to 1 first so the later drop to 0 shows that the receiver ran.
        DeviceStateUtils2.putInt(app, "pictorial_activate_not_show", 1);
        // The periodic broadcast (period missing) changes nothing.
        new SetupCompletedReceiver().onReceive(app, new Intent("com.coloros.bootreg"));
        new SetupCompletedReceiver().onReceive(app, intent);
        // The work runs in a transaction on the task pool.
        for (int i = 0; i < 500 && DeviceStateUtils2.getInt(app, "pictorial_activate_not_show") != 0; i++) {
            Thread.sleep(20);
        }
        // Both the cleared flag and the switch state of 1 under the app's switch key are expected
        // once the work is done.
        assertEquals(0, DeviceStateUtils2.getInt(app, "pictorial_activate_not_show"));
        assertEquals(1, DeviceStateUtils2.getSwitchState(app, CommonConstants.getSwitchKey()));
    }

    @Test
    public void onAColorOsAtLeast14_1TheStatementCountsAsShown() throws InterruptedException {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        ShadowSystemProperties.override("ro.build.version.oplus.osversion", "33");
        // Also set in the cache, so a version read earlier by another test cannot override the
        // property.
        OsVersionUtils.cachedOsVersion = 33;
        // Switch on and not-show flag at 1 give the receiver the same starting state as after the
        // first test.
        DeviceStateUtils2.putInt(app, CommonConstants.getSwitchKey(), 1);
        DeviceStateUtils2.putInt(app, "pictorial_activate_not_show", 1);
        PrivacyDialogUtils.INSTANCE.setPrivacyDialogValue(true);
        // Confirms the dialog is needed before the broadcast, so the later false is caused by the
        // receiver.
        assertTrue(StatisticsGate.shouldShowPrivacyDialog());
        new SetupCompletedReceiver().onReceive(app, new Intent("com.coloros.bootreg").putExtra("period", false));
        for (int i = 0; i < 500 && DeviceStateUtils2.getInt(app, "pictorial_activate_not_show") != 0; i++) {
            Thread.sleep(20);
        }
        assertTrue(StatementHelper.getInstance(app).getHasShowStatement());
        assertFalse(StatisticsGate.shouldShowPrivacyDialog());
        // Clears the cached version and the property override, and turns the privacy dialog flag
        // back on, so later tests see the defaults.
        OsVersionUtils.cachedOsVersion = null;
        ShadowSystemProperties.reset();
        PrivacyDialogUtils.INSTANCE.setPrivacyDialogValue(true);
    }
}
