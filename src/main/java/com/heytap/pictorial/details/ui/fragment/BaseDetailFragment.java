/*
 * Base fragment for detail pages that wraps its content in its own SwipeBackLayout. onCreate
 * builds that layout and restores the hidden state that onSaveInstanceState stored under the same
 * key. Subclasses pass their root view through attachSwipeLayout. Listener and gesture methods
 * need onCreate to have run first, or swipeBackLayout is null. After the view exists,
 * onActivityCreated gives the real content a background if it has none. It takes the host
 * SwipeBackActivity's resource when that is non-zero, and otherwise the theme's windowBackground.
 */
package com.heytap.pictorial.details.ui.fragment;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.heytap.pictorial.common_ui.BaseFragment2;
import com.heytap.pictorial.details.R;
import com.heytap.pictorial.details.ui.activity.SwipeBackActivity;
import com.heytap.pictorial.details.ui.widget.SwipeBackLayout;

/**
 * 组图详情fragment基类
 */
public class BaseDetailFragment extends BaseFragment2 {
    /**
     * 是否隐藏动画
     */
    public boolean useNoAnimation = false;
    /**
     * Set in onAttach and read only by applyWindowBackground.
     */
    public Activity hostActivity;
    /**
     * Loaded in onCreate, and returned for every transition while useNoAnimation is true.
     */
    public Animation noAnimation;
    public SwipeBackLayout swipeBackLayout;

    public void addSwipeListener(SwipeBackLayout.SwipeListener swipeListener) {
        swipeBackLayout.addSwipeListener(swipeListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View contentView = getView();
        // When the view is a SwipeBackLayout, its first child gets the background instead of the
        // wrapper.
        applyBackgroundToChild(contentView);
        if (contentView != null) {
            // A clickable root takes touches itself rather than letting them pass to views beneath
            // it.
            contentView.setClickable(true);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, the fragment is shown or hidden again to match the flag written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean("SWIPEBACKFRAGMENT_STATE_SAVE_IS_HIDDEN");

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
        noAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.no_anim);
        // This must run before attachSwipeLayout or any listener or gesture call.
        initSwipeLayout();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (null != swipeBackLayout) {
                // Resets the swipe layout each time the fragment becomes hidden.
                swipeBackLayout.reset();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("SWIPEBACKFRAGMENT_STATE_SAVE_IS_HIDDEN", isHidden());
    }

    public void removeSwipeListener(SwipeBackLayout.SwipeListener swipeListener) {
        swipeBackLayout.removeSwipeListener(swipeListener);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (useNoAnimation) {
            return noAnimation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * 获取跟页面根view，被swipeBackLayout包装的
     */
    public View attachSwipeLayout(View rootView) {
        // A null root is not attached, but the layout is still returned.
        if (rootView == null) {
            return swipeBackLayout;
        }
        swipeBackLayout.attachTo(this, rootView);
        return swipeBackLayout;
    }

    public void setSwipeEnabled(boolean enabled) {
        setGestureEnabled(enabled);
    }

    public void setGestureEnabled(boolean enabled) {
        swipeBackLayout.setEnableGesture(enabled);
    }

    public int getWindowBackgroundResId() {
        int[] attrs = new int[] {android.R.attr.windowBackground};
        // Reads android:windowBackground from the activity theme. The result is 0 when the theme
        // gives no resource.
        TypedArray ta = getActivity().getTheme().obtainStyledAttributes(attrs);
        int resId = ta.getResourceId(0, 0);
        ta.recycle();
        return resId;
    }

    public final void applyBackgroundToChild(View contentView) {
        if (contentView instanceof SwipeBackLayout) {
            View v = ((SwipeBackLayout) contentView).getChildAt(0);
            applyWindowBackground(v);
        } else {
            applyWindowBackground(contentView);
        }
    }

    public final void applyWindowBackground(@Nullable View view) {
        // Leaves any background the view already has untouched. For example, with a host
        // backgroundResId of 0, the theme's window background is used.
        if (view != null && view.getBackground() == null) {
            int resId = 0;
            if (hostActivity instanceof SwipeBackActivity) {
                resId = ((SwipeBackActivity) hostActivity).getBackgroundResId();
            }
            if (resId == 0) {
                view.setBackgroundResource(getWindowBackgroundResId());
            } else {
                view.setBackgroundResource(resId);
            }
        }
    }

    /**
     * 创建滑动返回布局
     */
    public final void initSwipeLayout() {
        swipeBackLayout = new SwipeBackLayout(getActivity());
        swipeBackLayout.setBackgroundResource(R.color.title_bar_divider_alpha_white_color);
        ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        swipeBackLayout.setLayoutParams(layoutParam);
        // This replaces the resource set above, so the layout ends up transparent.
        swipeBackLayout.setBackgroundColor(Color.TRANSPARENT);
    }
}
