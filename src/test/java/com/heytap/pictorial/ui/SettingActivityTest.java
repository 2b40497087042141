/*
 * Both tests reach the settings activity through the class named by the other-function service and
 * build it with create, start and resume. The looper is then drained so the guide can make its
 * choice. In the first test the list is laid out by hand so rows can be clicked through their view
 * holders, and started intents are read back from Robolectric's record. In the second, the guide's
 * sheet is taken from the latest shown dialog.
 */
package com.heytap.pictorial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.mainapp._api.IOtherFunctionService;
import com.heytap.pictorial.utils.DeviceStateUtils2;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;
import com.heytap.pictorial.view.developer.DevelopmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen, opened as the lock-screen selection page opens it: an intent for the class
 * that the other-function service (OtherFunctionServiceImpl, /mainapp/other_function) names, with
 * system_to_setting false. Not opened from the system, the guide hands straight over to the
 * settings page, which lists its rows under its title; the mobile-data row's switch changes its
 * setting, and three title taps show the developer options' row.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void openedFromTheAppTheGuideGivesWayToTheSettingPage() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IOtherFunctionService service = ReadyGate.awaitInstance().navigation(IOtherFunctionService.class);
        // The intent is started from a host so that Robolectric records it; the activity is then
        // built from the recorded intent, as the system would deliver it.
        host.startActivity(new Intent(host, service.getSettingActivityClass())
                .putExtra("system_to_setting", false)
                .putExtra("referer", "lock_screen_selection"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // create, start and resume are called one by one; unlike setup(), this skips postCreate
        // and visible.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();

        // With the looper drained, the guide fragment must already be gone from the manager, not
        // just hidden.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("guide_fragment"));
        Fragment setting = activity.getSupportFragmentManager().findFragmentByTag("setting_fragment");
        assertTrue(String.valueOf(setting), setting instanceof SettingMainFragment);
        // The settings fragment must sit in the setting_container view, taken from the main-app
        // resources.
        assertEquals(com.heytap.pictorial.mainapp.R.id.setting_container, setting.getId());
        assertEquals(View.VISIBLE, activity.getTitleBar().getVisibility());
        assertEquals(activity.getString(R.string.setting_page_title),
                ((TextView) activity.getTitleBar().findViewById(R.id.title_bar_title_tv)).getText().toString());

        // The adapter is cast to h_2 for getPreferenceAdapterPosition, which gives a negative
        // value for a key with no row; that is why presence is checked with >= 0 and absence with
        // < 0.
        RecyclerView list = ((SettingMainFragment) setting).getListView();
        h_2 rows = (h_2) list.getAdapter();
        assertTrue(rows.getPreferenceAdapterPosition(activity.getString(R.string.mine_pref_switch_key)) >= 0);
        assertTrue(rows.getPreferenceAdapterPosition(activity.getString(R.string.pref_key_carousel)) >= 0);
        int mobileData = rows.getPreferenceAdapterPosition(activity.getString(R.string.pref_key_mobile_data_pictorial_support));
        assertTrue(mobileData >= 0);
        // Mobile data starts off, so the later check proves the click turned it on instead of
        // finding it already on.
        assertFalse(DeviceStateUtils2.isMobileDataOn(activity));
        // The list is measured and laid out by hand at 1080 by 20000 pixels so that every row gets
        // a bound view holder; without a layout, findViewHolderForAdapterPosition would find no
        // holder and itemView would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(mobileData).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceStateUtils2.isMobileDataOn(activity));

        // The developer options stay hidden until the title bar is tapped three times within 5 s;
        // their row then opens the developer options' screen.
        assertTrue(rows.getPreferenceAdapterPosition("development_options") < 0);
        // The three taps run with no looper time between them, so they fall inside the time
        // window.
        for (int i = 0; i < 3; i++) activity.getTitleBar().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The position is read again from the same adapter, which must now hold the new row.
        int developer = rows.getPreferenceAdapterPosition("development_options");
        assertTrue(developer >= 0);
        // The list is laid out again because a row was added, and a holder for the new position
        // exists only after a fresh layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(developer).itemView;
        assertEquals("Developer options", ((TextView) row.findViewById(android.R.id.title)).getText().toString());
        row.performClick();
        // The row's intent is resolved through the package manager, so the check holds whether the
        // intent names a class or an action.
        Intent developerOptions = shadowOf(activity).getNextStartedActivity();
        assertEquals(DevelopmentActivity.class.getName(),
                activity.getPackageManager().resolveActivity(developerOptions, 0).activityInfo.name);
    }

    @Test
    public void backOnTheGuideSheetDismissesItAsTheActivityFinishes() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Both switches off, so the guide opens its sheet.
        for (String key : new String[] {DynamicWallpaperChecker.MAIN_SWITCH_KEY, DynamicWallpaperChecker.LINKED_SWITCH_KEY,
                "swipe_left_display_content"}) {
            DynamicWallpaperChecker.resetSwitchCache(key);
        }
        IOtherFunctionService service = ReadyGate.awaitInstance().navigation(IOtherFunctionService.class);
        // Unlike the first test, no system_to_setting or referer extra is set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), service.getSettingActivityClass());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the most recently shown dialog, which must be the guide's sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        // Both a down and an up event are sent because a dialog acts on back at key up, after a
        // tracked key down.
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertFalse(sheet.isShowing());
    }
}
