package com.heytap.pictorial.wallpaper.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.SubscriptionMMKV;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.feature.slide.stat.RefererStatReporter;
import com.heytap.pictorial.subscription.ui.detail.ExploreDetailFromSelectionActivity;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper._api.WallpaperService;
import com.heytap.pictorial.wallpaper.browse.BrowseDataHolder;
import com.heytap.pictorial.wallpaper.selection.fragment.LockScreenSelectionFragment;
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionAtlasViewHolder;
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionDailyViewHolder;
import com.heytap.pictorial.wallpaper.selection.viewholder.SubscriptionCardViewHolder;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LockScreenSelectionActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the app in the page's process, its server answering when asked for. */
    private void start(boolean answered) throws Exception {
        DeviceHost.start(LockScreenSelectionActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        if (answered) {
            server = PullServer.start();
        }
    }

    /** Opens the page as the keyguard does. */
    private static LockScreenSelectionActivity open() {
        Intent intent = new Intent("com.heytap.pictorial.action.START_SELECTION")
                .setClass(RuntimeEnvironment.getApplication(), LockScreenSelectionActivity.class);
        return Robolectric.buildActivity(LockScreenSelectionActivity.class, intent).setup().get();
    }

    @Test
    public void opensFromTheKeyguardWithTheSelectionPage() throws Exception {
        start(false);
        LockScreenSelectionActivity activity = open();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof LockScreenSelectionFragment);
        assertSame(activity, ((LockScreenSelectionFragment) shown).getSelectionActivity());
        // The slide group's entry stat service reported the keyguard selection referer (5).
        assertEquals("magazing_3", RefererStatReporter.INSTANCE.getRefererTag());
    }

    /** Lets the app's clock run until done, for at most 30 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
            Thread.sleep(20);
        }
    }

    /** The card of that type the page's list shows under that title, scrolling down to it; null if none. */
    private static <T extends RecyclerView.ViewHolder> T card(RecyclerView list, Class<T> type, String title) {
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
            DeviceHost.run(100);
            RecyclerView.ViewHolder found = list.findViewHolderForAdapterPosition(pos);
            if (type.isInstance(found) && title.equals(((TextView) found.itemView.findViewById(R.id.title)).getText().toString())) {
                return type.cast(found);
            }
        }
        return null;
    }

    /** Taps the second picture the card shows and returns the picture the browse screen opens on. */
    private static String tapSecond(LockScreenSelectionActivity activity, RecyclerView pictures) throws InterruptedException {
        await(() -> pictures.findViewHolderForAdapterPosition(1) != null && ((ImageView) pictures
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_view)).getDrawable() instanceof BitmapDrawable);
        View second = pictures.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((ImageView) second.findViewById(R.id.image_view)).getDrawable() instanceof BitmapDrawable);
        second.performClick();
        DeviceHost.run(300);
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallPaperBrowseFromSelectionActivity.class.getName(), browse.getComponent().getClassName());
        BasePictorialData picture = BrowseDataHolder.INSTANCE.getDataList().get(browse.getIntExtra("currentPos", -1));
        return picture.getImageId();
    }

    @Test
    public void listsTheDailyAndAtlasCardsWhosePicturesOpenTheBrowseScreen() throws Exception {
        start(true);
        // The first visit after the app's start loads its network stack, which may outlast the
        // page's 2 s wait for its answers; the cards are those of the next visit.
        LockScreenSelectionActivity first = open();
        await(() -> PullServer.asked.containsAll(Arrays.asList("/magazine/wallpaper/getContentPoolInfo", "/magazine/recommend/getHotIds")));
        first.finish();
        LockScreenSelectionActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // The daily card lists the three daily pictures.
        String dailyTitle = activity.getString(R.string.wallpaper_daily);
        await(() -> card(list, SelectionDailyViewHolder.class, dailyTitle) != null);
        RecyclerView dailyPictures = card(list, SelectionDailyViewHolder.class, dailyTitle).itemView.findViewById(R.id.daily_wallpaper_list);
        assertEquals(3, dailyPictures.getAdapter().getItemCount());
        assertEquals("wpi_d2", tapSecond(activity, dailyPictures));

        // The atlas card, under the atlas's name.
        await(() -> card(list, SelectionAtlasViewHolder.class, "Atlas 7") != null);
        RecyclerView atlasPictures = card(list, SelectionAtlasViewHolder.class, "Atlas 7").itemView.findViewById(R.id.atlas_wallpaper_list);
        assertEquals("wpi_a2", tapSecond(activity, atlasPictures));
    }

    @Test
    public void theWallpaperCardShowsTheUsersWallpaperBesideTheRecentCardAndATapOpensTheWallpapers() throws Exception {
        start(false);
        // A wallpaper of the user's own, added through the app's wallpaper service as the add screens do.
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sel_wp.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageData item = new ImageData("sel_wp", "sel_group");
        item.setDownType(ImageNodeType.INVALID);
        item.setMDisLikeData(Collections.emptyList());
        item.setPath(image.getPath());
        assertTrue(((WallpaperService) ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation()).insertImage(item, image.getPath()));

        LockScreenSelectionActivity activity = open();
        View recent = activity.findViewById(R.id.cl_recent);
        View card = activity.findViewById(R.id.cl_wallpaper);
        ImageView picture = activity.findViewById(R.id.iv_wallpaper_default);
        // The card keeps the address of the picture it has loaded: the wallpaper's copy.
        await(() -> String.valueOf(picture.getTag()).endsWith("/sel_wp.png"));
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        // The two cards stand side by side, as wide, the picture filling its card.
        assertTrue(card.getLeft() > recent.getRight());
        assertEquals(recent.getWidth(), card.getWidth());
        assertEquals(card.getWidth(), picture.getWidth());
        assertEquals(card.getHeight(), picture.getHeight());

        Touch.tap(picture);
        DeviceHost.run(700);
        assertEquals(WallPaperFromSelectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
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

    /** Whether the view lies wholly inside the card, both read in window coordinates. */
    private static boolean inside(View view, View card) {
        int[] at = new int[2];
        int[] cardAt = new int[2];
        view.getLocationInWindow(at);
        card.getLocationInWindow(cardAt);
        return view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= cardAt[0] && at[1] >= cardAt[1]
                && at[0] + view.getWidth() <= cardAt[0] + card.getWidth() && at[1] + view.getHeight() <= cardAt[1] + card.getHeight();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void inTheSubscriptionModeEachColumnCardShowsItsPicturesUnderItsWordsAndATapOpensIt() throws Exception {
        start(true);
        SubscriptionMMKV.INSTANCE.setCurrentSubMode$pictorial(1);
        try {
            // As for the cards above: the first visit loads the network stack, the next one shows the server's columns.
            LockScreenSelectionActivity first = open();
            await(() -> PullServer.asked.contains("/magazine/exploration/getInfo"));
            first.finish();
            LockScreenSelectionActivity activity = open();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            SubscriptionCardViewHolder[] found = new SubscriptionCardViewHolder[1];
            await(() -> {
                for (int pos = 0; found[0] == null && pos < list.getAdapter().getItemCount(); pos++) {
                    list.scrollToPosition(pos);
                    DeviceHost.run(100);
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
                    if (holder instanceof SubscriptionCardViewHolder && "Mountains".equals(
                            ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString())) {
                        found[0] = (SubscriptionCardViewHolder) holder;
                    }
                }
                return found[0] != null;
            });
            View card = found[0].itemView;
            View pictures = card.findViewById(R.id.card_switch);
            View title = card.findViewById(R.id.tv_title);
            View update = card.findViewById(R.id.tv_update);
            // The column's pictures fill the card; its name and update words lie over their bottom, one under the other.
            assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
            assertEquals(card.getWidth(), pictures.getWidth());
            assertEquals(card.getHeight(), pictures.getHeight());
            assertTrue(inside(title, card) && inside(update, card) && apart(title, update));
            assertTrue(title.getTop() > card.getHeight() / 2 && update.getTop() > title.getTop());

            // A finger on the card opens the column's page.
            Touch.tap(title);
            DeviceHost.run(300);
            assertEquals(ExploreDetailFromSelectionActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // At the top, the recent and wallpaper cards stand side by side, each about half the page wide.
            list.scrollToPosition(0);
            DeviceHost.run(300);
            View recent = activity.findViewById(R.id.cl_recent);
            View wallpaper = activity.findViewById(R.id.cl_wallpaper);
            View area = (View) recent.getParent();
            assertTrue(recent.isShown() && recent.getWidth() > area.getWidth() * 2 / 5 && wallpaper.getWidth() == recent.getWidth());
            assertTrue(apart(recent, wallpaper) && wallpaper.getRight() <= area.getWidth());
        } finally {
            SubscriptionMMKV.INSTANCE.setCurrentSubMode$pictorial(0);
        }
    }
}
