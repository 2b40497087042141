/*
 * Builds an ad group by hand: its ext info carries ad style 7 and a shop-window style with a brand
 * name and two image pages. The ad picture goes into a one-group queue, which is opened in the
 * browser controller from the "/viewpicture/browsercontrollerservice" route. The browser is placed
 * in a fixed-size container attached to a MyPageActivity window, under a presenter that maps every
 * position to one ImageView. After the main looper drains, the test checks that the shown image is
 * the ad. It then finds the shop-window holder among the slide adapter's holders and reads its
 * brand text and page count.
 */
package com.heytap.pictorial.feature.slide.ui.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.view.ViewContainerPresenter;
import com.heytap.pictorial.core.bean.AdGroupExtraInfo;
import com.heytap.pictorial.core.bean.AdUnitExtInfo;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.GroupExtraData;
import com.heytap.pictorial.core.bean.GroupType;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.ShopWindowImageData;
import com.heytap.pictorial.core.bean.ShopWindowStyleInfo;
import com.heytap.pictorial.core.data.PictorialDataInfo;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter;
import com.heytap.pictorial.feature.slide.ui.viewholder.ShopWindowCardViewHolder;
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder;
import com.heytap.pictorial.ui.media.mypage.MyPageActivity;
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService;
import com.heytap.pictorial.viewpicture.ui.viewmodel.BrowserController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import preview.SlideViewer;

/**
 * The picture browser shows a brand shop-window ad (ad style 7) as the shop-window card: its
 * holder binds the ad's image pages and names its brand.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopWindowCardRenderTest {

    @Test
    public void browserShowsAShopWindowAdAsTheShopWindowCard() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class).setup().get();
        // The container is added to the window's decor view with a fixed 1080×2340 size, so the
        // browser gets an attached parent to build its views in.
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(container,
                new ViewGroup.LayoutParams(1080, 2340));
        ImageView tapped = new ImageView(activity);

        ShopWindowStyleInfo style = new ShopWindowStyleInfo();
        style.setResourceType(1);
        style.setAppName("Brand");
        style.setImageDataList(Arrays.asList(
                new ShopWindowImageData("first", null, "https://img.example/1.jpg", null, null),
                new ShopWindowImageData("second", null, "https://img.example/2.jpg", null, null)));
        // The first argument, 7, is the ad style that should select the shop-window card; the
        // shop-window style sits in the ninth slot, and the remaining slots are left null.
        AdUnitExtInfo extInfo = new AdUnitExtInfo(7, null, null, null, null, null, null, null, style, null);
        AdGroupExtraInfo adInfo = new AdGroupExtraInfo();
        adInfo.setExtInfo(extInfo);
        GroupExtraData groupExtra = new GroupExtraData();
        groupExtra.setAdExtraInfo(adInfo);
        GroupData group = new GroupData();
        group.setGroupId("ad-group");
        group.setGroupType(GroupType.AD);
        group.setJsonData(groupExtra);
        // The image carries its group object, so the renderer can reach the style through group,
        // then JSON data, then ad extra info, then ext info; the group id "ad-group" matches the
        // one set on the group.
        ImageData ad = new ImageData("ad-image", "ad-group", BusinessType.AD, group, null);
        ad.setDownType(ImageNodeType.ONLINE);
        PictureQueue queue = new PictureQueue();
        queue.add(new Group(Collections.<BasePictorialData>singletonList(ad)));

        // A minimal host: every position returns the same tapped view, and binding and refresh do
        // nothing, so only the browser's own views are built.
        ViewContainerPresenter host = new ViewContainerPresenter(container, activity) {
            @Override public View getItemView(int position) { return tapped; }
            @Override public void bindItem(int position) { }
            @Override public void refresh() { }
        };
        IBrowserControllerService service = (IBrowserControllerService) ReadyGate.awaitInstance()
                .build("/viewpicture/browsercontrollerservice").navigation();
        SlideViewer viewer = service.initBrowserController(host, 0);
        // Opens the one-group queue at position 0, with tapped as the entry view and container as
        // the parent; the "like_pic_page" string is passed as the page name.
        viewer.attachTo(queue, 0, tapped, container, "like_pic_page", null, 0, false, true);
        shadowOf(Looper.getMainLooper()).idle();

        BrowserController browser = (BrowserController) viewer;
        assertEquals("ad-image", browser.getCurShowImage().getImageId());
        SlideViewAdapter adapter = (SlideViewAdapter) browser.getSlideViewPager().getAdapter();
        ShopWindowCardViewHolder card = null;
        // Walks every holder the adapter keeps and remembers the last shop-window one; a null
        // afterwards means the ad was not bound as that card.
        for (SlideViewHolder<PictorialDataInfo> holder : adapter.getHolders()) {
            if (holder instanceof ShopWindowCardViewHolder) {
                card = (ShopWindowCardViewHolder) holder;
            }
        }
        assertNotNull(card);
        assertEquals("Brand", card.getShopName().getText().toString());
        assertTrue(card.getShopViewPager().getAdapter().getItemCount() > 0);
    }
}
