/*
 * Wraps a RecyclerView with a LinearLayoutManager and a snap helper, so paging is the recycler's
 * own scrolling snapped to whole pages. ScrollEvents turns the recycler's scroll callbacks into
 * page offsets, selection and state for the registered callbacks, and reapplies the page
 * transformer after each scroll. currentItem, lastSelected and scrollState are shared by
 * setCurrentItem, the fake-drag methods and ScrollEvents, and selection always goes out through
 * dispatchSelected, which records lastSelected. Looping adds no pages: a settle that ends on the
 * edge page it started from, after a drag pointing outward, jumps to the other end.
 */
package com.heytap.pictorial.common_ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-page pager on a RecyclerView: one page per adapter item, snapping to pages, reporting
 * scroll, selection and state to its callbacks. When loopable, moving past either end wraps to
 * the other end.
 */
public class LoopViewPager extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * Created by createRecyclerView, which a subclass may override to supply its own recycler.
     */
    public RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private final SnapHelper snapHelper = new androidx.recyclerview.widget.v();
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private PageTransformer pageTransformer;
    private OnDispatchTouchEventListener dispatchTouchListener;
    /**
     * Page last chosen by setCurrentItem, a settle or a fake drag; while a scroll runs it can
     * differ from what is on screen.
     */
    private int currentItem;
    /**
     * Position last sent to onPageSelected; NO_POSITION after a new adapter, so the next idle
     * layout reports the selection again.
     */
    private int lastSelected = RecyclerView.NO_POSITION;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean userInputEnabled = true;
    private boolean loopable;
    private boolean fakeDragging;
    private int offscreenPageLimit = -1;
    private int extraBefore;
    private int extraAfter;
    /**
     * Touch positions along the paging axis from dispatchTouchEvent; they give the drag direction
     * when a drag ends without any scroll.
     */
    private float touchDownCoord;
    private float touchCoord;

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LoopViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Orientation comes from the android orientation attribute, horizontal when there are no
        // attributes or it is absent.
        int orientation = attrs == null ? ORIENTATION_HORIZONTAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", ORIENTATION_HORIZONTAL);
        createRecyclerView(context);
        // A generated id lets the recycler's view state be saved and restored, which Android does
        // only for views with an id.
        recyclerView.setId(View.generateViewId());
        layoutManager = new LinearLayoutManager(context, orientation, false);
        recyclerView.setLayoutManager(layoutManager);
        // Uses the system's paging touch slop instead of the default one before a drag starts.
        recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new ScrollEvents());
        snapHelper.attachToRecyclerView(recyclerView);
        // attachViewToParent adds the recycler as the only child without the layout request
        // addView would make.
        attachViewToParent(recyclerView, 0, recyclerView.getLayoutParams());
        // initView is the subclass hook, run last; it gets an empty attribute set instead of null
        // when none were given.
        initView(context, attrs != null ? attrs : Xml.asAttributeSet(Xml.newPullParser()));
    }

    public void createRecyclerView(Context context) {
        recyclerView = new PagerRecyclerView(context);
    }

    public void initView(Context context, AttributeSet attrs) {
    }

    private class PagerRecyclerView extends RecyclerView {
        PagerRecyclerView(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            // With scrolling disabled the recycler neither intercepts nor consumes touches, so
            // they go to its children or back to its parents.
            return isScrollEnabled() && super.onInterceptTouchEvent(e);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return isScrollEnabled() && super.onTouchEvent(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchTouchListener != null && ev != null) {
            dispatchTouchListener.onDispatchTouchEvent(ev);
        }
        if (ev != null) {
            // Every event updates touchCoord, whether or not the pager uses it; the DOWN position
            // is also kept in touchDownCoord.
            touchCoord = getOrientation() == ORIENTATION_HORIZONTAL ? ev.getX() : ev.getY();
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) touchDownCoord = touchCoord;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(recyclerView, widthMeasureSpec, heightMeasureSpec);
        // The pager is as big as its recycler plus padding, at least the suggested minimum, then
        // fitted to the measure specs.
        int width = recyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = recyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0),
                resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // l, t, r, b are in the parent's coordinates, so the recycler fills r - l by b - t inside
        // the padding.
        recyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return recyclerView.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return recyclerView.canScrollVertically(direction);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        // A new adapter drops the selection record; currentItem is clamped to the new count, e.g.
        // 5 with 3 items becomes 2, and the recycler is placed there without animation.
        lastSelected = RecyclerView.NO_POSITION;
        if (adapter != null && currentItem >= adapter.getItemCount()) currentItem = Math.max(0, adapter.getItemCount() - 1);
        if (adapter != null) layoutManager.scrollToPositionWithOffset(currentItem, 0);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    private int itemCount() {
        RecyclerView.Adapter<?> adapter = getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    public int getOrientation() {
        return layoutManager.getOrientation();
    }

    public void setLoopable(boolean loopable) {
        this.loopable = loopable;
    }

    public boolean getLoopable() {
        return loopable;
    }

    public boolean isLooped() {
        // A single page never loops, even when loopable.
        return loopable && itemCount() > 1;
    }

    public void configure(int extraPageCountBefore, int extraPageCountAfter) {
        setExtraPageCount(extraPageCountBefore, extraPageCountAfter);
    }

    public void setExtraPageCount(int before, int after) {
        setExtraLayoutSpace(before, after);
    }

    public void setExtraLayoutSpace(int before, int after) {
        // Negative counts become 0; the view cache holds both with a floor of 2, e.g. (1, 2) gives
        // 3 and (0, 0) gives 2.
        extraBefore = Math.max(0, before);
        extraAfter = Math.max(0, after);
        recyclerView.setItemViewCacheSize(Math.max(2, extraBefore + extraAfter));
    }

    public void setExtraLayoutSpaceOuter(int[] outer) {
        // null resets both counts; an array shorter than two is ignored.
        if (outer == null) {
            setExtraLayoutSpace(0, 0);
        } else if (outer.length >= 2) {
            setExtraLayoutSpace(outer[0], outer[1]);
        }
    }

    public boolean isPagingEnabled() {
        return true;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = itemCount();
        if (count <= 0) return;
        if (isLooped()) {
            // Looped, the index wraps: -1 with 5 items gives 4 and 5 gives 0; otherwise it is
            // clamped to the first or last page.
            item = ((item % count) + count) % count;
        } else {
            item = Math.max(0, Math.min(item, count - 1));
        }
        // Skips only when already idle on this page and that page was reported.
        if (item == currentItem && scrollState == SCROLL_STATE_IDLE && lastSelected == item) return;
        int previous = currentItem;
        currentItem = item;
        // Any running fling or smooth scroll is stopped first, and the selection is dispatched
        // before the new scroll starts.
        recyclerView.stopScroll();
        dispatchSelected(item);
        // Jumps without animation when asked, before the first layout, or when more than 3 pages
        // away, e.g. 0 to 5; a move of 3 or fewer pages animates.
        if (!smoothScroll || !recyclerView.isLaidOut() || Math.abs(item - previous) > 3) {
            layoutManager.scrollToPositionWithOffset(item, 0);
            return;
        }
        recyclerView.smoothScrollToPosition(item);
    }

    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        // Each page of the limit is cached on both sides, e.g. 2 gives 4; 0 or less leaves the
        // cache size as it was.
        if (limit > 0) recyclerView.setItemViewCacheSize(limit * 2);
        recyclerView.requestLayout();
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    public boolean isScrollEnabled() {
        return userInputEnabled && isPagingEnabled();
    }

    public void setOnDispatchTouchEvent(OnDispatchTouchEventListener listener) {
        dispatchTouchListener = listener;
    }

    public void setPageTransformer(PageTransformer transformer) {
        pageTransformer = transformer;
        requestTransform();
    }

    public void requestTransform() {
        // Nothing runs without a transformer or before the recycler has a size, which also keeps
        // the division below from dividing by zero.
        if (pageTransformer == null) return;
        int size = pageSize();
        if (size <= 0) return;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View page = layoutManager.getChildAt(i);
            int start = getOrientation() == ORIENTATION_HORIZONTAL ? page.getLeft() - recyclerView.getPaddingLeft()
                    : page.getTop() - recyclerView.getPaddingTop();
            // position is the page's start over the page size: 0 when it fills the pager, 0.5 half
            // a page to the right, -1 one page to the left.
            pageTransformer.transformPage(page, (float) start / size);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        // null and duplicates are ignored, so each callback is called once per event.
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void addOnPageChangeCallback(OnPageChangeCallback callback) {
        registerOnPageChangeCallback(callback);
    }

    public void addPageChangeCallback(OnPageChangeCallback callback) {
        registerOnPageChangeCallback(callback);
    }

    public void addOnPageChangeListener(OnPageChangeCallback listener) {
        registerOnPageChangeCallback(listener);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    private void dispatchSelected(int position) {
        lastSelected = position;
        // A copy is iterated so a callback can unregister itself while being called.
        for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageSelected(position);
    }

    private void dispatchState(int state) {
        // State is reported only when it changes.
        if (scrollState == state) return;
        scrollState = state;
        for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageScrollStateChanged(state);
    }

    private int pageSize() {
        return getOrientation() == ORIENTATION_HORIZONTAL
                ? recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()
                : recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
    }

    private int settledPage() {
        // The page the snap helper would settle on, or NO_POSITION when no page is on screen.
        View snap = snapHelper.findSnapView(layoutManager);
        return snap == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snap);
    }

    private class ScrollEvents extends RecyclerView.OnScrollListener {
        /**
         * dragStartItem is currentItem when a user drag starts; dragDistance sums the scroll along
         * the axis since then, positive toward later pages.
         */
        private int dragStartItem = RecyclerView.NO_POSITION;
        private int dragDistance;

        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                dragStartItem = currentItem;
                dragDistance = 0;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int page = settledPage();
                int count = itemCount();
                // A drag against an end does not scroll, so dragDistance stays 0 and the touch
                // movement stands in: down at 500 and last at 300 give 200, a forward drag.
                if (dragDistance == 0 && dragStartItem != RecyclerView.NO_POSITION) {
                    dragDistance = Math.round(touchDownCoord - touchCoord);
                }
                // Wraps only when looped, the settle is on the page the drag started from, and the
                // drag pointed past the edge: forward from the last page jumps to 0, backward from
                // page 0 jumps to count - 1.
                if (isLooped() && page == dragStartItem && dragDistance != 0
                        && ((page == count - 1 && dragDistance > 0) || (page == 0 && dragDistance < 0))) {
                    page = page == 0 ? count - 1 : 0;
                    layoutManager.scrollToPositionWithOffset(page, 0);
                }
                dragStartItem = RecyclerView.NO_POSITION;
                // A settle on a new page updates currentItem and reports it; settling back on the
                // same page reports nothing.
                if (page != RecyclerView.NO_POSITION && page != currentItem) {
                    currentItem = page;
                    dispatchSelected(page);
                }
            }
            // During a fake drag the DRAGGING state from tryBeginFakeDrag stands, and only IDLE is
            // passed on.
            if (!(fakeDragging && newState != RecyclerView.SCROLL_STATE_IDLE)) dispatchState(newState);
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            dragDistance += getOrientation() == ORIENTATION_HORIZONTAL ? dx : dy;
            int first = layoutManager.findFirstVisibleItemPosition();
            View view = first == RecyclerView.NO_POSITION ? null : layoutManager.findViewByPosition(first);
            if (view == null) return;
            int size = pageSize();
            boolean horizontal = getOrientation() == ORIENTATION_HORIZONTAL;
            int start = horizontal ? view.getLeft() - recyclerView.getPaddingLeft() : view.getTop() - recyclerView.getPaddingTop();
            // offsetPx is how far the first visible page has moved past the start, e.g. left -270
            // with page size 1080 gives 270 px and 0.25.
            int offsetPx = -start;
            float offset = size > 0 ? (float) offsetPx / size : 0f;
            for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageScrolled(first, offset, offsetPx);
            // A layout pass with no movement reports a selection not yet dispatched, such as
            // currentItem after setAdapter.
            if (dx == 0 && dy == 0 && scrollState == SCROLL_STATE_IDLE && lastSelected != currentItem) {
                dispatchSelected(currentItem);
            }
            requestTransform();
        }
    }

    public boolean tryBeginFakeDrag() {
        // No fake drag can start during another one or a user drag; a running scroll is stopped
        // first.
        if (fakeDragging || scrollState == SCROLL_STATE_DRAGGING) return false;
        recyclerView.stopScroll();
        fakeDragging = true;
        dispatchState(SCROLL_STATE_DRAGGING);
        return true;
    }

    public boolean tryFakeDragBy(float offsetPxFloat) {
        if (!fakeDragging) return false;
        // The sign is flipped, so a positive offset, like a finger moving right or down, scrolls
        // toward earlier pages: 30.4 scrolls by -30.
        int offset = Math.round(-offsetPxFloat);
        if (getOrientation() == ORIENTATION_HORIZONTAL) {
            recyclerView.scrollBy(offset, 0);
        } else {
            recyclerView.scrollBy(0, offset);
        }
        return true;
    }

    public boolean finishFakeDrag() {
        if (!fakeDragging) return false;
        fakeDragging = false;
        View snap = snapHelper.findSnapView(layoutManager);
        // Pages not yet aligned finish with an animated snap; since fakeDragging is already false,
        // ScrollEvents reports the page and IDLE when that scroll stops.
        if (snap != null) {
            int[] d = snapHelper.calculateDistanceToFinalSnap(layoutManager, snap);
            if (d[0] != 0 || d[1] != 0) {
                recyclerView.smoothScrollBy(d[0], d[1]);
                return true;
            }
        }
        // Already aligned: the page is selected and IDLE is dispatched here.
        int page = settledPage();
        if (page != RecyclerView.NO_POSITION && page != currentItem) {
            currentItem = page;
            dispatchSelected(page);
        }
        dispatchState(SCROLL_STATE_IDLE);
        return true;
    }

    public boolean isFakeDragActive() {
        return fakeDragging;
    }

    /**
     * All three methods are empty by default, so a callback overrides only what it needs.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public abstract static class PageChangeCallback extends OnPageChangeCallback {
    }

    public abstract static class OnPageChangeListener extends OnPageChangeCallback {
    }

    public abstract static class SimpleOnPageChangeListener extends OnPageChangeCallback {
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public interface OnDispatchTouchEventListener {
        void onDispatchTouchEvent(MotionEvent event);
    }
}
