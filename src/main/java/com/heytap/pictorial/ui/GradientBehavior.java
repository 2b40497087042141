/*
 * Fades the app bar view R.id.gradient_action_bar and the gradient_background view inside the list
 * header as the nested scroll target moves, keeping an offset between 0 and mMaxHeight and mapping
 * it to alpha. onStartNestedScroll must run first: it finds the action bar, takes its measured
 * height as mMaxHeight, records the target and registers a scroll listener that calls
 * onListScroll. onListScroll derives the offset from the on-screen top of the target's first
 * visible child, corrected by mFixOffset. onNestedPreScroll changes the offset directly from drag
 * deltas and sets mTouchHandle, which makes onListScroll skip recomputing while the drag drives
 * the fade.
 */
package com.heytap.pictorial.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.pictorial.R;
import com.heytap.pictorial.wallpaper.HeaderFooterAdapter;

/**
 * For adjusting the transition of tabLayout
 */

public class GradientBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> implements AbsListView.OnScrollListener {
    private View mScrollView;
    private Context mContext;
    private int mMaxHeight;
    private int mCurrentOffset;
    /**
     * Pixel correction subtracted from the child's screen top so the offset carries over when the
     * scroll target changes; onListScroll and onNestedPreScroll pull it back toward zero as the
     * list moves.
     */
    private int mFixOffset = 0;
    private View mChild;
    private View mActionBar;
    /**
     * True while onNestedPreScroll is driving the offset; onListScroll returns at once while it is
     * set.
     */
    private boolean mTouchHandle = false;
    private boolean mHandleScroll = false;

    public GradientBehavior(){}

    public GradientBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    /**
     * Registered only below API 23 and only for AbsListView targets; newer devices use
     * OnScrollChangeListener instead.
     */
    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        onListScroll();
    }

    /**
     * The scroll distance callback of the target view
     */
    private void onListScroll() {
        if (mTouchHandle) {
            return;
        }
        mChild = null;
        if (mScrollView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) mScrollView;
            if (group.getChildCount() > 0) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                        mChild = group.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (mChild == null) {
            mChild = mScrollView;
        }
        int[] location = new int[2];
        mChild.getLocationOnScreen(location);
        // Negative screen positions are clamped to 0, so a child above the screen top counts as
        // sitting at the top.
        int firstChildTop = Math.max(location[1], 0);
        int offset;
        int diffHeight = firstChildTop - mFixOffset;
        // Example with mMaxHeight 100: mFixOffset 0 and top 30 give diffHeight 30 and offset 70;
        // top 150 exceeds 100 and gives offset 0. With mFixOffset 20 and top 5, diffHeight is -15,
        // mFixOffset shrinks to 5 and the offset is full.
        if (diffHeight < 0) {
            if (mFixOffset > 0) {
                mFixOffset = Math.max((mFixOffset + diffHeight), 0);
            } else if (mFixOffset < 0) {
                mFixOffset = Math.min(mFixOffset - diffHeight, 0);
            }
            offset = mMaxHeight;
        } else {
            if (diffHeight > mMaxHeight) {
                offset = 0;
                if (mFixOffset < 0) {
                    // Example: mFixOffset -10, diffHeight 140 and mMaxHeight 100 give min(30, 0),
                    // so the correction resets to 0.
                    mFixOffset = Math.min((mFixOffset + diffHeight - mMaxHeight), 0);
                }
            } else {
                offset = mMaxHeight - diffHeight;
            }
        }
        // Skips updating the views when the offset has not changed.
        if (mCurrentOffset == offset) {
            return;
        }
        mCurrentOffset = offset;
        updateOffset(mCurrentOffset);
    }

    /**
     * Keeps the context
     */
    private void init(Context context) {
        Resources resources = context.getResources();
        mContext = context;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, NearAppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (mActionBar == null) {
            mActionBar = child.findViewById(R.id.gradient_action_bar);
        }
        // Measured once; the height is only known after the first layout pass.
        if (mMaxHeight <= 0) {
            mMaxHeight = mActionBar.getMeasuredHeight();
        }
        // When a different target starts scrolling, mFixOffset is chosen so the new target yields
        // the same offset. Example: mMaxHeight 100, mCurrentOffset 40 and new target top 200 give
        // mFixOffset 140, so diffHeight is 60 and the offset stays 40.
        if (mScrollView != null && target.hashCode() != mScrollView.hashCode()) {
            int firstChildTop = Math.max(getViewPositionY(target), 0);
            mFixOffset = firstChildTop - (mMaxHeight - mCurrentOffset);
        }
        mTouchHandle = false;
        mScrollView = target;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onListScroll();
                }
            });
        } else {
            if (target instanceof AbsListView) {
                ((AbsListView)target).setOnScrollListener(this);
            }
        }
        // Accepts the nested scroll only while the list top is above the app bar bottom or the bar
        // is partly faded.
        mHandleScroll = canChildScrollUp(child) || (mCurrentOffset != 0);
        return mHandleScroll;
    }

    /**
     * The target scroll distance callback
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  NearAppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Scrolling down while the list top is above the app bar bottom: consume dy and reduce the offset
        if (!canChildScrollUp(child) && mCurrentOffset != 0 && dy < 0) {
            // dy is negative here, so the offset drops and is clamped at 0. Example: offset 30 and
            // dy -50 end at 0.
            mCurrentOffset += dy;
            if (mCurrentOffset < 0) {
                mCurrentOffset = 0;
            }
            mFixOffset = Math.max(mFixOffset + dy, 0);
            updateOffset(mCurrentOffset);
            // Consuming dy keeps the target from scrolling for this event while the fade reverses.
            consumed[1] = dy;
        } else {
            // Scrolling up while the target top is at or above the screen top: increase the offset
            if (getViewPositionY(target) > 0 || dy <= 0) {
                // A list that can still scroll up hands control back to onListScroll.
                if (canChildScrollUp(child)) {
                    mTouchHandle = false;
                }
                return;
            }
            mCurrentOffset += dy;
            if (mCurrentOffset > mMaxHeight) {
                mCurrentOffset = mMaxHeight;
            }
            // The offset rises and is clamped at mMaxHeight; dy is not consumed, so the target
            // scrolls as well.
            mFixOffset = Math.min(mFixOffset + dy, 0);
            updateOffset(mCurrentOffset);
        }
        mTouchHandle = true;
    }

    private void updateOffset(int offset) {
        // Example: offset 50 with mMaxHeight 100 gives 0.5, and changeTabLayout sets both views to
        // alpha 0.5.
        float offsetAlpha = (float) Math.abs(offset) / mMaxHeight;
        changeTabLayout(offsetAlpha);
    }


    private void changeTabLayout(float alpha) {
        // The cast requires the scroll target to be a RecyclerView whose adapter is a
        // HeaderFooterAdapter.
        HeaderFooterAdapter headerFooterAdapter = (HeaderFooterAdapter) ((RecyclerView) mScrollView).getAdapter();
        View headerView = headerFooterAdapter.getHeaderView();
        View view = headerView.findViewById(R.id.gradient_background);
        if (view != null) {
            view.setAlpha(1.f - alpha);
        }
        mActionBar.setAlpha(1.f - alpha);
    }

    private boolean canChildScrollUp(NearAppBarLayout parent) {
        if (mScrollView == null) {
            return true;
        }
        int firstChildTop = getViewPositionY(mScrollView);
        // Returns false only once the target's first visible child sits at or below the app bar's
        // measured height on screen; with no target it reports true.
        return firstChildTop >= parent.getMeasuredHeight() ? false : true;
    }

    /**
     * Uses the same first-visible-child lookup as onListScroll but returns the raw screen y, which
     * can be negative.
     */
    private int getViewPositionY(View view) {
        View childView = null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.getChildCount() > 0) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                        childView = group.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (childView == null) {
            childView = view;
        }
        int[] location = new int[2];
        childView.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * The origin and target getters return start and end values in pixels converted from dp by
     * display density, truncated by the int cast; at density 3.0, 43 dp becomes 129 px.
     */
    protected int getOriginHeight(Resources res) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43, res.getDisplayMetrics());
    }

    protected int getTargetHeight(Resources res) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33, res.getDisplayMetrics());
    }

    protected int getOriginIndicatorBackgroundHeight(Resources res) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, res.getDisplayMetrics());
    }

    protected int getTargetIndicatorBackgroundHeight(Resources res) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, res.getDisplayMetrics());
    }

    protected int getOriginIndicatorBackgroundPaddingLeft(Resources res) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics());
    }

    protected int getTargetIndicatorBackgroundPaddingLeft(Resources res) {
        return 0;
    }

    protected int getOriginIndicatorBackgroundPaddingRight(Resources res) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics());
    }

    protected int getTargetIndicatorBackgroundPaddingRight(Resources res) {
        return 0;
    }

    protected float getOriginTabTextSize(Resources res) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, res.getDisplayMetrics());
        return com.heytap.nearx.uikit.internal.utils.b_2.a(textSize, res.getConfiguration().fontScale, 2);
    }

    protected float getTargetTabTextSize(Resources res) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, res.getDisplayMetrics());
        return com.heytap.nearx.uikit.internal.utils.b_2.a(textSize, res.getConfiguration().fontScale, 2);
    }

    /**
     * On the 0 to 255 alpha scale, 0xFF is fully opaque and 0x80 is 128.
     */
    protected int getOriginTextAlpha(Resources res) {
        return 0xFF ;
    }

    protected int getTargetTextAlpha(Resources res) {
        return 0x80;
    }

    protected int getTabSelectColor(Resources res) {
        return res.getColor(R.color.NXcolorPrimaryColor);
    }
}
