/*
 * Resolves the provider registered at "/user/user_center" through the ReadyGate router instance
 * and calls openUserCenter with a plain host activity and a bundle. The intent it starts is read
 * back from the host's shadow. The checks cover the target class, the bundle carried under
 * "key_bundle", and that FLAG_ACTIVITY_NEW_TASK is not set. They also check that the service has
 * no browser controller and does not consume back.
 */
package com.heytap.pictorial.user.apiImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.user._api.UserService;
import com.heytap.pictorial.user.ui.UserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The provider at /user/user_center, as CyviRixController calls it: openUserCenter starts the user
 * center screen with the caller's bundle; with no embedded page there is no browser and back is
 * not consumed.
 */
@RunWith(RobolectricTestRunner.class)
public class UserServiceImplTest {

    @Test
    public void openUserCenterStartsTheScreenWithTheBundle() {
        TestRoutes.screens();
        // A started plain Activity serves as the host, so the intent that openUserCenter starts is
        // recorded on its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserService service = (UserService) ReadyGate.awaitInstance().build("/user/user_center").navigation();
        Bundle bundle = new Bundle();
        bundle.putString("slide_to_click", "slide");

        service.openUserCenter(host, bundle);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("slide", started.getBundleExtra("key_bundle").getString("slide_to_click"));
        // The mask keeps only the new-task bit, so the result is 0 only when the service started
        // the screen from the activity without that flag.
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertNull(service.getIBrowserController());
        assertFalse(service.handleBackPress());
    }
}
