/*
 * Robolectric tests that get the webview and detail services by route path through ReadyGate's
 * router instance and start each detail activity, checking that the page is not finishing once the
 * main looper is idle. Before every test, setUp registers the screens' routes and marks privacy as
 * agreed. The open helper reads the activity class from the intent's component name by reflection,
 * so any explicit intent the detail service returns can be launched directly.
 */
package com.heytap.pictorial.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.webview.IWebViewService;
import com.heytap.pictorial.app.details.ui.PictorialDetailsPrivateActivity;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.details.detail_v10.ui.activity.NoHeaderDetailsActivityV10;
import com.heytap.pictorial.details.detail_v10.ui.activity.PictorialDetailsActivityV10;
import com.heytap.pictorial.details.ui.activity.AdH5WebViewActivity;
import com.heytap.pictorial.ui.H5WebViewActivity;
import com.heytap.pictorial.ui.PictorialDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The detail screens and the detail module's providers, reached as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DetailScreensTest {
    private static final String URL = "https://example.com/a";

    /**
     * Runs before each test, so every route lookup and page start below happens with the routes
     * registered and privacy agreed.
     */
    @Before
    public void setUp() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
    }

    /**
     * Builds the "/detail/service" route and casts what navigation returns, so a different object
     * registered at that path fails here with a ClassCastException.
     */
    private IDetailService detailService() {
        return (IDetailService) ReadyGate.awaitInstance().build("/detail/service").navigation();
    }

    private Activity open(Intent intent) {
        // The double cast through Class<?> turns the reflected class into Class<Activity> for
        // buildActivity, which is unchecked. The url extra is put on the caller's own intent, so
        // that intent keeps it afterwards. setup() drives the page from create through resume.
        Activity page = Robolectric.buildActivity((Class<Activity>) (Class<?>) classOf(intent), intent.putExtra("url", URL)).setup().get();
        // Runs the tasks posted during setup, so a page that finishes itself from a posted task is
        // caught by the next assertion.
        ShadowLooper.idleMainLooper();
        // The component class name is the failure message, so a failure names the page that
        // finished.
        assertFalse(intent.getComponent().getClassName(), page.isFinishing());
        return page;
    }

    /**
     * Needs an explicit intent, since getComponent() is read without a null check; a missing class
     * becomes an AssertionError, which fails the test without a throws clause.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void webViewServiceOpensTheH5PageWhichShowsTheLinkInItsDetailPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IWebViewService service = (IWebViewService) ReadyGate.awaitInstance().build("/webview/service").navigation();
        service.openH5WebViewActivity(host, URL);
        // The intent that the service started from the host activity, checked for its target class
        // and for the URL as its data.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(H5WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(URL, started.getDataString());

        // A fresh explicit intent, because open adds the url extra itself; the page is then
        // expected to hold exactly one detail fragment.
        Activity page = open(new Intent(host, H5WebViewActivity.class));
        assertEquals(1, detailService().getDetailFragmentList(page).size());
    }

    @Test
    public void theDetailServiceIntentsAndTheOtherDetailPagesOpen() {
        Application app = RuntimeEnvironment.getApplication();
        IDetailService service = detailService();
        // The LeHua intent is checked for its pageRefer extra before it is opened further down.
        Intent lehua = service.getIntentByActivityName(app, "LeHuaDetailActivity");
        assertEquals("browser_image", lehua.getStringExtra("pageRefer"));
        // Each name is turned by getIntentByActivityName into an explicit intent and opened like
        // the rest.
        for (String name : new String[]{"AppToPictorialDetailActivity", "NoHeaderDetailsActivity", "PictorialDetailsAchieveActivity"}) {
            open(service.getIntentByActivityName(app, name));
        }
        open(lehua);
        open(new Intent(app, PictorialDetailsPrivateActivity.class));
        open(new Intent(app, PictorialDetailsActivity.class));
        open(new Intent(app, NoHeaderDetailsActivityV10.class));
        open(new Intent(app, PictorialDetailsActivityV10.class));
        // Besides the url extra that open adds, the ad page also gets a groupId of "g1".
        open(new Intent(app, AdH5WebViewActivity.class).putExtra("groupId", "g1"));
    }
}
