/*
 * Checks that washing the settings data records state 1 under "settings_wash_old_state" in the
 * "ota_wash_data" MMKV store, where the key starts absent and reads back as the -1 default. The
 * cached OS version is forced to 34 before the wash and reset to null afterwards, so later tests
 * read the version again.
 */
package com.heytap.pictorial.bootreg;

import static org.junit.Assert.assertEquals;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.MMKVHelper;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class BootRegReceiverTest {

    @Test
    public void washingTheSettingsIsMarkedDoneOnce() {
        TestRoutes.screens();
        MMKVHelper.INSTANCE.initMmkv();
        com.heytap.pictorial.utils.OsVersionUtils.cachedOsVersion = 34;
        MMKV store = MMKVHelper.INSTANCE.mmkvWithID("ota_wash_data");
        assertEquals(-1, store.getInt("settings_wash_old_state", -1));
        BootRegReceiver.washSettingsData();
        assertEquals(1, store.getInt("settings_wash_old_state", -1));
        com.heytap.pictorial.utils.OsVersionUtils.cachedOsVersion = null;
    }
}
