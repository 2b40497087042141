package com.heytap.pictorial.details.detail_v10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.config3.ConfigKeys;

import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.R;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.app.comment.js.PictorialJSCommentImpl;
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.details.detail_v10.ui.activity.NoHeaderDetailsActivityV10;
import com.heytap.pictorial.details.detail_v10.ui.activity.PictorialDetailsActivityV10;
import com.heytap.pictorial.utils.UIControlUtil;
import com.heytap.unified.comment.base.common.RawCommentData;
import com.heytap.unified.comment.base.common.jsapi.IUnifiedCommentCommonDataJSInterface;
import com.heytap.unified.comment.web.ui.UnifiedWebCommentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bus.LiveDataBus;
import eventbus.EventData;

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

    /** Opens the picture of this url on the page, as openDetailActivityV10 starts it. */
    private static Activity open(Class<? extends Activity> page, String url) {
        Application app = RuntimeEnvironment.getApplication();
        ImageData picture = new ImageData("img_1", "group_1");
        picture.setWebUrl(url);
        IDetailService service = (IDetailService) ReadyGate.awaitInstance().build("/detail/service").navigation();
        service.openDetailActivityV10(app, url == null ? "" : url, null, null, picture, null, null, null, null, false, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(page, started.setClass(app, page)).setup().get();
        DeviceHost.run(3000);
        return activity;
    }

    /** Opens the picture of this url on the page and returns what its web view loaded last. */
    private static String loaded(Class<? extends Activity> page, String url) {
        return shadowOf(webViewIn(open(page, url).getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static UnifiedWebCommentFragment commentsIn(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof UnifiedWebCommentFragment) return (UnifiedWebCommentFragment) f;
            UnifiedWebCommentFragment inner = commentsIn(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** A finger's tap on the view: a view that is not enabled takes it without a click. */
    private static void tap(View view) {
        press(view);
        DeviceHost.run(500);
    }

    private static void press(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void theCommentBarsInputSendsWhatIsTyped() {
        Application app = RuntimeEnvironment.getApplication();
        // On Wi-Fi, with the lock screen up, where the magazine's pages show.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        Activity page = open(PictorialDetailsActivityV10.class, "https://example.com/article/1");
        // The bar sends a comment on the page's comment bus, as its send-comment event.
        String busKey = commentsIn(((FragmentActivity) page).getSupportFragmentManager())
                .getUserActionEntry().getMBottomBarController().getMPrivateBusKey();
        List<String> sent = new ArrayList<>();
        LiveDataBus.get().with(busKey, "event_send_comment_action")
                .observeForever(e -> sent.add(((RawCommentData) ((EventData) e).get("key_input_comment")).getText()));
        // The page's script shows the bar through the Comment interface the page was given (scripts do not run here).
        ((PictorialJSCommentImpl) shadowOf(webViewIn(page.getWindow().getDecorView())).getJavascriptInterface("Comment"))
                .showCommentBar(true);
        DeviceHost.run(500);
        View bar = page.findViewById(R.id.fake_edit_text);
        Rect onScreen = new Rect();
        assertTrue(bar.isShown() && bar.getWidth() > 0 && bar.getHeight() > 0 && bar.getGlobalVisibleRect(onScreen));
        // A finger taps the bar's comment field.
        Touch.tap(bar);
        DeviceHost.run(500);
        Dialog input = ShadowDialog.getLatestDialog();
        EditText field = input.findViewById(R.id.text_input_et);
        View send = input.findViewById(R.id.send_bt);
        assertTrue(input.isShowing() && field != null && field.isShown() && send.isShown());
        // The input opens as its own field and Send, with no window title strip above them.
        View title = input.findViewById(android.R.id.title);
        assertTrue(title == null || !title.isShown());
        tap(send);
        assertEquals(Collections.emptyList(), sent);
        field.setText("Lovely light");
        WebView web = webViewIn(page.getWindow().getDecorView());
        List<String> answers = new ArrayList<>();
        // The page's answers are loaded one after another; each is kept as the looper runs task by task.
        press(send);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            String url = shadowOf(web).getLastLoadedUrl();
            if (url.startsWith("javascript:HeytapApi._callback(") && !answers.contains(url)) answers.add(url);
        }
        assertEquals(Collections.singletonList("Lovely light"), sent);
        // The page gets its sendComment answer with the typed text.
        assertTrue(answers.toString(), answers.stream().anyMatch(url ->
                url.startsWith("javascript:HeytapApi._callback('sendComment',") && url.contains("Lovely light")));
    }

    @Test
    public void aListenerThatJoinsAfterThePagesArticleInfoHearsOnlyTheNextOne() {
        Activity page = open(PictorialDetailsActivityV10.class, "https://example.com/article/1");
        // The page's script publishes its article info through the SDKCommentCommon interface it was given.
        IUnifiedCommentCommonDataJSInterface script = (IUnifiedCommentCommonDataJSInterface)
                shadowOf(webViewIn(page.getWindow().getDecorView())).getJavascriptInterface("SDKCommentCommon");
        script.pubArticleInfo("{\"comment_count\":3}");
        DeviceHost.run(500);
        List<Object> counts = new ArrayList<>();
        LiveDataBus.get().with(script.getMPrivateBusKey(), "event_comment_common_data")
                .observeForever(e -> counts.add(((EventData) e).get("key_comment_common_comment_count")));
        assertEquals(Collections.emptyList(), counts);
        script.pubArticleInfo("{\"comment_count\":4}");
        DeviceHost.run(500);
        assertEquals(Collections.singletonList(4), counts);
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
