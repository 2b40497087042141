/*
 * A Robolectric test of the series wallpaper preview screen on a 360x760dp xhdpi display with
 * native drawing, under the DeviceHost shadows that start the app in the screen's process. It
 * serves two pictures from a local PullServer and opens the screen on the second one. It then
 * checks the pager, the card layout, the button texts, text contrast and the drawn button fill.
 * Next it taps Apply and then Subscribe, polling DeviceHost until each takes effect, and checks
 * the wallpaper store and the subscription controller. Last, a series with no pictures must still
 * open.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyberia.haokan.lehualock.Touch;
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.DetailExamUrl;
import com.heytap.pictorial.core.bean.ExplorationModelContent;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.addlist.controller.SubscribeController;
import com.heytap.pictorial.wallpaper.repo.WallpaperRepo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.UI_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SeriesWallpaperPreViewActivityTest {

    // Kept in a field rather than a local so tearDown can stop the server even after a failed
    // assertion.
    private HttpServer server;

    @After
    public void tearDown() {
        // The field is still null when the test stops before PullServer.start returns.
        if (server != null) {
            // A delay of 0 seconds makes HttpServer close at once, without waiting for exchanges
            // in progress.
            server.stop(0);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewsTheSeriesItIsGiven() throws Exception {
        // The app starts in the process the manifest gives the page (:ui).
        DeviceHost.start(SeriesWallpaperPreViewActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        server = PullServer.start();
        // The picture URLs use the port the server is bound to, so the screen's loads reach this
        // server.
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        // List order sets the adapter positions: a.png is position 0 and b.png is position 1, the
        // page the "position" extra opens.
        List<DetailExamUrl> pictures = Arrays.asList(
                new DetailExamUrl(address + "/pictures/a.png", 0, null, false, "g-1", "a", null),
                new DetailExamUrl(address + "/pictures/b.png", 0, null, false, "g-1", "b", null));
        // Id 30 is the value later compared with the subscription controller's current content
        // after Subscribe is tapped.
        ExplorationModelContent series = new ExplorationModelContent(
                30L, "Autumn", "Autumn leaves", "", 1, 1, null, pictures, 0, 0, 0L, 0,
                false, 1, 0, 0, null, null, null);
        // As SeriesWallpaperFragment opens it on a picture of the series.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesWallpaperPreViewActivity.class)
                .putExtra("position", 1)
                .putExtra("subscriptionBean", series)
                .putExtra("detail_page_referer", 8)
                .putExtra("series_page_referer", "6");
        SeriesWallpaperPreViewActivity activity =
                Robolectric.buildActivity(SeriesWallpaperPreViewActivity.class, intent).setup().get();
        // Lets the fragment commit and the first layout finish before the fragment is looked up.
        ShadowLooper.idleMainLooper();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment instanceof SeriesWallpaperPreFragment);
        // Both pictures of the series, opened on the one that was tapped.
        ViewPager2 pager = fragment.getView().findViewById(R.id.vp);
        assertEquals(2, pager.getAdapter().getItemCount());
        // Equals the "position" extra of 1, so the pager opened on the tapped picture and not on
        // the first.
        assertEquals(1, pager.getCurrentItem());
        // The shown picture fills its card; the bottom shade lies along the card's foot.
        View card = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        View picture = card.findViewById(R.id.iv_bg);
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        assertEquals(card.getWidth(), picture.getWidth());
        assertEquals(card.getHeight(), picture.getHeight());
        // getBottom is measured in the mask's parent, so this compares the mask's lower edge with
        // the card's height.
        assertEquals(card.getHeight(), card.findViewById(R.id.mask_bottom).getBottom());

        // The series is not subscribed: Subscribe shows its words on its fill, Apply beside it on one line.
        COUIInstallLoadProgress subscribe = fragment.getView().findViewById(R.id.btn_sub);
        TextView apply = fragment.getView().findViewById(R.id.btn_apply);
        assertEquals(activity.getString(R.string.series_btn_default_text), subscribe.getText().toString());
        assertEquals(activity.getColor(R.color.explore_detail_btn_main_color), subscribe.getThemeColor());
        // 4.5 is the WCAG minimum contrast ratio for normal text; contrast() computes the ratio
        // from the two colours.
        assertTrue(contrast(subscribe.getCurrentTextColor(), subscribe.getThemeColor()) >= 4.5);
        assertEquals(activity.getString(R.string.series_wallpaper_btn_apply_one), apply.getText().toString());
        assertTrue(subscribe.isShown() && apply.isShown() && apply.getLineCount() == 1 && subscribe.getLineCount() == 1);
        // Apply's left edge at or past Subscribe's right edge means they sit side by side rather
        // than stacked.
        assertTrue(apply.getLeft() >= subscribe.getRight());
        // Idle, Subscribe is drawn filled in its colour beside its words.
        Bitmap drawn = Bitmap.createBitmap(subscribe.getWidth(), subscribe.getHeight(), Bitmap.Config.ARGB_8888);
        subscribe.draw(new Canvas(drawn));
        // The sample point is one tenth across and half way down, clear of the centred words; on a
        // 200px-wide button it is x=20.
        assertEquals(subscribe.getThemeColor(), drawn.getPixel(subscribe.getWidth() / 10, subscribe.getHeight() / 2));

        // Once the shown picture has loaded, a finger on Apply adds it to the wallpapers, and the
        // button says it is added.
        View loading = card.findViewById(R.id.ll_loading);
        // A 10-second wall-clock deadline bounds each polling loop, and the assertion after the
        // loop fails if time ran out.
        long end = System.currentTimeMillis() + 10_000;
        while (loading.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
        }
        assertEquals(View.GONE, loading.getVisibility());
        Touch.tap(apply);
        end = System.currentTimeMillis() + 10_000;
        // Apply disabling itself marks the end of the add, so the loop waits for that rather than
        // for a fixed time.
        while (apply.isEnabled() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
        }
        assertEquals(activity.getString(R.string.series_wallpaper_added), apply.getText().toString());
        assertTrue(!apply.isEnabled());
        // Exactly one stored row for the id, so a single tap must add the picture once and not
        // more.
        assertEquals(1, WallpaperRepo.INSTANCE.getWallpaperDao().getPicsByImageId("wpi_b").size());

        // A finger on Subscribe subscribes to the series (on Wi-Fi, with no mobile-data tip).
        Touch.tap(subscribe);
        ShadowLooper.idleMainLooper();
        // Finding no dialog after idling means the tap went straight to subscribing, with no
        // prompt.
        assertTrue(ShadowDialog.getLatestDialog() == null);
        assertEquals(30L, (long) SubscribeController.INSTANCE.getCurrentContent().getId());

        // A series without pictures still opens.
        ExplorationModelContent empty = new ExplorationModelContent(
                31L, "Empty", "", "", 1, 1, null, Collections.emptyList(), 0, 0, 0L, 0,
                false, 1, 0, 0, null, null, null);
        // This intent carries only the bean, so "position" and both referer extras take the
        // screen's defaults.
        SeriesWallpaperPreViewActivity emptyPage = Robolectric.buildActivity(SeriesWallpaperPreViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeriesWallpaperPreViewActivity.class)
                        .putExtra("subscriptionBean", empty)).setup().get();
        ShadowLooper.idleMainLooper();
        // The activity must stay open and still hold the preview fragment even with an empty
        // picture list.
        assertTrue(!emptyPage.isFinishing()
                && emptyPage.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SeriesWallpaperPreFragment);
    }

    /** The contrast ratio of two opaque colours (1 to 21). */
    private static double contrast(int a, int b) {
        // Color.luminance gives 0 to 1, and adding 0.05 to each side is the WCAG formula. Black
        // against white gives 1.05 / 0.05 = 21, and equal colours give 1.
        double la = Color.luminance(a) + 0.05, lb = Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }
}
