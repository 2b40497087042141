package com.cyberia.haokan.lehualock.business.tab_personal.usercentermain;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cyberia.haokan.lehualock.business.tab_personal.mysmalllist.CollectImgRecyclePage;
import com.cyberia.haokan.lehualock.business.tab_personal.mysmalllist.MyImgRecyclePage;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;

/**
 * The profile page's tabs: the user's works (0) and the works the user liked (1). Each tab page
 * carries the tag getPageTag gives, so the profile page finds it with findViewWithTag; the page of
 * currentIndex becomes the profile page's current page and is resumed when it is made.
 */
public class PersonalCenterPagerAdapter extends PagerAdapter {

    private final BaseActivity activity;
    private final int tabCount;
    private final int currentIndex;
    private final PersonalCenterPage owner;

    public PersonalCenterPagerAdapter(BaseActivity activity, int tabCount, int currentIndex, PersonalCenterPage owner) {
        this.activity = activity;
        this.tabCount = tabCount;
        this.currentIndex = currentIndex;
        this.owner = owner;
    }

    public String getPageTag(int position) {
        return "personal_center_page_" + position;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BasePage page;
        if (position == 0) {
            MyImgRecyclePage works = new MyImgRecyclePage(activity);
            works.setupWorks(activity, owner.uid, owner.isSelf);
            page = works;
        } else {
            CollectImgRecyclePage likes = new CollectImgRecyclePage(activity);
            likes.loadCollection(activity, owner.uid);
            page = likes;
        }
        page.setTag(getPageTag(position));
        container.addView(page);
        if (position == currentIndex) {
            owner.setCurrentView(page);
            page.onResume();
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        BasePage page = (BasePage) object;
        container.removeView(page);
        page.onDestroy();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
