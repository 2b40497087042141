/*
 * Each test builds one component with Robolectric, drives it once and reads the outcome mostly
 * from shadows: the next started activity, the WebView's last loaded URL, the posted
 * notifications, or a provider query. The BaseApplication config means every test runs with the
 * pictorial application class as the app.
 */
package com.quadetia.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.db.PictorialProvider;
import com.oplus.web.container.debug.env.EnvActivity;
import com.veldetor.upgrade.receiver.NotificationReceiver;
import com.zk.magazine.httpbridge.IHttpBridge;
import com.zk.magazine.service.HttpBridgeService;
import com.zk.lockscreen.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** The small remote pages, the web container's environment screen, the upgrade receiver and the nearme.db provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class SmallRemoteComponentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void detailPageStartedAsZkDetailServiceStartsItClosesOnBack() {
        // DetailService.openInActivity: ACTION_MAIN with the class name ZkDetailService sets.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(app.getPackageName(), ActivityView.class.getName())
                .putExtra("fullscreen", true);
        ActivityView activity = Robolectric.buildActivity(ActivityView.class, intent).setup().get();
        // onKeyDown must return true for BACK, meaning the page consumed the key, and must already
        // have called finish().
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenPageLoadsItsUrlAndClosesOnClose() {
        Intent intent = new Intent(app, FullScreenActivity.class).putExtra("url", "https://example.com/ad");
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        FrameLayout container = activity.findViewById(R.id.detail_container);
        // During setup the page adds its browserView as the first child of detail_container and
        // loads the intent's "url" into its WebView.
        assertEquals(activity.browserView, container.getChildAt(0));
        assertEquals("https://example.com/ad", shadowOf(activity.browserView.getWebView()).getLastLoadedUrl());
        // Tapping zk_close finishes the page and records "ClickClose" as the way it was closed.
        activity.findViewById(R.id.zk_close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("ClickClose", activity.closeType);
    }

    @Test
    public void envScreenListsTheThreeEnvironments() {
        EnvActivity activity = Robolectric.buildActivity(EnvActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.oplus.webcontainer.lib_biz_debug.R.id.recyclerView);
        // A RecyclerView creates no item views until it is measured and laid out, so the list gets
        // a fixed 480 by 800 size first. The assertion expects all three rows as children at that
        // size.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getChildCount());
        TextView first = list.getChildAt(0).findViewById(com.oplus.webcontainer.lib_biz_debug.R.id.textView);
        assertEquals("正式环境", first.getText().toString());
    }

    @Test
    public void upgradeCompleteInstallsTheApkAndTakesTheNotificationDown() throws Exception {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Notification id 1 is posted first so the receiver's cancel can be observed.
        nm.notify(1, new Notification());
        // The test expects the APK at cache/upgrade/<package>_abc.apk, where "abc" matches the md5
        // in the upgrade info sent below. The install intent's data must point at this exact file.
        File apk = new File(app.getCacheDir() + "/upgrade", app.getPackageName() + "_abc.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        // DownLoadWorker's notification sends NotificationReceiver explicit intents.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).setAction("ACTION_COMPLETE_DOWNLOAD")
                .putExtra("KEY_FOR_UPGRADEINFO", "{\"versionCode\":7,\"md5\":\"abc\"}"));
        // The broadcast is only queued, and idling the main looper runs the receiver's onReceive.
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNull(shadowOf(nm).getNotification(1));
    }

    @Test
    public void upgradeCompleteWithoutUpgradeInfoStillTakesTheNotificationDown() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        nm.notify(1, new Notification());
        // With no KEY_FOR_UPGRADEINFO extra, the receiver must start no install but still cancel
        // notification 1.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class).setAction("ACTION_COMPLETE_DOWNLOAD"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(nm).getNotification(1));
    }

    @Test
    public void providerKeepsRowsOfTheTableItsUriNames() {
        // Registers the provider under this authority so the app's ContentResolver routes the
        // magazine URI to it.
        Robolectric.setupContentProvider(PictorialProvider.class, "com.nearme.db.pictorialprovider");
        Uri magazines = Uri.parse("content://com.nearme.db.pictorialprovider/magazine");
        ContentValues values = new ContentValues();
        values.put("magazine_id", "m1");
        values.put("title", "Spring");
        // insert returns the table URI it was given, not a row URI with an appended id.
        assertEquals(magazines, app.getContentResolver().insert(magazines, values));
        // The selection argument "m1" picks the row just inserted, and try-with-resources closes
        // the cursor.
        try (Cursor c = app.getContentResolver().query(magazines, new String[]{"title"}, "magazine_id=?",
                new String[]{"m1"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Spring", c.getString(0));
        }
    }

    @Test
    public void httpBridgeAnswersNothingWhileTheZkEngineIsNotReady() throws Exception {
        // The ZK engine binds the bridge; its scene SDK is not shipped here, so no request goes out.
        IHttpBridge bridge = IHttpBridge.Stub.asInterface(Robolectric.buildService(HttpBridgeService.class).create().get()
                .onBind(new Intent(app, HttpBridgeService.class)));
        // Both bridge calls must return null, not throw, when no request is made.
        assertNull(bridge.get("https://example.com/pp/ad/notice", null, null));
        assertNull(bridge.downloadFile("https://example.com/a.zip", null, app.getCacheDir().getPath()));
    }
}
