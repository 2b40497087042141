/*
 * Opens each developer screen from the shared application and checks what it shows or does. The
 * tests cover the development list's rows and the activities three of them start, and the test
 * reminder that the push setting screen schedules. They also cover the group id that the preview
 * search stores, and where several screens place their content under the title bar. Layout checks
 * go through onScreen, which turns a view's screen position and size into a Rect, and
 * underTheTitleBar, which compares that Rect with the bar. Several tests first reset CommonMMKV
 * values or write files and preferences, because the screens read them while being set up.
 */
package com.heytap.pictorial.view.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.garberex.appcompat.searchview.COUISearchViewAnimate;
import com.dalreren.perftest.debug.ui.ApmActivity;
import com.heytap.pictorial.DebugActivity;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.notification.remind.TimedRemindManager;
import com.heytap.pictorial.operation.ui.activity.DevelopOperationActivity;
import com.heytap.pictorial.service.ITimedRemindService;
import com.heytap.pictorial.service.TimedRemindServiceImpl;
import com.heytap.pictorial.service.ui.ServiceLocator;
import com.heytap.pictorial.core.utils.PullLogUtil;
import com.heytap.pictorial.utils.XlogManagerUtil;
import com.heytap.pictorial.view.PullDayLogActivity;
import com.heytap.pictorial.view.PullImageLogActivity;
import com.heytap.pictorial.view.UploadXlogActivity;
import com.heytap.pictorial.view.developer.ad.AdInfoActivity;
import com.heytap.pictorial.view.developer.kkua.DebugKKUAActivity;
import com.heytap.pictorial.view.developer.preview.PreviewGroupActivity;
import com.heytap.pictorial.view.developer.push.PushSettingActivity;
import com.heytap.unified.assistant_tools.ui.activity.AssistantMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;


/** The developer options' screens, each opened as DevelopmentFragment opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DeveloperScreensTest {

    /**
     * JUnit makes a new instance for each test, so this field holds the application of the test
     * that is running.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void developmentListsItsOptionsAndOpensTheirScreens() {
        TestRoutes.screens();
        // A debug build shows the debug items' row.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        DevelopmentActivity activity = Robolectric.buildActivity(DevelopmentActivity.class,
                new Intent(app, DevelopmentActivity.class)).setup().get();
        // Idling commits the fragment transaction, so the fragment can be found by its container
        // id.
        ShadowLooper.idleMainLooper();
        DevelopmentFragment fragment = (DevelopmentFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.development_container);
        underTheTitleBar(activity, R.id.development_container);
        RecyclerView list = fragment.getListView();
        // The list's adapter is cast to h_2 to look up rows by preference key and to reach each
        // row's Preference.
        h_2 rows = (h_2) list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // The row's key is the failure message, so a row with an empty title is named in the
            // report.
            assertTrue(rows.getItem(i).getKey(), rows.getItem(i).getTitle().length() > 0);
        }

        assertEquals(DebugActivity.class.getName(), opened(activity, rows, "debug_items"));
        assertEquals(DevelopOperationActivity.class.getName(), opened(activity, rows, "develop_operation"));
        assertEquals(AssistantMainActivity.class.getName(), opened(activity, rows, "assistant_tools"));
    }

    /** Taps the row of the key and answers the activity that the intent it sent resolves to. */
    private static String opened(android.app.Activity activity, h_2 rows, String key) {
        // Preference adapters answer a negative position for an unknown key, so this assertion
        // names a row that is missing.
        int position = rows.getPreferenceAdapterPosition(key);
        assertTrue(key, position >= 0);
        // The click runs the preference's handler, and idling lets any posted start run before the
        // shadow is read.
        rows.getItem(position).performClick();
        ShadowLooper.idleMainLooper();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // Resolving through the package manager gives the target class even when the intent names
        // only an action; an intent that no manifest entry matches would make this null.
        return activity.getPackageManager().resolveActivity(sent, 0).activityInfo.name;
    }

    @Test
    public void pushSettingSchedulesTheTestReminder() throws Exception {
        TestRoutes.screens();
        // TimedRemindManager keeps the application of the process's start (in this JVM, that of the
        // first test that started the app): its alarms are read from that application's AlarmManager.
        Field held = TimedRemindManager.class.getDeclaredField("application");
        held.setAccessible(true);
        // get takes null because the field is static; the alarms are read from this application,
        // not from the current test's one.
        Application owner = (Application) held.get(null);
        // The main process serves the timed remind service (ServiceBinderFactory).
        ServiceLocator.putBinder(ITimedRemindService.class, new TimedRemindServiceImpl());
        PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class,
                new Intent(app, PushSettingActivity.class)).setup().get();
        // The title field opens prefilled with a fixed sample text.
        assertTrue(((EditText) activity.findViewById(R.id.et_title)).getText().toString().startsWith("通知title"));

        // The time is taken before the click, so alarms that other code set earlier, with older
        // trigger times, are filtered out below.
        long clicked = System.currentTimeMillis();
        activity.findViewById(R.id.bt_commit_timed).performClick();
        ShadowLooper.idleMainLooper();
        // The reminder begins ten seconds on: its alarm wakes PictorialAlarmReceiver then.
        // (Other parts of the app may hold alarms of their own: look for the reminder's.)
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // The loop keeps the last alarm, in scheduled order, that targets the receiver and
        // triggers no earlier than the click.
        for (ShadowAlarmManager.ScheduledAlarm scheduled
                : shadowOf(owner.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // Alarms set with a listener have no PendingIntent, so they are skipped before a saved
            // intent is read.
            Intent saved = scheduled.operation == null ? null : shadowOf(scheduled.operation).getSavedIntent();
            if (saved != null && saved.getComponent() != null && "com.heytap.pictorial.PictorialAlarmReceiver"
                    .equals(saved.getComponent().getClassName()) && scheduled.getTriggerAtMs() >= clicked) {
                alarm = scheduled;
            }
        }
        assertNotNull(alarm);
        // The reminder must trigger at least 10 000 ms after the click; for example, a click at 5
        // 000 ms allows a trigger of 15 000 ms or later.
        assertTrue(alarm.getTriggerAtMs() >= clicked + 10_000);
    }

    @Test
    public void previewGroupKeepsTheSearchedGroupId() {
        TestRoutes.screens();
        // Clearing the stored id makes the screen open on its default hint, which is checked
        // below.
        CommonMMKV.INSTANCE.writePreviewGroupId(null);
        PreviewGroupActivity activity = Robolectric.buildActivity(PreviewGroupActivity.class,
                new Intent(app, PreviewGroupActivity.class)).setup().get();
        COUISearchViewAnimate search = activity.findViewById(R.id.searchView_below_toolbar);
        assertEquals("请输入图组ID", String.valueOf(search.getQueryHint()));

        // Passing true submits the query, which runs the listener that stores the id.
        search.getSearchView().setQuery("g42", true);
        // The id searched is kept for the next visit and shown as the hint.
        assertEquals("g42", CommonMMKV.INSTANCE.readPreviewGroupId());
        assertEquals("g42", String.valueOf(search.getSearchView().getQueryHint()));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void previewGroupLaysTheListUnderTheSearchBar() {
        TestRoutes.screens();
        CommonMMKV.INSTANCE.writePreviewGroupId(null);
        PreviewGroupActivity activity = Robolectric.buildActivity(PreviewGroupActivity.class,
                new Intent(app, PreviewGroupActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        // The title bar, the search box under it, then the list and the no-content state under the bar.
        Rect title = onScreen(activity.findViewById(R.id.title_bar));
        Rect search = onScreen(activity.findViewById(R.id.searchView_below_toolbar));
        Rect bar = onScreen(activity.findViewById(R.id.preview_activity_bar));
        Rect list = onScreen(activity.findViewById(R.id.recycler_view));
        View state = activity.findViewById(R.id.state_layout);
        // isShown requires the view and every ancestor to be visible, not just the view itself.
        assertTrue(title.height() > 0 && search.height() > 0 && search.width() > 0 && state.isShown());
        // The bar's bottom must reach at least the search box's bottom, so the bar takes in the
        // box and everything below lies under both.
        assertTrue(search.top >= title.bottom && bar.bottom >= search.bottom);
        assertTrue(list.top >= bar.bottom && list.height() > 0);
        assertTrue(onScreen(state).top >= bar.bottom && onScreen(state).height() > 0);
        // The mask, the tips and the picture browser's frame wait hidden until they are needed.
        assertEquals(View.GONE, activity.findViewById(R.id.background_mask).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.search_tips).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.media_viewpager_parent).getVisibility());
    }

    /**
     * getLocationOnScreen fills x and y; for example, a 720 by 96 view at (0, 120) gives Rect(0,
     * 120, 720, 216).
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void adInfoShowsNoContentWithoutLocalAds() {
        TestRoutes.screens();
        AdInfoActivity activity = Robolectric.buildActivity(AdInfoActivity.class,
                new Intent(app, AdInfoActivity.class)).setup().get();
        // The list is already hidden right after setup, before any posted work runs.
        assertEquals(View.GONE, ((ListView) activity.findViewById(R.id.ad_info_list)).getVisibility());
        ShadowLooper.idleMainLooper();
        underTheTitleBar(activity, R.id.state_layout);
    }

    @Test
    public void developJumpListsItsLinksUnderTheTitleBar() {
        TestRoutes.screens();
        DevelopJumpActivity activity = Robolectric.buildActivity(DevelopJumpActivity.class,
                new Intent(app, DevelopJumpActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        underTheTitleBar(activity, R.id.tv_dp);
        // Each link's name, then its box, then its worded button, one under another.
        Rect name = onScreen(activity.findViewById(R.id.tv_dp));
        Rect box = onScreen(activity.findViewById(R.id.et_deeplink));
        TextView open = activity.findViewById(R.id.bt_dp);
        // length() is the button's text length, so a button with no label fails.
        assertTrue(box.top >= name.bottom && onScreen(open).top >= box.bottom && open.length() > 0);
    }

    /** The titled bar stands on top and the view stands under it, shown. */
    private static void underTheTitleBar(android.app.Activity activity, int id) {
        // The bar is looked up by one shared id, so each screen checked here must use that title
        // bar layout.
        View bar = activity.findViewById(R.id.title_bar);
        Rect content = onScreen(activity.findViewById(id));
        assertTrue(((TextView) bar.findViewById(R.id.title_bar_title_tv)).length() > 0);
        // A height above zero shows the views were laid out; content.top must not rise above the
        // bar's bottom edge.
        assertTrue(bar.getHeight() > 0 && content.top >= onScreen(bar).bottom && content.height() > 0);
    }

    @Test
    public void kkuaListsThePhoneModelsToImitate() {
        TestRoutes.screens();
        // Clearing the stored models puts the screen on its first-visit path, which writes the
        // full list again.
        CommonMMKV.INSTANCE.writeImitatePhoneModel(null);
        DebugKKUAActivity activity = Robolectric.buildActivity(DebugKKUAActivity.class,
                new Intent(app, DebugKKUAActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        // First visit: every model of the list is stored unchecked, so the system default is used.
        String firstModel = app.getResources().getStringArray(R.array.kkua_phone_model_list)[0];
        // The stored value is a JSON string, so the check looks for the first model's entry marked
        // false.
        assertTrue(CommonMMKV.INSTANCE.readImitatePhoneModel().contains("{\"" + firstModel + "\":false}"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first child of the recycler is the group row, whose text view names the model
        // currently in use.
        TextView group = list.getChildAt(0).findViewById(R.id.textView);
        assertEquals("机型(dv): 系统默认值", group.getText().toString());
        underTheTitleBar(activity, R.id.recyclerView);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void uploadXlogRefusesADayWithoutLogs() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        UploadXlogActivity activity = Robolectric.buildActivity(UploadXlogActivity.class,
                new Intent(app, UploadXlogActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        UploadXLogFragment fragment = (UploadXLogFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The summary of this preference must equal the folder that XlogManagerUtil reports.
        Preference folder = fragment.findPreference("upload_xlog_address");
        underTheTitleBar(activity, R.id.fragment_container);
        assertEquals(XlogManagerUtil.INSTANCE.getXlogFolder(), String.valueOf(folder.getSummary()));

        // Step 1 uploads today's logs; there are none in the log folder.
        activity.findViewById(R.id.buttonWidget).performClick();
        // The toast text is matched literally, so any change to the string resource's wording
        // breaks this check.
        assertEquals("当前日期下没有xlog文件，请重新选择日期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullLogsOpenTheChosenDay() throws Exception {
        TestRoutes.screens();
        // The instance is obtained before getLogDir is read; the file has to sit in that directory
        // for the screen to list it.
        PullLogUtil.getInstance();
        File dir = new File(PullLogUtil.Companion.getLogDir());
        // mkdirs creates the directory if it is missing, so the file can be written on a fresh
        // run.
        dir.mkdirs();
        File log = new File(dir, "pull_2026-12-13.log");
        try (FileWriter writer = new FileWriter(log)) {
            writer.write("10:00 pulled 12 images\n");
        }
        PullImageLogActivity activity = Robolectric.buildActivity(PullImageLogActivity.class,
                new Intent(app, PullImageLogActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The rows appear only after a load that idling alone does not finish, so each round also
        // sleeps; 50 rounds allow about 2.5 seconds.
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Each row of this list is itself a TextView holding a file name.
        TextView row = (TextView) list.getChildAt(0);
        assertEquals("pull_2026-12-13.log", row.getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullDayLogActivity.class.getName(), next.getComponent().getClassName());
        // The day screen gets the full path of the clicked file, not just its name.
        assertEquals(log.getAbsolutePath(), next.getStringExtra("log_name"));
    }

    @Test
    public void apmShowsThePerfReportCounts() {
        // What the perf SDK recorded: three block reports, no leak, no start-up time.
        app.getSharedPreferences("oapm_autotest_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("has_block", true).putInt("block_report", 3).commit();
        ApmActivity activity = Robolectric.buildActivity(ApmActivity.class,
                new Intent(app, ApmActivity.class)).setup().get();
        // The block line includes the count 3 taken from "block_report".
        assertEquals("已发现卡顿，上报 3 个", ((TextView) activity.findViewById(com.dalreren.perftest.R.id.block)).getText().toString());
        assertEquals("未发现内存泄漏", ((TextView) activity.findViewById(com.dalreren.perftest.R.id.leak)).getText().toString());
        // No start-up time was recorded, so the start-up line stays hidden.
        assertEquals(View.GONE, activity.findViewById(com.dalreren.perftest.R.id.startUp).getVisibility());
    }
}
