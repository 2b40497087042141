package com.heytap.pictorial.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.lehualock.Touch;
import com.garberex.appcompat.floatingactionbutton.COUIFloatingButtonLabel;
import com.google.gson.Gson;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.SubscriptionMMKV;
import com.heytap.pictorial.core.bean.ExplorationModelContent;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.subscription.ui.addlist.AddSubscriptionListActivity;
import com.heytap.pictorial.wallpaper._api.WallpaperService;
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity;
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils;
import com.heytap.pictorial.wallpaper.main.add.AddWallpaperTabActivity;
import com.heytap.pictorial.wallpaper.main.special.WallpaperSpecialFragment;
import com.heytap.pictorial.wallpaper.preview.WallPaperSpecialSlidePreviewActivity;
import com.heytap.pictorial.wallpaper.ui.guide.WallerPaperGuideFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallpaper home screen and its two variants, each opened by its route: they open on the
 * wallpaper guide, and past it the home screen lists the wallpapers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WallPaperActivityTest {

    private static WallPaperActivity open(String path, Intent extras) {
        DeviceHost.start(WallPaperActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build(path);
        LogisticsCenter.completion(postcard);
        @SuppressWarnings("unchecked")
        Class<? extends WallPaperActivity> cls = (Class<? extends WallPaperActivity>) postcard.getDestination();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
        // The version controller is a process-wide singleton that another test may have read at
        // another value: read the Android R default (3) again, as a device without the setting has.
        android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                "pictorial_keyguard_decouping_version", 3);
        app.ralraren.VersionController.getInstance().readVersionFromSettings();
        // The switch values are cached process-wide, and a switch that another test turned on skips
        // the guide: read them again from this test's (empty) settings, as on a first start.
        com.heytap.pictorial.utils.DynamicWallpaperChecker.clearFlags();
        WallPaperActivity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment guide(WallPaperActivity activity) {
        // SDK 35 counts as the first decoupling version and the keyguard is the default one, so the
        // screen goes straight to the wallpaper guide (not the auto-play guide), which opens its guide dialog.
        Fragment guide = activity.getSupportFragmentManager().findFragmentByTag("WallerPaperGuideFragment");
        assertTrue(guide instanceof WallerPaperGuideFragment);
        assertTrue(guide.isAdded());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return guide;
    }

    @Test
    public void homeRouteShowsTheGuideWhoseIgnoreClosesTheScreen() {
        // As ShortcutMyFragment and WallpaperServiceImp open it: the route with no extras.
        WallPaperActivity activity = open("/pictorial/wallpaper_home", new Intent());
        assertEquals(WallPaperActivity.class, activity.getClass());
        guide(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.tool_bar).getVisibility());

        // "Ignore" leaves the guide without going on to the wallpaper pages: the screen closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonignore).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeRouteListsTheWallpapersAddedAfterTheGuide() throws IOException {
        WallPaperActivity activity = open("/pictorial/wallpaper_home", new Intent());
        // A wallpaper added through the app's wallpaper service, as the add screens do.
        File image = new File(activity.getFilesDir(), "wp_home.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageData item = new ImageData("wp_home", "wp_group");
        item.setDownType(ImageNodeType.REALTIME);
        item.setMediaId("wp_media");
        item.setOldGroupId("");
        item.setNewGroupId("");
        item.setNewImageId("");
        item.setMDisLikeData(Collections.emptyList());
        item.setPath(image.getPath());
        WallpaperService service = (WallpaperService) ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation();
        assertTrue(service.insertImage(item, image.getPath()));

        // "Open" goes on from the guide to the wallpaper pages, whose "mine" row lists the wallpapers.
        guide(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        DeviceHost.run(1000);
        RecyclerView mine = activity.findViewById(R.id.wallpaper_content);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertTrue(mine.getChildCount() >= 1);
    }

    @Test
    public void pastTheGuideThePreviewButtonShowsItsPictureAndOpensTheSlidePreview() {
        WallPaperActivity activity = open("/pictorial/wallpaper_home", new Intent());
        // the button shows while the wallpaper recommendation is on (another test's "Ignore" turns it off)
        SingleChoiceDialogUtils.INSTANCE.saveChoiceDialogValue(1, false, "SWITCH_FROM_CLICK_RECOMAND");
        guide(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        DeviceHost.run(1000);
        COUIFloatingButtonLabel preview = activity.findViewById(R.id.wallpaper_preview);
        assertNotNull(preview.getChildFloatingButton().getDrawable());
        // it floats at the bottom end, clear of the page's edges
        View page = (View) preview.getParent();
        assertTrue(preview.getRight() < page.getWidth() && preview.getBottom() < page.getHeight());
        // the guide's "Open" started the system settings first
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier starts are not the button's
        }
        Touch.tap(preview.getChildFloatingButton());
        assertEquals(WallPaperSpecialSlidePreviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsRouteShowsTheGuidePageWithItsPrivacyLinks() {
        // As WallpaperProxyActivity forwards system settings: open-from 4 and system_to_setting.
        Intent extras = new Intent().putExtra("wallpaper_open_from_key", 4).putExtra("system_to_setting", true);
        WallPaperActivity activity = open("/pictorial/wallpaper_from_setting", extras);
        assertEquals(WallpaperFromSettingActivity.class, activity.getClass());
        guide(activity);

        // The guide page's summary names both links (user agreement and privacy policy).
        TextView summary = ShadowDialog.getLatestDialog().findViewById(com.heytap.pictorial.common_ui.R.id.summary);
        String text = summary.getText().toString();
        assertTrue(text, text.contains(activity.getString(com.heytap.pictorial.common_ui.R.string.guide_fragment_privacy_user_link_text)));
        assertTrue(text, text.contains(activity.getString(com.heytap.pictorial.common_ui.R.string.guide_fragment_privacy_personal_link_text)));
        assertFalse(activity.isFinishing());
    }

    /**
     * A new user's home: three pictures of their own added through the app's wallpaper service, as
     * the add screens do, then "Open" on the guide goes on to the wallpaper pages.
     */
    private static WallPaperActivity homeWithThreeWallpapers() throws IOException {
        WallPaperActivity activity = open("/pictorial/wallpaper_home", new Intent());
        WallpaperService service = (WallpaperService) ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation();
        for (int i = 0; i < 3; i++) {
            File image = new File(activity.getFilesDir(), "own_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ImageData item = new ImageData("own_" + i, "own_group_" + i);
            item.setDownType(ImageNodeType.INVALID);
            item.setMDisLikeData(Collections.emptyList());
            item.setPath(image.getPath());
            assertTrue(service.insertImage(item, image.getPath()));
        }
        guide(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        DeviceHost.run(1000);
        return activity;
    }

    /** Taps the mine row's first wallpaper (the row's position 0 is the add entry) and returns the screen it starts. */
    private static Intent tapFirstWallpaper(WallPaperActivity activity) {
        RecyclerView mine = activity.findViewById(R.id.wallpaper_content);
        mine.scrollToPosition(1);
        DeviceHost.run(100);
        mine.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aTappedWallpaperStartsTheBrowseScreen() throws IOException {
        Intent browse = tapFirstWallpaper(homeWithThreeWallpapers());
        assertEquals(WallpaperBrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(0, browse.getIntExtra("currentPos", -1));
    }

    /** The wallpapers the home's mine row lists (its position 0 is the add entry); the app's caches keep those of earlier tests too. */
    private static int listed(WallPaperActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.wallpaper_content)).getAdapter().getItemCount() - 1;
    }

    @Test
    public void theBrowseScreenShowsAndPagesTheWallpapers() throws IOException {
        WallPaperActivity home = homeWithThreeWallpapers();
        int wallpapers = listed(home);
        WallpaperBrowseActivity browse = Robolectric.buildActivity(WallpaperBrowseActivity.class, tapFirstWallpaper(home)).setup().get();
        DeviceHost.run(500);
        ViewPager2 pager = browse.findViewById(R.id.vp_wallpaper_browse);
        assertTrue(wallpapers >= 3);
        assertEquals(wallpapers, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        // The pager fills the window; paged to the third, it shows it.
        View window = browse.getWindow().getDecorView();
        assertEquals(window.getWidth(), pager.getWidth());
        assertEquals(window.getHeight(), pager.getHeight());
        pager.setCurrentItem(2, false);
        DeviceHost.run(100);
        View third = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView;
        assertEquals(2, pager.getCurrentItem());
        assertEquals(0, third.getLeft());
        assertEquals(window.getWidth(), third.getWidth());
        // The user's own wallpaper can be deleted: the delete button shows, with its word.
        TextView delete = browse.findViewById(R.id.browse_btn_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(browse.getString(R.string.delete), delete.getText().toString());
    }

    @Test
    public void theMineTitleCountsTheWallpapers() throws IOException {
        WallPaperActivity home = homeWithThreeWallpapers();
        String title = ((TextView) home.findViewById(R.id.wallpaper_title)).getText().toString();
        assertTrue(listed(home) >= 3);
        assertTrue(title, title.endsWith(" " + listed(home) + "/100"));
    }

    /** Whether the view lies wholly inside the card, both read in window coordinates. */
    private static boolean inside(View view, View card) {
        int[] at = new int[2];
        int[] cardAt = new int[2];
        view.getLocationInWindow(at);
        card.getLocationInWindow(cardAt);
        return view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= cardAt[0] && at[1] >= cardAt[1]
                && at[0] + view.getWidth() <= cardAt[0] + card.getWidth() && at[1] + view.getHeight() <= cardAt[1] + card.getHeight();
    }

    /** Whether two views share no pixel, read in window coordinates. */
    private static boolean apart(View a, View b) {
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        return at[0] + a.getWidth() <= bt[0] || bt[0] + b.getWidth() <= at[0]
                || at[1] + a.getHeight() <= bt[1] || bt[1] + b.getHeight() <= at[1];
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void inTheSubscriptionModeTheHomeShowsTheAtlasAndDiscoverCardsWithTheirWordsInside() {
        WallPaperActivity activity = open("/pictorial/wallpaper_home", new Intent());
        // A user who subscribed to a column: the home shows its atlas card and the discover-more card.
        SubscriptionMMKV.INSTANCE.saveCurrentSubscription$pictorial(new Gson().fromJson(
                "{\"id\":1,\"title\":\"Mountains\",\"description\":\"Peaks at dawn\"}", ExplorationModelContent.class));
        SubscriptionMMKV.INSTANCE.setCurrentSubMode$pictorial(1);
        // a user with the wallpaper recommendation on (another test's "Ignore" turns it off)
        SingleChoiceDialogUtils.INSTANCE.saveChoiceDialogValue(1, false, "SWITCH_FROM_CLICK_RECOMAND");
        try {
            guide(activity);
            ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
            DeviceHost.run(1000);
            RecyclerView cards = activity.findViewById(R.id.atlas_recycler_view);

            // The atlas card: its carousel fills the card's width, the column's name and words under it.
            View atlas = cards.findViewHolderForAdapterPosition(0).itemView;
            View cover = atlas.findViewById(R.id.cover_content);
            TextView title = atlas.findViewById(R.id.tv_title);
            TextView words = atlas.findViewById(R.id.tv_content_des);
            assertEquals("Mountains", title.getText().toString());
            assertEquals("Peaks at dawn", words.getText().toString());
            assertEquals(atlas.getWidth(), cover.getWidth());
            assertTrue(inside(cover, atlas) && inside(title, atlas) && inside(words, atlas));
            assertTrue(apart(cover, title) && apart(title, words));

            // The discover-more card: its words, cover and arrow each in a place of their own.
            cards.scrollToPosition(1);
            DeviceHost.run(100);
            View discover = cards.findViewHolderForAdapterPosition(1).itemView;
            View[] parts = {discover.findViewById(R.id.explore_more), discover.findViewById(R.id.explore_more_content),
                    discover.findViewById(R.id.first_cover_pic), discover.findViewById(R.id.start_explore_more)};
            for (int i = 0; i < parts.length; i++) {
                assertTrue(String.valueOf(i), inside(parts[i], discover));
                for (int j = i + 1; j < parts.length; j++) {
                    assertTrue(i + " " + j, apart(parts[i], parts[j]));
                }
            }
            // A finger on its words opens the subscription list.
            while (shadowOf(activity).getNextStartedActivity() != null) {
                // the guide's "Open" started the system settings first
            }
            Touch.tap(parts[0]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(AddSubscriptionListActivity.class.getName(), started.getComponent().getClassName());
        } finally {
            SubscriptionMMKV.INSTANCE.setCurrentSubMode$pictorial(0);
            SubscriptionMMKV.INSTANCE.clearCurrentSubscription$pictorial();
        }
    }

    @Test
    public void theSpecialPageShownAgainListsEachModeOnce() {
        WallPaperActivity activity = open("/pictorial/wallpaper_home", new Intent());
        guide(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        DeviceHost.run(1000);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("WallpaperSpecialFragment");
        assertTrue(page instanceof WallpaperSpecialFragment);
        // one select-mode row and one mode content row
        assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // The user goes to the add screen (as the auto-play guide's link sends them) and comes back:
        // the home shows the guide again, and its "Open" shows the same page again.
        activity.launchAddWallpaper();
        Intent add;
        do {
            add = shadowOf(activity).getNextStartedActivity();
        } while (!AddWallpaperTabActivity.class.getName().equals(add.getComponent().getClassName()));
        shadowOf(activity).receiveResult(add, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        guide(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        DeviceHost.run(1000);
        assertSame(page, activity.getSupportFragmentManager().findFragmentByTag("WallpaperSpecialFragment"));
        assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
