/*
 * Drives paging and visible-range tracking for FavoritePhotoAdapter from scroll events. On each
 * stop it reports the first visible position, requests more items if a downward scroll reached the
 * bottom with the footer's height counted in, and hands the layout to the exposure helper. On each
 * scroll it refreshes the visible range and direction, fires one delayed page-change report near
 * the end while canLoadMore is set, and may switch the footer to its loading state. Adapter fields
 * are reached through the adapter's static accessors.
 */
package com.heytap.pictorial.ui.media.mypage;

import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getCanLoadMore;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getCheckLastItem;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getContext;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getExposureHelper;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getFirstVisiblePosition;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getFooterState;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getFooterView;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getItems;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getListener;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getPageListener;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getScrollingDown;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getVisibleCount;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.refreshVisibleRange;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.setCanLoadMore;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.setCheckLastItem;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.setScrollingDown;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common_ui.utils.LoadStateUtils;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.mainapp.R;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import schedulers.MainThreadSchedulers;

public class FavoriteScrollListener extends RecyclerView.OnScrollListener {

    private final FavoritePhotoAdapter photoAdapter;

    public FavoriteScrollListener(FavoritePhotoAdapter photoAdapter) {
        this.photoAdapter = photoAdapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            // Only the idle state is handled; dragging and settling do nothing here.
            case RecyclerView.SCROLL_STATE_IDLE: {
                if (getPageListener(photoAdapter) != null) {
                    // The first visible position is the value cached by the last onScrolled call.
                    getPageListener(photoAdapter).onPageChanged(newState, getFirstVisiblePosition(photoAdapter));
                }
                //判断是否已经滑倒底部
                int visibleEndPos = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset();
                if (getFooterView(photoAdapter) != null) {
                    // Example: extent 1000, offset 2100, action bar 150 and a footer of 120 with
                    // padding 20 give 3350, which meets a range of 3300.
                    visibleEndPos += getContext(photoAdapter).getResources()
                            .getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_height);
                    // 可见区域需要加上footer的高度
                    visibleEndPos += getFooterView(photoAdapter).getHeight() - getFooterView(photoAdapter).getPaddingBottom();
                }
                // scrollingDown holds the last onScrolled direction, so a stop after an upward
                // scroll never loads more.
                if (visibleEndPos >= recyclerView.computeVerticalScrollRange()
                        && getScrollingDown(photoAdapter) // 只能向下滑的时候才加载更多
                        && getListener(photoAdapter) != null
                        && LoadStateUtils.hasLoadedData(getFooterState(photoAdapter), getItems(photoAdapter))) { // 可以加载更多
                    photoAdapter.setFooterState(1, true);
                    getListener(photoAdapter).onLoadMore();
                }

                // Preloading runs on every idle stop, whether or not more items were requested.
                getExposureHelper(photoAdapter).preloadFromLayoutManager(recyclerView, getItems(photoAdapter));
            }
        }
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Refreshing first makes the sum below use this frame's positions.
        refreshVisibleRange(photoAdapter, recyclerView);
        // 当Window滑动时刷新
        int lastVisibleItem = getFirstVisiblePosition(photoAdapter) + getVisibleCount(photoAdapter);
        // First plus visibleCount points just past the last counted item, which is the footer
        // index when the footer is visible. Example: first 8 and count 12 give 20; with 20 items
        // plus footer the count is 21, so 20 >= 20 passes.
        if (lastVisibleItem >= photoAdapter.getItemCount() - 1 && getCanLoadMore(photoAdapter)) {
            // Clearing the flag makes the delayed report one-shot until something sets it true
            // again; the report arrives on the main thread after 100 ms.
            setCanLoadMore(photoAdapter, false);
            Observable.timer(100L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler()).subscribe((aLong) -> {
                if (getPageListener(photoAdapter) != null) {
                    getPageListener(photoAdapter)
                            .onPageChanged(RecyclerView.SCROLL_STATE_IDLE, getFirstVisiblePosition(photoAdapter));
                }
            });
        }

        // Requires a GridLayoutManager, like updateVisibleRange.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

        // Determine the scroll direction.
        setScrollingDown(photoAdapter, dy > 0);

        // Determine whether the current screen displays the last item.
        if (getCheckLastItem(photoAdapter)) {
            // The check keeps running while the last fully visible row is the footer and stops for
            // good once it is an item.
            int visibleLastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // view type 1 is the footer
            if (adapter.getItemViewType(visibleLastItemPosition) != 1) {
                setCheckLastItem(photoAdapter, false);
            }
            // When the last fully visible position is not the end, the footer goes to visible
            // loading; when it is the footer, that only happens with more than 4 items, so a short
            // list leaves the footer state as it is.
            if (visibleLastItemPosition != adapter.getItemCount() - 1) {
                photoAdapter.setFooterState(2, true);
            } else if (adapter.getItemViewType(visibleLastItemPosition) == 1
                    && getItems(photoAdapter).size() > 4) {
                photoAdapter.setFooterState(2, true);
            }
        }
    }
}
