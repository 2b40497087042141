/*
 * Checks that the permission screen lists only the permissions the package manager can resolve,
 * shows each one's label over its description, and places its titled bar above a list that fills
 * the rest of the page.
 */
package com.heytap.pictorial.details.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.view.View;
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
        // Route setup runs before the activity is built, so the screen can resolve what it needs
        // while it is created.
        TestRoutes.screens();
        PermissionInfo camera = new PermissionInfo();
        camera.name = "com.example.permission.CAMERA";
        camera.packageName = "com.example";
        camera.nonLocalizedLabel = "Camera";
        camera.nonLocalizedDescription = "Takes pictures";
        // Registers the permission with Robolectric's shadow package manager, so a lookup by this
        // exact name finds it; the UNKNOWN name is never registered.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(camera);

        // As an ad's app details ask for it: the permissions, comma separated; unknown ones are left out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPermissionActivity.class)
                .putExtra("permission", "com.example.permission.CAMERA,com.example.permission.UNKNOWN");
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and the size and position checks below have real values.
        ShowPermissionActivity activity = Robolectric.buildActivity(ShowPermissionActivity.class, intent).setup().get();
        // Runs any work still queued on the main looper, so the list is read only after it has
        // been filled.
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // Two names are passed in and only one is registered, so exactly one row is expected.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tvName);
        TextView desc = list.getChildAt(0).findViewById(R.id.tvDesc);
        assertEquals("Camera", name.getText().toString());
        assertEquals("Takes pictures", desc.getText().toString());
        // The titled bar on top, the list filling the page under it; each name over its description.
        View bar = activity.findViewById(R.id.normal_title_bar);
        assertEquals(activity.getString(R.string.permission_description),
                ((TextView) bar.findViewById(R.id.title_bar_title_tv)).getText().toString());
        // The bar must have height, the list must start at or below the bar's bottom, and the list
        // must be taller than the bar.
        assertTrue(bar.getHeight() > 0 && list.getTop() >= bar.getBottom() && list.getBottom() > list.getTop() + bar.getHeight());
        // The description row starts at or below the bottom of the name row, and the name row has
        // height.
        assertTrue(desc.getTop() >= name.getBottom() && name.getHeight() > 0);
    }
}
