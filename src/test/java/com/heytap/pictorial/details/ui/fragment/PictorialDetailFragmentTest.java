/*
 * Opens the detail pages in three ways and compares the url each page's web view loaded: through
 * the detail service's jump, by handing the picture straight to the page, and with no picture at
 * all. loadedUrl builds the page from an intent, runs the device clock and then searches the view
 * tree for the web view. One loop pass is made for each of two urls.
 */
package com.heytap.pictorial.details.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.ImageType;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.ui.PictorialDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The V9 detail pages (each hosts a PictorialDetailFragment) load their picture's url into the web
 * view the page takes from the app's web view pool; a page with no url shows its own error page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PictorialDetailFragmentTest {

    // The app's start sets its crash handler JVM-wide; a later test's stray error must not end the JVM.
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    @Test
    public void detailPagesLoadTheirUrlAndAPageWithoutOneShowsItsErrorPage() {
        // The app is started through DeviceHost before any route setup or service lookup takes
        // place.
        Application app = DeviceHost.start(NoHeaderDetailsActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The detail service is looked up by its route path and cast to IDetailService.
        IDetailService details = (IDetailService) ReadyGate.awaitInstance().build("/detail/service").navigation();
        for (String url : new String[]{"https://example.com/article/1", "https://example.com/article/2"}) {
            // Hashing the url gives each loop pass its own image id, so the two pictures differ in
            // both id and url.
            BasePictorialData picture = new BasePictorialData("i_" + url.hashCode(), "g1", BusinessType.NORMAL);
            picture.setImageType(ImageType.NORMAL);
            picture.setWebUrl(url);
            details.jumpDetail(url, caller, picture, null, "", null, null, null, null, 0);
            // The jump starts a page from the caller; that started intent is then built into a
            // real page to read what it loaded.
            assertEquals(url, loadedUrl(shadowOf(caller).getNextStartedActivity()));
            // The same picture is passed straight to PictorialDetailsActivity under the
            // "imageinfo" extra, and this page must load the same url.
            assertEquals(url, loadedUrl(new Intent(app, PictorialDetailsActivity.class).putExtra("imageinfo", picture)));
        }
        // A page built with no extras has no url to load, so its web view must show the bundled
        // error asset.
        assertEquals("file:///android_asset/network_stat_server_error_ov.html",
                loadedUrl(new Intent(app, NoHeaderDetailsActivity.class)));
    }

    /** Opens the page the intent names and gives back what its web view loaded after 3 s. */
    private static String loadedUrl(Intent intent) {
        Activity page;
        try {
            // The page class comes from the intent's component name, so any activity a jump starts
            // can be built here.
            page = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test right away.
            throw new AssertionError(e);
        }
        DeviceHost.run(3000);
        WebView web = find(page.getWindow().getDecorView());
        // If no web view is found, null is returned and the assertion that follows fails.
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    // Depth-first search in pre-order; it returns the first WebView met, or null when the tree has
    // none.
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
