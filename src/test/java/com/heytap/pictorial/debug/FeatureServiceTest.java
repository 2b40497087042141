/*
 * Builds and creates FeatureService, then calls its dump method twice with the arguments
 * "os_version", a version string and a boolean. After each call the test reads the feature_service
 * MMKV store in multi-process mode. With "true" the key os_version_13 holds the version string,
 * and with "false" it holds the empty string, which differs from the "none" default returned when
 * the key is absent.
 */
package com.heytap.pictorial.debug;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintWriter;
import java.io.StringWriter;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class FeatureServiceTest {

    @Test
    public void dumpSetsAndClearsTheOsVersionMarker() {
        FeatureService service = Robolectric.buildService(FeatureService.class).create().get();
        // Dump output goes to a StringWriter that is never read; only the stored value is checked.
        PrintWriter writer = new PrintWriter(new StringWriter());
        service.dump(null, writer, new String[]{"os_version", "V13.1", "true"});
        MMKV kv = com.heytap.pictorial.common.MMKVHelper.INSTANCE.mmkvWithIdAndMode("feature_service", MMKV.MULTI_PROCESS_MODE);
        assertEquals("V13.1", kv.getString("os_version_13", "none"));
        service.dump(null, writer, new String[]{"os_version", "V13.1", "false"});
        assertEquals("", kv.getString("os_version_13", "none"));
    }
}
