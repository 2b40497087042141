package com.heytap.pictorial.view.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.garberex.appcompat.searchview.COUISearchViewAnimate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.service.ITimedRemindService;
import com.heytap.pictorial.service.TimedRemindServiceImpl;
import com.heytap.pictorial.service.ui.ServiceLocator;
import com.heytap.pictorial.view.developer.ad.AdInfoActivity;
import com.heytap.pictorial.view.developer.preview.PreviewGroupActivity;
import com.heytap.pictorial.view.developer.push.PushSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** The developer options' screens, each opened as DevelopmentFragment opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DeveloperScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushSettingSchedulesTheTestReminder() {
        TestRoutes.screens();
        // The main process serves the timed remind service (ServiceBinderFactory).
        ServiceLocator.putBinder(ITimedRemindService.class, new TimedRemindServiceImpl());
        PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class,
                new Intent(app, PushSettingActivity.class)).setup().get();
        assertTrue(((EditText) activity.findViewById(R.id.et_title)).getText().toString().startsWith("通知title"));

        long clicked = System.currentTimeMillis();
        activity.findViewById(R.id.bt_commit_timed).performClick();
        ShadowLooper.idleMainLooper();
        // The reminder begins ten seconds on: its alarm wakes PictorialAlarmReceiver then.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertTrue(alarm.getTriggerAtMs() >= clicked + 10_000);
        assertEquals("com.heytap.pictorial.PictorialAlarmReceiver",
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void previewGroupKeepsTheSearchedGroupId() {
        TestRoutes.screens();
        CommonMMKV.INSTANCE.writePreviewGroupId(null);
        PreviewGroupActivity activity = Robolectric.buildActivity(PreviewGroupActivity.class,
                new Intent(app, PreviewGroupActivity.class)).setup().get();
        COUISearchViewAnimate search = activity.findViewById(R.id.searchView_below_toolbar);
        assertEquals("请输入图组ID", String.valueOf(search.getQueryHint()));

        search.getSearchView().setQuery("g42", true);
        // The id searched is kept for the next visit and shown as the hint.
        assertEquals("g42", CommonMMKV.INSTANCE.readPreviewGroupId());
        assertEquals("g42", String.valueOf(search.getSearchView().getQueryHint()));
    }

    @Test
    public void adInfoShowsNoContentWithoutLocalAds() {
        TestRoutes.screens();
        AdInfoActivity activity = Robolectric.buildActivity(AdInfoActivity.class,
                new Intent(app, AdInfoActivity.class)).setup().get();
        assertEquals(View.GONE, ((ListView) activity.findViewById(R.id.ad_info_list)).getVisibility());
    }
}
