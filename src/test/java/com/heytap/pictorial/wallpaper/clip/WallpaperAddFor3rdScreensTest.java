/*
 * Robolectric tests open the two screens that take pictures from another app, using deep links
 * built from the app's own scheme and host strings. deepLink sets up the routes and the privacy
 * agreement, then turns its query arguments into link parameters. pictureUrl writes a real picture
 * into the cache and returns a file URI, so the screens load a local file rather than a network
 * one. waitFor drains the main looper between short sleeps so that background loading can reach
 * the views. The single-picture tests check the screen before and after its picture arrives, and
 * that it closes without a downloadUrl; the multi-picture test lets the package manager pick the
 * screen, then checks its pages and its hidden loading and error views.
 */
package com.heytap.pictorial.wallpaper.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.wallpaper.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Another app hands pictures to add by deep link: one picture to clip, or a set to page through. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperAddFor3rdScreensTest {

    /**
     * The host argument is a string resource id, resolved to text together with the scheme.
     */
    public static Intent deepLink(int host, String... query) throws IOException {
        // Every test in this class builds its intent here, so each one gets the routes and the
        // privacy agreement before its screen is created.
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Application app = RuntimeEnvironment.getApplication();
        Uri.Builder link = new Uri.Builder().scheme(app.getString(R.string.deep_link_scheme)).authority(app.getString(host));
        // The query is read in pairs, name then value: ("groupId", "g1", "imageId", "i1") gives
        // groupId=g1&imageId=i1. An odd count throws on the last unpaired name.
        for (int i = 0; i < query.length; i += 2) link.appendQueryParameter(query[i], query[i + 1]);
        return new Intent(Intent.ACTION_VIEW, link.build());
    }

    public static String pictureUrl(String name) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The picture is a blank 30 by 50 RGB PNG; the multi-picture test writes a.png and b.png
        // twice each, getting the same picture every time.
        ImageIO.write(new BufferedImage(30, 50, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The file URI string goes where the screens expect a download or cover URL.
        return Uri.fromFile(picture).toString();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s. On timeout the method returns quietly, which is
        // why callers assert the condition again afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Idling the main looper runs the callbacks that background work has posted, so their
            // results reach the views before the next check.
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void addScreenWaitsForThePictureBeforeClipping() throws Exception {
        Intent intent = deepLink(R.string.deep_link_host_wallpaper_add,
                "groupId", "g1", "imageId", "i1", "downloadUrl", pictureUrl("add.png"))
                .setClass(RuntimeEnvironment.getApplication(), WallpaperAddFor3rdActivity.class);
        // The activity is only created, never started or resumed, so the checks below see it while
        // the picture is still loading.
        WallpaperAddFor3rdActivity activity = Robolectric.buildActivity(WallpaperAddFor3rdActivity.class, intent).create().get();

        // The picture is being downloaded: the add button waits and the clock stays hidden.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.browse_add_wallpaper),
                activity.getClipButton().getText().toString());
        assertFalse(activity.getClipButton().isEnabled());
        assertEquals(View.GONE, activity.getTimeContainer().getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("i1", activity.getOnlineImageId());
        assertEquals(4, activity.getOpenFrom());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addScreenHidesItsLoadingSignOnceThePictureIsIn() throws Exception {
        Intent intent = deepLink(R.string.deep_link_host_wallpaper_add,
                "groupId", "g1", "imageId", "i1", "downloadUrl", pictureUrl("add.png"))
                .setClass(RuntimeEnvironment.getApplication(), WallpaperAddFor3rdActivity.class);
        // setup() runs the activity through resume, letting the download finish so the clip button
        // can turn on.
        WallpaperAddFor3rdActivity activity = Robolectric.buildActivity(WallpaperAddFor3rdActivity.class, intent).setup().get();
        View loading = activity.findViewById(R.id.progress);
        // An enabled clip button is the sign that the picture has arrived. The loading view is
        // fetched before the wait so the same view is checked afterwards.
        waitFor(() -> activity.getClipButton().isEnabled());

        assertTrue(activity.getClipButton().isEnabled());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, activity.getTimeContainer().getVisibility());
    }

    @Test
    public void addScreenClosesWithoutADownloadUrl() throws Exception {
        Intent intent = deepLink(R.string.deep_link_host_wallpaper_add, "groupId", "g1", "imageId", "i1")
                .setClass(RuntimeEnvironment.getApplication(), WallpaperAddFor3rdActivity.class);
        // The intent has groupId and imageId but no downloadUrl, and the screen finishes during
        // create.
        assertTrue(Robolectric.buildActivity(WallpaperAddFor3rdActivity.class, intent).create().get().isFinishing());
    }

    @Test
    public void multiAddScreenPagesThroughTheHandedSet() throws Exception {
        // A JSON array of two items, "a" and "b", each with url and coverUrl pointing at its own
        // local picture.
        String data = "[{\"imageId\":\"a\",\"groupId\":\"ga\",\"url\":\"" + pictureUrl("a.png") + "\",\"coverUrl\":\"" + pictureUrl("a.png")
                + "\"},{\"imageId\":\"b\",\"groupId\":\"gb\",\"url\":\"" + pictureUrl("b.png") + "\",\"coverUrl\":\"" + pictureUrl("b.png") + "\"}]";
        // No class is set here: the screen has to be found from the link's scheme and host alone.
        Intent intent = deepLink(R.string.deep_link_host_wallpaper_multi_add, "atlasId", "atlas1", "position", "1", "data", data);
        // The system finds the screen by the link's scheme and host.
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(WallpaperMultiAddFor3rdActivity.class.getName(), found.activityInfo.name);
        // The resolved component is set explicitly so Robolectric builds that activity with this
        // exact intent.
        intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        WallpaperMultiAddFor3rdActivity activity = Robolectric.buildActivity(WallpaperMultiAddFor3rdActivity.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_container);
        waitFor(() -> pager.getAdapter().getItemCount() == 2);

        assertEquals(2, pager.getAdapter().getItemCount());
        // Position "1" in the link selects the second item, so the pager opens on index 1 and the
        // current id is "b".
        assertEquals(1, pager.getCurrentItem());
        assertEquals("b", activity.getCurrentImageId());

        // The set is in: the screen's loading and error pieces are hidden with their containers,
        // and once the page's picture is in, so are the page's.
        android.view.ViewGroup root = (android.view.ViewGroup) pager.getParent();
        // The loading and error containers are found among the pager's siblings by id. If either
        // is missing it stays null, and the next asserts fail.
        View screenLoading = null;
        View screenError = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            int id = root.getChildAt(i).getId();
            if (id == R.id.fl_loading) screenLoading = root.getChildAt(i);
            if (id == R.id.ll_net_error) screenError = root.getChildAt(i);
        }
        assertTrue(screenLoading.findViewById(R.id.lv_progress) != null && screenLoading.findViewById(R.id.near_loading_text) != null);
        assertTrue(screenError.findViewById(R.id.error_image_view) != null && screenError.findViewById(R.id.net_error_try_again) != null);
        // isShown is false when the view or any of its ancestors is not visible, so this covers
        // the containers being hidden.
        assertFalse(screenLoading.isShown() || screenError.isShown());
        // The resumed page fragment is the one on screen. get() throws if no page is resumed.
        WallpaperMultiAddFor3rdFragment page = (WallpaperMultiAddFor3rdFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WallpaperMultiAddFor3rdFragment && f.isResumed()).findFirst().get();
        waitFor(() -> page.getPreviewBitmap() != null);
        // Each id is checked inside the page's own view, and its resource entry name serves as the
        // failure message.
        for (int id : new int[] {R.id.lv_progress, R.id.near_loading_text, R.id.error_image_view, R.id.btn_retry}) {
            assertFalse(activity.getResources().getResourceEntryName(id), page.requireView().findViewById(id).isShown());
        }
    }
}
