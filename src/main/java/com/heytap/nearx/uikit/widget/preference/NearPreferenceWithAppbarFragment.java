/*
 * A settings fragment that pairs the preference list with an app bar and toolbar found in its
 * view. Subclasses supply only the toolbar title. In onViewCreated, the toolbar gets a back arrow
 * that finishes the host activity. A spacer as tall as the system status bar is inserted at the
 * top of the app bar. On the first layout pass that has a child, the list's first child is resized
 * to the app bar height minus the divider height.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.fragment.NearPreferenceFragment;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.NearToolbar;

/**
 * 一个带AppbarLayout的设置页面Fragment
 */

public abstract class NearPreferenceWithAppbarFragment extends NearPreferenceFragment {

    private RecyclerView listView = null;
    private NearToolbar toolbar = null;

    @Override
    public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent,
                                             Bundle savedInstanceState) {
        // The inflated root must be a NearRecyclerView, or the cast throws. It is not attached
        // here because the caller adds it.
        final InnerColorRecyclerView recyclerView = (NearRecyclerView) inflater.inflate(
                R.layout.nx_preference_percent_recyclerview, parent, false);
        recyclerView.setEnablePointerDownAction(false);
        recyclerView.setLayoutManager(onCreateLayoutManager());
        return recyclerView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        toolbar = v.findViewById(R.id.toolbar);
        // With no toolbar, the spacer and first-child sizing below are skipped too.
        if (toolbar == null) {
            return;
        }
        toolbar.setNavigationIcon(R.drawable.nx_back_arrow);
        toolbar.setNavigationContentDescription(R.string.abc_action_bar_up_description);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null)
                    activity.finish();
            }
        });
        toolbar.setTitle(getToolbarTitle());


        AppBarLayout appbarLayout = v.findViewById(R.id.appbar_layout);
        if (appbarLayout != null) {
            View mStatusBarView = createStatusBarView();
            // Index 0 puts the spacer above the toolbar, and its own layout params carry the
            // status-bar height.
            appbarLayout.addView(mStatusBarView, 0, mStatusBarView.getLayoutParams());
        }

        listView = getListView();
        if (listView != null) {
            // Nested scrolling lets the list's scrolls reach the app bar's coordinating parent.
            ViewCompat.setNestedScrollingEnabled(listView, true);

            ViewTreeObserver viewTreeObserver = listView.getViewTreeObserver();
            // This runs on each global layout until the list has a first child, then removes
            // itself, so the resize happens once. For example, a 300 px app bar with a 1 px
            // divider height gives a 299 px first child.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View view = listView.getChildAt(0);
                    if (view != null) {
                        int textIntroGuideHeight = appbarLayout.getMeasuredHeight() - getResources().getDimensionPixelSize(R.dimen.toolbar_divider_height);
                        RecyclerView.LayoutParams rlp = (RecyclerView.LayoutParams) view.getLayoutParams();
                        rlp.height = textIntroGuideHeight;
                        view.setLayoutParams(rlp);
                        listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }


    /**
     * 获取Fragment中Toolbar显示的标题
     *
     * @return 标题文本
     */
    public abstract String getToolbarTitle();

    private int getStatusBarHeight(Context context) {
        // The platform dimension is looked up by name. An identifier of 0 means it was not found,
        // and the height falls back to 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private View createStatusBarView() {
        ImageView fakeStatusBarView = new ImageView(getActivity());
        fakeStatusBarView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The width fills the parent and the height equals the status bar, so the toolbar sits
        // below it.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(fakeStatusBarView.getContext()));
        fakeStatusBarView.setLayoutParams(layoutParams);
        return fakeStatusBarView;
    }
}
