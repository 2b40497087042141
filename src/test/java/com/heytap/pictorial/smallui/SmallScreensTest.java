/*
 * Robolectric tests that build several small activities the way the app reaches them (a router
 * path, a launcher helper or a plain intent) and check what each shows or starts. Each test first
 * calls TestRoutes.screens(). Tests whose screen needs it also call TestRoutes.privacyAgreed().
 * Started activities are read back from the shadow of the starting activity. The main looper is
 * idled wherever posted work must run before an assertion. The dynamic-wallpaper main switch is a
 * static value, so it is reset after each test.
 */
package com.heytap.pictorial.smallui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.lehualock.common.leftwelcome.LeftWelcomePrivacyActivity;
import com.heytap.pictorial.R;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.mvvm.viewmodel.MediaViewModel;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.msgcenter.AllMsgWebViewActivity;
import com.heytap.pictorial.ui.media.list.MediaListActivity;
import com.heytap.pictorial.ui.media.list.MediaListAdapter;
import com.heytap.pictorial.ui.PictorialMediaPrivateActivity;
import com.heytap.pictorial.utils.AllMsgWebViewLauncher;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;
import com.heytap.pictorial.wallpaper.preview.WallPaperSpecialSlidePreviewActivity;
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutLauncherActivity;
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutPrivacyGuideActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.event.LeftWelcomePolicyEvent;

/** Small screens opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    /**
     * Runs after every test because MAIN_SWITCH_VALUE is static, so a value one test leaves would
     * otherwise carry into the next test in the same JVM.
     */
    @After
    public void forgetMainSwitch() {
        DynamicWallpaperChecker.MAIN_SWITCH_VALUE = null;
    }

    @Test
    public void leftWelcomePrivacyRouteShowsThePanelAndReportsTheRefusal() {
        TestRoutes.screens();
        Postcard postcard = ReadyGate.awaitInstance().build("/app/start_left_welcome_privacy");
        // The router's completion step fills in the postcard's destination, so the next assertion
        // checks which activity the path resolves to.
        LogisticsCenter.completion(postcard);
        assertEquals(LeftWelcomePrivacyActivity.class, postcard.getDestination());
        List<Boolean> results = new ArrayList<>();
        // Records each posted event's ok flag, so the test can check both how many events arrived
        // and their value.
        Observer<LeftWelcomePolicyEvent> observer = event -> results.add(event.getOk());
        LiveEventBus.get("EVENT_CLICK_POLICY", LeftWelcomePolicyEvent.class).observeForever(observer);
        // A forever observer stays registered until it is removed, so the finally block removes it
        // even when an assertion fails.
        try {
            LeftWelcomePrivacyActivity activity = Robolectric.buildActivity(LeftWelcomePrivacyActivity.class).setup().get();
            // The cast expects the latest dialog the shadow recorded to be the activity's
            // AlertDialog.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The refuse button stores "true", which finish posts as the result.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling after the click and again after finish lets the work posted to the main
            // looper run, so the event reaches the observer before the list is checked.
            ShadowLooper.idleMainLooper();
            activity.finish();
            ShadowLooper.idleMainLooper();
            // Exactly one event with ok true is expected; a second event or a false value fails
            // the list comparison.
            assertEquals(java.util.Collections.singletonList(true), results);
        } finally {
            LiveEventBus.get("EVENT_CLICK_POLICY", LeftWelcomePolicyEvent.class).removeObserver(observer);
        }
    }

    @Test
    public void allMsgWebViewFromItsLauncherIsTitledAllComments() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // A bare Activity hosts the launcher call, so the startActivity it makes is recorded by
        // the host's shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllMsgWebViewLauncher.INSTANCE.openAllMsgWebView(host, "https://example.invalid/all", null);
        // The same intent the launcher started then builds the web view activity, so its extras
        // reach that activity unchanged.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AllMsgWebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(AllMsgWebViewActivity.class, intent).setup().get();
        // The title is compared with the all_comment string resource read through the activity,
        // not with a literal.
        assertEquals(activity.getString(R.string.all_comment),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void specialSlidePreviewShowsItsTipWithoutFingerprint() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallPaperSpecialSlidePreviewActivity.class);
        Activity activity = Robolectric.buildActivity(WallPaperSpecialSlidePreviewActivity.class, intent).setup().get();
        // Idling lets layout and posted work finish, so visibility and the pager's child sizes are
        // settled before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_wallpaper_slide_preview_tip).getVisibility());
        // The fingerprint icon must be GONE, not merely INVISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_wallpaper_slide_preview_fingerprint).getVisibility());
        // The tip has words; each page's picture fills the pager, with no loading sign left over it.
        assertTrue(((android.widget.TextView) activity.findViewById(R.id.tv_wallpaper_slide_preview_tip)).length() > 0);
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.vp_wallpaper_browse);
        // ViewPager2's first child is its inner RecyclerView, and that view's first child is the
        // first page's view.
        View page = ((android.view.ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertEquals(pager.getWidth(), page.findViewById(R.id.img_item_preview_viewpager).getWidth());
        assertEquals(pager.getHeight(), page.findViewById(R.id.img_item_preview_viewpager).getHeight());
        // isShown is false when the progress view or any of its ancestors is not visible.
        assertFalse(page.findViewById(R.id.progress).isShown());
    }

    @Test
    public void shortcutLauncherWithTheSwitchOffAsksTheGuideAndClosesOnItsRefusal() {
        TestRoutes.screens();
        // Cleared here as well, so the launcher sees the switch unset rather than a value from an
        // earlier test.
        DynamicWallpaperChecker.MAIN_SWITCH_VALUE = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortcutLauncherActivity.class)
                .putExtra("launch_from", 1).putExtra("click_from", 0);
        ShortcutLauncherActivity activity = Robolectric.buildActivity(ShortcutLauncherActivity.class, intent).setup().get();
        // The guide must be started for a result; the recorded intent is reused in receiveResult
        // so the shadow pairs the reply with that request.
        Intent guide = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShortcutPrivacyGuideActivity.class.getName(), guide.getComponent().getClassName());
        // Delivers RESULT_CANCELED with no data as the guide's refusal, after which the activity
        // must be finishing.
        shadowOf(activity).receiveResult(guide, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mediaListFromTheCommentPageListsMediaUnderItsTitleBar() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // As PictorialCommentActivity.openMediaList starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaListActivity.class);
        // Built from a plain intent with no extras.
        MediaListActivity activity = Robolectric.buildActivity(MediaListActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.title_bar) instanceof TitleBar);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(list.getAdapter() instanceof MediaListAdapter);
        // Before the first page arrives only the load-state footer stands in the list.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Two quick taps on a media row open that media's page once. */
    @Test
    @Config(instrumentedPackages = "com.heytap.pictorial.smallui.MediaOpenSandbox")
    public void aQuickDoubleTapOnAMediaListRowOpensTheMediaPageOnce() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        MediaListActivity activity = Robolectric.buildActivity(MediaListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MediaListActivity.class)).setup().get();
        // The first page as the view model posts it: one media.
        MediaData media = new MediaData();
        media.setMediaId("m1");
        media.setName("Harbour views");
        // ViewModelProvider on the activity returns the MediaViewModel scoped to it, so setValue
        // reaches whatever observes that LiveData in the activity.
        new ViewModelProvider(activity).get(MediaViewModel.class).getAllMediasLivedata().setValue(Collections.singletonList(media));
        // Idling lets the adapter bind the new row, so position 0 has a view holder when it is
        // looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The two clicks run back to back with no looper idle between them, which is what makes
        // the tap quick.
        row.performClick();
        row.performClick();
        ShadowLooper.idleMainLooper();
        List<String> opened = new ArrayList<>();
        // Drains every started intent; the loop ends when getNextStartedActivity returns null.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            opened.add(started.getComponent().getClassName());
        }
        // Only one started activity, the media page, passes; two starts would leave two entries in
        // the list.
        assertEquals(Collections.singletonList(PictorialMediaPrivateActivity.class.getName()), opened);
    }
}
