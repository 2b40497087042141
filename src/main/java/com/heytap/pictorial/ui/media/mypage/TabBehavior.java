/*
 * Fades and widens the app bar's divider line as a scrolling list moves under a CoordinatorLayout
 * app bar. On the first qualifying vertical scroll, onStartNestedScroll records the app bar's
 * measured size, the divider and the scrolling target, then attaches a scroll listener to the
 * target. Both that listener and the AbsListView onScroll callback call onListScroll, which reads
 * the screen y of the first visible child and maps it to the divider's alpha and width. The
 * behavior never takes the nested scroll itself.
 */
package com.heytap.pictorial.ui.media.mypage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.heytap.pictorial.mainapp.R;

public class TabBehavior extends CoordinatorLayout.Behavior<AppBarLayout>
        implements AbsListView.OnScrollListener{

    private Context mContext;
    private View mScrollView;
    private int mMinHeight;
    private int mMaxHeight;
    private int mMaxWidth;
    private int mStandardScroll;
    private int mMarginLeftRight;
    private View mDivider;
    private AppBarLayout mAppBarLayout;
    private ViewGroup.LayoutParams mDividerParams;
    private int[] mLocation = new int[2];
    private int mLocationY;
    private View mChild;
    private int mAlphaMinHeight;

    public TabBehavior() {
    }

    public TabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        // Sets the divider's inset on each side at rest (24dp) and the scroll span (100dp) over
        // which the alpha and width changes are spread.
        mMarginLeftRight = DensityUtils2.dp2px(context,24f);
        mStandardScroll = DensityUtils2.dp2px(context,100);
        mMinHeight = 0;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Acts only on vertical scrolls where the target's height leaves no more than the app
        // bar's height of the coordinator free. Sizes are captured once, while mMaxHeight is still
        // unset, and returning false declines the nested scroll.
        if ((axes & ViewGroup.SCROLL_AXIS_VERTICAL) != 0
                && coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight()) {
            if (mMaxHeight <= 0) {
                //toolbarLayout 相关处理
                mContext = coordinatorLayout.getContext();
                mMaxHeight = child.getMeasuredHeight();
                // Alpha reaches full once the child's top rises half the scroll span above the app
                // bar's measured bottom.
                mAlphaMinHeight = mMaxHeight - mStandardScroll /2;
                mScrollView = target;
                mDivider = child.findViewById(R.id.divider_line);
                if (mDivider != null) {
                    mDividerParams = mDivider.getLayoutParams();
                }
                mMaxWidth = child.getMeasuredWidth();
                mAppBarLayout = child;
            }
            target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    notifyListScroll(TabBehavior.this);
                }
            });

        }
        return false;
    }

    private void onListScroll(){
        // Tracks the first visible child of the scroll view, or the scroll view itself when it has
        // no visible child or is not a ViewGroup.
        mChild = null;
        if (mScrollView instanceof ViewGroup){
            ViewGroup vg = (ViewGroup) mScrollView;
            if (vg.getChildCount() > 0){
                for (int i = 0  ;  i< vg.getChildCount() ; i++){
                        // first visible child
                        if(vg.getChildAt(i).getVisibility() == View.VISIBLE){
                            mChild = vg.getChildAt(i);
                            break;
                        }
                }
            }
        }

        if (mChild == null){
            mChild = mScrollView;
        }

        mChild.getLocationOnScreen(mLocation);
        mLocationY = mLocation[1];
        if (mDivider != null){
            // Example with a 300px span and a 600px app bar, giving a 450px threshold: y 700 gives
            // alpha 0, y 525 gives offset 75 and alpha 0.5, and y 400 gives full alpha.
            float offsetY = 0;
            if (mLocationY < mAlphaMinHeight){
                offsetY = mStandardScroll/2;
            }else {
                if (mLocationY > mMaxHeight){
                    offsetY = 0;
                }else {
                    offsetY = mMaxHeight - mLocationY;
                }
            }
            float alpha = Math.abs(offsetY)/(mStandardScroll/2);
            mDivider.setAlpha(alpha);
        }
        if (mDivider != null){
            float offsetY = 0;
            // Width uses the same 450px threshold. At y 375 the offset is 75 and percent is 0.5,
            // so the divider spans the full width minus one margin. Above 450 both margins remain,
            // and below 0 percent is 1, giving the full width.
            if (mLocationY < mMinHeight){
                //置顶
                offsetY = mStandardScroll - mStandardScroll/2;
            }else {
                if (mLocationY > mMaxHeight - mStandardScroll/2) {
                    //如果头部 没有进行到缩放的部分中
                    offsetY = 0;
                }else {
                    offsetY = mMaxHeight - mStandardScroll/2 - mLocationY;
                }
            }
            float percent = Math.min(1f, Math.abs(offsetY)/(mStandardScroll-mStandardScroll/2f));

            mDividerParams.width = (int) (mMaxWidth - mMarginLeftRight*2*(1-percent));
            mDivider.setLayoutParams(mDividerParams);
        }
    }

    /**
     * Static entry point that the anonymous scroll listener uses to reach onListScroll.
     */
    public static void notifyListScroll(TabBehavior behavior) {
        behavior.onListScroll();
    }
}
