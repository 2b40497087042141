package com.heytap.pictorial.details.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.details.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class ShowPermissionActivityTest {

    @Test
    public void listsTheKnownPermissionsItIsGiven() {
        TestRoutes.screens();
        PermissionInfo camera = new PermissionInfo();
        camera.name = "com.example.permission.CAMERA";
        camera.packageName = "com.example";
        camera.nonLocalizedLabel = "Camera";
        camera.nonLocalizedDescription = "Takes pictures";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(camera);

        // As an ad's app details ask for it: the permissions, comma separated; unknown ones are left out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPermissionActivity.class)
                .putExtra("permission", "com.example.permission.CAMERA,com.example.permission.UNKNOWN");
        ShowPermissionActivity activity = Robolectric.buildActivity(ShowPermissionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.tvName);
        TextView desc = list.getChildAt(0).findViewById(R.id.tvDesc);
        assertEquals("Camera", name.getText().toString());
        assertEquals("Takes pictures", desc.getText().toString());
    }
}
