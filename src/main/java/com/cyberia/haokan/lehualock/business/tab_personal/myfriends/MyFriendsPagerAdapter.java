/*
 * Builds the friends pages on demand for a ViewPager and keeps the friends screen told which page
 * is showing. instantiateItem makes a follow page for position 0 and a fans page for every other
 * position, binds it to userId, tags it and adds it to the container; destroyItem removes it
 * again. The page view itself serves as the key object, and setPrimaryItem forwards it to
 * MyFriendsActivity.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import android.view.View;
import android.view.ViewGroup;

import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;

import app.pager.PagerAdapterBase;

/**
 * The friends screen's two tabs as pages: 0 the users followed, 1 the fans. Each page is tagged
 * with getPageTag so the screen can find it again.
 */
public class MyFriendsPagerAdapter extends PagerAdapterBase {

    private final BaseActivity activity;
    /**
     * Set by the caller; every position from 1 up makes a fans page.
     */
    private final int pageCount;
    private final long userId;
    private final MyFriendsActivity friendsActivity;

    public MyFriendsPagerAdapter(BaseActivity activity, int pageCount, long userId, MyFriendsActivity friendsActivity) {
        this.activity = activity;
        this.pageCount = pageCount;
        this.userId = userId;
        this.friendsActivity = friendsActivity;
    }

    public String getPageTag(int position) {
        // Example: position 1 is tagged friendspage1.
        return "friendspage" + position;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the key and the view are the same
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BasePage page;
        if (position == 0) {
            MyFollowPage followPage = new MyFollowPage(activity);
            followPage.bind(activity, userId);
            page = followPage;
        } else {
            MyFansPage fansPage = new MyFansPage(activity);
            fansPage.bind(activity, userId);
            page = fansPage;
        }
        page.setTag(getPageTag(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** The page on screen is the screen's current page. */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The ViewPager may call this more than once for the same page; a null activity or an
        // object that is not a page is skipped.
        if (friendsActivity != null && object instanceof BasePage) {
            friendsActivity.setCurrentPage((BasePage) object);
        }
    }
}
