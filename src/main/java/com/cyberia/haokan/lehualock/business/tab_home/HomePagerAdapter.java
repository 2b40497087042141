package com.cyberia.haokan.lehualock.business.tab_home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixBasePage;
import com.cyberia.haokan.lehualock.business.tab_home.followed.evvitix.Evvitix_Follow;
import com.cyberia.haokan.lehualock.business.tab_home.recommend.Evvitix_Recommend;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

/**
 * The home page's two feeds: follow (0) and recommend (1). Each is made once, set up with the
 * shared view pool and handed to the home page; the page shown becomes the home page's current one.
 */
public class HomePagerAdapter extends PagerAdapter {

    private final BaseActivity activity;
    private final HomePage homePage;
    private final RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
    private final EvvitixBasePage[] pages = new EvvitixBasePage[2];
    private EvvitixBasePage primary;

    public HomePagerAdapter(BaseActivity activity, HomePage homePage) {
        this.activity = activity;
        this.homePage = homePage;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        EvvitixBasePage page = pages[position];
        if (page == null) {
            if (position == 0) {
                Evvitix_Follow follow = new Evvitix_Follow(activity);
                homePage.setEvvitix_follow(follow);
                page = follow;
            } else {
                Evvitix_Recommend recommend = new Evvitix_Recommend(activity);
                homePage.setEvvitix_recommend(recommend);
                page = recommend;
            }
            page.setup(activity, pool);
            pages[position] = page;
        }
        if (page.getParent() == null) {
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object != primary && object instanceof EvvitixBasePage) {
            primary = (EvvitixBasePage) object;
            homePage.setCurrentView(primary);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
