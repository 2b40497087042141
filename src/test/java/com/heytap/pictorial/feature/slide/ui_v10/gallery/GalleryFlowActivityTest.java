/*
 * Checks two ways into the gallery. In the first, GalleryFlowActivity gets a one-picture DataList
 * in its intent extras, and its fragment's adapter must hold that very object. The second follows
 * the app's own path from the local PullServer's preload list. It converts the list's first group
 * to pictures and launches the gallery through its Launcher. It then polls until the two served
 * pictures show, and checks the count label and the two-column layout. Finally, tapping the second
 * picture must open the big-picture pager on that picture, which pages back and fills its page.
 */
package com.heytap.pictorial.feature.slide.ui_v10.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.repo.PictorialBaseRepo;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit;
import com.heytap.pictorial.data.model.protobuf.response.PbPreloadMixList;
import com.heytap.pictorial.init.ui.core.GlobalDataRepositoryTask;
import com.heytap.pictorial.service.DataList;
import com.heytap.pictorial.slide.R;
import com.heytap.pictorial.slidepicture.bigimg.details.GalleryBigImgDetailsActivity;
import com.heytap.struct.webservice.opb.OPbResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class GalleryFlowActivityTest {

    @Test
    public void showsTheGroupHandedOverInTheGalleryHeader() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        BasePictorialData picture = new BasePictorialData();
        picture.setImageId("img-1");
        picture.setGroupId("group-1");
        picture.setNewGroupId("group-1");
        DataList dataList = DataList.fromGroup(Collections.singletonList(picture));
        // As GalleryFlowActivity.launch puts them (the picture details' gallery entry).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryFlowActivity.class)
                .putExtra("referer", "refer_details")
                .putExtra("groupId", "group-1")
                .putExtra("group_info", dataList)
                .putExtra("show_number", "1");
        // setup() runs the activity through resume; the idle that follows runs work posted during
        // startup before the fragment is looked up.
        GalleryFlowActivity activity = Robolectric.buildActivity(GalleryFlowActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.gallery_container);
        assertTrue(fragment instanceof GalleryFlowFragment);
        RecyclerView list = fragment.getView().findViewById(R.id.gallery_flow_rv);
        GalleryFlowAdapter adapter = (GalleryFlowAdapter) list.getAdapter();
        // assertSame checks identity: the first item's data must be the very object put into the
        // DataList, not an equal copy.
        assertSame(picture, adapter.getItems().get(0).getData());
    }

    /**
     * Native graphics mode gives bitmaps real pixels, which showsServedPicture reads to tell
     * served images from placeholders.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTappedGroupsPicturesShowOnceWithTheirCountAndBitmapsAndATapOpensTheBigPictureOnThatPicture() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        HttpServer server = PullServer.start();
        // As the start does: the global picture repo, where the fetched pictures' media are looked up.
        new GlobalDataRepositoryTask().run();
        // The 10.0 slide's first group (g1, two pictures) as the app converts the server's list.
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        // Reads the raw response over HTTP; the wrapper's result field holds the preload list,
        // whose first bright-data entry's first item carries the group unit.
        byte[] answer = new URL(address + "/magazine/v10/preload/list").openStream().readAllBytes();
        PbGroupUnit.GroupUnit unit = PbPreloadMixList.PreloadMixList.parseFrom(OPbResponse.Response.parseFrom(answer).getResult())
                .getBrightData(0).getData(0).getGroupUnit();
        // Converts that unit as the app does, with a node-type function that returns REALTIME for
        // every group, a zero time and a key predicate that returns false for every key; .get(0)
        // takes the first converted group's pictures.
        List<BasePictorialData> pictures = PictorialBaseRepo.Companion.convertGroupUnits("magazine/v10/preload/list", "test",
                Collections.singletonList(unit), BusinessType.NORMAL, group -> ImageNodeType.REALTIME, 0L, null, key -> false)
                .get(0).getPictorials();
        // The launcher is called from a plain activity; the intent it starts is taken from that
        // activity's shadow and used to build the gallery.
        Activity slide = Robolectric.buildActivity(Activity.class).setup().get();
        // As GalleryImageViewHolderV10's gallery bar opens it.
        GalleryFlowActivity.Launcher.launch(slide, "refer_gallery_big_img", DataList.create(pictures), "");
        GalleryFlowActivity activity = Robolectric.buildActivity(GalleryFlowActivity.class,
                shadowOf(slide).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.gallery_flow_rv);
        GalleryFlowAdapter adapter = (GalleryFlowAdapter) list.getAdapter();
        // The server's group replaces the placeholders, and its pictures download: give them real time, up to 10 s.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && !(showsServedPicture(list, 1) && showsServedPicture(list, 2)); ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // PullServer.asked records the paths the server was asked for; the gallery must have
        // requested the group list.
        assertTrue(PullServer.asked.contains("/magzine/groupImage/getList"));
        // The header cell at position 0 must show the gallery_flow_count format filled with 2, the
        // number of served pictures.
        assertEquals(String.format(activity.getString(R.string.gallery_flow_count), 2),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_gallery_head_count)).getText().toString());
        // The header, each picture once with its own bitmap, two to a row, the footer.
        assertEquals(4, adapter.getItemCount());
        for (int position = 1; position <= 2; position++) {
            assertEquals("g1_" + position, adapter.getItems().get(position).getData().getImageId());
            assertTrue(showsServedPicture(list, position));
        }
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        View second = list.findViewHolderForAdapterPosition(2).itemView;
        // Two to a row: cell 1 has a height, both cells share a top edge, and cell 1's right edge
        // is at or before cell 2's left edge.
        assertTrue(first.getHeight() > 0 && first.getTop() == second.getTop() && first.getRight() <= second.getLeft());

        // Taps the second picture's image; the next activity the gallery starts must be
        // GalleryBigImgDetailsActivity.
        Touch.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_gallery_img));
        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryBigImgDetailsActivity.class.getName(), big.getComponent().getClassName());
        GalleryBigImgDetailsActivity bigPicture = Robolectric.buildActivity(GalleryBigImgDetailsActivity.class, big).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pages = bigPicture.findViewById(com.heytap.pictorial.slidepicture.R.id.img_view_pager);
        assertEquals(2, pages.getAdapter().getItemCount());
        // The tapped cell was the second picture, so the big-picture pager must open on index 1 of
        // its two pages.
        assertEquals(1, pages.getCurrentItem());
        pages.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, pages.getCurrentItem());
        // The picture fills its page.
        View picture = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.heytap.pictorial.slidepicture.R.id.iv);
        assertTrue(pages.getWidth() > 0 && picture.getWidth() == pages.getWidth() && picture.getHeight() == pages.getHeight());
        server.stop(0);
    }

    /** Whether the cell at that position shows the server's picture g1_<position> (each of its own colour), not the placeholder. */
    private static boolean showsServedPicture(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A holder not yet laid out, or an image that is not a bitmap yet, counts as not showing
        // the served picture.
        Drawable shown = holder == null ? null : ((ImageView) holder.itemView.findViewById(R.id.item_gallery_img)).getDrawable();
        if (!(shown instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        // Compares the centre pixel's RGB with the low 24 bits of the String hash of
        // "/pictures/g1_<position>.png" (for position 1, "/pictures/g1_1.png"); alpha is masked
        // off on both sides.
        return (bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xffffff)
                == (("/pictures/g1_" + position + ".png").hashCode() & 0xffffff);
    }
}
