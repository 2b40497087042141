/*
 * Shows a two-page ViewPager with the follows and fans of the user whose id arrives in the "uid"
 * extra, and labels the tabs with counts from the launching intent. Tab clicks and page swipes
 * both restyle the tabs, and scroll offsets move the line indicator. currentPage holds the visible
 * BasePage, so page switches and activity pause/resume reach it. Pages are found in the pager by
 * the tag the adapter gives each position, both here and in onDestroy.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.heytap.login.common.LoginManager;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.customview.ViewPagerIndicaterLineView;
import com.cyberia.haokan.lehualock.common.DisplayUtil.DensityUtil;
import com.cyberia.haokan.lehualock.common.DisplayUtil.NumberFormatUtils;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;

/**
 * # 我的关注、粉丝列表
 */
public class MyFriendsActivity extends BaseActivity implements View.OnClickListener
{
    private boolean isSelf;
    private long userId;
    private long followNum;
    private long fansNum;
    private int startIndex =0;

    private  MyFriendsPagerAdapter pagerAdapter;
    private ViewPagerIndicaterLineView indicatorView;
    private ViewPager viewPager;

    private View backButton;
    private TextView titleView;
    private TextView followTab;
    private TextView fansTab;

    private BasePage currentPage;
    private int currentPosition;

    /**
     * Position 0 selects and bolds the follow tab, and 1 does the same for the fans tab; any other
     * value leaves both tabs plain.
     */
    private void updateTabStyle(int position)
    {
        followTab.setSelected(position == 0);
        followTab.getPaint().setFakeBoldText(position == 0);
        fansTab.setSelected(position == 1);
        fansTab.getPaint().setFakeBoldText(position == 1);
    }

    /**
     * Lets code outside this class choose which page gets the activity's pause and resume calls.
     */
    public void setCurrentPage(BasePage page)
    {
        currentPage = page;
    }

    @Override
    public void onClick(View view)
    {
        int vid = view.getId();
        if(vid == R.id.back)
        {
            onBackPressed();
        }
        else if(vid == R.id.page1)
        {
            // Restyles the tab at once instead of waiting for the animated switch; if the position
            // changes, onPageSelected later pauses the old page and resumes the new one.
            updateTabStyle(0);
            viewPager.setCurrentItem(0, true);
        }
        else if(vid == R.id.page2)
        {
            updateTabStyle(1);
            viewPager.setCurrentItem(1, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfriends);
        StatusBarUtil.setStatusBarColor(this, R.color.action_bar_fans);

        // "index" picks the opening tab and defaults to 0; the counts default to 0 and are
        // formatted by NumberFormatUtils next to the tab names.
        startIndex =  getIntent().getIntExtra("index", 0);
        userId = getIntent().getLongExtra("uid", 0);
        followNum = getIntent().getLongExtra("followNum", 0);
        fansNum = getIntent().getLongExtra("fansNum", 0);
        // The profile belongs to the signed-in user only when the "uid" extra equals the id from
        // LoginManager.getInstance().getUid(); a missing extra gives 0.
        isSelf = userId == LoginManager.getInstance().getUid();

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);

        titleView = findViewById(R.id.tv_title);
        titleView.setText(getString(isSelf ? R.string.lh_myfriends_mine :  R.string.lh_myfriends_other));

        followTab = findViewById(R.id.page1);
        fansTab = findViewById(R.id.page2);
        followTab.setOnClickListener(this);
        fansTab.setOnClickListener(this);

        followTab.setText(getString(R.string.lh_follow) + " " + NumberFormatUtils.formatNumber(this, followNum));
        fansTab.setText(getString(R.string.lh_fans) + " " + NumberFormatUtils.formatNumber(this, fansNum));

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // With only two pages, a limit of 2 keeps both pages attached, so findViewWithTag can
        // reach either of them.
        viewPager.setOffscreenPageLimit(2);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
               // The listener is added before indicatorView and pagerAdapter are assigned;
               // indicatorView is set first, so a non-null adapter means the indicator exists.
               if(pagerAdapter == null){
                   return;
               }
               indicatorView.setPosition(position, positionOffset);
           }

           @Override
           public void onPageSelected(int position) {
               currentPosition = position;
               if(pagerAdapter == null){
                   return;
               }
               updateTabStyle(position);

               // Pauses the page being left, then resumes the one tagged for the new position; if
               // no view has that tag, currentPage becomes null and later activity pause/resume
               // reach no page.
               if (currentPage != null){
                   currentPage.onPause();
               }

               currentPage = viewPager.findViewWithTag(pagerAdapter.getPageTag(currentPosition));
               if (currentPage != null){
                   currentPage.onResume();
               }
           }

           @Override
           public void onPageScrollStateChanged(int state) {

           }
       });

        indicatorView = (ViewPagerIndicaterLineView) findViewById(R.id.vpindicater);
        // 63dp, converted to pixels, is the indicator's slide length.
        indicatorView.setActureSlideLength(DensityUtil.dip2px(this, 63.0F));

        pagerAdapter = new MyFriendsPagerAdapter(this, 2, userId, this);
        viewPager.setAdapter(pagerAdapter);
        // Jumps to the start tab without animation and styles the tabs directly, so the first
        // screen does not depend on a page-change callback.
        viewPager.setCurrentItem(startIndex, false);
        updateTabStyle(startIndex);

        indicatorView.setCount(2);
        indicatorView.setPosition(startIndex, 0);
        indicatorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BasePage page;
        // Looks up both pages by tag instead of using currentPage, so each attached page gets
        // onDestroy; a page that is not found is skipped.
        page = viewPager.findViewWithTag(pagerAdapter.getPageTag(0));
        if(page != null){
            page.onDestroy();
        }
        page = viewPager.findViewWithTag(pagerAdapter.getPageTag(1));
        if(page != null){
            page.onDestroy();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Only the page in currentPage hears this; nothing happens while it is null.
        if(currentPage != null){
            currentPage.onPause();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(currentPage != null){
            currentPage.onResume();
        }
    }

}
