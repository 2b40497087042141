/*
 * Exercises the exploration detail screen started in its own process via DeviceHost. The first
 * test passes in a three-picture set. It checks the title and that the controls fit on screen. It
 * then taps Apply and expects the shown picture stored in WallpaperRepo, and taps Subscribe and
 * expects SubscribeController to hold the content and the pull to reach the local server. Last it
 * opens the details panel and checks its vertical layout. The second test serves a 404 picture and
 * expects the error drawable with the spinner hidden. The page and shown helpers read the pager's
 * current page; await advances DeviceHost between polls.
 */
package com.heytap.pictorial.subscription.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyberia.haokan.lehualock.Touch;
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.DetailExamUrl;
import com.heytap.pictorial.core.bean.ExplorationModelContent;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.addlist.controller.SubscribeController;
import com.heytap.pictorial.subscription.ui.detail.utils.ExploreDetailFragment;
import com.heytap.pictorial.wallpaper.repo.WallpaperRepo;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The DeviceHost shadows and the instrumented UI sandbox package apply to every test here; lazy
 * application loading lets DeviceHost.start run before the application is created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.UI_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExploreDetailActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void showsTheSubscriptionItIsGiven() throws Exception {
        // The app starts in the page's own process, as the manifest gives it.
        DeviceHost.start(ExploreDetailActivity.class);
        TestRoutes.screens();
        HttpServer server = PullServer.start();
        // PullServer.asked is static and shared between tests, so it is cleared here, and the
        // later check only sees requests made by this test.
        PullServer.asked.clear();
        TestRoutes.privacyAgreed();
        // The user has the lock-screen magazine on.
        android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "oplus_customize_pictorial_apply", 1);
        // Picture URLs point at the local server's /pictures/ path on the port it actually bound.
        String pictures = "http://127.0.0.1:" + server.getAddress().getPort() + "/pictures/";
        // Id 12 and title "Seaside" are checked below, and the three pictures carry the ids "a",
        // "b" and "c" that the Apply check maps the current page to.
        ExplorationModelContent content = new ExplorationModelContent(
                12L, "Seaside", "Sea views", "Changes on every lock", 1, 1, null, Arrays.asList(
                        new DetailExamUrl(pictures + "e12_a.png", 0, null, false, "g-12", "a", null),
                        new DetailExamUrl(pictures + "e12_b.png", 0, null, false, "g-12", "b", null),
                        new DetailExamUrl(pictures + "e12_c.png", 0, null, false, "g-12", "c", null)), 0, 0, 0L, 0,
                false, 1, 0, 0, null, null, null);
        // As route /subscription/exploration_detail is opened from the wallpaper atlas card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreDetailActivity.class)
                .putExtra("subscriptionBean", content)
                .putExtra("lookOverAll", true)
                .putExtra("detail_page_referer", 1)
                .putExtra("series_page_referer", "7");
        // setup() runs create, start and resume, and the idle afterwards runs fragment
        // transactions and posted work so the detail fragment is attached.
        ExploreDetailActivity activity = Robolectric.buildActivity(ExploreDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment instanceof ExploreDetailFragment);
        TextView title = fragment.getView().findViewById(R.id.tv_title);
        assertEquals("Seaside", title.getText().toString());
        // A set of 3 pictures: the pager has height, and the title and both buttons lie on the screen.
        ViewGroup root = (ViewGroup) fragment.getView();
        // The pager must have height, otherwise the pictures could be inflated but not visible.
        assertTrue(root.findViewById(R.id.vp).getHeight() > 0);
        for (int id : new int[] {R.id.tv_title, R.id.btn_sub, R.id.btn_apply}) {
            View shown = root.findViewById(id);
            Rect box = new Rect(0, 0, shown.getWidth(), shown.getHeight());
            // Converts the view's own bounds into the root's coordinates; a bottom at most the
            // root height means the view ends on screen.
            root.offsetDescendantRectToMyCoords(shown, box);
            assertTrue(box.bottom <= root.getHeight());
        }

        // Once the shown picture has loaded, a finger on Apply adds it to the wallpapers, and Apply says so.
        TextView apply = root.findViewById(R.id.btn_apply);
        ViewPager2 pager = root.findViewById(R.id.vp);
        // Apply only acts on a loaded picture, so the test waits until the current page shows a
        // BitmapDrawable.
        await(() -> shown(pager) != null);
        // Maps the current page index to its picture's id: page 0 gives "wpi_a", page 2 gives
        // "wpi_c".
        String added = "wpi_" + "abc".charAt(pager.getCurrentItem());
        Touch.tap(apply);
        // Apply disables itself once the picture is added; the wait ends then, and its text must
        // read the added string.
        await(() -> !apply.isEnabled());
        assertEquals(activity.getString(R.string.series_wallpaper_added), apply.getText().toString());
        // Exactly one stored wallpaper with that image id shows the tap added the picture once.
        assertEquals(1, WallpaperRepo.INSTANCE.getWallpaperDao().getPicsByImageId(added).size());
        // A finger on Subscribe subscribes to it: the button shows the pull's progress, and the pull asks the server.
        COUIInstallLoadProgress subscribe = root.findViewById(R.id.btn_sub);
        Touch.tap(subscribe);
        // The controller must hold the tapped content, id 12, right after the tap.
        assertEquals(12L, (long) SubscribeController.INSTANCE.getCurrentContent().getId());
        // The progress text is checked with no idle, so the button must show "0%" as soon as it is
        // tapped.
        assertEquals("0%", subscribe.getText().toString());
        // The pull runs in the background; the wait ends once the server has logged the list
        // request, and the assertion after it reports a timeout.
        await(() -> PullServer.asked.contains("/magazine/v6/list"));
        assertTrue(PullServer.asked.contains("/magazine/v6/list"));
        // Stopped after the pull request is seen; the panel checks below need no network.
        server.stop(0);

        // The details panel: its bar, the full description under it, the subscribe button under that.
        ((ExploreDetailFragment) fragment).onClickDetail$pictorial();
        // The detail panel is added as a child fragment, so each top-level fragment's child
        // manager is searched for it.
        ShadowLooper.idleMainLooper();
        android.view.View panel = null;
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment inner : shown.getChildFragmentManager().getFragments()) {
                if (inner instanceof DetailPanelFragment) panel = inner.getView();
            }
        }
        android.view.View bar = panel.findViewById(R.id.toolbar);
        TextView desc = panel.findViewById(R.id.tv_desc_detail);
        android.view.View panelSubscribe = panel.findViewById(R.id.btn_sub);
        // The description must be non-empty, start at or below the toolbar's bottom, and the
        // subscribe button must start at or below the description's bottom.
        assertTrue(desc.length() > 0 && desc.getTop() >= bar.getBottom() && panelSubscribe.getTop() >= desc.getBottom());
        // The panel's subscribe button must be laid out and wider than half the panel.
        assertTrue(panelSubscribe.getHeight() > 0 && panelSubscribe.getWidth() > panel.getWidth() / 2);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aPictureThatFailsToLoadHidesItsSpinner() throws Exception {
        DeviceHost.start(ExploreDetailActivity.class);
        TestRoutes.screens();
        HttpServer server = PullServer.start();
        TestRoutes.privacyAgreed();
        // The set's one picture is no longer on the server: its download answers 404.
        String gone = "http://127.0.0.1:" + server.getAddress().getPort() + "/gone/e13_a.png";
        ExplorationModelContent content = new ExplorationModelContent(
                13L, "Lakes", "Lake views", "Changes on every lock", 1, 1, null, Arrays.asList(
                        new DetailExamUrl(gone, 0, null, false, "g-13", "a", null)), 0, 0, 0L, 0,
                false, 1, 0, 0, null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreDetailActivity.class)
                .putExtra("subscriptionBean", content).putExtra("lookOverAll", true);
        ExploreDetailActivity activity = Robolectric.buildActivity(ExploreDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        ViewPager2 pager = root.findViewById(R.id.vp);
        // The page shows the error picture once the download has failed; the spinner is gone with it.
        await(() -> page(pager) != null && ((ImageView) page(pager).findViewById(R.id.iv_bg)).getDrawable() instanceof ColorDrawable);
        // The wait ends at the deadline even when the condition is never met, so the state is
        // asserted again afterwards.
        assertTrue(((ImageView) page(pager).findViewById(R.id.iv_bg)).getDrawable() instanceof ColorDrawable);
        // The loading view must be GONE, not just hidden behind the error picture.
        assertEquals(View.GONE, page(pager).findViewById(R.id.ll_loading).getVisibility());
        server.stop(0);
    }

    /** The pager's current page, or null before it is laid out. */
    private static View page(ViewPager2 pager) {
        // ViewPager2's first child is its internal RecyclerView, so the current page is the holder
        // bound at the current item's adapter position.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    /** The picture the pager's current page shows, or null while it loads. */
    private static Bitmap shown(ViewPager2 pager) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        ImageView picture = holder == null ? null : holder.itemView.findViewById(R.id.iv_bg);
        // Only a BitmapDrawable counts as loaded; placeholder or error drawables of other types
        // give null.
        return picture != null && picture.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) picture.getDrawable()).getBitmap() : null;
    }

    /** Lets the app's clock run until done, for at most 15 s. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Returns without failing when the deadline passes, so each caller asserts the condition
        // itself afterwards.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances DeviceHost with 50 and sleeps 20 ms so work on real threads,
            // such as downloads, can finish.
            DeviceHost.run(50);
            Thread.sleep(20);
        }
    }
}
