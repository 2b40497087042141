package com.heytap.pictorial.feature.slide.ui_v10.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.GroupExtraData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.service.DataList;
import com.heytap.pictorial.slide.R;
import com.heytap.pictorial.slidepicture.bigimg.details.GalleryBigImgDetailsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    @Test
    public void theTappedGroupsPicturesShowWithTheirCountAndATapOpensTheBigPictureOnThatPicture() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The server answers no gallery list, so the page keeps to the pictures it was handed.
        HttpServer server = PullServer.start();
        // A 10.0 slide's gallery group of three pictures, its count as the server's group gives it.
        GroupData group = new GroupData();
        group.setGroupId("g1");
        group.setTitle("Title g1");
        GroupExtraData extra = new GroupExtraData();
        extra.setResourceNum(3);
        group.setJsonData(extra);
        List<BasePictorialData> pictures = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ImageData picture = new ImageData("g1_" + i, "g1");
            picture.setDownType(ImageNodeType.REALTIME);
            picture.setNewGroupId("g1");
            picture.setGroup(group);
            pictures.add(picture);
        }
        Activity slide = Robolectric.buildActivity(Activity.class).setup().get();
        // As GalleryImageViewHolderV10's gallery bar opens it.
        GalleryFlowActivity.Launcher.launch(slide, "refer_gallery_big_img", DataList.create(pictures), "");
        GalleryFlowActivity activity = Robolectric.buildActivity(GalleryFlowActivity.class,
                shadowOf(slide).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.gallery_flow_rv);
        for (int i = 0; i < 100 && !PullServer.asked.contains("/magzine/groupImage/getList"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(PullServer.asked.contains("/magzine/groupImage/getList"));
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2340);
        assertEquals(String.format(activity.getString(R.string.gallery_flow_count), 3),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_gallery_head_count)).getText().toString());
        assertSame(pictures.get(1), ((GalleryFlowAdapter) list.getAdapter()).getItems().get(2).getData());

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_gallery_img).performClick();
        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryBigImgDetailsActivity.class.getName(), big.getComponent().getClassName());
        GalleryBigImgDetailsActivity bigPicture = Robolectric.buildActivity(GalleryBigImgDetailsActivity.class, big).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pages = bigPicture.findViewById(com.heytap.pictorial.slidepicture.R.id.img_view_pager);
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(1, pages.getCurrentItem());
        pages.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, pages.getCurrentItem());
        server.stop(0);
    }
}
