package com.heytap.pictorial.slidepicture.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.ImageType;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.service.DataList;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * Route /slideviewpicture/push_image_browser as the column cards use it: the service opens the
 * push image browser for a group, which asks for the group's page and, with no server on this
 * host, offers to reload; handed the pictures, it shows them and pages through them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PushImageBrowserActivityTest {

    private static final String PATH = "/slideviewpicture/push_image_browser";

    @Test
    public void serviceOpensTheBrowserWhichOffersReloadWhenNoPageComes() throws InterruptedException {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        IPushImageBrowserService service = (IPushImageBrowserService) ReadyGate.awaitInstance().build(PATH).navigation();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("groupId", "g1");
        service.startPushImageBrowserActivity(caller, args);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(PushImageBrowserActivity.class.getName(), started.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(PushImageBrowserActivity.class, started).setup().get();
        assertTrue(service.isPushImageBrowserActivity(page));
        View reload = (View) page.findViewById(R.id.tv_large_image_reload).getParent();
        for (int i = 0; i < 200 && reload.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void browserShowsThePushedPicturesAndPages() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        IPushImageBrowserService service = (IPushImageBrowserService) ReadyGate.awaitInstance().build(PATH).navigation();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A push of three pictures, each of its own group, the first one current.
        ArrayList<BasePictorialData> pictures = new ArrayList<>();
        for (String id : new String[] {"1", "2", "3"}) {
            BasePictorialData picture = new BasePictorialData("p" + id, "g" + id, BusinessType.NORMAL);
            picture.setImageType(ImageType.NORMAL);
            picture.setDownType(ImageNodeType.ONLINE);
            pictures.add(picture);
        }
        Bundle args = new Bundle();
        args.putInt("current_index", 0);
        args.putParcelable("group_info", DataList.fromGroup(pictures));
        args.putString("groupId", "g1,g2,g3");
        service.startPushImageBrowserActivity(caller, args);

        Activity page = Robolectric.buildActivity(PushImageBrowserActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        SlideViewPager pager = page.findViewById(R.id.slide_view_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
    }
}
