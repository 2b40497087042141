// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (not served): drag to reorder (long press or startDrag) and swipe to dismiss, asking its Callback for the allowed directions and reporting moves and swipes.
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    public static final int ANIMATION_TYPE_SWIPE_SUCCESS = 1 << 1;
    public static final int ANIMATION_TYPE_SWIPE_CANCEL = 1 << 2;
    public static final int ANIMATION_TYPE_DRAG = 1 << 3;
    static final int DIRECTION_FLAG_COUNT = 8;
    private static final int ACTION_MODE_IDLE_MASK = (1 << DIRECTION_FLAG_COUNT) - 1;
    static final int ACTION_MODE_SWIPE_MASK = ACTION_MODE_IDLE_MASK << DIRECTION_FLAG_COUNT;
    static final int ACTION_MODE_DRAG_MASK = ACTION_MODE_SWIPE_MASK << DIRECTION_FLAG_COUNT;

    final Callback mCallback;
    RecyclerView mRecyclerView;
    RecyclerView.ViewHolder mSelected;
    int mActionState = ACTION_STATE_IDLE;
    float mInitialTouchX, mInitialTouchY, mDx, mDy;
    int mSelectedStartX, mSelectedStartY;
    private int mSlop;
    private VelocityTracker mVelocityTracker;
    private GestureDetector mGestureDetector;
    private final Rect mTmpRect = new Rect();

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) return;
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(this);
            select(null, ACTION_STATE_IDLE);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            mSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(this);
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (!mCallback.isLongPressDragEnabled() || mSelected != null) return;
                    View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child == null) return;
                    RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(child);
                    if (vh == null || !hasDragFlag(vh)) return;
                    mInitialTouchX = e.getX();
                    mInitialTouchY = e.getY();
                    mDx = mDy = 0;
                    select(vh, ACTION_STATE_DRAG);
                }
            });
        }
    }

    private boolean hasDragFlag(RecyclerView.ViewHolder vh) {
        return (mCallback.getAbsoluteMovementFlags(mRecyclerView, vh) & ACTION_MODE_DRAG_MASK) != 0;
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (mRecyclerView == null || !hasDragFlag(viewHolder) || viewHolder.itemView.getParent() != mRecyclerView) return;
        mDx = mDy = 0;
        select(viewHolder, ACTION_STATE_DRAG);
    }

    public void startSwipe(RecyclerView.ViewHolder viewHolder) {
        if (mRecyclerView == null || viewHolder.itemView.getParent() != mRecyclerView) return;
        if ((mCallback.getAbsoluteMovementFlags(mRecyclerView, viewHolder) & ACTION_MODE_SWIPE_MASK) == 0) return;
        mDx = mDy = 0;
        select(viewHolder, ACTION_STATE_SWIPE);
    }

    void select(RecyclerView.ViewHolder selected, int actionState) {
        if (selected == mSelected && actionState == mActionState) return;
        if (mSelected != null) {
            RecyclerView.ViewHolder prev = mSelected;
            int prevState = mActionState;
            mSelected = null;
            finishInteraction(prev, prevState);
        }
        mActionState = actionState;
        if (selected != null) {
            mSelected = selected;
            mSelectedStartX = selected.itemView.getLeft();
            mSelectedStartY = selected.itemView.getTop();
            // The parent is only ever asked to stop intercepting and is never released when the
            // selection clears; the library passes whether an item is still selected, so it also
            // sends false.
            if (mRecyclerView.getParent() != null) mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        mCallback.onSelectedChanged(mSelected, mActionState);
        mRecyclerView.invalidate();
    }

    private void finishInteraction(final RecyclerView.ViewHolder prev, int prevState) {
        int swipeDir = prevState == ACTION_STATE_SWIPE ? swipeDirection(prev) : 0;
        final float startX = prev.itemView.getTranslationX();
        final float startY = prev.itemView.getTranslationY();
        float targetX = 0;
        float targetY = 0;
        if (swipeDir == LEFT || swipeDir == RIGHT) {
            targetX = Math.signum(mDx) * mRecyclerView.getWidth();
        } else if (swipeDir == UP || swipeDir == DOWN) {
            targetY = Math.signum(mDy) * mRecyclerView.getHeight();
        }
        final float endX = targetX;
        final float endY = targetY;
        final int dir = swipeDir;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(mCallback.getAnimationDuration(mRecyclerView,
                dir > 0 ? ANIMATION_TYPE_SWIPE_SUCCESS : prevState == ACTION_STATE_DRAG ? ANIMATION_TYPE_DRAG
                        : ANIMATION_TYPE_SWIPE_CANCEL, endX - startX, endY - startY));
        animator.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            prev.itemView.setTranslationX(startX + (endX - startX) * f);
            prev.itemView.setTranslationY(startY + (endY - startY) * f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (dir > 0) {
                    // The direction handed to onSwiped is always an absolute LEFT, RIGHT, UP or
                    // DOWN from swipeDirection; the library converts it back to START or END when
                    // the callback declared relative flags.
                    mCallback.onSwiped(prev, dir);
                } else {
                    mCallback.clearView(mRecyclerView, prev);
                }
            }
        });
        animator.start();
    }

    private int swipeDirection(RecyclerView.ViewHolder vh) {
        int flags = (mCallback.getAbsoluteMovementFlags(mRecyclerView, vh) & ACTION_MODE_SWIPE_MASK) >> DIRECTION_FLAG_COUNT;
        float threshold = mCallback.getSwipeThreshold(vh);
        float vx = 0;
        float vy = 0;
        if (mVelocityTracker != null) {
            // The defaults handed to the callback here are multiples of the list's minimum fling
            // velocity; the library passes its own escape and maximum swipe velocity dimensions
            // instead, so an override that returns the default value gets different numbers.
            mVelocityTracker.computeCurrentVelocity(1000, mCallback.getSwipeVelocityThreshold(mRecyclerView.getMinFlingVelocity() * 8f));
            vx = mVelocityTracker.getXVelocity();
            vy = mVelocityTracker.getYVelocity();
        }
        float escape = mCallback.getSwipeEscapeVelocity(mRecyclerView.getMinFlingVelocity() * 3f);
        // Horizontal movement is always tested before vertical here, while the library tests the
        // axis with the larger movement first.
        if ((flags & (LEFT | RIGHT)) != 0 && Math.abs(mDx) > 0) {
            int dir = mDx > 0 ? RIGHT : LEFT;
            if ((flags & dir) != 0 && (Math.abs(mDx) > mRecyclerView.getWidth() * threshold
                    || (Math.abs(vx) >= escape && Math.signum(vx) == Math.signum(mDx)))) {
                return dir;
            }
        }
        if ((flags & (UP | DOWN)) != 0 && Math.abs(mDy) > 0) {
            int dir = mDy > 0 ? DOWN : UP;
            if ((flags & dir) != 0 && (Math.abs(mDy) > mRecyclerView.getHeight() * threshold
                    || (Math.abs(vy) >= escape && Math.signum(vy) == Math.signum(mDy)))) {
                return dir;
            }
        }
        return 0;
    }

    private boolean checkSelectForSwipe(MotionEvent e) {
        if (mSelected != null || !mCallback.isItemViewSwipeEnabled()
                || mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return false;
        }
        float dx = e.getX() - mInitialTouchX;
        float dy = e.getY() - mInitialTouchY;
        if (Math.abs(dx) < mSlop && Math.abs(dy) < mSlop) return false;
        View child = mRecyclerView.findChildViewUnder(mInitialTouchX, mInitialTouchY);
        if (child == null) return false;
        RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(child);
        int flags = (mCallback.getAbsoluteMovementFlags(mRecyclerView, vh) & ACTION_MODE_SWIPE_MASK) >> DIRECTION_FLAG_COUNT;
        // Only the scroll state is checked here, so a swipe along the axis the layout manager
        // scrolls can still start; the library picks no swiped view when the larger movement lies
        // along an axis the layout manager can scroll.
        boolean ok = Math.abs(dx) > Math.abs(dy)
                ? (dx < 0 && (flags & LEFT) != 0) || (dx > 0 && (flags & RIGHT) != 0)
                : (dy < 0 && (flags & UP) != 0) || (dy > 0 && (flags & DOWN) != 0);
        if (!ok) return false;
        mDx = mDy = 0;
        mInitialTouchX = e.getX();
        mInitialTouchY = e.getY();
        select(vh, ACTION_STATE_SWIPE);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mGestureDetector != null) mGestureDetector.onTouchEvent(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialTouchX = e.getX();
            mInitialTouchY = e.getY();
            if (mVelocityTracker != null) mVelocityTracker.recycle();
            mVelocityTracker = VelocityTracker.obtain();
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            if (mSelected != null) {
                if (mVelocityTracker != null) mVelocityTracker.addMovement(e);
                select(null, ACTION_STATE_IDLE);
            }
        } else if (action == MotionEvent.ACTION_MOVE && mSelected == null) {
            checkSelectForSwipe(e);
        }
        if (mVelocityTracker != null) mVelocityTracker.addMovement(e);
        return mSelected != null;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mGestureDetector != null) mGestureDetector.onTouchEvent(e);
        if (mVelocityTracker != null) mVelocityTracker.addMovement(e);
        if (mSelected == null) return;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mDx = e.getX() - mInitialTouchX;
                mDy = e.getY() - mInitialTouchY;
                int flags = mCallback.getAbsoluteMovementFlags(mRecyclerView, mSelected);
                int dirs = mActionState == ACTION_STATE_DRAG ? (flags & ACTION_MODE_DRAG_MASK) >> (2 * DIRECTION_FLAG_COUNT)
                        : (flags & ACTION_MODE_SWIPE_MASK) >> DIRECTION_FLAG_COUNT;
                if ((dirs & (LEFT | RIGHT)) == 0) mDx = 0;
                if ((dirs & (UP | DOWN)) == 0) mDy = 0;
                // No auto-scroll happens here when a dragged item nears the list's edge; the
                // library scrolls the list while an item is dragged near its bounds.
                if (mActionState == ACTION_STATE_DRAG) moveIfNecessary(mSelected);
                mRecyclerView.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                select(null, ACTION_STATE_IDLE);
                break;
        }
    }

    /**
     * getMoveThreshold is never consulted, so whether to swap is left to chooseDropTarget alone;
     * the library first requires the item to have moved a threshold fraction of its width or
     * height before it looks for a target.
     */
    private void moveIfNecessary(RecyclerView.ViewHolder viewHolder) {
        if (mRecyclerView.isLayoutRequested()) return;
        int x = (int) (mSelectedStartX + mDx);
        int y = (int) (mSelectedStartY + mDy);
        View itemView = viewHolder.itemView;
        List<RecyclerView.ViewHolder> targets = new ArrayList<>();
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View other = mRecyclerView.getChildAt(i);
            if (other == itemView) continue;
            if (other.getBottom() < y || other.getTop() > y + itemView.getHeight()
                    || other.getRight() < x || other.getLeft() > x + itemView.getWidth()) {
                continue;
            }
            RecyclerView.ViewHolder otherVh = mRecyclerView.getChildViewHolder(other);
            if (mCallback.canDropOver(mRecyclerView, mSelected, otherVh)) targets.add(otherVh);
        }
        if (targets.isEmpty()) return;
        RecyclerView.ViewHolder target = mCallback.chooseDropTarget(viewHolder, targets, x, y);
        if (target == null || target == viewHolder) return;
        int fromPosition = viewHolder.getAbsoluteAdapterPosition();
        int toPosition = target.getAbsoluteAdapterPosition();
        if (mCallback.onMove(mRecyclerView, viewHolder, target)) {
            mCallback.onMoved(mRecyclerView, viewHolder, fromPosition, target, toPosition, x, y);
            mSelectedStartX = target.itemView.getLeft();
            mSelectedStartY = target.itemView.getTop();
            mInitialTouchX += mDx;
            mInitialTouchY += mDy;
            mDx = x - mSelectedStartX;
            mDy = y - mSelectedStartY;
            mInitialTouchX -= mDx;
            mInitialTouchY -= mDy;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) select(null, ACTION_STATE_IDLE);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSelected == null) return;
        float dx = mSelectedStartX + mDx - mSelected.itemView.getLeft();
        float dy = mSelectedStartY + mDy - mSelected.itemView.getTop();
        mCallback.onChildDraw(c, parent, mSelected, dx, dy, mActionState, true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSelected == null) return;
        float dx = mSelectedStartX + mDx - mSelected.itemView.getLeft();
        float dy = mSelectedStartY + mDy - mSelected.itemView.getTop();
        mCallback.onChildDrawOver(c, parent, mSelected, dx, dy, mActionState, true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.setEmpty();
    }

    public abstract static class Callback {
        public static final int DEFAULT_DRAG_ANIMATION_DURATION = 200;
        public static final int DEFAULT_SWIPE_ANIMATION_DURATION = 250;
        static final int RELATIVE_DIR_FLAGS = START | END | ((START | END) << DIRECTION_FLAG_COUNT)
                | ((START | END) << (2 * DIRECTION_FLAG_COUNT));
        private static final int ABS_HORIZONTAL_DIR_FLAGS = LEFT | RIGHT | ((LEFT | RIGHT) << DIRECTION_FLAG_COUNT)
                | ((LEFT | RIGHT) << (2 * DIRECTION_FLAG_COUNT));


        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags) | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public int convertToAbsoluteDirection(int flags, int layoutDirection) {
            int masked = flags & RELATIVE_DIR_FLAGS;
            if (masked == 0) return flags;
            flags &= ~masked;
            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) return flags | (masked >> 2);
            return flags | ((masked >> 1) & ~RELATIVE_DIR_FLAGS) | (((masked >> 1) & RELATIVE_DIR_FLAGS) >> 2);
        }

        final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return convertToAbsoluteDirection(getMovementFlags(recyclerView, viewHolder), recyclerView.getLayoutDirection());
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current,
                RecyclerView.ViewHolder target) {
            return true;
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }


        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public float getSwipeEscapeVelocity(float defaultValue) {
            return defaultValue;
        }

        public float getSwipeVelocityThreshold(float defaultValue) {
            return defaultValue;
        }

        public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected,
                List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
            int right = curX + selected.itemView.getWidth();
            int bottom = curY + selected.itemView.getHeight();
            RecyclerView.ViewHolder winner = null;
            int winnerScore = -1;
            int dx = curX - selected.itemView.getLeft();
            int dy = curY - selected.itemView.getTop();
            for (RecyclerView.ViewHolder target : dropTargets) {
                View v = target.itemView;
                if (dx > 0 && v.getRight() - right < 0 && v.getRight() > selected.itemView.getRight()) {
                    int score = Math.abs(v.getRight() - right);
                    if (score > winnerScore) {
                        winnerScore = score;
                        winner = target;
                    }
                }
                if (dx < 0 && v.getLeft() - curX > 0 && v.getLeft() < selected.itemView.getLeft()) {
                    int score = Math.abs(v.getLeft() - curX);
                    if (score > winnerScore) {
                        winnerScore = score;
                        winner = target;
                    }
                }
                if (dy < 0 && v.getTop() - curY > 0 && v.getTop() < selected.itemView.getTop()) {
                    int score = Math.abs(v.getTop() - curY);
                    if (score > winnerScore) {
                        winnerScore = score;
                        winner = target;
                    }
                }
                if (dy > 0 && v.getBottom() - bottom < 0 && v.getBottom() > selected.itemView.getBottom()) {
                    int score = Math.abs(v.getBottom() - bottom);
                    if (score > winnerScore) {
                        winnerScore = score;
                        winner = target;
                    }
                }
            }
            return winner;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        /**
         * Empty here; the library's default keeps the moved item in view, through prepareForDrop
         * when the layout manager supports it or by scrolling to the new position otherwise.
         */
        public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos,
                RecyclerView.ViewHolder target, int toPos, int x, int y) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only translation is applied; the library's default also raises the elevation of the
            // active item while it is dragged or swiped, and its clearView resets that elevation.
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        /**
         * The item animator is ignored here; the library uses the animator's move or remove
         * duration when the list has one and falls back to these constants only when it has none.
         */
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            return animationType == ANIMATION_TYPE_DRAG ? DEFAULT_DRAG_ANIMATION_DURATION : DEFAULT_SWIPE_ANIMATION_DURATION;
        }
    }

    public abstract static class SimpleCallback extends Callback {
        private int mDefaultSwipeDirs;
        private int mDefaultDragDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            mDefaultSwipeDirs = swipeDirs;
            mDefaultDragDirs = dragDirs;
        }



        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return mDefaultSwipeDirs;
        }

        public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return mDefaultDragDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(getDragDirs(recyclerView, viewHolder), getSwipeDirs(recyclerView, viewHolder));
        }
    }
}
