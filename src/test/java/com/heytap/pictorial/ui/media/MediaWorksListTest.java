/*
 * Opens the media home page through the media service route and feeds it a hand-built list result
 * instead of a server answer. In both tests the service records a start intent on a plain host,
 * the real page is built from that intent, and its works fragment is found among the page's child
 * fragments. The first test posts three works and lays the list out at a fixed size. It counts the
 * work rows and checks the first row's picture and game bar layout, then opens the second work's
 * big picture, closes it with back, and ends the page with a second back. The second test puts a
 * quick-open app ad before fifteen works, reports its download running, scrolls it away, and
 * expects the quick-open bar naming the app.
 */
package com.heytap.pictorial.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.config3.ConfigKeys;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.media.IMediaService;
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState;
import com.heytap.pictorial.common_ui.snackbar.QuickOpenSnackBar;
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper;
import com.heytap.pictorial.core.bean.BarInfo;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.ImageType;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.db.Converters;
import com.heytap.pictorial.data.media.MediaEntry;
import com.heytap.pictorial.data.media.MediaItem;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.ui.MediaAdViewHolder;
import com.heytap.pictorial.ui.MediaHomeAdapter;
import com.heytap.pictorial.ui.MediaWorkFragment;
import com.heytap.pictorial.ui.PictorialMediaPrivateActivity;
import com.heytap.pictorial.viewpicture.ui.viewmodel.BrowserController;
import com.heytap.struct.webservice.opb.BaseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;

/** The media home page, opened through the media service, lists the works its list query answers with. */
@RunWith(RobolectricTestRunner.class)
public class MediaWorksListTest {

    @Test
    public void worksOfTheMediaShowInTheWorksList() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Written before the page is built; this is the style in which the first work's bar is
        // checked below.
        ServerConfigMmkvHelper.INSTANCE.getMmkv().putString(ConfigKeys.buildKey("media_bar_weight_style"), "1");
        IMediaService service = (IMediaService) ReadyGate.awaitInstance().build("/media/service").navigation();
        MediaData media = new MediaData();
        media.setMediaId("media_7");
        media.setName("Sea Light Studio");
        BasePictorialData info = new BasePictorialData();
        info.setMedia(media);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric this only records the intent on the host; building the page from that
        // intent gives it exactly the extras the service set.
        service.start(host, info, "slide", false, "from_slide_view_activity");
        Intent started = shadowOf(host).getNextStartedActivity();
        PictorialMediaPrivateActivity activity =
                Robolectric.buildActivity(PictorialMediaPrivateActivity.class, started).setup().get();
        // Lets the fragment transactions from setup finish so the tag lookup finds the home
        // fragment.
        ShadowLooper.idleMainLooper();
        MediaFragmentImpl page = (MediaFragmentImpl) activity.getSupportFragmentManager()
                .findFragmentByTag("media_home_fragment");
        MediaWorkFragment works = null;
        // Keeps the last MediaWorkFragment among the children; it stays null if there is none,
        // which the next assert catches.
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof MediaWorkFragment) {
                works = (MediaWorkFragment) child;
            }
        }
        assertNotNull(works);

        MediaEntry entry = new MediaEntry();
        entry.setMediaData(media);
        PictureQueue queue = new PictureQueue();
        for (String id : new String[] {"w1", "w2", "w3"}) {
            // Ids and group ids pair as "w1" with "g_w1", "w2" with "g_w2", and so on; each work
            // is a normal, online image of the same media.
            BasePictorialData work = new BasePictorialData(id, "g_" + id, BusinessType.NORMAL);
            work.setImageType(ImageType.NORMAL);
            work.setDownType(ImageNodeType.ONLINE);
            work.setMedia(media);
            if (id.equals("w1")) {
                // A game to reserve, shown as the bar of the work (the server's weight style).
                GroupData bar = new GroupData();
                bar.setBarInfo(BarInfo.Companion.createTest());
                // Status 0 is the state whose button text the test later expects to read as the
                // reserve string.
                bar.getBarInfo().getSubscriptionInfo().setStatus(0);
                work.setGroup(bar);
            }
            Group group = new Group();
            group.add(work);
            queue.add(group);
            // Each list item wraps a one-work group with data type 1; the second test passes -1
            // for its ad instead.
            entry.getPictorialList().add(new MediaItem(group, 1, null, null, 0.0, 0));
        }
        entry.setPictureQueue(queue);
        // Setting the view model's LiveData on the main thread delivers the entry to the page's
        // observers; the idle after it runs whatever they post.
        page.getMediaViewModel().getMediaListData().setValue(new BaseResult<>(null, entry));
        ShadowLooper.idleMainLooper();

        RecyclerView list = works.getRecyclerView();
        // The list is measured and laid out by hand at 1080 by 4000 pixels so its rows get views
        // and positions; the height leaves room for all three works to be bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int worksShown = 0;
        // Only MediaViewHolder rows are counted, so any other row type in the list does not affect
        // the count of three.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof MediaHomeAdapter.MediaViewHolder) {
                worksShown++;
            }
        }
        assertEquals(3, worksShown);

        // Each work's picture fills its box, its title under it; the game bar under the title
        // gives the name, then the version with the reserve button beside it.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View box = row.findViewById(R.id.cl_thumb_photo);
        View picture = row.findViewById(R.id.iv_thumb_photo);
        assertSame(box, picture.getParent());
        // A top of 0 plus the same width and height as its parent box means the picture fills the
        // box exactly.
        assertEquals(0, picture.getTop());
        assertEquals(box.getWidth(), picture.getWidth());
        assertEquals(box.getHeight(), picture.getHeight());
        assertTrue(row.findViewById(R.id.tv_media_title).getTop() >= row.findViewById(R.id.rl_thumb_photo_media).getBottom());
        TextView reserve = row.findViewById(R.id.btn_download_mediaBar);
        assertEquals(host.getString(R.string.reserve), reserve.getText().toString());
        assertTrue(reserve.getTop() >= row.findViewById(R.id.tv_app_name_mediabar).getBottom());
        assertTrue(row.findViewById(R.id.tv_version_mediaBar).getRight() <= reserve.getLeft());

        // A tap on the second work opens its big picture over the page; back closes it and the works show again.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Polls up to 100 rounds, each a 20 ms real sleep plus 20 ms of looper time (about two
        // seconds at most), until the page has a controller showing an image.
        for (int i = 0; i < 100 && (page.getPlayerController() == null
                || ((BrowserController) page.getPlayerController()).getCurShowImage() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        BrowserController browser = (BrowserController) page.getPlayerController();
        assertEquals("w2", browser.getCurShowImage().getImageId());
        ViewGroup over = page.getView().findViewById(R.id.media_viewpager_parent);
        assertEquals(View.VISIBLE, over.getVisibility());
        // The overlay holds exactly one child while the big picture is open.
        assertEquals(1, over.getChildCount());
        // This first back is expected to close the overlay rather than finish the activity, which
        // the checks after the loop confirm.
        activity.onBackPressed();
        // Up to 300 rounds of 20 ms, about six seconds of looper time, for the overlay to leave
        // the VISIBLE state.
        for (int i = 0; i < 300 && over.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(View.GONE, over.getVisibility());
        assertFalse(activity.isFinishing());
        assertTrue(list.isShown());

        // With no big picture open, back ends the media page.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aQuickOpenAdDownloadingOutOfSightShowsTheQuickOpenBarAtTheFootOfThePage() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        IMediaService service = (IMediaService) ReadyGate.awaitInstance().build("/media/service").navigation();
        MediaData media = new MediaData();
        media.setMediaId("media_8");
        media.setName("Sea Light Studio");
        BasePictorialData info = new BasePictorialData();
        info.setMedia(media);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        service.start(host, info, "slide", false, "from_slide_view_activity");
        PictorialMediaPrivateActivity activity = Robolectric.buildActivity(PictorialMediaPrivateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        MediaFragmentImpl page = (MediaFragmentImpl) activity.getSupportFragmentManager()
                .findFragmentByTag("media_home_fragment");
        MediaWorkFragment works = null;
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof MediaWorkFragment) {
                works = (MediaWorkFragment) child;
            }
        }

        // First an ad for a quick-open app, then enough works to scroll it away.
        MediaEntry entry = new MediaEntry();
        entry.setMediaData(media);
        PictureQueue queue = new PictureQueue();
        // Sixteen works, w0 to w15; only w0 gets the extra data that makes it a quick-open app ad.
        for (int i = 0; i < 16; i++) {
            BasePictorialData work = new BasePictorialData("w" + i, "g_w" + i, BusinessType.NORMAL);
            work.setImageType(ImageType.NORMAL);
            work.setDownType(ImageNodeType.ONLINE);
            work.setMedia(media);
            if (i == 0) {
                // Converters parses this JSON into the work's extra data; the appName "Sea Game"
                // is the text the bar is searched for at the end.
                work.setJsonData(new Converters().stringToImageExtraData("{\"imagePromoteInfo\":{\"promoteType\":1,"
                        + "\"downloadInfo\":{\"appPackage\":\"com.example.seagame\",\"appName\":\"Sea Game\",\"quickOpenApp\":1}},"
                        + "\"adExtraData\":{\"performanceAdExtra\":{\"brandName\":\"Sea\"}}}"));
            }
            Group group = new Group();
            group.add(work);
            queue.add(group);
            // The ad carries no date type, as the page gives its performance ads.
            entry.getPictorialList().add(new MediaItem(group, i == 0 ? -1 : 1, null, null, 0.0, 0));
        }
        entry.setPictureQueue(queue);
        page.getMediaViewModel().getMediaListData().setValue(new BaseResult<>(null, entry));
        ShadowLooper.idleMainLooper();
        RecyclerView list = works.getRecyclerView();
        // Only 1200 pixels tall, so a scroll of 6000 pixels moves well past the ad at position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);

        // The ad's download reports it runs, then the list scrolls past the ad.
        MediaAdViewHolder ad = (MediaAdViewHolder) list.findViewHolderForAdapterPosition(0);
        // Reports a running download at 42 percent for the ad's own data; queue.get(0).get(0) is
        // w0, the only work of the first group.
        ad.onStateChanged(SelraTorButtonState.DOWNLOAD_DOWNLOADING, 42f, queue.get(0).get(0));
        // Scrolling the ad out of sight while its download runs is the case that should bring up
        // the bar.
        list.scrollBy(0, 6000);

        ViewGroup content = activity.findViewById(android.R.id.content);
        QuickOpenSnackBar bar = null;
        // Only direct children of the activity's content view are searched; if more than one bar
        // were there, the last one would be kept.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof QuickOpenSnackBar) {
                bar = (QuickOpenSnackBar) content.getChildAt(i);
            }
        }
        assertNotNull(bar);
        assertTrue(bar.isShowing());
        ArrayList<View> title = new ArrayList<>();
        // Matching is case-insensitive containment, so exactly one view in the bar must contain
        // the app's name.
        bar.findViewsWithText(title, "Sea Game", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
    }
}
