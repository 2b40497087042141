/*
 * Reaches three providers of the "js" route group by path, through the router instance from
 * ReadyGate, and checks what each hands back. One test stores a permission answer for a host with
 * an expiry an hour ahead and expects jsApiConfig to answer from that stored entry. Another checks
 * the page source the interface service gives app and slide callers, and that a plain WebView gets
 * no interface. The third checks that the comment interface is added to the page under
 * "CommentInterface" and reports a comment-click referer as an anchor comment.
 */
package com.heytap.pictorial.ui.js.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.brinono.unified.jsapi_permission.db.sp.UnifiedJsApiSPManager;
import com.heytap.pictorial.ReadyGate;
import com.heytap.unified.jsapi_framework.core.DebugSettings;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.app.ICommentJSService;
import com.heytap.pictorial.api.js.IJavaScriptInterfaceService;
import com.heytap.pictorial.api.mainapp.IJsHelperService;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView;
import com.heytap.pictorial.ui.js.JavaScriptInterface;
import com.heytap.pictorial.ui.js.JsApiBridge;

import app.bridge2.AnchorCommentable;
import jsapi.JsInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The providers of route group "js", reached by path as their web pages reach them. */
@RunWith(RobolectricTestRunner.class)
public class JsGroupTest {

    @Test
    public void jsApiConfigAnswersFromTheStoredPermissionListWhileItHasNotExpired() {
        TestRoutes.screens();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The JS bridge's app context, as UnifiedJsBridgeManager.setConfig hands it on (the host app's
        // setConfig call is not in the first commit).
        DebugSettings.setAppContext(host.getApplication());
        // Expiry in seconds since the epoch plus 3600: a start at 1,700,000,000 ms-derived seconds
        // gives 1,700,003,600, so the entry is still valid while the test runs.
        long inOneHour = System.currentTimeMillis() / 1000 + 3600;
        // The stored answer grants getImageInfo at level 2; its key is the same host as the URL
        // passed to jsApiConfig below.
        UnifiedJsApiSPManager.INSTANCE.saveResult("h5.example.com",
                "{\"code\":0,\"data\":{\"domain\":\"h5.example.com\",\"apis\":[{\"api\":\"getImageInfo\",\"level\":2,\"expireTime\":"
                        + inOneHour + "}]}}");
        // As PictorialWebView registers it: the "Common" JS API object the page calls.
        IJsHelperService service = (IJsHelperService) ReadyGate.awaitInstance().build("/js/jsApiCommonService").navigation();
        // The cast requires the service to hand back a JsApiBridge; any other type fails the test
        // with a ClassCastException.
        JsApiBridge api = (JsApiBridge) service.getJsApiJsInstance(host);

        List<String> results = new ArrayList<>();
        // Nothing waits between this call and the checks, so the single answer must already be in
        // the list when jsApiConfig returns.
        api.jsApiConfig("https://h5.example.com/page.html", "key2", null, results::add);

        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).startsWith("{\"code\":0,"));
        assertTrue(results.get(0), results.get(0).contains("host[h5.example.com] is not expire"));
        // Stops the bridge's handler thread once its queued messages are handled, so the thread
        // does not outlive the test.
        api.getHandlerThread().quitSafely();
    }

    /** A screen of the app holding the page (the interface's dislike controller works on the app's screens). */
    public static class PageScreen extends BaseActivity {
        @Override public String getTag() { return "PageScreen"; }
        @Override public void setSuppportPullRightOrBottom() { }
    }

    @Test
    public void javaScriptInterfaceServiceGivesPictorialPagesTheirInterfaceWithTheirSource() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The host is a PageScreen rather than a plain Activity, per the note above about the
        // dislike controller.
        Activity host = Robolectric.buildActivity(PageScreen.class).setup().get();
        IJavaScriptInterfaceService service = (IJavaScriptInterfaceService) ReadyGate.awaitInstance()
                .build("/js/javaScriptInterfaceService").navigation();
        BasePictorialData info = new BasePictorialData();
        info.setGroupId("g7");
        // A PictorialWebView is used because the service returns null for other web views, as the
        // last check shows.
        PictorialWebView page = new PictorialWebView(host);

        // The longer overload passes caller "app"; the shorter one gives the slide screen's
        // source, compared below as "magzine".
        JsInterface fromApp = service.initJavaScriptInterface(host, info, page, "https://h5.example.com/a", "app", 1, null);
        JsInterface fromSlide = service.initJavaScriptInterface(host, info, page, "https://h5.example.com/a", 1);
        // Runs any work the two init calls posted before the sources are read.
        ShadowLooper.idleMainLooper();

        assertEquals("lhApp", ((JavaScriptInterface) fromApp.getJavaScriptInterface()).getDetailPageSource());
        assertEquals("magzine", ((JavaScriptInterface) fromSlide.getJavaScriptInterface()).getDetailPageSource());
        // Only a PictorialWebView gets the bridge.
        assertNull(service.initJavaScriptInterface(host, info, new WebView(host), "https://h5.example.com/a", 1));
    }

    @Test
    public void commentJsServiceAddsTheCommentInterfaceToThePage() {
        TestRoutes.screens();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ICommentJSService service = (ICommentJSService) ReadyGate.awaitInstance()
                .build("/js/commentJavaScriptInterfaceService").navigation();
        BasePictorialData info = new BasePictorialData();
        info.setGroupId("g9");
        info.setReferer("comment_click");
        WebView page = new WebView(host);

        // The referer set above is "comment_click", which isAnchorComment is expected to report as
        // true.
        AnchorCommentable comment = service.init(host, page, info, 0, "detail");
        ShadowLooper.idleMainLooper();

        // The shadow returns the object added under that name; assertSame requires the very
        // instance init returned, not an equal copy.
        assertSame(comment, shadowOf(page).getJavascriptInterface("CommentInterface"));
        // The page asks it whether it was opened from a comment click.
        assertTrue(comment.isAnchorComment());
    }
}
