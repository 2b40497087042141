package com.heytap.pictorial.feature.slide.ui_v10.gallery;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.service.DataList;
import com.heytap.pictorial.slide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class GalleryFlowActivityTest {

    @Test
    public void showsTheGroupHandedOverInTheGalleryHeader() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        BasePictorialData picture = new BasePictorialData();
        picture.setImageId("img-1");
        picture.setGroupId("group-1");
        picture.setNewGroupId("group-1");
        DataList dataList = DataList.fromGroup(Collections.singletonList(picture));
        // As GalleryFlowActivity.launch puts them (the picture details' gallery entry).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryFlowActivity.class)
                .putExtra("referer", "refer_details")
                .putExtra("groupId", "group-1")
                .putExtra("group_info", dataList)
                .putExtra("show_number", "1");
        GalleryFlowActivity activity = Robolectric.buildActivity(GalleryFlowActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.gallery_container);
        assertTrue(fragment instanceof GalleryFlowFragment);
        RecyclerView list = fragment.getView().findViewById(R.id.gallery_flow_rv);
        GalleryFlowAdapter adapter = (GalleryFlowAdapter) list.getAdapter();
        assertSame(picture, adapter.getItems().get(0).getData());
    }
}
