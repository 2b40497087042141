package com.heytap.pictorial.feature.slide.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * View access of a slide card holder, as the agents use it (SlideItemBinding implements it).
 */
public interface CardBinding {
    View getRoot();

    View getLoadingView();

    ViewStubHolder getVideoDownProgressStub();

    ViewGroup getItemContainer();

    RelativeLayout getFakeLayout();

    <T> T findView(int id);
}
