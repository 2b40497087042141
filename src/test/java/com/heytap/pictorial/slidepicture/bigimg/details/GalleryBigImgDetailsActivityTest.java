/*
 * Drives the details screen through its service rather than by building it directly. The test
 * builds a one-picture album: a group whose extra data reports one resource and which carries a
 * web link, plus one realtime picture tied back to that group. The service is asked to start the
 * screen from a bare host activity. The intent it leaves on that host is then built into a real
 * activity. The checks cover the pager's page count, the inner picture pager's size and place
 * within its page, and the back button finishing the screen.
 */
package com.heytap.pictorial.slidepicture.bigimg.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.constant.GalleryImgConstant;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.GroupExtraData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.core.repo.ImageGroup;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture._api.IGalleryBigImgService;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The album's big-image details screen, started as the gallery flow starts it through the gallery
 * big-image service's route.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryBigImgDetailsActivityTest {

    private static final String PATH = "/slideviewpicture/gallery_big_img_service";

    /**
     * Runs before every test, so both helpers have run before the service is looked up by route.
     */
    @Before
    public void setUp() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
    }

    @Test
    public void serviceOpensTheAlbumPageWhoseBackButtonCloses() {
        // navigation() returns an Object that is cast to the service; a route resolving to some
        // other type would fail here with a ClassCastException.
        IGalleryBigImgService service = (IGalleryBigImgService) ReadyGate.awaitInstance().build(PATH).navigation();
        // The plain activity only serves as a caller whose started intents its shadow records;
        // setup() takes it through create, start and resume.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupData group = new GroupData();
        group.setGroupId("album1");
        GroupExtraData extra = new GroupExtraData();
        // A count of 1 matches the single picture in the album list built below.
        extra.setResourceNum(1);
        group.setJsonData(extra);
        group.setBottomLinkPair(new LinkItem(LinkType.WEB_VIEW, "https://www.example.com/album1"));
        ImageData picture = new ImageData("picture1", "album1");
        picture.setDownType(ImageNodeType.REALTIME);
        picture.setGroup(group);
        picture.setWebUrl("https://www.example.com/picture1");
        ImageGroup album = new ImageGroup(BusinessType.NORMAL, Collections.singletonList(picture), group, null, null);
        // Position 0 is the only valid index into the one-element picture list.
        service.startGalleryBigImgActivity(host, album, 0, GalleryImgConstant.GalleryImgReferSource.normal, false, null);

        // Robolectric records the started intent instead of launching it, so the test takes it
        // from the host's shadow and builds the activity itself.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GalleryBigImgDetailsActivity.class.getName(), started.getComponent().getClassName());
        GalleryBigImgDetailsActivity activity =
                Robolectric.buildActivity(GalleryBigImgDetailsActivity.class, started).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vertical_view_pager);
        // One page is expected, one for the single picture.
        assertEquals(1, pager.getAdapter().getItemCount());
        // The album's picture pager fills its page, under the page's details.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ViewPager2 pictures = activity.findViewById(R.id.img_view_pager);
        android.view.ViewGroup page = (android.view.ViewGroup) pictures.getParent();
        // Index 0 is the first child drawn, so every later sibling in the page lies over the
        // picture pager.
        assertTrue(pictures.getHeight() == page.getHeight() && page.indexOfChild(pictures) == 0);

        activity.findViewById(R.id.top_left_iv_back).performClick();
        // performClick runs the click handler synchronously, so finishing is visible right after
        // it returns.
        assertTrue(activity.isFinishing());
    }
}
