package com.cyberia.haokan.lehualock.business.release_works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.LehuaServer;
import com.cyberia.haokan.lehualock.Touch;

import com.cyberia.haokan.lehualock.business.main.MainActivity;
import com.cyberia.haokan.lehualock.business.release_works.filterimg.FilterPage;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPage;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;
import com.google.protobuf.ByteString;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;
/**
 * The release screen as TopicActivity opens it: the album page is the root of its page stack, an
 * album with nothing in it shows the no-content state, and back on the root leaves the screen;
 * back with a page stacked on it (the filter page, no filter chosen) closes that page only; a
 * finger publishes the album's pictures through the filter and release pages to the server, and the
 * main screen's home page tells its OK or its refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReleaseWorksActivityTest {

    @Test
    public void opensOnTheAlbumAndAnEmptyAlbumShowsNoContent() throws Exception {
        DeviceHost.start(ReleaseWorksActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseWorksActivity.class)
                .putExtra("topic_id", "7").putExtra("topic_name", "sea");
        ReleaseWorksActivity activity = open(intent);

        SelectPage select = activity.getSelectPage();
        assertSame(select, activity.pageContainer.getTopView());
        for (int i = 0; i < 100 && select.promptHelper.emptyView.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, select.promptHelper.emptyView.getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheStackedPageFirst() {
        DeviceHost.start(ReleaseWorksActivity.class);
        ReleaseWorksActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ReleaseWorksActivity.class));
        ArrayList<SelectPagePojo> picked = new ArrayList<>();
        picked.add(new SelectPagePojo());
        FilterPage filter = new FilterPage(activity);
        filter.setup(activity, picked, null);
        activity.getSelectPage().startPage(filter);
        assertSame(filter, activity.pageContainer.getTopView());

        activity.onBackPressed();
        assertSame(activity.getSelectPage(), activity.pageContainer.getTopView());
        assertEquals(View.VISIBLE, activity.getSelectPage().getVisibility());
        assertFalse(activity.isFinishing());
    }

    /** On a phone-sized screen, under the square preview, the album's pictures take a tap: the first is picked. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void anAlbumPictureTakesATap() throws Exception {
        DeviceHost.start(ReleaseWorksActivity.class);
        Robolectric.setupContentProvider(Album.class, "media");
        ReleaseWorksActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ReleaseWorksActivity.class));
        RecyclerView grid = activity.getSelectPage().findViewById(R.id.recycleview);
        for (int i = 0; i < 100 && grid.getChildCount() == 0; i++) {
            DeviceHost.run(50);
            Thread.sleep(20);
        }
        // The first touch only closes the ratio tip, shown on a first visit; the second picks the picture.
        Touch.tap(grid.getChildAt(0));
        Touch.tap(grid.getChildAt(0));

        assertTrue(activity.findViewById(R.id.tv_next).isSelected());
        assertEquals("1", ((TextView) ((ViewGroup) grid.getChildAt(0)).getChildAt(1)).getText().toString());
    }

    /**
     * The publish path as a finger takes it, with the main screen open, on pictures the album
     * holds: two picked, next, the filter page's next, then the release page shows their
     * thumbnails; a title and a text typed, a tap on publish sends them with both pictures to the
     * server, and on its OK the home page says so and drops the upload row.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void aPublishedWorkReachesTheServerAndLeavesTheHomePage() throws Exception {
        ViewGroup rows = openMainScreen();
        LehuaServer server = new LehuaServer().answer("/v1/card/release", ByteString.EMPTY);
        try {
            String success = RuntimeEnvironment.getApplication().getString(R.string.lh_release_success);
            publish(success);
            String request = server.requests.get(server.requests.size() - 1);
            assertTrue(request.startsWith("/v1/card/release ") && request.contains("Sea at dawn") && request.contains("Two shots")
                    && request.contains("name=\"topicId\"\r\nContent-Length: 1\r\n\r\n7\r\n"));
            assertEquals(3, request.split("name=\"files\"; filename=").length);
            DeviceHost.run(200);
            assertEquals(0, rows.getChildCount());
        } finally {
            server.stop();
        }
    }

    /** The server refuses the work: the home page says why, and its row shows the failure. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void aRefusedWorkShowsTheFailure() throws Exception {
        ViewGroup rows = openMainScreen();
        LehuaServer server = new LehuaServer().refuse("/v1/card/release", "Title taken");
        try {
            publish("Title taken");
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lh_toast_release_failed),
                    ((TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /** The main screen, opened as the app starts it; gives back its home page's upload strip. */
    private static ViewGroup openMainScreen() {
        DeviceHost.start(MainActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.getMainPage().getHomePage().findViewById(R.id.progress_layout);
    }

    /** A finger publishes two of the album's pictures to topic 7, then the app runs until it shows this toast. */
    private static void publish(String toast) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album");
        dir.mkdirs();
        for (int i = 1; i <= 3; i++) {
            ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, "p" + i + ".jpg"));
        }
        Album.dir = dir.getPath();
        Robolectric.setupContentProvider(Album.class, "media");
        ReleaseWorksActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ReleaseWorksActivity.class)
                .putExtra("topic_id", "7").putExtra("topic_name", "sea"));
        RecyclerView grid = activity.getSelectPage().findViewById(R.id.recycleview);
        for (int i = 0; i < 100 && grid.getChildCount() < 2; i++) {
            DeviceHost.run(50);
            Thread.sleep(20);
        }
        Touch.tap(grid.getChildAt(0));
        Touch.tap(grid.getChildAt(0));
        DeviceHost.run(700);
        Touch.tap(grid.getChildAt(1));
        Touch.tap(activity.getSelectPage().findViewById(R.id.tv_next));
        for (int i = 0; i < 300 && !(activity.pageContainer.getTopView() instanceof FilterPage); i++) {
            DeviceHost.run(50);
            Thread.sleep(20);
        }
        // a tap on next within 500 ms of the last one is taken as that one repeated
        DeviceHost.run(500);
        Touch.tap(activity.pageContainer.getTopView().findViewById(R.id.tv_next));
        View release = activity.pageContainer.getTopView();
        RecyclerView thumbs = release.findViewById(R.id.recycleview);
        for (int i = 0; i < 300 && (thumbs.getChildCount() < 2 || ((ImageView) thumbs.getChildAt(1)).getDrawable() == null); i++) {
            DeviceHost.run(50);
            Thread.sleep(20);
        }
        assertTrue(((ImageView) thumbs.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        ((TextView) release.findViewById(R.id.tv_title)).setText("Sea at dawn");
        ((TextView) release.findViewById(R.id.tv_desc)).setText("Two shots");

        Touch.tap(release.findViewById(R.id.tv_release));
        assertTrue(activity.isFinishing());
        for (int i = 0; i < 300 && !toast.equals(ShadowToast.getTextOfLatestToast()); i++) {
            DeviceHost.run(50);
            Thread.sleep(20);
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The phone's album: three pictures in one folder. */
    public static class Album extends ContentProvider {
        static String dir = "/sdcard/DCIM";

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor pictures = new MatrixCursor(projection);
            for (int i = 1; i <= 3; i++) {
                pictures.addRow(new Object[]{i, dir + "/p" + i + ".jpg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                        "b1", "Camera", 1000, 64, 64, 0, 100 - i, "image/jpeg"});
            }
            return pictures;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static ReleaseWorksActivity open(Intent intent) {
        return Robolectric.buildActivity(ReleaseWorksActivity.class, intent).setup().get();
    }
}
