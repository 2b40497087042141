/*
 * Shows a preview panel with a list below it, and lets a vertical drag scroll the whole content up
 * by up to maxScrollY to shrink the preview and give the list more room. When the drag ends, the
 * content snaps fully open or fully collapsed. dispatchTouchEvent decides when to take over a
 * gesture, at ACTION_DOWN or when the finger reaches the preview's bottom edge. It then cancels
 * the children's touch and sends later events to a GestureDetector, whose scroll and fling
 * callbacks drive scrollContent and the snapping Scroller. The list's leftover nested scroll and
 * the container's own scroll are traded against a list translationY kept between -maxScrollY and
 * 0.
 */
package com.cyberia.haokan.lehualock.business.release_works.selectimg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.common.DisplayUtil.DensityUtil;
import com.cyberia.haokan.lehualock.common.Logger2;

public class SelectImgView extends ViewGroup {

    private View previewLayout;
    private RecyclerView recyclerView;
    private Scroller scroller;
    private Scroller recyclerScroller;
    private GestureDetector gestureDetector;

    /**
     * dragging means this view owns the current gesture; flinging records that onFling already
     * started the snap, so ACTION_UP must not start another; hasOverflow mirrors maxScrollY > 0
     * and gates all interception.
     */
    private boolean flinging;
    private boolean dragging;
    private boolean hasOverflow;
    /**
     * tapCandidate is armed by a DOWN while scrolled and cleared by any applied drag step, so only
     * a nearly still press collapses; ignoreScroll drops the first onScroll step after
     * cancelChildTouch.
     */
    private boolean tapCandidate;
    private boolean ignoreScroll;
    /**
     * maxScrollY starts at -1, meaning not yet computed; offsetRecyclerTranslation computes it
     * when it sees a negative value.
     */
    private int maxScrollY = -1,topBarHeight,previewBottom,previewMargin,bottomPadding;
    private float touchY;
    /**
     * Half-height in pixels of the band around the preview's bottom edge that starts a drag.
     */
    private int touchSlop = 10;

    private int scrollDuration = 350;

    public SelectImgView(Context context) {
        this(context, null);
    }

    public SelectImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cv_selectimg_view, this, true);
        initViews();
    }

    /**
     * Clamps the new scroll to [0, maxScrollY], e.g. scrollY 100, max 300, distance 250 gives 350,
     * so scrollBy(0, 200) stops exactly at 300.
     */
    private void scrollContent(int distance) {
        if (ignoreScroll) {
            ignoreScroll = false;
            return;
        }
        tapCandidate = false;
        int transY = getScrollY() + distance;
        if (transY < 0) {
            scrollTo(0, 0);
        } else if (transY > maxScrollY) {
            scrollBy(0, maxScrollY - getScrollY());
        } else {
            scrollBy(0, distance);
        }
    }

    private void cancelChildTouch(MotionEvent event) {
        dragging = true;
        ignoreScroll = true;
        flinging = false;

        // When at rest the limit may be stale, so it is recomputed; with no overflow the takeover
        // is abandoned and the children keep the touch.
        if (!isScrolled() ) {
            maxScrollY = computeMaxScrollY();
            if (maxScrollY <= 0) {
                dragging = false;
                ignoreScroll = false;
                return;
            }
        }

        try{
        MotionEvent synthetic = null;
        // Called from onNestedScroll with no event, so a synthetic one is built just to carry the
        // cancel.
        if (event == null) {
            synthetic = MotionEvent.obtain(0, 0, 3, 0f, 0f, 0);
            event = synthetic;
        }
        // A copy is changed so the caller's event keeps its own action for the rest of
        // dispatchTouchEvent.
        event = MotionEvent.obtain(event);
        event.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(event);
        event.recycle();
        if (synthetic != null) {
            synthetic.recycle();
        }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Positive dy moves the list up by translation, down to -maxScrollY; negative dy moves it back
     * toward 0. E.g. transY -50, dy 80, max 300 gives -130; transY -50, dy -80 would give 30, so
     * it is clamped to 0.
     */
    private void offsetRecyclerTranslation(int dy) {
        int transY;
        if(dy > 0){
            if (maxScrollY < 0) {
                maxScrollY = computeMaxScrollY();
            }
            if (maxScrollY <= 0) return;
            transY = (int) recyclerView.getTranslationY();
            Logger2.AppLog.d("devuser", "offsetRecyclerViewTransY dyUnconsumed = " + dy + ", transY = " + transY + ", mMaxScrollY = " + maxScrollY);

            if (Math.abs(transY) >= maxScrollY) {
                return;
            }
            if (transY - dy < -maxScrollY) {
                transY = -maxScrollY;
            } else {
                transY = transY - dy;
            }
        }else if(dy < 0) {
            transY = (int) recyclerView.getTranslationY();
            Logger2.AppLog.d("devuser", "offsetRecyclerViewTransY dyUnconsumed = " + dy + ", transY = " + transY + ", mMaxScrollY = " + maxScrollY);
            if (transY >= 0) {
                return;
            }
            if (transY - dy > 0) {
                transY = 0;
            } else {
                transY = transY - dy;
            }
        }else{
            return;
        }
        recyclerView.setTranslationY(transY);
    }

    private void initViews() {
        scroller = new Scroller(getContext());
        recyclerScroller = new Scroller(getContext());
        previewLayout = findViewById(R.id.preview_layout);
        recyclerView = findViewById(R.id.recycleview);
        topBarHeight = DensityUtil.dip2px(getContext(), 60.0f);
        bottomPadding = DensityUtil.dip2px(getContext(), 50.0f);
        previewMargin = DensityUtil.dip2px(getContext(), 23.0f);
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        // Runs once, after the first layout, to record the preview's bottom plus margin, which
        // computeMaxScrollY needs.
        previewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                previewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                previewBottom = previewLayout.getBottom() + previewMargin;
                Logger2.AppLog.d("devuser", "SelectImgView omPreviewLayout.getBottom() = " + previewLayout.getBottom() + ", mMaxScrollY = " + maxScrollY);
            }
        });
    }

    private void settleAtRest() {
        settleScroll(0);
    }

    private void settleScroll(float velocityY) {
        dragging = false;
        int startScrollY = getScrollY();
        int endScrollY;
        // A fling picks its end by direction: positive velocity (finger moving down) opens to 0,
        // negative collapses to max. Without a fling the nearer end wins, e.g. max 300, scrollY
        // 140 returns to 0 and 160 goes to 300.
        if(velocityY != 0) {
            endScrollY = velocityY > 0 ? 0 : maxScrollY;
        }else{
            endScrollY = startScrollY < maxScrollY * 0.5f ? 0 : maxScrollY;
        }
        scroller.startScroll(0, startScrollY, 0, endScrollY - startScrollY, scrollDuration);
        invalidate();
    }

    /**
     * maxScrollY is the amount of list content that will not fit between previewBottom and the
     * bottom padding on screen. The content height is capped at the list's own height. Also writes
     * the field and sets hasOverflow to whether the result is above zero.
     */
    private int computeMaxScrollY() {
        int recyclerViewHeight = recyclerView.computeVerticalScrollRange();
        int recyclerHeight = recyclerView.getHeight();
        int screenH = App.sScreenH;
        if (recyclerViewHeight >= recyclerHeight) {
            // E.g. screen 2000, previewBottom 900, bottom padding 150 leave 950 visible; a list
            // 1400 high gives maxScrollY 450.
            maxScrollY = recyclerHeight - (screenH - previewBottom - bottomPadding);
        } else {
            maxScrollY = recyclerViewHeight - (screenH - previewBottom - bottomPadding);
        }
        if (maxScrollY <= 0) {
            hasOverflow = false;
        } else {
            hasOverflow = true;
        }
        return maxScrollY;
    }

    public void collapse() {
        if (isScrolled()) {
            settleScroll(1);
        }
    }

    public boolean isScrolled(){
        return getScrollY() > 0;
    }

    @Override
    public void computeScroll() {
        boolean needInvalidate = false;
        // Each frame moves to the Scroller's next position and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            needInvalidate = true;
        }
        int preRecyclerViewSY = recyclerScroller.getCurrY();
        if(recyclerScroller.computeScrollOffset()){
            int recyclerViewScrollDY = recyclerScroller.getCurrY() - preRecyclerViewSY;
            // Once the list cannot scroll further in the step's direction, the step becomes a
            // translation change instead.
            if((recyclerViewScrollDY > 0 && !recyclerView.canScrollVertically(1)) || recyclerViewScrollDY < 0  && !recyclerView.canScrollVertically(-1)){
                offsetRecyclerTranslation(recyclerViewScrollDY);
            }else{
                recyclerView.scrollBy(0,recyclerViewScrollDY);
            }
            needInvalidate = true;
        }
        if (needInvalidate) {
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Refreshed only at rest, so the limit does not change during a drag or while scrolled.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !dragging && !isScrolled()) {
            computeMaxScrollY();
        }
        if (!hasOverflow) {
            return super.dispatchTouchEvent(ev);
        }
        if (!dragging) {
            // Where the preview's bottom edge currently sits in this view's coordinates, after the
            // content scroll.
            int pbScreenY = previewLayout.getBottom() - getScrollY();
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchY = ev.getY();

                if (isScrolled()) {
                    tapCandidate = true;
                }
                // Takes over a press on the edge band, or, while scrolled, any press above the
                // edge.
                if((touchY >= pbScreenY - touchSlop && touchY <= pbScreenY + touchSlop) || (isScrolled() && touchY <= pbScreenY)){
                    cancelChildTouch(ev);
                }
            }
            if(hasOverflow){
                // Also takes over when a touch that started below the edge moves up to within
                // touchSlop of it.
                if(touchY > pbScreenY && ev.getY() < pbScreenY + touchSlop){
                    cancelChildTouch(ev);
                }
            }
        }

        if (dragging) {
            boolean consumed = gestureDetector.onTouchEvent(ev);
            // A release without a fling snaps to the nearer end.
            if (ev.getActionMasked() == MotionEvent.ACTION_UP && !flinging ) {
                settleAtRest();
            }
            if (consumed) return true;
        }

        // While scrolled, a release within 20 pixels of the press point counts as a tap and
        // reopens the preview.
        if (tapCandidate && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            tapCandidate = false;

            if (isScrolled()) {
                if (Math.abs(ev.getY() - touchY) < 20) {
                    collapse();
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Stacks the preview at the top and every other child directly below it, so scrolling by
        // maxScrollY uncovers more list.
        int previewLayoutH = previewLayout.getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id == R.id.preview_layout) {
                child.layout(0, 0, child.getMeasuredWidth(), previewLayoutH);
            } else {
                child.layout(0, previewLayoutH, child.getMeasuredWidth(), previewLayoutH + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id == R.id.recycleview) {
                // The list is sized from the screen height minus the top bar, bottom padding and
                // preview margin, not from the parent's height spec.
                int recycleH = App.sScreenH - topBarHeight - bottomPadding - previewMargin;
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(recycleH, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                Logger2.AppLog.d("devuser", "SelectDragView menuly h = " + child.getMeasuredHeight() + ", w = " + child.getMeasuredWidth());
            }
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if(hasOverflow) {
            // While scrolled, a list at its top with scroll left over hands the gesture to this
            // view; at rest, leftovers shift the list's translation instead.
            if(isScrolled() && dyUnconsumed < 0 ){
                cancelChildTouch(null);
            }else if(!isScrolled()){
                offsetRecyclerTranslation(dyUnconsumed);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        int sy = getScrollY();
        super.scrollTo(x, y);
        y = getScrollY();
        if(y == maxScrollY) {
            recyclerView.setTranslationY(0);
        }else if(sy != y) {
            int viewH = getHeight();
            float mRecyclerViewTransY = recyclerView.getTranslationY();
            int offsetY = (int) (previewBottom - y + (viewH - previewBottom) + (maxScrollY + mRecyclerViewTransY));
            if (offsetY < viewH) {
                offsetRecyclerTranslation(offsetY - viewH);
            }
        }
    }

    GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // The detector tracks a gesture only after this view has taken it over.
            return dragging;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (dragging) {
                scrollContent((int) distanceY);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only fast flings, above 1000 pixels per second, snap by direction; slower ones leave
            // the snap to ACTION_UP.
            if (Math.abs(velocityY) > 1000) {
                flinging = true;
                settleScroll(velocityY);
            }
            return true;
        }
    };

}
