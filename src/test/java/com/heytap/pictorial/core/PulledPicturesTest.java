package com.heytap.pictorial.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import app.rules.RuleManager;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.TriggerSource;
import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.core.db.CoreDatabase;
import com.heytap.pictorial.core.download.DownloadStateManager;
import com.heytap.pictorial.core.download.PullState;
import com.heytap.pictorial.core.vm.PictorialDataProxy;
import com.heytap.pictorial.data.model.protobuf.response.PbRequestRuleRt;
import com.heytap.pictorial.data.provider.PictorialProvider;
import com.heytap.pictorial.utils.UIControlUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The lock screen shows what the app pulls: a pull asks the server for its list (a server on
 * this machine answers, as the app's server does, with three groups, one empty, and their
 * pictures), and the keyguard's image list, queried as SystemUI queries it, answers the pulled
 * pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class}, instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PulledPicturesTest {

    // Each case's lock-screen lists are its process's: no other app runs in its sandbox.
    static final String PROCESS = "com.heytap.pictorial.core.PullSandbox";
    static final String PROCESS_10 = "com.heytap.pictorial.core.PullSandbox10";
    static final String PROCESS_SHOW_ORDER = "com.heytap.pictorial.core.PullSandboxShowOrder";
    static final String PROCESS_STATUS = "com.heytap.pictorial.core.PullSandboxStatus";
    static final String PROCESS_TWO_PARTS = "com.heytap.pictorial.core.PullSandboxTwoParts";
    static final String PROCESS_REPULL = "com.heytap.pictorial.core.PullSandboxRepull";
    static final String PROCESS_PRELOAD = "com.heytap.pictorial.core.PullSandboxPreload";

    private static final Uri IMAGE_LIST = Uri.parse("content://com.heytap.pictorial.data.provider/keyguard_image_list");

    // The app's start sets its crash handler JVM-wide; a later test's stray error must not end the JVM.
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
    private HttpServer server;

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        UIControlUtil.cachedUIStyle = null;
        PullServer.g1InTwoParts = false;
        if (server != null) {
            server.stop(0);
        }
    }

    /** The night pull's alarm, set by the app's start, fires. */
    @Test
    @Config(instrumentedPackages = PROCESS)
    public void theNightPullsPicturesAnswerTheKeyguard() throws Exception {
        Application app = startWithServer(false);
        fireNightPull(app);
        assertPulledPicturesAnswer(app);
    }

    /** The second entry of a group's show order names its template picture, which is not one of its pictures. */
    @Test
    @Config(instrumentedPackages = PROCESS_SHOW_ORDER)
    public void aPulledGroupWithATwoEntryShowOrderCountsItsPicturesWithoutTheTemplate() throws Exception {
        Application app = startWithServer(false, "g1_1", "g1_2");
        fireNightPull(app);
        assertPulledPicturesAnswer(app);
        assertEquals(1, CoreDatabase.Companion.getInstance().getPictorialDao2().findGroupById("g1").get_count());
    }

    /** The pulled pictures have no new image id: each keeps its like status row under its own image id. */
    @Test
    @Config(instrumentedPackages = PROCESS_STATUS)
    public void theNightPullStoresAStatusRowForEachPulledPicture() throws Exception {
        Application app = startWithServer(false);
        fireNightPull(app);
        assertPulledPicturesAnswer(app);
        String pulled = "[g1_1|g1, g1_2|g1, g2_1|g2]";
        await(() -> statusRows().equals(pulled));
        assertEquals(pulled, statusRows());
    }

    /** A pull on entering the slide's operation asks the night pull's list again: its stored groups stay in the app's picture data. */
    @Test
    @Config(instrumentedPackages = PROCESS_REPULL)
    public void aPullAfterTheNightPullKeepsThePulledGroup() throws Exception {
        Application app = startWithServer(false);
        fireNightPull(app);
        assertPulledPicturesAnswer(app);
        await(() -> PullImageDispatcher.INSTANCE.getCurrentTask() == null);
        int asked = PullServer.asked.size();
        PullImageDispatcher.INSTANCE.realtimePull(TriggerSource.ENTER_SLIDE_OPERATION, null, null, null);
        await(() -> PullServer.asked.size() > asked && PullImageDispatcher.INSTANCE.getCurrentTask() == null);
        assertEquals(1, PictorialDataProxy.INSTANCE.getGroupsById("g1").size());
    }

    private static String statusRows() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = CoreDatabase.Companion.getInstance().getOpenHelper().getReadableDatabase()
                .query("select imageId, groupId from pictorial_state order by imageId")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1));
            }
        }
        return rows.toString();
    }

    /** The night pull's alarm, set by the app's start, fires. */
    private static void fireNightPull(Application app) {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.getScheduledAlarms().stream().filter(alarm -> alarm.operation != null
                && "pictorial.intent.ACTION_PULL_IMAGE_TIMER".equals(shadowOf(alarm.operation).getSavedIntent().getAction()))
                .findFirst().get());
    }

    /**
     * Under the 10.0 style, which the app's start read from its config, plugging the phone in starts
     * the day's first light-screen pull, which asks the 10.0 list; once it has succeeded, plugging
     * in again that day asks nothing.
     */
    @Test
    @Config(instrumentedPackages = PROCESS_10)
    public void underThe10StyleThePulledPicturesAnswerTheKeyguard() throws Exception {
        Application app = startWithServer(true);
        plugInFor10Pull(app);
        assertPulledPicturesAnswer(app);
        await(() -> PullImageDispatcherV10.INSTANCE.getCurrentTask() == null);

        List<String> asked = new ArrayList<>(PullServer.asked);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        for (int i = 0; i < 20; i++) {
            DeviceHost.run(100);
            Thread.sleep(20);
        }
        assertEquals(asked, PullServer.asked);
    }

    /** Under the 10.0 style, a group whose unit the list sends in two parts (its pictures, then their count) is pulled whole. */
    @Test
    @Config(instrumentedPackages = PROCESS_TWO_PARTS)
    public void underThe10StyleAGroupSentInTwoPartsIsPulledWithItsCount() throws Exception {
        PullServer.g1InTwoParts = true;
        Application app = startWithServer(true);
        plugInFor10Pull(app);
        assertPulledPicturesAnswer(app);
        assertEquals(2, PictorialDataProxy.INSTANCE.getGroupsById("g1").get(0).getJsonData().getResourceNum());
    }

    /** The preload that the switch to the 10.0 style starts counts every picture it downloads as succeeded. */
    @Test
    @Config(instrumentedPackages = PROCESS_PRELOAD)
    public void theSwitchTo10PreloadCountsItsDownloadedPicturesAsSucceeded() throws Exception {
        startWithServer(true);
        Common.getInstance().getConfig().getHostCallback().syncSubscriptions();
        await(() -> state() != null && state().getTotalCount() > 0
                && state().getSucceededCount() + state().getFailedCount() == state().getTotalCount());
        PullState done = state();
        assertEquals(done.getImageIds().toString(), 0, done.getFailedCount());
        assertEquals(done.getTotalCount(), done.getSucceededCount());
    }

    private static PullState state() {
        return DownloadStateManager.getInstance().getStateSubject().getValue();
    }

    /** Plugs the phone in, which starts the 10.0 style's light-screen pull. */
    private static void plugInFor10Pull(Application app) {
        // the server's request rules let this pull go out at any hour (the built-in ones hold it back at night)
        RuleManager.INSTANCE.updateRules(PbRequestRuleRt.RequestRule.newBuilder().setVersion(1).addSmoothingRule(
                PbRequestRuleRt.RequestSmoothingRule.newBuilder().addResourceModule("v6/list?pullTriggerType=6").addSmoothingRule(
                        PbRequestRuleRt.SmoothingRule.newBuilder().setTimeRange("* * * * * ?").setPercentage(100))).build());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
    }

    /** Starts the app with the server; g1's show order in its list, if given. */
    private Application startWithServer(boolean style10, String... g1ShowOrder) throws Exception {
        UIControlUtil.cachedUIStyle = style10;
        Application app = DeviceHost.start(PictorialProvider.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Settings.System.putInt(app.getContentResolver(), "oplus_customize_pictorial_apply", 1);
        await(() -> Boolean.TRUE.equals(PictorialCore.getInitializedLiveData().getValue()));

        server = PullServer.start(g1ShowOrder);
        return app;
    }

    /** The keyguard's list has the first pulled group, its downloaded picture shared by the app's file provider. */
    private static void assertPulledPicturesAnswer(Application app) {
        String pulled = "g1|content://com.heytap.pictorial.data.provider.FileProvider/";
        await(() -> rows(app).toString().contains(pulled));
        assertTrue(rows(app).toString(), rows(app).toString().contains(pulled));
    }

    private static List<String> rows(Application app) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(IMAGE_LIST, null, "isLightFetch=1", null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                rows.add(cursor.getString(cursor.getColumnIndexOrThrow("groupId")) + "|" + cursor.getString(cursor.getColumnIndexOrThrow("fileUri")));
            }
        }
        return rows;
    }

    /** Lets the app's clock run until done, for at most 60 s. */
    private static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
    }
}
