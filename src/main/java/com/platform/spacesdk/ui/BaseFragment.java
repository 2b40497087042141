/*
 * Base for inner-UI fragments that fixes the view skeleton and toolbar setup, while subclasses
 * supply only their content through createContentView. onCreateView inflates the shared layout and
 * inserts that content. onViewCreated installs the layout's toolbar as the host activity's action
 * bar. onStart sets the status-bar text color to match dark mode.
 */
package com.platform.spacesdk.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.garberex.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.platform.spacesdk.R;
import com.platform.spacesdk.util.SPTranslucentBarUtil;
import com.platform.usercenter.tools.ui.DisplayUtil;

/**
 * Description: BaseFragment
 */
public abstract class BaseFragment extends Fragment implements IInnerUi {

    public AppBarLayout appBarLayout;
    public COUIToolbar toolbar;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout params from the container.
        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.layout_base_fragment, null);
        final View contentView = createContentView(inflater);
        // A null content view leaves the container empty instead of failing.
        if (contentView != null) {
            ((ViewGroup) root.findViewById(R.id.container_fragment)).addView(contentView);
        }
        return root;
    }

    /**
     * 转变状态栏样式
     */
    @Override
    public final void onStart() {
        super.onStart();
        boolean isNight = DisplayUtil.getDarkLightStatus(getContext());
        // Re-reads the dark-mode status on each start before applying the text color.
        SPTranslucentBarUtil.setStatusBarTextColor(getActivity().getWindow(), isNight);
    }

    /**
     * Use COUIToolbar instead of system toolbar
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        appBarLayout = view.findViewById(R.id.abl);
        toolbar = view.findViewById(R.id.toolbar);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        final AppCompatActivity parentActivity = (AppCompatActivity) getActivity();
        parentActivity.setSupportActionBar(toolbar);
        parentActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        parentActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        final CharSequence title = getActivity().getTitle();
        // A null or empty activity title becomes an empty string.
        parentActivity.setTitle(TextUtils.isEmpty(title) ? "" : title.toString());
    }

    public abstract View createContentView(LayoutInflater inflater);
}
