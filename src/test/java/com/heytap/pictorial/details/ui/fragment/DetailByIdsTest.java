package com.heytap.pictorial.details.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.support.JumpUtils;

import com.heytap.login.webservice.LoginDomain;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.app.details.ui.LeHuaDetailActivity;
import com.heytap.pictorial.data.model.protobuf.response.PbImageDetail;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.struct.webservice.opb.OPbResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.LazyKt;

/**
 * A feed item's detail jump (JumpUtils.jumpToDetail, route /details/syrotro_detailpage_activity)
 * hands the page only the picture's ids: the page asks the server's /magzine/detail for them (a
 * server on this machine answers) and loads the url the answer brings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DetailByIdsTest {

    // The feed's jump navigates with no context, so ARouter starts the page from the application it
    // was first started with: this test's sandbox has no other test's application in it.
    static final String SANDBOX = "com.heytap.pictorial.details.ui.fragment.DetailByIdsSandbox";

    // The app's start sets its crash handler JVM-wide; a later test's stray error must not end the JVM.
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
    private HttpServer server;

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    @Config(instrumentedPackages = SANDBOX)
    public void theDetailJumpAsksTheServerForItsIdsAndLoadsTheUrlItAnswers() throws Exception {
        Application app = DeviceHost.start(LeHuaDetailActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Settings.System.putInt(app.getContentResolver(), "oplus_customize_pictorial_apply", 1);
        List<String> asked = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/magzine/detail", exchange -> {
            Uri query = Uri.parse(exchange.getRequestURI().toString());
            String groupId = query.getQueryParameter("groupId");
            String imageId = query.getQueryParameter("imageId");
            asked.add(groupId + "/" + imageId);
            byte[] body = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(PbImageDetail.ImageDetail.newBuilder()
                    .setGroupId(Long.parseLong(groupId)).setImageId(Long.parseLong(imageId)).addImages(PbImageObj.ImageObj.newBuilder().setImageId(imageId)
                            .setGroupId(groupId).setWebUrl("https://example.com/article/" + imageId)).build().toByteString())
                    .build().toByteArray();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The app's main domain has that server's address.
        LoginDomain main = ApiUrls.getMainUrl();
        Field retrofit = LoginDomain.class.getDeclaredField("retrofitWithLoginLazy");
        retrofit.setAccessible(true);
        retrofit.set(main, LazyKt.lazyOf(main.getRetrofitWithLogin().newBuilder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/").build()));

        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        for (String[] ids : new String[][]{{"101", "1001"}, {"102", "1002"}}) {
            JumpUtils.jumpToDetail(feed, ids[0], ids[1], "feed", false, ids[1], "https://example.com/" + ids[1] + ".jpg", false, "");
            Activity page = Robolectric.buildActivity(LeHuaDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            String url = "https://example.com/article/" + ids[1];
            // The answer comes over the network: the clock runs on until the page loads it (20 s at most).
            for (long end = System.currentTimeMillis() + 20_000; !url.equals(loaded(page)) && System.currentTimeMillis() < end; ) {
                DeviceHost.run(100);
            }
            assertEquals(url, loaded(page));
        }
        assertEquals(Arrays.asList("101/1001", "102/1002"), asked);
    }

    private static String loaded(Activity page) {
        WebView web = webViewIn(page.getWindow().getDecorView());
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
