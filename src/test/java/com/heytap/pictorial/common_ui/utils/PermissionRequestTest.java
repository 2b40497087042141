/*
 * Starts the wallpaper replace screen, asks its permission helper for the calendar permission,
 * reads the request Robolectric recorded, then feeds an empty answer back through
 * onRequestPermissionsResult with that request's code.
 */
package com.heytap.pictorial.common_ui.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.wallpaper.ReplaceWallpaperActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A screen's calendar permission request that the system interrupts (empty results) is answered as not granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    @Test
    public void anInterruptedCalendarRequestIsNotGranted() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        ReplaceWallpaperActivity activity = Robolectric.buildActivity(ReplaceWallpaperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReplaceWallpaperActivity.class)).setup().get();
        List<Boolean> granted = new ArrayList<>();
        // The answers go into a list, not a flag, so a second call would also fail the
        // singleton-list assertion; the Kotlin callback must return Unit.INSTANCE.
        activity.getPermissionHelper().requestCalendarPermission(result -> {
            granted.add(result);
            return Unit.INSTANCE;
        });
        // Robolectric records the request instead of showing a dialog, which gives the request
        // code needed below.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CALENDAR, request.requestedPermissions[0]);

        // Empty arrays stand for an interruption: no permission names and no grant results, under
        // the same request code.
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        // Exactly one false: the callback ran once and a missing result did not count as granted.
        assertEquals(Collections.singletonList(false), granted);
    }
}
