package com.heytap.pictorial.viewpicture.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.view.ViewContainerPresenter;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.ui.media.mypage.MyPageActivity;
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService;
import com.heytap.pictorial.viewpicture.ui.viewmodel.BrowserController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import preview.SlideViewer;

/**
 * Route /viewpicture/browsercontrollerservice: the favourites page's browser opens on the tapped
 * picture (the second of three) and pages on to the third.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserControllerServiceTest {

    @Test
    public void routeOpensTheBrowserOnTheTappedPictureAndPagesOn() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(container,
                new ViewGroup.LayoutParams(1080, 2340));
        ImageView tapped = new ImageView(activity);
        PictureQueue queue = new PictureQueue();
        for (int i = 1; i <= 3; i++) {
            ImageData picture = new ImageData("image" + i, "group" + i);
            picture.setDownType(ImageNodeType.ONLINE);
            queue.add(new Group(Collections.<BasePictorialData>singletonList(picture)));
        }
        ViewContainerPresenter host = new ViewContainerPresenter(container, activity) {
            @Override public View getItemView(int position) { return tapped; }
            @Override public void bindItem(int position) { }
            @Override public void refresh() { }
        };

        IBrowserControllerService service = (IBrowserControllerService) ReadyGate.awaitInstance()
                .build("/viewpicture/browsercontrollerservice").navigation();
        SlideViewer viewer = service.initBrowserController(host, 0);
        assertNotNull(viewer);
        viewer.attachTo(queue, 1, tapped, container, "like_pic_page", null, 0, false, true);
        shadowOf(Looper.getMainLooper()).idle();

        BrowserController browser = (BrowserController) viewer;
        assertEquals("image2", browser.getCurShowImage().getImageId());
        browser.getSlideViewPager().setCurrentItem(browser.getSlideViewPager().getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("image3", browser.getCurShowImage().getImageId());
    }
}
