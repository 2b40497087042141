package com.heytap.pictorial.ui.media.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "mine" page, opened by its route as MediaListActivity opens it: its two tabs are filled. */
@RunWith(RobolectricTestRunner.class)
public class MyPageActivityTest {

    @Test
    public void routeOpensTheMinePageWithTheFavoriteAndFollowTabs() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/mine/my_page_activity");
        LogisticsCenter.completion(postcard);
        assertEquals(MyPageActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPageActivity.class);
        intent.putExtra("referer", "media_list");
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class, intent).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        assertTrue(activity.fragments.get(0) instanceof FavoriteFragment);
        assertTrue(activity.fragments.get(1) instanceof FollowFragment);
        assertEquals(activity.getString(R.string.liked_flag), activity.titles.get(0));
        assertEquals(2, activity.binding.myPageTablayout.getTabCount());
    }
}
