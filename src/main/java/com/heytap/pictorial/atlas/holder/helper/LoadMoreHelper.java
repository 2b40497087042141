/*
 * Switches a load-more footer between a spinner, a no-more-data message and hidden. bindViews must
 * run first, because it fills the view fields that setState reads.
 */
package com.heytap.pictorial.atlas.holder.helper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.pictorial.atlas.R;

/**
 * 图集加载更多封装类
 */
public class LoadMoreHelper {
  public static final int STATE_LOADING = 1;
  public static final int STATE_END = 2;

  public View rootView;
  public LinearLayout moreLoadingLayout;
  public TextView noMoreText;

  /**
   * This looks up both child views and forces the loading_view FrameLayout visible, so hiding the
   * spinner later relies only on moreLoadingLayout.
   */
  public void bindViews(View rootView) {
    this.rootView = rootView;
    moreLoadingLayout = rootView.findViewById(R.id.ll_more_loading);
    noMoreText = rootView.findViewById(R.id.tv_no_more);
    ((FrameLayout)rootView.findViewById(R.id.loading_view)).setVisibility(View.VISIBLE);
  }

  /**
   * The footer root is visible only for STATE_LOADING or STATE_END.
   */
  public void setState(int state) {
    if (state == STATE_LOADING) {
      rootView.setVisibility(View.VISIBLE);
      moreLoadingLayout.setVisibility(View.VISIBLE);
      noMoreText.setVisibility(View.GONE);
    } else if (state == STATE_END) {
      rootView.setVisibility(View.VISIBLE);
      moreLoadingLayout.setVisibility(View.GONE);
      noMoreText.setVisibility(View.VISIBLE);
    } else {
      // Any other value, such as 0, hides the footer and both of its children.
      rootView.setVisibility(View.GONE);
      moreLoadingLayout.setVisibility(View.GONE);
      noMoreText.setVisibility(View.GONE);
    }
  }
}
