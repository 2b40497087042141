package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.heytap.pictorial.core.utils.LocalRecordManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The system's reset-settings call binds the recovery service and calls its binder: the sync setting
 * goes back to Wi-Fi only and the call answers success.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoverySettingsServiceTest {

    @Test
    public void resetPutsTheSyncSettingBack() throws Exception {
        TestRoutes.screens();
        LocalRecordManager.getInstance().writeSyncSetting("always");
        RecoverySettingsService service = Robolectric.buildService(RecoverySettingsService.class).create().get();
        IBinder binder = service.onBind(new Intent());

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);

        assertEquals(1, reply.readInt());
        assertEquals("wifi_only", LocalRecordManager.getInstance().readSyncSetting());
    }
}
