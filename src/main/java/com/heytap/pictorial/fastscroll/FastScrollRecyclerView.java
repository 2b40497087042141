/*
 * A RecyclerView that draws a fast-scroll thumb over a grid and turns thumb drags into list
 * scrolling. It registers itself as its own item touch listener, so intercepted and regular touch
 * events both go through handleTouchEvent, which passes each gesture phase to the
 * ScrollBarController and claims the gesture while the thumb is touched. While fast scroll is
 * enabled and the fling flag is set, each draw recomputes the thumb position from the row count,
 * the first visible row and an estimated content height. scrollToFraction does the reverse,
 * scrolling by the change in touch fraction times the scrollable range. The top bar and navigation
 * heights set from outside shape both calculations.
 */
package com.heytap.pictorial.fastscroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.wallpaper.HeaderFooterAdapter;

/**
 * A custom RecyclerView that displays a scrollbar when asked.
 */
public class FastScrollRecyclerView extends RecyclerView implements RecyclerView.OnItemTouchListener {

    /**
     * Describes the first visible row: its index in rows, its top edge relative to the top action
     * bar, and its height including decorations. updateRowInfo sets all three to -1 when no row
     * can be measured.
     */
    public static class RowInfo {
        int index;
        int topOffset;
        int height;
    }

    private boolean fastScrollEnabled = true;
    private ScrollBarController scrollBarController;

    /**
     * Down coordinates are captured on ACTION_DOWN and passed with every later event of the same
     * gesture, so the controller can compare the current position with where the gesture began.
     */
    private int touchDownX;
    private int touchDownY;
    /**
     * Track fraction at the previous scrollToFraction call; the list scrolls by the difference
     * from this value, not to an absolute position.
     */
    private float lastTouchFraction;
    private int touchY;
    private int topActionBar;
    private int naviHeight;
    private boolean fling;
    /**
     * A single instance refilled by updateRowInfo on every updateThumb and scrollToFraction call,
     * so no allocation happens per frame.
     */
    private RowInfo rowInfo = new RowInfo();
    /**
     * Row count seen by the previous updateThumb call; 0 means no count has been recorded yet.
     */
    private int lastItemCount = 0;
    /**
     * Running total of pixels requested by scrollToFraction; it is only written to the log.
     */
    private int scrollOffset = 0;

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FastScrollRecyclerView,
                0, 0);
        try {
            // Reads the boolean at styleable index 10, defaulting to true when it is not set;
            // recycling in finally releases the TypedArray even if the read throws.
            fastScrollEnabled = array.getBoolean(10, true);
        } finally {
            array.recycle();
        }

        scrollBarController = new ScrollBarController(context, this, attrs);
    }

    /**
     * Converts the first visible adapter position to a row index. With a header, positions 0 and 1
     * stay as they are and any other position becomes position / span + 1, so with span 3 position
     * 7 gives row 3; without a header it gives 7 / 3 = 2. The layout manager and adapter are cast
     * without checks, so both types are required.
     */
    private void updateRowInfo(RowInfo rowInfo) {
        rowInfo.index = -1;
        rowInfo.topOffset = -1;
        rowInfo.height = -1;
        // Leaves the -1 values in place when there are no items or no laid-out children, which
        // updateThumb treats as a reason to hide the thumb.
        if (getAdapter().getItemCount() == 0 || getChildCount() == 0) {
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        View itemView = layoutManager.findViewByPosition(firstPosition);
        View headerView = ((HeaderFooterAdapter) getAdapter()).getHeaderView();
        int curCol = layoutManager.getSpanCount();
        if (headerView != null) {
            firstPosition = (firstPosition == 1 || firstPosition == 0) ? firstPosition : firstPosition / curCol + 1;
        } else {
            firstPosition = firstPosition / curCol;
        }
        rowInfo.index = firstPosition;
        // Goes negative once the row has scrolled partly above the action bar.
        rowInfo.topOffset = getLayoutManager().getDecoratedTop(itemView) - getTopActionBar();
        rowInfo.height = itemView.getHeight()
                + getLayoutManager().getTopDecorationHeight(itemView)
                + getLayoutManager().getBottomDecorationHeight(itemView);
        Logger2.log("FastScrollRecyclerView",  "getCurScrollState rowTopOffset: "
                        + rowInfo.topOffset
                        + ",getTopDecorationHeight : " + getLayoutManager().getTopDecorationHeight(itemView)
                        + ",getBottomDecorationHeight : " + getLayoutManager().getBottomDecorationHeight(itemView));
    }

    private int getHeaderHeight() {
        if (getAdapter() instanceof HeaderFooterAdapter) {
            View headerView = ((HeaderFooterAdapter) getAdapter()).getHeaderView();
            return headerView != null ? headerView.getHeight() : 0;
        }
        return 0;
    }

    /**
     * Measures a grid row, not the header: when position 0 is first visible, item 1 is measured
     * instead. Padding is added but decorations are not, and with one item or fewer the height is
     * 0.
     */
    private int getNoheaderRowHeight() {
        GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
        if (layoutManager.getItemCount() <= 1) {
            return 0;
        }
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        return firstPosition == 0 ?
                layoutManager.findViewByPosition(1).getHeight()
                    + layoutManager.findViewByPosition(1).getPaddingTop()
                    + layoutManager.findViewByPosition(1).getPaddingBottom()
                : layoutManager.findViewByPosition(firstPosition).getHeight()
                    + layoutManager.findViewByPosition(firstPosition).getPaddingTop()
                    + layoutManager.findViewByPosition(firstPosition).getPaddingBottom();
    }

    /**
     * Returns the scrollable range for the given total row height.
     */
    protected int computeScrollOffset(int totalRowHeight) {
        // Example: rows 2000, header 300, footer 100, view 1800, top bar 100, navigation 100 gives
        // 2400 - 1600 = 800 px of range. A result of 0 or less means all content fits.
        int scrollBarHeight = getHeight() - getTopActionBar() - naviHeight;
        return totalRowHeight + getHeaderHeight() + getFooterHeight() - scrollBarHeight;
    }

    /**
     * Pixels above the first visible row: the header plus index - 1 full rows. With header 300,
     * row height 400 and index 3 this is 300 + 2 * 400 = 1100; index 1 gives just the header
     * height and index 0 gives 0.
     */
    public int getRowScrollOffset(RowInfo rowInfo) {
        if (rowInfo.index >= 1) {
            return getHeaderHeight() + (rowInfo.index - 1) * rowInfo.height;
        }
        return 0;
    }

    public void setLastTouchFraction(float lastTouchFraction) {
        this.lastTouchFraction = lastTouchFraction;
    }

    protected void updateThumbPosition(RowInfo rowInfo, int curRow) {
        // curRow is the total row count, so content height is estimated as rows times one row
        // height plus a gap between each pair of rows.
        int totalRowHeight = getNoheaderRowHeight() * curRow
                + (curRow - 1) * getResources().getDimensionPixelOffset(R.dimen.media_home_grid_middle_padding_top);
        int scrollOffset = computeScrollOffset(totalRowHeight);
        int dragScrollOffset = getRowScrollOffset(rowInfo);
        int scrollBarHeight = getAvailableScrollBarHeight();
        if (scrollOffset <= 0) {
            scrollBarController.setThumbPosition(-1, -1);
            return;
        }
        // Subtracting the negative topOffset adds the part of the first row already scrolled away,
        // and min caps the fraction at 1. Example: drag offset 300, topOffset -100, range 800
        // gives 400 / 800 = 0.5, so on a 1500 px track the thumb sits 750 px below the top bar.
        float scrollFraction = (float) Math.min(scrollOffset, (dragScrollOffset - rowInfo.topOffset)) / scrollOffset;
        int thumbY = (int) (scrollFraction * scrollBarHeight) + getTopActionBar();
        // In right-to-left layouts the thumb is placed at the left edge; otherwise it sits the
        // controller's right inset in from the right edge.
        int thumbX = ResourceUtils.isRtl(getResources()) ? 0 : getWidth() - scrollBarController.getRightInset();
        Logger2.log("FastScrollRecyclerView",  "updateThumbPosition rowCount : " + curRow
                + ", rowIndex : " + rowInfo.index
                + ", rowHeight : " + rowInfo.height
                + ", rowTopOffset : " + rowInfo.topOffset);
        scrollBarController.setThumbPosition(thumbX, thumbY);
    }

    /**
     * The listener callback does nothing, so a child's request to disallow interception does not
     * stop this listener from receiving events.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public boolean isFling() {
        return fling;
    }

    public boolean handleTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int downX = (int) ev.getX();
        int downY = (int) ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = downX;
                touchDownY = downY;
                touchY = downY;
                scrollBarController.handleTouch(ev, touchDownX, touchDownY, touchY);
                break;
            case MotionEvent.ACTION_UP:
                scrollBarController.handleTouch(ev, touchDownX, touchDownY, touchY);
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollBarController.handleTouch(ev, touchDownX, touchDownY, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                touchY = downY;
                scrollBarController.handleTouch(ev, touchDownX, touchDownY, touchY);
                break;
                default:
                    break;
        }
        // Returning true from onInterceptTouchEvent makes RecyclerView send the rest of the
        // gesture to onTouchEvent instead of scrolling the list itself.
        return scrollBarController.isTouchingThumb();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev) {
        return handleTouchEvent(ev);
    }

    /**
     * Resets the scroll bar's drag state.
     */
    public void endThumbDrag() {
        scrollBarController.resetDrag();
    }

    /**
     * Scrolls the list by the change in touch fraction since the last call.
     */
    public void scrollToFraction(float touchFraction) {
        int itemCount = getAdapter().getItemCount();
        if(itemCount == 0) {
            return;
        }
        if (getLayoutManager() instanceof GridLayoutManager) {
            int curCol = ((GridLayoutManager) getLayoutManager()).getSpanCount();
            HeaderFooterAdapter adapter = (HeaderFooterAdapter) getAdapter();
            View headerView = adapter.getHeaderView();
            View footerView = adapter.getFooterView();
            if (headerView != null) {
                // With a header, the header and any footer slots are not grid items; when the rest
                // divides evenly by the span count, no partial last row is added.
                boolean subtractLastRow = (footerView != null ? itemCount - 2 : itemCount - 1) % curCol == 0;
                // Example with header, footer and span 3: 14 items leave 12 grid items and 4 rows;
                // 12 items leave 10, giving floor(10 / 3) + 1 = 4 rows.
                itemCount = (int) Math.floor((footerView != null ? ((double) (itemCount - 2)) : (itemCount - 1)) / curCol)
                        + (subtractLastRow ? 0 : 1);
            } else {
                // Without a header every item is a grid cell, so 10 items with span 3 give ceil(10
                // / 3) = 4 rows.
                itemCount = (int) Math.ceil((double) itemCount / curCol);
            }
        }
        // Stopping first keeps any running fling from adding to the explicit scrollBy below.
        stopScroll();
        updateRowInfo(rowInfo);
        int totalRowHeight = getNoheaderRowHeight() * itemCount
                + (itemCount - 1) * getResources().getDimensionPixelOffset(R.dimen.media_home_grid_middle_padding_top);
        int scrollOffset = computeScrollOffset(totalRowHeight);
        // Only the change since the last call is scrolled: moving from 0.4 to 0.5 with an 800 px
        // range scrolls 80 px. The int cast drops fractions, so a tiny move scrolls nothing but
        // still advances lastTouchFraction.
        int curOffset = (int) ((touchFraction - lastTouchFraction) * scrollOffset);
        this.scrollOffset += curOffset;
        lastTouchFraction = touchFraction;
        scrollBy(0, curOffset);
        Logger2.log("FastScrollRecyclerView", "touchFraction : " + touchFraction
                        + ", lastTouchFraction ;" + lastTouchFraction
                        + ", mCurOffset :" + this.scrollOffset);
        if (getAdapter() instanceof HeaderFooterAdapter) {
            ((HeaderFooterAdapter) getAdapter()).updateFooter();
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent ev) {
        handleTouchEvent(ev);
    }

    /**
     * Counts rows the same way as scrollToFraction, then hides, blanks or repositions the thumb.
     * draw calls it on every frame while fast scroll is enabled and fling is set.
     */
    public void updateThumb() {
        if (getAdapter() == null) {
            return;
        }
        int itemCount = getAdapter().getItemCount();
        if (getLayoutManager() instanceof GridLayoutManager) {
            int curCol = ((GridLayoutManager) getLayoutManager()).getSpanCount();
            HeaderFooterAdapter adapter = (HeaderFooterAdapter) getAdapter();
            View headerView = adapter.getHeaderView();
            View footerView = adapter.getFooterView();
            if (headerView != null) {
                boolean subtractLastRow = (footerView != null ? itemCount - 2 : itemCount - 1) % curCol == 0;
                itemCount = (int) Math.floor((footerView != null ? ((double) (itemCount - 2)) : (itemCount - 1)) / curCol)
                        + (subtractLastRow ? 0 : 1);
            } else {
                itemCount = (int) Math.ceil((double) itemCount / curCol);
            }
        }
        // With two rows or fewer the thumb is hidden by passing -1 coordinates.
        if (itemCount <= 2) {
            scrollBarController.setThumbPosition(-1, -1);
            return;
        }
        // A change in row count after the first measurement makes the thumb invisible until the
        // controller shows it again.
        if (lastItemCount != 0 && itemCount != lastItemCount) {
            scrollBarController.setThumbVisible(false);
        }
        lastItemCount = itemCount;
        updateRowInfo(rowInfo);
        if (rowInfo.index < 0) {
            scrollBarController.setThumbPosition(-1, -1);
            return;
        }
        updateThumbPosition(rowInfo, itemCount);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Runs after super.draw, so the thumb is painted over the list items.
        if (fastScrollEnabled && fling) {
            updateThumb();
            scrollBarController.draw(canvas);
        }
    }

    public int getAvailableScrollBarHeight() {
        // Reserves the thumb width plus a third of it so the thumb stays fully on screen at the
        // bottom; a 30 px thumb reserves 30 + 10 = 40 px.
        return getHeight()
                - getTopActionBar()
                - naviHeight
                - scrollBarController.getThumbWidth()
                - scrollBarController.getThumbWidth() / 3;
    }

    public int getFooterHeight() {
        if (getAdapter() instanceof HeaderFooterAdapter) {
            View footerView = ((HeaderFooterAdapter) getAdapter()).getFooterView();
            return footerView != null ? footerView.getHeight() : 0;
        }
        return 0;
    }

    public int getTopActionBar() {
        return topActionBar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Registers the view as its own item touch listener. onFinishInflate runs only for views
        // inflated from XML.
        addOnItemTouchListener(this);
    }

    public void setFling(Boolean fling) {
        this.fling = fling;
        // Invalidating forces a redraw, so the thumb starts or stops being drawn at once.
        invalidate();
    }

    public void setNaviHeight(int naviHeight) {
        this.naviHeight = naviHeight;
        // A height of 0 is replaced by the controller's base height minus half the thumb width.
        if (naviHeight == 0) {
            this.naviHeight = scrollBarController.getBaseHeight() - scrollBarController.getThumbWidth() / 2;
        }
    }

    public void setTopActionBar(int topActionBar) {
        this.topActionBar = topActionBar;
    }
}
