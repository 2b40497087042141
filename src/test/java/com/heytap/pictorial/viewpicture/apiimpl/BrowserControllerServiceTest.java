package com.heytap.pictorial.viewpicture.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.ui.media.mypage.FavoriteFragment;
import com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter;
import com.heytap.pictorial.ui.media.mypage.MyPageActivity;
import com.heytap.pictorial.viewpicture.ui.viewmodel.BrowserController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Route /viewpicture/browsercontrollerservice as the favourites page of the "mine" page uses it: a tap
 * on the second of three liked pictures opens the browser on it, the browser pages on to the third, and
 * back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserControllerServiceTest {

    @Test
    public void favouriteTapOpensTheBrowserOnThatPictureAndPagesOn() throws InterruptedException {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/mine/my_page_activity");
        LogisticsCenter.completion(postcard);
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
        FavoriteFragment favourites = (FavoriteFragment) activity.fragments.get(0);
        // The liked pictures as the server's list hands them to the page.
        List<BasePictorialData> liked = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ImageData picture = new ImageData("image" + i, "group" + i);
            picture.setDownType(ImageNodeType.ONLINE);
            liked.add(picture);
        }
        favourites.viewModel.getFavoriteLiveData().setValue(liked);
        RecyclerView list = favourites.getView().findViewById(com.heytap.pictorial.mainapp.R.id.recycler_view);
        list.measure(1080, 2340);
        list.layout(0, 0, 1080, 2340);

        ((FavoritePhotoAdapter.FavoriteViewHolder) list.findViewHolderForAdapterPosition(1)).getFavoriteIcon().performClick();
        // The browser attaches on the main thread after the picture is prepared off it.
        for (int i = 0; i < 100 && (favourites.browserController == null
                || ((BrowserController) favourites.browserController).getCurShowImage() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BrowserController browser = (BrowserController) favourites.browserController;
        assertNotNull(browser);
        assertEquals("image2", browser.getCurShowImage().getImageId());
        // Once the zoom from the tapped picture has run, the page still holds the open browser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(browser, favourites.browserController);
        browser.getSlideViewPager().setCurrentItem(browser.getSlideViewPager().getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("image3", browser.getCurShowImage().getImageId());
        // Back (the page's step of it) zooms the browser out and hands the page back its list.
        favourites.detachBrowserController();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(favourites.browserController);
    }
}
