/*
 * Shows the liked images of a user in the base grid, paged by the id of the last loaded item.
 * loadCollection sets userId, works out isSelf against AccountManager and attaches the page. For
 * the signed-in user's own list, unlikes, likes, login and logout change the list directly. Clicks
 * open DetailActivity, and resume/pause send exposure and duration events.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.mysmalllist;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.heytap.login.common.AccountManager;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.DetailStartedEvent;
import com.cyberia.haokan.event.LikeChangeEvent;
import com.cyberia.haokan.event.LoginEvent;
import com.cyberia.haokan.event.LogoutEvent;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.detail.activity.DetailActivity;
import com.cyberia.haokan.lehualock.common.DisplayUtil.DensityUtil;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.stat.EventTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectImgRecyclePage extends BaseImgRecyclePage
{
    public long userId;
    private boolean isSelf;

    public CollectImgRecyclePage(Context context)
    {
        this(context, null);
    }

    public CollectImgRecyclePage(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CollectImgRecyclePage(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDataSuccess(SmallListModel.ListData data)
    {
        super.onDataSuccess(data);
    }

    public void loadCollection(BaseActivity activity, long mid)
    {
        userId = mid;
        // isSelf is fixed here; the login, logout and like handlers use it and never work it out
        // again.
        isSelf = userId == AccountManager.getInstance().getUid();
        super.attachActivity(activity);

        if(promptLayout != null){
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout()
                {
                    // Removes itself, so it runs once after the first layout, when the view's
                    // screen position is known.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextView tv = promptLayout.getNoContentView().findViewById(R.id.empty_title);
                    tv.setText("没有喜欢的作品");

                    int[] pos = new int[2];
                    getLocationOnScreen(pos);
                    AppLog.d("CollectImgRecycleView", "pos = " + pos[0] + ", " + pos[1]);
                    // The empty view fills from this view's top to App.sScreenH less 48dp. For
                    // example, a screen height of 2000, a top at y 600 and 48dp equal to 144 px
                    // give 1256.
                    promptLayout.setNoContentHeight(App.sScreenH - pos[1] - DensityUtil.dip2px(activity, 48.0F));
                }
            });
        }
    }

    @Override
    public void onItemClick(Object data)
    {
        SmallListModel.ListData.ImgItem po = (SmallListModel.ListData.ImgItem) data;
        // A non-null item whose status is not 1 only shows a toast and does not open the detail
        // page.
        if(po != null && po.status != 1){
            ToastUtil.showToast(activity, R.string.lh_content_expired);
            return;
        }
        // Items missing from the list are ignored; the found position is sent with the click
        // event.
        int index = items.indexOf(data);
        if (index >= 0)
        {
            Intent intent = new Intent(activity, DetailActivity.class);
            String groupid = data != null ? po.groupId : "";
            intent.putExtra("groupid", groupid);
            activity.startActivity(intent);

            EventBus.getDefault().post(new DetailStartedEvent());

            new EventTracker<>()
                    .setPageName("homepage_like").setModule("list").setPosition(index).setContentType("pic").setContentId(po.groupId)
                    .setRecommendType(po.recommendType).setAlgorithmId(po.algorithmId).setExperimentId(po.experimentId)
                    .setTraceId(po.traceId).setSource(po.source).sendClick();
        }
    }

    /**
     * Set when the object is built and reset on each onResume; onPause reports the milliseconds
     * since then.
     */
    long lastResumeTime = System.currentTimeMillis();

    @Override
    protected void loadData(boolean isRefresh)
    {
        // The last item's id acts as the cursor, and an empty list sends "" to ask from the start;
        // isRefresh is not used.
        String groupid = items.size() > 0 ? String.valueOf(items.get(items.size() - 1).id) : "";
        SmallListModel.getCollectList(userId, groupid, this, pageNo);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
        // setOtherUser sends 0 for the user's own list and 1 for someone else's.
        new EventTracker<>().setPageName("homepage_like").setOtherUser(isSelf?0:1).setUserId(userId).sendExpose();
        if(adapter != null){
            adapter.onPageResume();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        new EventTracker<>().setPageName("homepage_like").setOtherUser(isSelf?0:1)
                .setDuration(System.currentTimeMillis()-lastResumeTime).setUserId(userId).sendDuration();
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


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChange(LikeChangeEvent event)
    {
        AppLog.d("CollectImgRecyclePage", "LhEventLikeChange mIsLike = " + event.mIsLike + ", mGroupId = " + event.mGroupId);
        if (isSelf)
        {
            if (!event.mIsLike)
            {
                // Unliking removes only the first item with that groupId; if there is none,
                // nothing is refreshed.
                SmallListModel.ListData.ImgItem target = null;
                for (int i = 0; i < items.size(); i++)
                {
                    SmallListModel.ListData.ImgItem po = items.get(i);
                    if (po.groupId.equals(event.mGroupId))
                    {
                        target = po;
                        break;
                    }
                }
                if (target == null)
                {
                    return;
                }
                items.remove(target);
            } else
            {
                // Liking clears the list and resets paging. No request is sent here; the next
                // onResume reloads, because the list is empty, hasMore is true and nothing is
                // loading.
                pageNo =1;
                hasMore = true;
                isLoading = false;
                adapter.resetFooter();
                items.clear();
            }
            adapter.notifyDataSetChanged();
        } else
        {
            // For other users' lists, the base handler only updates the like count.
            super.onCollectChange(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event){
        // Only the user's own list is cleared; userId drops to 0 until the login handler restores
        // it.
        if (isSelf)
        {
            pageNo =1;
            userId = 0;
            items.clear();
            adapter.notifyDataSetChanged();
            adapter.resetFooter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event){
        if (isSelf){
            hasMore = true;
            pageNo = 1;
            // The id comes from the new account, and the reload starts from page 1.
            userId = AccountManager.getInstance().getUid();
            requestPage(true);
        }
    }

}
