/*
 * Opens DetailActivity through open() with the works-list extras and checks its detailPage in two
 * ways. The first test waits, by turns of the main looper and short sleeps, for the page's own
 * load to fail into the net-error view, then clicks back. The second test does not wait for a
 * load: it builds an EvvitixPojo by hand, passes it to bindData as the page's group, and then
 * reads the list's adapter and the texts its rows show.
 */
package com.cyberia.haokan.lehualock.business.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.heytap.pictorial.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail screen as the profile page's works list opens it (groupid, openFrom my_works): its
 * DetailPage loads the group; with no server here the network error shows, and back closes the
 * screen. Given the group, the page lists the work and its comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DetailActivityTest {

    // DeviceHost.start runs before the activity is built, and App.sMainHanlder gets a Handler on
    // the main looper before setup(), so the activity's creation already finds one there; setup()
    // takes the activity through create, start, resume and visible.
    private static DetailActivity open() {
        DeviceHost.start(DetailActivity.class);
        App.sMainHanlder = new Handler(Looper.getMainLooper());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("groupid", "g42").putExtra("openFrom", "my_works");
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    // Depth-first collection: a TextView adds its text and a ViewGroup recurses into its children
    // by index, so out holds the texts in layout order; other views add nothing.
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void worksListIntentLoadsTheGroupAndShowsTheNetErrorWithoutAServer() throws Exception {
        DetailActivity activity = open();
        assertEquals("g42", activity.groupId);
        View netError = activity.detailPage.promptHelper.getNetErrorView();
        // Up to 300 rounds of idling the main looper and sleeping 50 ms, about 15 s in all, give
        // the failed load time to arrive from its worker thread; the loop stops as soon as the
        // view shows.
        for (int i = 0; i < 300 && netError.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, netError.getVisibility());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theLoadedGroupShowsItsWorkAndItsComments() {
        // The 1600dp-tall screen from the qualifiers gives the list room to lay out every row,
        // since a RecyclerView only has child views for the rows it has laid out and texts() sees
        // only those.
        DetailActivity activity = open();
        EvvitixPojo group = new EvvitixPojo();
        group.groupId = "g42";
        group.authorId = "7";
        group.title = "Sunset";
        group.commentNum = 2;
        EvvitixPojo.ChildImage image = new EvvitixPojo.ChildImage();
        image.imageId = "i1";
        group.childImages.add(image);
        for (String text : new String[]{"Lovely", "Where is this?"}) {
            EvvitixPojo.ChildComment comment = new EvvitixPojo.ChildComment();
            comment.commentId = text;
            comment.commentContent = text;
            comment.userName = "reader";
            group.childComments.add(comment);
        }
        // As the page binds itself once its group arrives.
        activity.detailPage.bindData(activity, "g42", "7", null, false, group, false, false, "my_works");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recycleview);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        // getItemCount counts the adapter's rows, so this check holds whether or not each row was
        // laid out.
        assertEquals(4, list.getAdapter().getItemCount());
        // The work, its two comments and the footer's count.
        assertTrue(shown.toString(), shown.contains("Sunset") && shown.contains("Lovely") && shown.contains("Where is this?"));
        assertEquals("i1", activity.detailPage.getAdapter().getCurrentImageId());
    }
}
