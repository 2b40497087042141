package com.heytap.unified.comment.interaction.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class UnifiedPicSelectActivityTest {

    @Test
    public void withoutStorageAccessItAsksForItAndCancelCloses() {
        TestRoutes.screens();
        UnifiedPicSelectActivity activity = Robolectric.buildActivity(UnifiedPicSelectActivity.class)
                .setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(11, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        activity.getCancel_button().performClick();
        assertTrue(activity.isFinishing());
    }
}
