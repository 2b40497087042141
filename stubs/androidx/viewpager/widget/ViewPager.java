// Stand-in for androidx.viewpager.widget.ViewPager (not served): keeps the adapter's pages around the current one side by side, pages by drag, fling or setCurrentItem and reports scroll, selection and state to its listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's ViewPager, this one saves no instance state, so the adapter's saveState and
 * restoreState are never called and the current item is not restored after recreation; it also
 * handles no arrow or tab keys and draws no edge glow.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    private static final int MAX_SETTLE_DURATION = 600;
    private static final Interpolator INTERPOLATOR = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    static final class ItemInfo {
        Object object;
        int position;
    }

    private final ArrayList<ItemInfo> mItems = new ArrayList<>();
    PagerAdapter mAdapter;
    int mCurItem;
    private int mOffscreenPageLimit = 1;
    private int mPageMargin;
    private boolean mFirstLayout = true;
    private final Scroller mScroller;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private OnPageChangeListener mOnPageChangeListener;
    private List<OnAdapterChangeListener> mAdapterChangeListeners;
    private PageTransformer mPageTransformer;
    private final PagerObserver mObserver = new PagerObserver();
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private final int mFlingDistance;
    private VelocityTracker mVelocityTracker;
    private float mInitialMotionX, mInitialMotionY, mLastMotionX, mLastMotionY;
    private boolean mIsBeingDragged;
    private boolean mIsUnableToDrag;
    private boolean mInLayout;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mScroller = new Scroller(context, INTERPOLATOR);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = configuration.getScaledPagingTouchSlop();
        mMinimumVelocity = (int) (400 * density);
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mFlingDistance = (int) (25 * density);
    }

    // ---- adapter ----

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.setViewPagerObserver(null);
            mAdapter.startUpdate(this);
            for (ItemInfo ii : mItems) mAdapter.destroyItem(this, ii.position, ii.object);
            mAdapter.finishUpdate(this);
            mItems.clear();
            // removeAllViews also drops decor views, where the library removes only page views and
            // keeps views marked isDecor.
            removeAllViews();
            mCurItem = 0;
            scrollTo(0, 0);
        }
        PagerAdapter old = mAdapter;
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setViewPagerObserver(mObserver);
            boolean wasFirstLayout = mFirstLayout;
            mFirstLayout = true;
            if (!wasFirstLayout) populate();
            else requestLayout();
        }
        if (mAdapterChangeListeners != null && old != adapter) {
            for (OnAdapterChangeListener l : new ArrayList<>(mAdapterChangeListeners)) l.onAdapterChanged(this, old, adapter);
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        if (mAdapterChangeListeners == null) mAdapterChangeListeners = new ArrayList<>();
        mAdapterChangeListeners.add(listener);
    }

    public void removeOnAdapterChangeListener(OnAdapterChangeListener listener) {
        if (mAdapterChangeListeners != null) mAdapterChangeListeners.remove(listener);
    }

    private int clientWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Every page is one client width wide because the adapter's getPageWidth is never read, while
     * the library sizes and places pages by it.
     */
    private int pageStride() {
        return clientWidth() + mPageMargin;
    }

    // ---- current item ----

    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, !mFirstLayout, false, 0);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll, false, 0);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    void setCurrentItemInternal(int item, boolean smoothScroll, boolean always, int velocity) {
        if (mAdapter == null || mAdapter.getCount() <= 0) return;
        if (!always && mCurItem == item && !mItems.isEmpty()) return;
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        boolean dispatchSelected = mCurItem != item;
        if (mFirstLayout) {
            mCurItem = item;
            if (dispatchSelected) dispatchOnPageSelected(item);
            requestLayout();
            return;
        }
        populate(item);
        scrollToItem(item, smoothScroll, velocity, dispatchSelected);
    }

    private void scrollToItem(int item, boolean smoothScroll, int velocity, boolean dispatchSelected) {
        int destX = item * pageStride();
        if (smoothScroll) {
            smoothScrollTo(destX, velocity);
            if (dispatchSelected) dispatchOnPageSelected(item);
        } else {
            if (dispatchSelected) dispatchOnPageSelected(item);
            completeScroll(false);
            scrollTo(destX, 0);
            pageScrolled(destX);
        }
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public void setOffscreenPageLimit(int limit) {
        limit = Math.max(1, limit);
        if (limit != mOffscreenPageLimit) {
            mOffscreenPageLimit = limit;
            populate();
        }
    }

    public void setPageMargin(int marginPixels) {
        mPageMargin = marginPixels;
        requestLayout();
    }

    public int getPageMargin() {
        return mPageMargin;
    }

    // ---- listeners ----

    @Deprecated
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.remove(listener);
    }


    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        setPageTransformer(reverseDrawingOrder, transformer, View.LAYER_TYPE_HARDWARE);
    }

    /**
     * reverseDrawingOrder and pageLayerType are ignored; the library uses them to draw pages in
     * reverse order and to give pages that layer type while scrolling.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer, int pageLayerType) {
        mPageTransformer = transformer;
        if (!mFirstLayout) pageScrolled(getScrollX());
    }

    private void dispatchOnPageSelected(int position) {
        if (mOnPageChangeListener != null) mOnPageChangeListener.onPageSelected(position);
        for (OnPageChangeListener l : new ArrayList<>(mListeners)) l.onPageSelected(position);
    }

    private void dispatchOnScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) mOnPageChangeListener.onPageScrollStateChanged(state);
        for (OnPageChangeListener l : new ArrayList<>(mListeners)) l.onPageScrollStateChanged(state);
    }

    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        if (mOnPageChangeListener != null) mOnPageChangeListener.onPageScrolled(position, offset, offsetPixels);
        for (OnPageChangeListener l : new ArrayList<>(mListeners)) l.onPageScrolled(position, offset, offsetPixels);
        if (mPageTransformer != null) {
            int scrollX = getScrollX();
            int width = Math.max(1, clientWidth());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float transformPos = (float) (child.getLeft() - getPaddingLeft() - scrollX) / width;
                mPageTransformer.transformPage(child, transformPos);
            }
        }
    }

    void setScrollState(int newState) {
        if (mScrollState == newState) return;
        mScrollState = newState;
        dispatchOnScrollStateChanged(newState);
    }

    // ---- pages ----

    void populate() {
        populate(mCurItem);
    }

    void populate(int newCurrentItem) {
        if (mAdapter == null) return;
        mCurItem = newCurrentItem;
        int count = mAdapter.getCount();
        int start = Math.max(0, newCurrentItem - mOffscreenPageLimit);
        int end = Math.min(count - 1, newCurrentItem + mOffscreenPageLimit);
        mAdapter.startUpdate(this);
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo ii = mItems.get(i);
            if (ii.position < start || ii.position > end) {
                mItems.remove(i);
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
        }
        for (int pos = start; pos <= end; pos++) {
            if (infoForPosition(pos) != null) continue;
            ItemInfo ii = new ItemInfo();
            ii.position = pos;
            ii.object = mAdapter.instantiateItem(this, pos);
            int index = 0;
            while (index < mItems.size() && mItems.get(index).position < pos) index++;
            mItems.add(index, ii);
        }
        ItemInfo current = infoForPosition(newCurrentItem);
        mAdapter.setPrimaryItem(this, newCurrentItem, current != null ? current.object : null);
        mAdapter.finishUpdate(this);
        if (!mInLayout) requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : mItems) if (ii.position == position) return ii;
        return null;
    }

    ItemInfo infoForChild(View child) {
        for (ItemInfo ii : mItems) if (mAdapter.isViewFromObject(child, ii.object)) return ii;
        return null;
    }

    void dataSetChanged() {
        int count = mAdapter.getCount();
        int newCurrItem = mCurItem;
        boolean isUpdating = false;
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo ii = mItems.get(i);
            int newPos = mAdapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) continue;
            if (newPos == PagerAdapter.POSITION_NONE) {
                mItems.remove(i);
                if (!isUpdating) {
                    mAdapter.startUpdate(this);
                    isUpdating = true;
                }
                mAdapter.destroyItem(this, ii.position, ii.object);
                if (mCurItem == ii.position) newCurrItem = Math.max(0, Math.min(mCurItem, count - 1));
                continue;
            }
            if (ii.position != newPos) {
                if (ii.position == mCurItem) newCurrItem = newPos;
                ii.position = newPos;
            }
        }
        if (isUpdating) mAdapter.finishUpdate(this);
        mItems.sort((a, b) -> a.position - b.position);
        if (count > 0) {
            newCurrItem = Math.min(newCurrItem, count - 1);
            boolean changed = newCurrItem != mCurItem;
            populate(newCurrItem);
            if (!mFirstLayout) scrollToItem(newCurrItem, false, 0, changed);
        }
        requestLayout();
    }

    private class PagerObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    }

    // ---- measure / layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        mInLayout = true;
        populate();
        mInLayout = false;
        int childWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int childHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int ws = MeasureSpec.makeMeasureSpec(Math.max(0, childWidth), MeasureSpec.EXACTLY);
        int hs = MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY);
        // Each visible child, decor or not, is measured at the full client size; the library
        // measures decor views first, takes their space away from the pages, and scales each
        // page's width by getPageWidth.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) child.measure(ws, hs);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && !mFirstLayout) {
            completeScroll(false);
            scrollTo(mCurItem * (w - getPaddingLeft() - getPaddingRight() + mPageMargin), getScrollY());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int stride = pageStride();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            ItemInfo ii = mAdapter == null ? null : infoForChild(child);
            // Views without an ItemInfo, including those whose LayoutParams have isDecor set, are
            // not laid out; the library pins decor views to the edges named by their gravity and
            // keeps them out of paging.
            if (ii == null) continue;
            int left = getPaddingLeft() + ii.position * stride;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (mFirstLayout) {
            mFirstLayout = false;
            scrollTo(mCurItem * stride, 0);
            pageScrolled(getScrollX());
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!checkLayoutParams(params)) params = generateLayoutParams(params);
        super.addView(child, index, params);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    // ---- scrolling ----

    private void pageScrolled(int xpos) {
        int stride = pageStride();
        if (stride <= 0) {
            onPageScrolled(0, 0, 0);
            return;
        }
        int position = xpos / stride;
        int offsetPixels = xpos - position * stride;
        onPageScrolled(position, (float) offsetPixels / stride, offsetPixels);
    }

    void smoothScrollTo(int x, int velocity) {
        int sx = getScrollX();
        int dx = x - sx;
        if (dx == 0) {
            completeScroll(false);
            populate();
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        int width = Math.max(1, clientWidth());
        int duration;
        velocity = Math.abs(velocity);
        if (velocity > 0) {
            // The fling time is derived from the whole dx here; the library bases it on a distance
            // between half and one page width, so long flings settle faster there.
            duration = 4 * Math.round(1000 * Math.abs((float) dx / velocity));
        } else {
            duration = (int) (((float) Math.abs(dx) / (width + mPageMargin) + 1) * 100);
        }
        mScroller.startScroll(sx, 0, dx, 0, Math.min(duration, MAX_SETTLE_DURATION));
        removeCallbacks(mSettle);
        postOnAnimation(mSettle);
    }

    private final Runnable mSettle = new Runnable() {
        @Override
        public void run() {
            if (mScrollState != SCROLL_STATE_SETTLING) return;
            if (!mScroller.isFinished() && mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), 0);
                pageScrolled(mScroller.getCurrX());
                postOnAnimation(this);
                return;
            }
            completeScroll(true);
        }
    };

    private void completeScroll(boolean postEvents) {
        if (mScrollState != SCROLL_STATE_SETTLING) return;
        removeCallbacks(mSettle);
        mScroller.abortAnimation();
        int x = mScroller.getFinalX();
        if (getScrollX() != x) {
            scrollTo(x, 0);
            pageScrolled(x);
        }
        populate();
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mAdapter == null) return false;
        int scrollX = getScrollX();
        if (direction < 0) return scrollX > 0;
        return scrollX < (mAdapter.getCount() - 1) * pageStride();
    }

    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
                        && canScroll(child, true, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }
        return checkV && v.canScrollHorizontally(-dx);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the first pointer's X and Y are read in both touch handlers; the library follows
        // the active pointer id and switches to another finger when that one lifts.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            resetTouch();
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN) {
            if (mIsBeingDragged) return true;
            if (mIsUnableToDrag) return false;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                float dx = x - mLastMotionX;
                float xDiff = Math.abs(dx);
                float yDiff = Math.abs(ev.getY() - mInitialMotionY);
                if (dx != 0 && canScroll(this, false, (int) dx, (int) x, (int) ev.getY())) {
                    mLastMotionX = x;
                    mLastMotionY = ev.getY();
                    mIsUnableToDrag = true;
                    return false;
                }
                if (xDiff > mTouchSlop && xDiff * 0.5f > yDiff) {
                    mIsBeingDragged = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                    mLastMotionX = dx > 0 ? mInitialMotionX + mTouchSlop : mInitialMotionX - mTouchSlop;
                    mLastMotionY = ev.getY();
                } else if (yDiff > mTouchSlop) {
                    mIsUnableToDrag = true;
                }
                if (mIsBeingDragged) performDrag(x);
                break;
            }
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = mInitialMotionX = ev.getX();
                mLastMotionY = mInitialMotionY = ev.getY();
                mIsUnableToDrag = false;
                mScroller.computeScrollOffset();
                if (mScrollState == SCROLL_STATE_SETTLING && Math.abs(mScroller.getFinalX() - mScroller.getCurrX()) > mTouchSlop) {
                    mScroller.abortAnimation();
                    populate();
                    mIsBeingDragged = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                } else {
                    completeScroll(false);
                    mIsBeingDragged = false;
                }
                break;
        }
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(ev);
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) return false;
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.abortAnimation();
                populate();
                mLastMotionX = mInitialMotionX = ev.getX();
                mLastMotionY = mInitialMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    float xDiff = Math.abs(ev.getX() - mLastMotionX);
                    float yDiff = Math.abs(ev.getY() - mLastMotionY);
                    if (xDiff > mTouchSlop && xDiff > yDiff) {
                        mIsBeingDragged = true;
                        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                        mLastMotionX = ev.getX() - mInitialMotionX > 0 ? mInitialMotionX + mTouchSlop : mInitialMotionX - mTouchSlop;
                        setScrollState(SCROLL_STATE_DRAGGING);
                    }
                }
                if (mIsBeingDragged) performDrag(ev.getX());
                break;
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int velocity = (int) mVelocityTracker.getXVelocity();
                    int stride = Math.max(1, pageStride());
                    int scrollX = getScrollX();
                    int currentPage = scrollX / stride;
                    float pageOffset = (float) (scrollX - currentPage * stride) / stride;
                    int totalDelta = (int) (ev.getX() - mInitialMotionX);
                    int nextPage;
                    if (Math.abs(totalDelta) > mFlingDistance && Math.abs(velocity) > mMinimumVelocity) {
                        nextPage = velocity > 0 ? currentPage : currentPage + 1;
                    } else {
                        float truncator = currentPage >= mCurItem ? 0.4f : 0.6f;
                        nextPage = currentPage + (int) (pageOffset + truncator);
                    }
                    setCurrentItemInternal(nextPage, true, true, velocity);
                }
                resetTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) scrollToItem(mCurItem, true, 0, false);
                resetTouch();
                break;
        }
        return true;
    }

    private void performDrag(float x) {
        float deltaX = mLastMotionX - x;
        mLastMotionX = x;
        float scrollX = getScrollX() + deltaX;
        int max = Math.max(0, (mAdapter.getCount() - 1) * pageStride());
        scrollX = Math.max(0, Math.min(scrollX, max));
        mLastMotionX += scrollX - (int) scrollX;
        scrollTo((int) scrollX, getScrollY());
        pageScrolled((int) scrollX);
    }

    private void resetTouch() {
        mIsBeingDragged = false;
        mIsUnableToDrag = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    // ---- nested types ----

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public boolean isDecor;
        public int gravity;

        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }

        /**
         * Only width and height are read from attrs; the library also reads layout_gravity into
         * gravity.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
