/*
 * Shows image items in a three-column grid and loads them page by page: requestPage calls
 * loadData, which subclasses override to start a request, and results come back through the
 * ApiCallback methods. pageNo, isLoading and hasMore are shared by the scroll listener, the
 * callbacks, onResume and the event handlers. attachActivity must run first, because it builds the
 * recycler view and adapter and registers with EventBus. onDestroy unregisters and disposes
 * pending requests, and the EventBus handlers keep like counts current and drop deleted items.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.mysmalllist;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.event.DeleteImageEvent;
import com.cyberia.haokan.event.LikeChangeEvent;
import com.cyberia.haokan.lehualock.common.DisplayUtil.DensityUtil;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.cyberia.haokan.lehualock.common.base.OnItemClickListener;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.base.Scrollable;
import com.cyberia.haokan.lehualock.common.adapter.StateProvider;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseImgRecyclePage extends BasePage implements Scrollable, OnItemClickListener, ApiCallback<SmallListModel.ListData>
{
    protected RecyclerView recyclerView;
    protected ImgRecycleAdapter adapter;

    /**
     * Loaded items in display order; each change to this list is followed by a notify call on the
     * adapter.
     */
    protected ArrayList<SmallListModel.ListData.ImgItem> items;
    protected GridLayoutManager layoutManager;
    protected BaseActivity activity;
    /**
     * Becomes true only in onBegin and false on each outcome callback, so a request that never
     * calls onBegin does not block others.
     */
    protected boolean isLoading;
    protected boolean hasMore = true;
    /**
     * Next page to request: it starts at 1 and grows by one after each successful page, so pageNo
     * == 2 means exactly one page has arrived.
     */
    protected int pageNo = 1;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public BaseImgRecyclePage(Context context)
    {
        this(context, null);
    }

    public BaseImgRecyclePage(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BaseImgRecyclePage(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        items = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.cv_baseimgrecycleview, this, true);
    }

    public void attachActivity(BaseActivity activity)
    {
        this.activity = activity;
        EventBus.getDefault().register(this);

        // Resets paging, so an attached page starts from page 1 with an empty list.
        pageNo = 1;
        isLoading = false;
        hasMore = true;
        items.clear();

        initPromptLayout(this.activity, this, new PromptLayout.PromptCallback() {
            @Override
            public void onRetry(PromptState loadState)
            {
                showLoadingLayout();
                postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        requestPage(false);
                    }
                }, 500);
            }

            @Override
            public boolean hasData()
            {
                // Until createAdapter has run, adapter is null, so hasData is false and
                // getStateProvider returns null.
                return adapter != null && items != null && items.size()>0;
            }

            @Override
            public StateProvider getStateProvider()
            {
                return adapter;
            }
        });
        recyclerView = findViewById(R.id.baserecycleview);
        layoutManager = new GridLayoutManager(this.activity, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        final int spacing = DensityUtil.dip2px(activity, 4.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                // Column 0 gets 2dp on its right, column 2 gets 2dp on its left and the middle
                // column gets 2dp on both sides, so each gap between columns totals 4dp; every
                // cell also gets spacing (4dp) below it.
                int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                int space = DensityUtil.dip2px(activity, 2.0F);
                if (spanIndex == 0)
                {
                    outRect.set(0, 0, space, spacing);
                } else if (spanIndex == 2)
                {
                    outRect.set(space, 0, 0, spacing);
                } else
                {
                    outRect.set(space, 0, space, spacing);
                }
            }
        });

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks only when scrolling stops or dragging starts, and never while a request
                // is running or after an empty page has cleared hasMore.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING)
                {
                    if (!hasMore || isLoading)
                    {
                        return;
                    }

                    int lastPosition = layoutManager.findLastVisibleItemPosition();

                    // load the next page once the end of the list comes near
                    if (pageNo == 2)
                    {
                        if (lastPosition >= items.size())
                        {
                            if (!recyclerView.canScrollVertically(1))
                            {
                                requestPage(false);
                            }
                        }
                    } else
                    {
                        // Otherwise a request goes out once lastPosition + PAGE_SIZE reaches
                        // items.size(), that is, once fewer than PAGE_SIZE items lie past the last
                        // visible one.
                        int visibleCount = lastPosition;
                        int target = visibleCount + SmallListModel.PAGE_SIZE;
                        if (target >= items.size())
                        {
                            requestPage(false);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {

            }
        });
    }

    /**
     * A refresh only resets pageNo; the old items stay on screen until page 1 arrives and
     * onDataSuccess clears them.
     */
    protected final void requestPage(boolean isRefresh)
    {
        if (isLoading)
        {
            return;
        }
        if (isRefresh)
        {
            pageNo = 1;
        }
        loadData(isRefresh);
    }

    /**
     * Subclasses start the request for pageNo here and report back through this page's ApiCallback
     * methods.
     */
    protected void loadData(boolean isRefresh){}

    @Override
    public void onBegin()
    {
        isLoading = true;
        showLoadingLayout();
    }

    @Override
    public void addDisposable(c.a.b.b_2 disposable)
    {
        // Kept so onDestroy can dispose requests that are still pending.
        disposables.add(disposable);

    }

    @Override
    public void onItemClick(Object data)
    {
    }

    @Override
    public void onDataSuccess(SmallListModel.ListData data)
    {
        // Results that arrive after destroy are dropped without touching the list.
        if (isDestroyed())
        {
            return;
        }
        isLoading = false;
        hasMore = true;
        if (pageNo == 1)
        {
            items.clear();
        }
        int positionStart = items.size();
        items.addAll(data.list);
        // An empty list gets a full refresh; otherwise only the new range is announced as
        // inserted.
        if (positionStart == 0)
        {
            adapter.notifyDataSetChanged();
        } else
        {
            adapter.notifyItemsInserted(positionStart, data.list.size());
        }
        pageNo += 1;
        // If the total is still below PAGE_SIZE, the next page is requested at once, which works
        // because isLoading was cleared above. For example, a short first page leads straight to a
        // request for page 2; the chain stops when a page comes back empty.
        if (items.size() < SmallListModel.PAGE_SIZE)
        {
            requestPage(false);
        } else
        {
            showLoadingLayout();
        }
    }

    @Override
    public void onDataEmpty()
    {
        isLoading = false;
        // Within these classes only this handler sets hasMore to false, which stops the scroll
        // listener and onResume from loading until something sets it back.
        hasMore = false;
        showNoContentLayout();
    }

    @Override
    public void onDataFailed(Throwable throwable)
    {
        // hasMore is left as it was, so scrolling or a retry can ask for the same pageNo again.
        isLoading = false;
        showDataErrorLayout();
    }

    @Override
    public void onNetError(Throwable throwable)
    {
        isLoading = false;
        showNetErrorLayout();
    }

    @Override
    public void scrollToTop()
    {
        // Exceptions are swallowed, for example a NullPointerException when called before
        // attachActivity has built recyclerView.
        try
        {
            recyclerView.smoothScrollToPosition(0);
        } catch (Exception e)
        {

        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Loads page 1 only when nothing is loaded, the list has not ended and no request is
        // running.
        if(items.size() == 0 && hasMore && !isLoading){
            requestPage(true);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        pageNo = 1;
        isLoading = false;
        hasMore = true;
        // Disposes pending request subscriptions; the loaded items are kept.
        disposables.clear();
        EventBus.getDefault().unregister(this);
    }

    protected ImgRecycleAdapter createAdapter(){
        // The flag tells the adapter whether this is the liked list, and the adapter is registered
        // with the prompt layout before it is returned.
        ImgRecycleAdapter adapter =  new ImgRecycleAdapter(activity, items, this instanceof CollectImgRecyclePage);
        setAdapterToPromptLayout(adapter);
        return adapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChange(LikeChangeEvent event)
    {
        AppLog.d("BaseImgRecyclePage", "LhEventLikeChange mIsLike = " + event.mIsLike + ", mGroupId = " + event.mGroupId);
        String groupid = event.mGroupId;
        // Only the first item with a matching groupId takes the event's count; later items with
        // the same groupId keep their old count.
        for (int i = 0; i < items.size(); i++)
        {
            SmallListModel.ListData.ImgItem po = items.get(i);
            if (groupid.equals(po.groupId))
            {
                po.likeNum = event.mLikeNum;
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteImage(DeleteImageEvent event)
    {
        AppLog.d("BaseImgRecyclePage", "LhEventDeleteItem mGroupId = " + event.mGroupId);
        String deletedGroupid = event.mGroupId;
        ArrayList<SmallListModel.ListData.ImgItem> removeList = new ArrayList<>();
        // Gathers every match first, so duplicates all go, and removes them afterwards so the list
        // does not change while it is being indexed.
        for (int i = 0; i < items.size(); i++)
        {
            SmallListModel.ListData.ImgItem po = items.get(i);
            if (deletedGroupid.equals(po.groupId))
            {
                removeList.add(po);
            }
        }

        if (removeList.size() > 0)
        {
            items.removeAll(removeList);
            adapter.notifyDataSetChanged();
            // When the last item goes, the footer is reset and the no-content layout is shown.
            if (items.size() == 0)
            {
                adapter.resetFooter();
                showNoContentLayout();
            }
        }
    }



}
