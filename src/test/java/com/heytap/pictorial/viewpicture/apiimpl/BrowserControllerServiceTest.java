package com.heytap.pictorial.viewpicture.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.ui.media.mypage.FavoriteFragment;
import com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter;
import com.heytap.pictorial.ui.media.mypage.MyPageActivity;
import com.heytap.pictorial.viewpicture.R;
import com.heytap.pictorial.viewpicture.ui.viewmodel.BrowserController;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Route /viewpicture/browsercontrollerservice as the favourites page of the "mine" page uses it: a tap
 * on the second of three liked pictures opens the browser on it, showing that picture from its url on
 * the server, the browser pages on to the third, and back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowserControllerServiceTest {

    @Test
    public void favouriteTapOpensTheBrowserOnThatPictureAndPagesOn() throws Exception {
        DeviceHost.start(MyPageActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/mine/my_page_activity");
        LogisticsCenter.completion(postcard);
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
        FavoriteFragment favourites = (FavoriteFragment) activity.fragments.get(0);
        // The liked pictures as the server's list hands them to the page, each at its url on the server.
        HttpServer server = PullServer.start();
        List<BasePictorialData> liked = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ImageData picture = new ImageData("image" + i, "group" + i);
            picture.setDownType(ImageNodeType.ONLINE);
            picture.setDownloadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/pictures/image" + i + ".png");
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
        // The page shows the tapped picture, loaded from its url.
        ImageView shown = browser.getSlideViewPager().recyclerView
                .findViewHolderForAdapterPosition(browser.getSlideViewPager().getCurrentItem()).itemView.findViewById(R.id.slide_wallpaper);
        for (int i = 0; i < 250 && shown.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap drawn = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        shown.getDrawable().setBounds(0, 0, 1, 1);
        shown.getDrawable().draw(new Canvas(drawn));
        byte[] file = PullServer.picture("/pictures/image2.png");
        int colour = BitmapFactory.decodeByteArray(file, 0, file.length).getPixel(0, 0);
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Math.abs((colour >> shift & 0xff) - (drawn.getPixel(0, 0) >> shift & 0xff)) <= 8);
        }
        // Once the zoom from the tapped picture has run, the page still holds the open browser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(browser, favourites.browserController);
        browser.getSlideViewPager().setCurrentItem(browser.getSlideViewPager().getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("image3", browser.getCurShowImage().getImageId());
        // Back (the page's step of it) zooms the browser out (timed off the main thread) and hands the page back its list.
        favourites.detachBrowserController();
        for (int i = 0; i < 50 && favourites.browserController != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNull(favourites.browserController);
        server.stop(0);
    }
}
