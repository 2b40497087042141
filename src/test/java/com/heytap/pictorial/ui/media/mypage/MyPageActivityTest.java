/*
 * Resolves the "/mine/my_page_activity" route to its destination class and builds that activity
 * from the route's extras. It then checks that the pager and tab layout each have two entries,
 * favorites first and follows second, with the favorite fragment attached. Finally it checks the
 * header layout and that a tap on the second tab moves the pager to page 1.
 */
package com.heytap.pictorial.ui.media.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.mainapp.databinding.MypageActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "mine" page, opened by its route as ShareManager opens it: its pager holds the favorite and follow tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyPageActivityTest {

    @Test
    public void routeOpensTheMinePageWithTheFavoriteAndFollowTabs() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The show_extend flag is set to false on the postcard and reaches the activity through
        // its extras.
        Postcard postcard = ReadyGate.awaitInstance().build("/mine/my_page_activity").withBoolean("show_extend", false);
        // Fills in the postcard's destination from the loaded route table; build alone does not
        // resolve it.
        LogisticsCenter.completion(postcard);
        assertEquals(MyPageActivity.class, postcard.getDestination());

        // The intent is built by hand from the resolved class and extras, so the activity starts
        // as the route would start it, without the router launching anything.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());
        MyPageActivity activity = Robolectric.buildActivity(MyPageActivity.class, intent).setup().get();
        // Runs main-thread work posted during setup, such as fragment commits, before the pager
        // and tabs are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(2, activity.binding.myPageTablayout.getTabCount());
        assertEquals(activity.getString(R.string.liked_flag), String.valueOf(activity.binding.myPageTablayout.getTabAt(0).getText()));
        assertEquals(activity.getString(R.string.follow_media), String.valueOf(activity.binding.myPageTablayout.getTabAt(1).getText()));
        assertTrue(activity.fragments.get(0) instanceof FavoriteFragment);
        // isAdded shows the first fragment is attached to the activity, not only created and
        // listed.
        assertTrue(activity.fragments.get(0).isAdded());

        // The header: the name beside the avatar, the tabs under it side by side; a finger's tap
        // on the second tab pages to the follow list.
        MypageActivityBinding page = activity.binding;
        assertEquals(activity.getString(R.string.default_my_page_text), page.tvNickName.getText().toString());
        assertTrue(page.tvNickName.getLeft() >= page.ivAvatar.getRight());
        assertTrue(page.myPageTablayout.getTop() >= page.rlUserInfo.getBottom());
        // The tab layout's first child is the strip that holds the tab views; index 1 is the
        // follow tab.
        ViewGroup tabs = (ViewGroup) page.myPageTablayout.getChildAt(0);
        assertTrue(tabs.getChildAt(1).getLeft() >= tabs.getChildAt(0).getRight());
        // A tap on the tab view itself, not a direct select call, must page the pager to index 1.
        Touch.tap(tabs.getChildAt(1));
        assertEquals(1, page.viewPager.getCurrentItem());
    }
}
