/*
 * Calls the account SDK's content provider by method name through the app's ContentResolver. It
 * checks that a preference saved in the plain store and in the encrypted store reads back, and
 * that clearing the plain file makes a later load return no bundle at all.
 */
package com.platform.usercenter.account.ams.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AcAccountSdkInitProviderTest {
    /**
     * ContentResolver.call throws if no provider is registered under this authority.
     */
    private static final String AUTHORITY = "com.platform.usercenter.account.ams.provider.acaccountsdkinitprovider";

    /**
     * Builds the call extras: the key, the value (left out for LOAD and CLEAR_CACHE, which pass
     * null), and the flag that picks the encrypted store.
     */
    private Bundle extras(String key, String value, boolean encrypted) {
        Bundle b = new Bundle();
        b.putString("EXTRA_SP_KEY", key);
        if (value != null) {
            b.putString("EXTRA_SP_VALUE", value);
        }
        b.putBoolean("EXTRA_SP_MUST_ENCRYPTED", encrypted);
        return b;
    }

    /** The manifest registers the SDK's provider as the app's LoginSdkProvider. */
    @Test
    public void savesLoadsAndClearsAPreference() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://" + AUTHORITY);
        assertTrue(resolver.call(uri, "SAVE", "uc_file", extras("token", "abc", false)).getBoolean("EXTRA_RESULT"));
        assertEquals("abc", resolver.call(uri, "LOAD", "uc_file", extras("token", null, false)).getString("EXTRA_RESULT"));
        assertTrue(resolver.call(uri, "SAVE", "uc_secure", extras("token", "xyz", true)).getBoolean("EXTRA_RESULT"));
        assertEquals("xyz", resolver.call(uri, "LOAD", "uc_secure", extras("token", null, true)).getString("EXTRA_RESULT"));
        assertTrue(resolver.call(uri, "CLEAR_CACHE", "uc_file", extras("token", null, false)).getBoolean("EXTRA_RESULT"));
        // After CLEAR_CACHE on "uc_file", LOAD gives back a null Bundle rather than a Bundle
        // holding a null result.
        assertNull(resolver.call(uri, "LOAD", "uc_file", extras("token", null, false)));
    }
}
