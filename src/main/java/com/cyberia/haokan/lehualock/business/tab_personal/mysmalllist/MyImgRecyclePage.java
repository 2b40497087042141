/*
 * Shows a user's published images in the base grid, paged by page number. setupWorks attaches the
 * page and stores the user id and an isSelf flag given by the caller. For the user's own list,
 * login and a successful release reload from page 1, and logout empties the list. Likes and
 * deletions go to the base handlers. Clicks open DetailActivity tagged as coming from the works
 * list, and resume/pause send exposure and duration events.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.mysmalllist;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.heytap.login.common.AccountManager;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.DeleteImageEvent;
import com.cyberia.haokan.event.DetailStartedEvent;
import com.cyberia.haokan.event.LikeChangeEvent;
import com.cyberia.haokan.event.LoginEvent;
import com.cyberia.haokan.event.LogoutEvent;
import com.cyberia.haokan.event.ReleaseSuccessEvent;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.detail.activity.DetailActivity;
import com.cyberia.haokan.lehualock.common.DisplayUtil.DensityUtil;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.OnItemClickListener;
import com.cyberia.haokan.lehualock.common.stat.EventTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyImgRecyclePage extends BaseImgRecyclePage implements OnItemClickListener{
    public long userId;
    private boolean isSelf;

    public MyImgRecyclePage(Context context)
    {
        this(context, null);
    }

    public MyImgRecyclePage(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MyImgRecyclePage(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDataSuccess(SmallListModel.ListData data)
    {
        super.onDataSuccess(data);
    }

    public void setupWorks(BaseActivity activity, long mid, boolean isSelf)
    {
        // Unlike the liked list, this attaches first and stores userId and isSelf afterwards;
        // isSelf comes from the caller, not from AccountManager.
        super.attachActivity(activity);

        userId = mid;
        this.isSelf = isSelf;
        if(promptLayout != null){
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout()
                {
                    // Runs once after the first layout and sizes the empty view as on the liked
                    // list: App.sScreenH minus this view's top minus 48dp.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextView tv = promptLayout.getNoContentView().findViewById(R.id.empty_title);
                    tv.setText("暂无发布的作品");
                    int[] pos = new int[2];
                    getLocationOnScreen(pos);
                    AppLog.d("CollectImgRecycleView", "pos = " + pos[0] + ", " + pos[1]);
                    promptLayout.setNoContentHeight(App.sScreenH - pos[1] - DensityUtil.dip2px(activity, 48.0F));
                }
            });
        }
    }

    @Override
    public void onItemClick(Object data)
    {
        AppLog.d("MyImgRecyclePage", "MyImgRecyclePage onItemClick");
        SmallListModel.ListData.ImgItem po = (SmallListModel.ListData.ImgItem) data;
        // There is no status check here; items missing from the list are ignored.
        int index = items.indexOf(data);
        if (index >= 0)
        {
            Intent intent = new Intent(activity, DetailActivity.class);
            String groupid = po.groupId;
            intent.putExtra("groupid", groupid);
            // "openFrom" marks this detail page as opened from the works list.
            intent.putExtra("openFrom", "my_works");
            activity.startActivity(intent);
            EventBus.getDefault().post(new DetailStartedEvent());
            new EventTracker<>().setPageName("homepage_works").setModule("list").setPosition(index).setContentType("pic").setContentId(groupid)
                    .setRecommendType(po.recommendType).setAlgorithmId(po.algorithmId).setExperimentId(po.experimentId)
                    .setTraceId(po.traceId).setSource(po.source).sendClick();
        }
    }

    /**
     * Reset on each onResume; onPause sends the elapsed milliseconds as the duration.
     */
    long startTime = System.currentTimeMillis();

    @Override
    protected void loadData(boolean isRefresh)
    {
        // Only the page number is sent, with no cursor; isRefresh is not used.
        SmallListModel.getWorksList(userId, pageNo, this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        startTime = System.currentTimeMillis();
        new EventTracker<>().setPageName("homepage_works").setOtherUser(isSelf?0:1).setUserId(userId).sendExpose();
        if(adapter != null){
            adapter.onPageResume();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        new EventTracker<>().setPageName("homepage_works").setOtherUser(isSelf?0:1).setDuration(System.currentTimeMillis()-startTime).setUserId(userId).sendDuration();
    }

    @Override
    public void onDestroy()
    {
        // Besides resetting paging, this also clears items, which the base onDestroy keeps; the
        // base then disposes pending requests.
        pageNo = 1;
        isLoading = false;
        hasMore = true;
        items.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if(adapter != null){
            adapter.onPageStart();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if(adapter != null){
            adapter.onPageStop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onCollectChange(LikeChangeEvent event)
    {
        AppLog.d("MyImgRecyclePage", "LhEventLikeChange");
        super.onCollectChange(event);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteImage(DeleteImageEvent event)
    {
        AppLog.d("MyImgRecyclePage", "LhEventDeleteItem");
        super.onDeleteImage(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event){
        AppLog.d("MyImgRecyclePage", "LhEventLoginSuccess buuid = " + AccountManager.getInstance().getUid());
        // Only the user's own list reloads, with the id of the new account, starting from page 1.
        if (isSelf){
            hasMore = true;
            pageNo = 1;
            userId = AccountManager.getInstance().getUid();
            requestPage(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseImageSuccess(ReleaseSuccessEvent event)
    {
        AppLog.d("MyImgRecyclePage", "LhEventReleaseWorksSuccess");

        if (isSelf)
        {
            // The old items stay until page 1 arrives, since onDataSuccess clears the list only
            // then.
            hasMore = true;
            pageNo = 1;
            adapter.resetFooter();
            requestPage(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event){
        // Logout empties only the user's own list, sets userId to 0 and shows the no-content
        // layout.
        if (isSelf)
        {
            pageNo =1;
            userId = 0;
            items.clear();
            adapter.notifyDataSetChanged();
            adapter.resetFooter();
            showNoContentLayout();
        }
    }

}
