package com.heytap.pictorial.details.detail_v10;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.config3.ConfigKeys;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.details.detail_v10.ui.activity.NoHeaderDetailsActivityV10;
import com.heytap.pictorial.details.detail_v10.ui.activity.PictorialDetailsActivityV10;
import com.heytap.pictorial.utils.UIControlUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The V10 detail pages, opened with the intent the detail service's openDetailActivityV10 starts
 * for a picture under the 10.0 style: each makes its web view and loads the picture's url, or its
 * error page when the picture has none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DetailPagesV10Test {

    // The app's start sets its crash handler JVM-wide; a later test's stray error must not end the JVM.
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    public void startApp() {
        DeviceHost.start(NoHeaderDetailsActivityV10.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The server config turns the 10.0 style on.
        ServerConfigMmkvHelper.INSTANCE.getMmkv().putString(ConfigKeys.buildKey("enable_10_ui_style"), "1");
        UIControlUtil.INSTANCE.init10UIStyle();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        UIControlUtil.cachedUIStyle = null;
    }

    /** Opens the picture of this url on the page, as openDetailActivityV10 starts it, and returns what its web view loaded last. */
    private static String loaded(Class<? extends Activity> page, String url) {
        Application app = RuntimeEnvironment.getApplication();
        ImageData picture = new ImageData("img_1", "group_1");
        picture.setWebUrl(url);
        IDetailService service = (IDetailService) ReadyGate.awaitInstance().build("/detail/service").navigation();
        service.openDetailActivityV10(app, url == null ? "" : url, null, null, picture, null, null, null, null, false, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(page, started.setClass(app, page)).setup().get();
        DeviceHost.run(3000);
        return shadowOf(webViewIn(activity.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void eachPageLoadsThePicturesUrl() {
        for (String url : new String[]{"https://example.com/article/1", "https://example.org/news/2?id=7"}) {
            assertEquals(url, loaded(NoHeaderDetailsActivityV10.class, url));
            assertEquals(url, loaded(PictorialDetailsActivityV10.class, url));
        }
    }

    @Test
    public void aPictureWithoutAUrlShowsThePagesErrorPage() {
        String errorPage = "file:///android_asset/network_stat_server_error_ov.html";
        assertEquals(errorPage, loaded(NoHeaderDetailsActivityV10.class, null));
        assertEquals(errorPage, loaded(PictorialDetailsActivityV10.class, null));
    }
}
