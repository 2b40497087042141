// Stand-in for androidx.viewpager2.widget.ViewPager2 (not served): a full-page RecyclerView (mRecyclerView) with page snapping that reports page scroll, selection and state to its callbacks, with fake drag and page transformers.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private final PageSnapHelper mSnapHelper = new PageSnapHelper();
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private PageTransformer mPageTransformer;
    private int mCurrentItem;
    private int mLastSelected = RecyclerView.NO_POSITION;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mUserInputEnabled = true;
    private boolean mFakeDragging;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int orientation = attrs == null ? ORIENTATION_HORIZONTAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", ORIENTATION_HORIZONTAL);
        mRecyclerView = new PagerRecyclerView(context);
        mRecyclerView.setId(View.generateViewId());
        mLayoutManager = new LinearLayoutManager(context, orientation, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new ScrollEvents());
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        attachViewToParent(mRecyclerView, 0, mRecyclerView.getLayoutParams());
    }

    private class PagerRecyclerView extends RecyclerView {
        PagerRecyclerView(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return mUserInputEnabled && super.onInterceptTouchEvent(e);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return mUserInputEnabled && super.onTouchEvent(e);
        }
    }

    private static class PageSnapHelper extends androidx.recyclerview.widget.v {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0),
                resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mRecyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    // ---- adapter / items ----

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        mLastSelected = RecyclerView.NO_POSITION;
        if (adapter != null && mCurrentItem >= adapter.getItemCount()) mCurrentItem = Math.max(0, adapter.getItemCount() - 1);
        if (adapter != null) mLayoutManager.scrollToPositionWithOffset(mCurrentItem, 0);
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setOrientation(int orientation) {
        mLayoutManager.setOrientation(orientation);
    }

    public int getOrientation() {
        return mLayoutManager.getOrientation();
    }

    boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == mCurrentItem && mScrollState == SCROLL_STATE_IDLE && mLastSelected == item) return;
        int previous = mCurrentItem;
        mCurrentItem = item;
        mRecyclerView.stopScroll();
        dispatchSelected(item);
        if (!smoothScroll || !mRecyclerView.isLaidOut()) {
            mLayoutManager.scrollToPositionWithOffset(item, 0);
            return;
        }
        if (Math.abs(item - previous) > 3) {
            mLayoutManager.scrollToPositionWithOffset(item > previous ? item - 3 : item + 3, 0);
            final int target = item;
            mRecyclerView.post(() -> mRecyclerView.smoothScrollToPosition(target));
        } else {
            mRecyclerView.smoothScrollToPosition(item);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        // The limit is only stored and a layout requested; ViewPager2 has its layout manager lay
        // out that many extra pages on each side, but nothing in this stub reads the field for
        // layout.
        mOffscreenPageLimit = limit;
        mRecyclerView.requestLayout();
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.removeItemDecoration(decor);
    }

    public void invalidateItemDecorations() {
        mRecyclerView.invalidateItemDecorations();
    }

    public void setPageTransformer(PageTransformer transformer) {
        // ViewPager2 removes the RecyclerView's item animator while a page transformer is set and
        // restores it when the transformer is cleared, but this stub leaves the item animator as
        // it is.
        mPageTransformer = transformer;
        requestTransform();
    }

    public void requestTransform() {
        if (mPageTransformer == null) return;
        int size = pageSize();
        if (size <= 0) return;
        for (int i = 0; i < mLayoutManager.getChildCount(); i++) {
            View page = mLayoutManager.getChildAt(i);
            int start = getOrientation() == ORIENTATION_HORIZONTAL ? page.getLeft() - mRecyclerView.getPaddingLeft()
                    : page.getTop() - mRecyclerView.getPaddingTop();
            float position = (float) start / size;
            if (getOrientation() == ORIENTATION_HORIZONTAL && isRtl()) position = -position;
            mPageTransformer.transformPage(page, position);
        }
    }

    // ---- callbacks ----

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    private void dispatchSelected(int position) {
        mLastSelected = position;
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageSelected(position);
    }

    private void dispatchState(int state) {
        if (mScrollState == state) return;
        mScrollState = state;
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageScrollStateChanged(state);
    }

    private int pageSize() {
        return getOrientation() == ORIENTATION_HORIZONTAL
                ? mRecyclerView.getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight()
                : mRecyclerView.getHeight() - mRecyclerView.getPaddingTop() - mRecyclerView.getPaddingBottom();
    }

    private int settledPage() {
        View snap = mSnapHelper.findSnapView(mLayoutManager);
        return snap == null ? RecyclerView.NO_POSITION : mLayoutManager.getPosition(snap);
    }

    private class ScrollEvents extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int page = settledPage();
                if (page != RecyclerView.NO_POSITION && page != mCurrentItem) {
                    mCurrentItem = page;
                    dispatchSelected(page);
                }
            }
            if (!(mFakeDragging && newState != RecyclerView.SCROLL_STATE_IDLE)) dispatchState(newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int first = mLayoutManager.findFirstVisibleItemPosition();
            View view = first == RecyclerView.NO_POSITION ? null : mLayoutManager.findViewByPosition(first);
            if (view == null) return;
            int size = pageSize();
            boolean horizontal = getOrientation() == ORIENTATION_HORIZONTAL;
            int start = horizontal ? view.getLeft() - mRecyclerView.getPaddingLeft() : view.getTop() - mRecyclerView.getPaddingTop();
            int offsetPx = -start;
            float offset = size > 0 ? (float) offsetPx / size : 0f;
            for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageScrolled(first, offset, offsetPx);
            if (dx == 0 && dy == 0 && mScrollState == SCROLL_STATE_IDLE && mLastSelected != mCurrentItem) {
                dispatchSelected(mCurrentItem);
            }
            requestTransform();
        }
    }

    // ---- fake drag ----

    public boolean beginFakeDrag() {
        if (mFakeDragging || mScrollState == SCROLL_STATE_DRAGGING) return false;
        mRecyclerView.stopScroll();
        mFakeDragging = true;
        dispatchState(SCROLL_STATE_DRAGGING);
        return true;
    }

    public boolean fakeDragBy(float offsetPxFloat) {
        if (!mFakeDragging) return false;
        int offset = Math.round(-offsetPxFloat);
        if (getOrientation() == ORIENTATION_HORIZONTAL) {
            mRecyclerView.scrollBy(isRtl() ? -offset : offset, 0);
        } else {
            mRecyclerView.scrollBy(0, offset);
        }
        return true;
    }

    public boolean endFakeDrag() {
        if (!mFakeDragging) return false;
        mFakeDragging = false;
        // No drag velocity is tracked, so this stub only snaps to the nearest page. ViewPager2
        // instead flings the RecyclerView with the fake drag's velocity and snaps only when no
        // fling starts.
        View snap = mSnapHelper.findSnapView(mLayoutManager);
        if (snap != null) {
            int[] d = mSnapHelper.calculateDistanceToFinalSnap(mLayoutManager, snap);
            if (d[0] != 0 || d[1] != 0) {
                mRecyclerView.smoothScrollBy(d[0], d[1]);
                return true;
            }
        }
        int page = settledPage();
        if (page != RecyclerView.NO_POSITION && page != mCurrentItem) {
            mCurrentItem = page;
            dispatchSelected(page);
        }
        dispatchState(SCROLL_STATE_IDLE);
        return true;
    }

    public boolean isFakeDragging() {
        return mFakeDragging;
    }

    // ---- nested types ----

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
