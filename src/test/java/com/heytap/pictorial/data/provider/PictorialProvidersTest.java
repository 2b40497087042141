/*
 * Registers two providers under their authorities with Robolectric and drives both through
 * ContentResolver.call on one shared resolver. The first test sets the main switch and the
 * wallpaper switch, then checks the state_result codes for the default caller, for a caller
 * package set on the shadow, and for an update call. The second test asks the UI provider whether
 * a type-2 web URL needs unlocking.
 */
package com.heytap.pictorial.data.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import com.heytap.pictorial.common.CommonConstants;
import com.heytap.pictorial.utils.DeviceStateUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import wallpaper.WallpaperConstants;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PictorialProvidersTest {
    /**
     * JUnit builds a new instance for each test, so each test gets the resolver of its own
     * application.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void switchProviderAnswersListedCallersOnly() {
        String authority = "com.heytap.pictorial.switch.provider";
        PictorialSwitchProvider provider = Robolectric.setupContentProvider(PictorialSwitchProvider.class, authority);
        Uri uri = Uri.parse("content://" + authority);
        // The switch values are stored before any call so the provider reads them during the call:
        // main switch 1 and wallpaper switch 0.
        DeviceStateUtils2.putInt(null, CommonConstants.getMainSwitch(), 1);
        DeviceStateUtils2.putInt(null, WallpaperConstants.SWITCH_KEY, 0);
        // No calling package has been set on the shadow yet, and with these switch values the
        // expected code is 1001.
        assertEquals(1001, resolver.call(uri, "switch_state", null, null).getInt("state_result"));
        // The package set on the shadow stays in place for the remaining calls in this test. With
        // it, the same switch values give 2, and the update below also runs as this caller.
        shadowOf(provider).setCallingPackage("com.heytap.browser");
        assertEquals(2, resolver.call(uri, "switch_state", null, null).getInt("state_result"));
        Bundle extras = new Bundle();
        // The requested change_state of 3 goes in the extras, and the update answers 1004.
        extras.putInt("change_state", 3);
        assertEquals(1004, resolver.call(uri, "update_switch_state", null, extras).getInt("state_result"));
    }

    @Test
    public void uiProviderSaysAWebLinkNeedsUnlocking() {
        String authority = "com.heytap.pictorial.data.provider.PictorialUIProvider";
        Robolectric.setupContentProvider(PictorialUIProvider.class, authority);
        Bundle extras = new Bundle();
        // A type of 2 and an https URL are the inputs. The provider's answer comes back as a
        // boolean under queryUnLockUrlResult, and the test expects true.
        extras.putInt("type", 2);
        extras.putString("url", "https://example.com/page");
        Bundle result = resolver.call(Uri.parse("content://" + authority), "queryUnLockUrl", null, extras);
        assertTrue(result.getBoolean("queryUnLockUrlResult"));
    }
}
