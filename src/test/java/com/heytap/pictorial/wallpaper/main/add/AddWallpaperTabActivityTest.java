package com.heytap.pictorial.wallpaper.main.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.PhotoStore;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.WallPaperActivity;
import com.heytap.pictorial.wallpaper._api.WallpaperService;
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity;
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils;
import com.heytap.pictorial.wallpaper.ui.GalleryActivity;
import com.heytap.pictorial.wallpaper.ui.GalleryPreviewActivity;
import com.heytap.pictorial.wallpaper.utils.WallpaperInfoCache;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddWallpaperTabActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static Bundle tabArguments(Intent intent) {
        AddWallpaperTabActivity activity = Robolectric.buildActivity(AddWallpaperTabActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("AddWallpaperTabActivity");
        assertTrue(fragment instanceof AddWallpaperTabFragment);
        assertTrue(fragment.isAdded());
        return fragment.requireArguments();
    }

    @Test
    public void hostsTheAddTabsWithTheOriginItWasOpenedFrom() {
        DeviceHost.start(AddWallpaperTabActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // As NewWallpaperSettingFragment opens it: origin 8.
        Intent fromSetting = new Intent(RuntimeEnvironment.getApplication(), AddWallpaperTabActivity.class)
                .putExtra("system_to_setting", false)
                .putExtra("wallpaper_open_from_key", 8);
        Bundle args = tabArguments(fromSetting);
        assertEquals(8, args.getInt("key_open_from"));
        assertNull(args.getString("key_open_from_deep"));

        // A deep link naming a channel: origin 6, whatever the int extra says.
        Intent fromChannel = new Intent(RuntimeEnvironment.getApplication(), AddWallpaperTabActivity.class)
                .setData(Uri.parse("pictorial://wallpaper?openFrom=push"))
                .putExtra("wallpaper_open_from_key", 8);
        assertEquals(6, tabArguments(fromChannel).getInt("key_open_from"));
    }

    /** Lets the app's clock run until done, for at most 30 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
            Thread.sleep(20);
        }
    }

    /** The view's place in the window. */
    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The view shows with a size and lies wholly above the other. */
    private static void above(View upper, View lower) {
        Rect a = place(upper);
        Rect b = place(lower);
        assertTrue(a + " " + b, !a.isEmpty() && !b.isEmpty() && a.bottom <= b.top);
    }

    /** The list's first item shows the server's picture of that path (PullServer colours each picture by its path). */
    private static boolean showsPicture(RecyclerView list, String path) {
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        ImageView picture = first == null ? null : first.itemView.findViewById(R.id.image_view);
        if (picture == null || picture.getWidth() == 0 || picture.getHeight() == 0 || !(picture.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        int colour = path.hashCode() & 0xffffff;
        // The pictures are decoded as RGB 565: each channel within a step of it.
        return Math.abs(Color.red(pixel) - Color.red(colour)) < 9 && Math.abs(Color.green(pixel) - Color.green(colour)) < 9
                && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 9;
    }

    /** The wallpapers the home's mine row lists (its position 0 is the add entry). */
    private static int listed(WallPaperActivity home) {
        return ((RecyclerView) home.findViewById(R.id.wallpaper_content)).getAdapter().getItemCount() - 1;
    }

    /**
     * The wallpaper home, started with the app in its :ui process and the server's tabs, showing
     * two pictures of the user's own (2/100) past its guide's "Open".
     */
    private ActivityController<WallPaperActivity> openHome() throws Exception {
        DeviceHost.start(WallPaperActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        server = PullServer.start();
        // Two pictures of the user's own, added through the app's wallpaper service; adding them
        // turned the recommendation off, which the user turns on again (a closed home takes no taps).
        WallpaperService service = (WallpaperService) ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation();
        for (int i = 0; i < 2; i++) {
            File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "own_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ImageData item = new ImageData("own_" + i, "own_group_" + i);
            item.setDownType(ImageNodeType.INVALID);
            item.setMDisLikeData(Collections.emptyList());
            item.setPath(image.getPath());
            assertTrue(service.insertImage(item, image.getPath()));
        }
        SingleChoiceDialogUtils.INSTANCE.saveChoiceDialogValue(1, false, "SWITCH_FROM_CLICK_RECOMAND");
        Postcard postcard = ReadyGate.awaitInstance().build("/pictorial/wallpaper_home");
        LogisticsCenter.completion(postcard);
        ActivityController<WallPaperActivity> homeScreen = Robolectric.buildActivity(WallPaperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        DeviceHost.run(1000);
        while (shadowOf(homeScreen.get()).getNextStartedActivity() != null) {
            // the guide's "Open" started the system settings first
        }
        return homeScreen;
    }

    @Test
    // The :ui process's own sandbox: its start (the lehua part's main handler among it) runs afresh.
    @Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = "com.heytap.pictorial.wallpaper.main.add.AddSandbox")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHomesAddTileShowsTheServersTabsAndAPictureTappedThereIsAdded() throws Exception {
        ActivityController<WallPaperActivity> homeScreen = openHome();
        WallPaperActivity home = homeScreen.get();
        int before = listed(home);
        assertEquals(2, before);

        // The mine row's add tile opens the add page.
        RecyclerView mine = home.findViewById(R.id.wallpaper_content);
        Touch.tap(mine.findViewHolderForAdapterPosition(0).itemView);
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(AddWallpaperTabActivity.class.getName(), add.getComponent().getClassName());
        // As on a device, the page that opens another stops only once the other shows.
        homeScreen.pause();
        ActivityController<AddWallpaperTabActivity> addPage = Robolectric.buildActivity(AddWallpaperTabActivity.class, add).setup();
        homeScreen.stop();
        AddWallpaperTabActivity page = addPage.get();
        RecyclerView tabs = page.findViewById(R.id.wallpaper_tab_list);
        // The server's two tabs, then the built-in one.
        await(() -> tabs.getAdapter().getItemCount() == 3 && tabs.getChildCount() == 3);
        assertEquals(3, tabs.getAdapter().getItemCount());

        // Title bar, photo entry, tab strip and pages stand one under the other; the loading words are gone.
        View photo = page.findViewById(R.id.add_wallpaper_photo);
        ViewPager2 pager = page.findViewById(R.id.viewpager);
        above(page.findViewById(R.id.tool_bar), photo);
        above(photo, tabs);
        above(tabs, pager);
        assertEquals(page.getString(R.string.add_wallpaper_photo_btn_text), ((TextView) page.findViewById(R.id.title)).getText().toString());
        View stateLayout = ((View) photo.getParent().getParent()).findViewById(R.id.state_layout);
        assertEquals(View.GONE, stateLayout.getVisibility());
        // Each tab is as wide as its name, side by side in the strip.
        for (int i = 0; i < 3; i++) {
            View tab = tabs.findViewHolderForAdapterPosition(i).itemView;
            View name = tab.findViewById(R.id.label_text);
            assertTrue(name.getWidth() > 0 && tab.getWidth() == name.getWidth() && tab.getHeight() > 0 && tab.getHeight() <= tabs.getHeight());
        }
        assertEquals("Daily", ((TextView) tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.label_text)).getText().toString());
        assertTrue(tabs.getChildAt(0).getRight() <= tabs.getChildAt(1).getLeft());

        // The content pool tab shows its pictures; so does the atlas tab once its tab is tapped.
        RecyclerView pool = page.findViewById(R.id.content_pool_recyclerView);
        await(() -> showsPicture(pool, "/pictures/t1.png"));
        assertTrue(showsPicture(pool, "/pictures/t1.png"));
        above(tabs, pool);
        Touch.tap(tabs.findViewHolderForAdapterPosition(1).itemView);
        await(() -> page.findViewById(R.id.atlas_wallpaper_list) != null
                && showsPicture(page.findViewById(R.id.atlas_wallpaper_list), "/pictures/a1.png"));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView atlas = page.findViewById(R.id.atlas_wallpaper_list);
        assertTrue(showsPicture(atlas, "/pictures/a1.png"));
        assertEquals("Atlas 7", ((TextView) page.findViewById(R.id.atlas_recyclerView).findViewById(R.id.title)).getText().toString());

        // A tap on the atlas's first picture opens the browse page.
        Touch.tap(atlas.findViewHolderForAdapterPosition(0).itemView);
        DeviceHost.run(700);
        assertEquals(WallpaperBrowseActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // So does the Daily tab's first picture; there "Browse add wallpaper" adds it, and back
        // home the home counts it.
        Touch.tap(tabs.findViewHolderForAdapterPosition(0).itemView);
        DeviceHost.run(700);
        assertEquals(0, pager.getCurrentItem());
        Touch.tap(pool.findViewHolderForAdapterPosition(0).itemView);
        DeviceHost.run(700);
        Intent browse = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaperBrowseActivity.class.getName(), browse.getComponent().getClassName());
        addPage.pause();
        ActivityController<WallpaperBrowseActivity> browsePage = Robolectric.buildActivity(WallpaperBrowseActivity.class, browse).setup();
        addPage.stop();
        DeviceHost.run(500);
        // The user leaves the app a moment and comes back before adding.
        browsePage.pause().stop();
        browsePage.restart().resume();
        TextView addButton = browsePage.get().findViewById(R.id.browse_btn_add);
        assertEquals(browsePage.get().getString(R.string.browse_add_wallpaper), addButton.getText().toString());
        Touch.tap(addButton);
        await(() -> addButton.getVisibility() == View.GONE);
        // Back twice to the home.
        browsePage.pause();
        addPage.restart().resume();
        browsePage.stop().destroy();
        addPage.pause();
        homeScreen.restart().resume();
        addPage.stop().destroy();
        await(() -> listed(home) > before);
        assertEquals(before + 1, listed(home));
    }

    /** The view shows with a size and lies wholly left of the other, on its row. */
    private static void beside(View left, View right) {
        Rect a = place(left);
        Rect b = place(right);
        assertTrue(a + " " + b, !a.isEmpty() && !b.isEmpty() && a.right <= b.left && a.top < b.bottom && b.top < a.bottom);
    }

    /** Where the crop area draws its picture, in the window. */
    private static RectF drawn(ImageView picture) {
        RectF shown = new RectF(picture.getDrawable().getBounds());
        picture.getImageMatrix().mapRect(shown);
        Rect area = place(picture);
        shown.offset(area.left, area.top);
        return shown;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = "com.heytap.pictorial.wallpaper.main.add.PhotoSandbox")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePhotoEntryAsksForThePhotosAndAddsTwoPickedInTheGalleryOneCroppedFirst() throws Exception {
        ActivityController<WallPaperActivity> homeScreen = openHome();
        WallPaperActivity home = homeScreen.get();
        int before = listed(home);
        // The phone's photo store: four photos in two albums, the newest a wide one.
        PhotoStore.install();
        PhotoStore.take("Pictures/Trips/", "hill.jpg", 200, 400, Color.GREEN);
        PhotoStore.take("Pictures/Trips/", "lake.jpg", 200, 400, Color.BLUE);
        PhotoStore.take("DCIM/Camera/", "tree.jpg", 200, 400, Color.YELLOW);
        String wide = PhotoStore.take("DCIM/Camera/", "sea.jpg", 400, 200, Color.RED).getPath();

        // The home's add tile, then the add page's photo entry: the system asks for the photos,
        // the user allows, and the gallery opens.
        RecyclerView mine = home.findViewById(R.id.wallpaper_content);
        Touch.tap(mine.findViewHolderForAdapterPosition(0).itemView);
        Intent add = shadowOf(home).getNextStartedActivity();
        homeScreen.pause();
        ActivityController<AddWallpaperTabActivity> addPage = Robolectric.buildActivity(AddWallpaperTabActivity.class, add).setup();
        homeScreen.stop();
        Touch.tap(addPage.get().findViewById(R.id.add_wallpaper_photo));
        // (the latest first)
        Intent open = shadowOf(addPage.get()).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(addPage.get()).getNextStartedActivity().getAction());
        addPage.pause();
        ActivityController<GalleryActivity> galleryPage = Robolectric.buildActivity(GalleryActivity.class, open).setup();
        addPage.stop();
        GalleryActivity gallery = galleryPage.get();
        RecyclerView grid = gallery.findViewById(R.id.gallery_list);
        Spinner albums = gallery.findViewById(R.id.spinner);
        await(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4 && albums.getAdapter().getCount() == 3);
        assertEquals(4, grid.getChildCount());
        // "All photos", then the two albums.
        assertEquals(3, albums.getAdapter().getCount());

        // The title bar: Cancel, the title and Add on one row above the album picker; the strip
        // below holds none of the preview page's Crop and Add.
        TextView cancel = gallery.findViewById(R.id.tv_cancel);
        TextView title = gallery.findViewById(R.id.tv_select_pic_title);
        TextView addButton = gallery.findViewById(R.id.tv_add);
        assertEquals(gallery.getString(R.string.cancel), cancel.getText().toString());
        assertEquals(gallery.getString(R.string.wallpaper_select_pic), title.getText().toString());
        assertEquals("Add", addButton.getText().toString());
        beside(cancel, title);
        beside(title, addButton);
        above(title, albums);
        assertEquals(View.GONE, gallery.findViewById(R.id.ll_crop).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.ll_add).getVisibility());

        // The newest photo, opened in the preview and cropped there.
        Touch.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent preview = shadowOf(gallery).getNextStartedActivity();
        galleryPage.pause();
        ActivityController<GalleryPreviewActivity> previewPage = Robolectric.buildActivity(GalleryPreviewActivity.class, preview).setup();
        galleryPage.stop();
        GalleryPreviewActivity previewing = previewPage.get();
        ViewPager2 pager = previewing.findViewById(R.id.vp_gallery_preview);
        await(() -> WallpaperInfoCache.INSTANCE.getCropInfo(wide) != null);
        ImageView shown = pager.findViewById(R.id.img_item_preview_viewpager);
        // The picture fills the page.
        assertEquals(place(pager), place(shown));
        assertTrue(drawn(shown).contains(new RectF(place(pager))));
        RectF uncropped = drawn(shown);
        Touch.tap(previewing.findViewById(R.id.ll_crop));
        ImageView cropArea = previewing.findViewById(R.id.crop_area);
        View frame = previewing.findViewById(R.id.crop_frame);
        View done = previewing.findViewById(R.id.btn_confirm);
        await(() -> frame.getVisibility() == View.VISIBLE && place(done).bottom <= place(pager).bottom && !place(done).isEmpty());
        // The picture covers the crop frame; cancel and done show at the bottom.
        Rect frameRect = place(frame);
        assertTrue(frameRect + " " + place(pager), !frameRect.isEmpty() && place(pager).contains(frameRect));
        RectF inside = new RectF(frameRect);
        // (inside the frame's line)
        inside.inset(2, 2);
        assertTrue(drawn(cropArea) + " " + frameRect, drawn(cropArea).contains(inside));
        beside(previewing.findViewById(R.id.btn_cancel), done);
        assertTrue(((ImageView) done).getDrawable() != null);
        // The finger moves the picture to its right part and keeps that crop.
        RectF start = drawn(cropArea);
        Touch.drag(cropArea, -200);
        assertTrue(drawn(cropArea).left < start.left);
        Touch.tap(done);
        DeviceHost.run(500);
        assertEquals(View.GONE, cropArea.getVisibility());
        // The preview shows the kept part, and the cropped photo is picked.
        await(() -> drawn((ImageView) pager.findViewById(R.id.img_item_preview_viewpager)).left < uncropped.left);
        assertTrue(drawn((ImageView) pager.findViewById(R.id.img_item_preview_viewpager)).left < uncropped.left);
        assertTrue(((CheckBox) previewing.findViewById(R.id.image_check)).isChecked());

        // Back in the gallery a finger picks a second photo; the title bar's Add adds both.
        previewing.onBackPressed();
        assertTrue(previewing.isFinishing());
        previewPage.pause();
        shadowOf(gallery).receiveResult(preview, Activity.RESULT_CANCELED, null);
        galleryPage.restart().resume();
        previewPage.stop().destroy();
        await(() -> grid.findViewHolderForAdapterPosition(2) != null);
        Touch.tap(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check_view));
        assertEquals(2, gallery.getCheckedCount());
        assertEquals(gallery.getResources().getQuantityString(R.plurals.wallpaper_select_items, 2, 2), title.getText().toString());
        Touch.tap(addButton);
        await(() -> gallery.getCheckedCount() == 0);
        assertEquals(0, gallery.getCheckedCount());

        // Cancel, back to the add page and on to the home, which counts the two.
        Touch.tap(cancel);
        assertTrue(gallery.isFinishing());
        addPage.restart().resume();
        galleryPage.pause().stop().destroy();
        addPage.pause();
        homeScreen.restart().resume();
        addPage.stop().destroy();
        await(() -> listed(home) == before + 2);
        assertEquals(before + 2, listed(home));
    }
}
