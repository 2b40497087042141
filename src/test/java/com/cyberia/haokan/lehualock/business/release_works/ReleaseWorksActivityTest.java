package com.cyberia.haokan.lehualock.business.release_works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyberia.haokan.lehualock.business.release_works.filterimg.FilterPage;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPage;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;
import com.heytap.pictorial.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
/**
 * The release screen as TopicActivity opens it: the album page is the root of its page stack, an
 * album with nothing in it shows the no-content state, and back on the root leaves the screen;
 * back with a page stacked on it (the filter page, no filter chosen) closes that page only.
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

    private static ReleaseWorksActivity open(Intent intent) {
        return Robolectric.buildActivity(ReleaseWorksActivity.class, intent).setup().get();
    }
}
