/*
 * Builds ten small screens and bridge activities with the intents their callers use, after setUp
 * prepares routes and privacy consent. Screen tests drain the main looper and check layout with
 * onScreen, which turns a view into a screen rectangle, and with title, which also checks the
 * title is shown. Navigation is checked from the intents Robolectric records instead of launching
 * them. Bridge tests mainly check that the activity finishes after doing or refusing its one job.
 */
package com.heytap.pictorial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.garberex.appcompat.couiswitch.COUISwitch;
import com.heytap.pictorial.ForegroundHelpActivity;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.mcs.notification.PushBridgeActivity;
import com.heytap.pictorial.personal.PersonalEvenEnum;
import com.heytap.pictorial.reserve.ui.ReserveForSdkActivity;
import com.heytap.pictorial.ui.about.AboutMeActivity;
import com.heytap.pictorial.ui.about.OpenSourceNoticeActivity;
import com.heytap.pictorial.ui.help.HelpAndFeedBackActivity;
import com.heytap.pictorial.ui.help.HelpAndFeedBackFragment;
import com.heytap.pictorial.ui.personal.PersonalInformationActivity;
import com.heytap.pictorial.ui.personal.PersonalInformationDetailFragment;
import com.heytap.pictorial.ui.personal.PersonalInformationFragment;
import com.heytap.pictorial.ui.personal.PersonalInformationFragment2;
import com.heytap.pictorial.utils.PersonalizationSwitchHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The small settings screens and bridges, each opened the way its caller opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class UiScreensTest {

    @Before
    public void setUp() {
        // Runs before every test, so each screen starts with routes registered and consent given.
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
    }

    @Test
    public void aboutMeFromSettingsListsItsEntriesAndOpensTheOpenSourceNotice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutMeActivity.class)
                .putExtra("system_to_setting", true);
        AboutMeActivity activity = Robolectric.buildActivity(AboutMeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The fragment is found by container id and cast to the preference fragment base class,
        // which gives the test findPreference and getListView.
        com.garberex.appcompat.preference.COUIPreferenceFragment fragment =
                (com.garberex.appcompat.preference.COUIPreferenceFragment) activity.getSupportFragmentManager()
                        .findFragmentById(com.heytap.pictorial.R.id.fragment_container);
        assertNotNull(fragment.findPreference("privacy_policy"));
        // Advances the main looper clock by one second, so posted delayed work has run before
        // positions are read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The title bar stands at the top, the entries fill the page under it, one row each.
        Rect bar = onScreen(activity.findViewById(R.id.title_bar));
        Rect list = onScreen(fragment.getListView());
        // The list must start at or below the bar's bottom and be taller than the bar.
        assertTrue(bar.height() > 0 && list.top >= bar.bottom && list.height() > bar.height());
        View version = fragment.getListView().getChildAt(0);
        // Example: with a list 2400 pixels tall, the first row must be under 800 pixels, so more
        // than three children are laid out as separate rows instead of one stretched view.
        assertTrue(fragment.getListView().getChildCount() > 3 && version.getHeight() < list.height() / 3);
        // The summary's top may not be above the title's bottom, so the first row stacks its
        // summary under its title.
        assertTrue(onScreen(version.findViewById(android.R.id.summary)).top
                >= onScreen(version.findViewById(android.R.id.title)).bottom);
        Preference notice = fragment.findPreference("open_source_notice");
        notice.performClick();
        // The notice row must start the open source notice activity by class.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenSourceNoticeActivity.class.getName(), started.getComponent().getClassName());
        // Time is advanced between the two clicks, so the second click does not land right after
        // the first.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        fragment.findPreference("collect_personal_info_list").performClick();
        started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalInformationActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void helpAndFeedbackOpensTheFeedbackPageButNotTheOnlineServiceSignedOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpAndFeedBackActivity.class)
                .putExtra("system_to_setting", false);
        HelpAndFeedBackActivity activity = Robolectric.buildActivity(HelpAndFeedBackActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        HelpAndFeedBackFragment fragment = (HelpAndFeedBackFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.help_frament);
        assertFalse(activity.isSystemToSetting());
        // title also checks that the title view is shown and laid out, not only that it holds the
        // help text.
        assertEquals(activity.getString(R.string.lh_setting_help), title(activity));
        fragment.findPreference("jump_help_feedback").performClick();
        // The feedback page is an activity of the feedback library, checked by class name.
        assertEquals(com.customer.feedback.sdk.activity.FeedbackActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Not signed in: no online service page opens.
        fragment.findPreference("jump_online_service").performClick();
        // The feedback intent was already taken above, so null here means the second click started
        // nothing.
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void personalizedSettingRowTogglesAndSavesTheSwitch() {
        com.heytap.pictorial.utils.RalraRenSwitch.setRalraRen(0); // another test may leave children mode on
        // The switch is forced on first, so the screen must show it checked and one click must
        // turn it off.
        PersonalizationSwitchHelper.INSTANCE.setPersonalizationSwitchState(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalizedSettingActivity.class)
                .putExtra("system_to_setting", false);
        PersonalizedSettingActivity activity =
                Robolectric.buildActivity(PersonalizedSettingActivity.class, intent).setup().get();
        COUISwitch personalized = activity.findViewById(R.id.personalized_switch);
        // Read right after setup, before the looper drains, so the checked state comes from
        // creating the screen.
        assertTrue(personalized.isChecked());
        ShadowLooper.idleMainLooper();
        // Under the title bar, one row: the switch's name, then the switch at its end.
        Rect bar = onScreen(activity.findViewById(R.id.title_bar));
        Rect row = onScreen(activity.findViewById(R.id.ll_normal_data));
        TextView name = activity.findViewById(R.id.switch_title);
        assertTrue(bar.height() > 0 && row.top >= bar.bottom && name.length() > 0);
        // The switch must start at or right of the name's right edge and lie fully within the
        // row's rectangle.
        assertTrue(onScreen(personalized).left >= onScreen(name).right && row.contains(onScreen(personalized)));
        // The click goes to the row, not to the switch, so the row must pass it on both to the
        // switch and to the saved state checked below.
        activity.findViewById(R.id.ll_normal_data).performClick();
        assertFalse(personalized.isChecked());
        assertFalse(PersonalizationSwitchHelper.INSTANCE.isPersonalizationSwitchOn());
    }

    /**
     * Fails the test unless the title view is shown and has a laid-out width, then returns its
     * text; a title that exists but is hidden cannot pass.
     */
    private static String title(android.app.Activity activity) {
        TextView title = activity.findViewById(R.id.title_bar).findViewById(R.id.title_bar_title_tv);
        assertTrue(title.isShown() && title.getWidth() > 0);
        return title.getText().toString();
    }

    /**
     * Example: a view 200 by 50 whose top-left is at (10, 300) on screen gives Rect(10, 300, 210,
     * 350).
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void personalInformationOpensADetailPageAndBackReturnsToTheList() {
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // At start the back stack already holds one entry, the first list; each page opened below
        // adds one more.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        View bar = activity.findViewById(R.id.title_bar);
        View holder = activity.findViewById(com.heytap.pictorial.R.id.fragment_container);
        // These checks use the views' top and bottom within their parent, not screen positions.
        assertTrue(bar.getHeight() > 0 && holder.getTop() >= bar.getBottom() && holder.getHeight() > bar.getHeight());
        // The list offers the app's own collection, which opens its detail list.
        PersonalInformationFragment list = (PersonalInformationFragment) activity.getSupportFragmentManager().findFragmentById(com.heytap.pictorial.R.id.fragment_container);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // past the list's click throttle
        list.findPreference("jump_pictorial_collection").performClick();
        ShadowLooper.idleMainLooper();
        // Depth 2: the collection list now fills the same container that held the first list.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        // Each item it collects opens a page of five rows: what the app states it is for and where it is used.
        PersonalInformationFragment2 items = (PersonalInformationFragment2) activity.getSupportFragmentManager().findFragmentById(com.heytap.pictorial.R.id.fragment_container);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The device-model entry opens its detail page, whose title must be that item's name.
        items.findPreference("personal_device_model").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.personal_device_model), title(activity));
        androidx.recyclerview.widget.RecyclerView rows = ((PersonalInformationDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.heytap.pictorial.R.id.fragment_container)).getListView();
        // Each laid-out row gives its name, plus ": " and its value only when the summary is
        // shown, so a row with a hidden summary gives the name alone.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(android.R.id.title);
            TextView value = rows.getChildAt(i).findViewById(android.R.id.summary);
            shown.add(name.getText() + (value.isShown() ? ": " + value.getText() : ""));
        }
        // The first row is a header with no value, and the next four pair a label with the
        // purpose, the scene, the collection status and the collection time.
        assertEquals(List.of(activity.getString(R.string.personal_detail_information_title),
                activity.getString(R.string.personal_detail_purpose_of_usage_title) + ": " + PersonalEvenEnum.DEVICE_MODEL.getPurpose(),
                activity.getString(R.string.personal_detail_scenes_to_be_used_title) + ": " + PersonalEvenEnum.DEVICE_MODEL.getScene(),
                activity.getString(R.string.personal_detail_collection_status_title) + ": " + activity.getString(R.string.personal_detail_collection_status_summary, "0"),
                activity.getString(R.string.personal_detail_collection_time_title) + ": " + activity.getString(R.string.preference_personal_collection_time_7_day)), shown);
        // Three pages are stacked: the first list, the collection list and the detail page.
        assertEquals(3, activity.getSupportFragmentManager().getBackStackEntryCount());
        // Each navigateBack pops one level; after two the first list remains, and the activity
        // must not finish.
        activity.navigateBack();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.navigateBack();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void foregroundHelpClearsTheUnlockFlagAndCloses() {
        // The flag is set true first, so the assertion below shows that the activity cleared it.
        CommonMMKV.INSTANCE.writeIsUnlockAddWidget(true);
        // The intent names only an action and this package, so the resolve check confirms that the
        // manifest maps that action to ForegroundHelpActivity.
        Intent intent = new Intent("com.heytap.pictorial.ForegroundHelpActivity")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ForegroundHelpActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        ForegroundHelpActivity activity = Robolectric.buildActivity(ForegroundHelpActivity.class, intent).setup().get();
        // The flag is read right after setup, so it must be cleared while the activity is created
        // or resumed.
        assertFalse(CommonMMKV.unlockAddWidget());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushBridgeOpensThePushedPageAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushBridgeActivity.class)
                .putExtra("content", "{\"rule\":\"magzine_rule_view_page\",\"deepLinkUrl\":\"pictorial://open/detail\"}");
        PushBridgeActivity activity = Robolectric.buildActivity(PushBridgeActivity.class, intent).setup().get();
        // The pushed page is recorded during setup, so it is already there without idling the
        // looper.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("pictorial://open/detail"), started.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reserveForSdkAnswersFailureForAnInvalidStatus() {
        List<Integer> codes = new ArrayList<>();
        // The receiver posts to a handler on the main looper, so results reach the list only after
        // the looper is idled.
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                codes.add(resultCode);
            }
        };
        // The intent holds only the receiver and delay_open_from, with no status extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReserveForSdkActivity.class)
                .putExtra("result_receiver_key", receiver)
                .putExtra("delay_open_from", "com.example.game");
        ReserveForSdkActivity activity = Robolectric.buildActivity(ReserveForSdkActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Exactly one result, code 0, must arrive; no result or a second send fails the list
        // comparison.
        assertEquals(List.of(0), codes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void desktopIconRemoveShowsTheConfirmationAndCancelCloses() {
        DesktopIconRemoveActivity activity = Robolectric.buildActivity(DesktopIconRemoveActivity.class).setup().get();
        // dialog, titleView and cancelButton are read as fields, so the test relies on them
        // staying reachable from this package.
        assertTrue(activity.dialog.isShowing());
        assertEquals(activity.getString(R.string.desktop_icon_remove_title), activity.dialog.titleView.getText().toString());
        // The activity must close on cancel, which is checked after the looper drains posted work.
        activity.dialog.cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationBridgeWithoutALinkClosesAtOnce() {
        // link_type_int is 1 and no url extra is set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.heytap.pictorial.notification.remind.NotificationBridgeActivity.class).putExtra("link_type_int", 1);
        // No "url": the jump fails and the bridge finishes without opening anything.
        assertTrue(Robolectric.buildActivity(com.heytap.pictorial.notification.remind.NotificationBridgeActivity.class, intent)
                .setup().get().isFinishing());
    }

    @Test
    public void notUpdateDetectionListsTheChecksAndAnswersItsCaller() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The jumper is asked for the not-update-detection screen from a host, which records a
        // start-for-result call whose request code must be 120.
        new com.heytap.pictorial.ui.account.AccountSettingJumper().jump(host, false,
                com.heytap.pictorial.ui.account.AccountSettingJumper.TO_NOT_UPDATE_DETECTION_ACTIVITY, null, null);
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult sent =
                Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(120, sent.requestCode);
        // The recorded intent is replayed to build the detection activity as the host would have
        // launched it.
        Intent intent = sent.intent;
        NotUpdateDetectionActivity activity = Robolectric.buildActivity(NotUpdateDetectionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The fragment is found in container_view and must hold both check rows.
        WallpaperUpdateCheckFragment fragment = (WallpaperUpdateCheckFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container_view);
        assertNotNull(fragment.findPreference("wallpaper_update_check"));
        assertNotNull(fragment.findPreference("content_exception_diagnosis"));
        // finish is called directly, and the result code and the data extra are read after it, so
        // both must be set by then.
        activity.finish();
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertNotNull(Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("data"));
    }
}
