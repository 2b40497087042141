package com.heytap.pictorial.data.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import com.heytap.pictorial.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The keyguard's image list as SystemUI queries it from the app's own process. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class},
        instrumentedPackages = {DeviceHost.OWN_SANDBOX, KeyguardImageListTest.OWN_PROCESS})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class KeyguardImageListTest {

    // The provider's image lists are the process's: no other test's app runs in this sandbox.
    static final String OWN_PROCESS = "com.heytap.pictorial.data.provider.KeyguardSandbox";

    /** With the magazine switched on, the screen-on image list answers the pictures the app holds. */
    @Test
    public void keyguardImageListAnswersTheAppsPictures() {
        ContentResolver resolver = DeviceHost.start(PictorialProvider.class).getContentResolver();
        Settings.System.putInt(resolver, "oplus_customize_pictorial_apply", 1);
        DeviceHost.run(1000);
        Uri list = Uri.parse("content://com.heytap.pictorial.data.provider/keyguard_image_list");
        try (Cursor cursor = resolver.query(list, null, "isLightFetch=1", null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("default_0", cursor.getString(cursor.getColumnIndexOrThrow("groupId")));
            assertTrue(cursor.getString(cursor.getColumnIndexOrThrow("fileUri")).startsWith("pictorial-inlay-resID:"));
        }
    }
}
