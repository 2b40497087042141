package com.heytap.unified.comment.interaction.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.PhotoStore;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UnifiedPicSelectActivityTest {

    @Test
    public void withoutStorageAccessItAsksForItListsThePhotosOnceAllowedAndCancelCloses() throws Exception {
        DeviceHost.start(UnifiedPicSelectActivity.class);
        TestRoutes.screens();
        PhotoStore.install();
        PhotoStore.take("DCIM/Camera/", "sea.jpg", 8, 8, Color.BLUE);
        UnifiedPicSelectActivity activity = Robolectric.buildActivity(UnifiedPicSelectActivity.class)
                .setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(11, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The system's permission screen, allowed: the page reads the phone's photos.
        for (int i = 0; i < 100 && activity.getPic_recycler().getAdapter().getItemCount() == 0; i++) {
            DeviceHost.run(50);
            Thread.sleep(20);
        }
        assertEquals(1, activity.getPic_recycler().getAdapter().getItemCount());
        activity.getCancel_button().performClick();
        assertTrue(activity.isFinishing());
    }
}
