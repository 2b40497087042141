/*
 * Holds the user search page's views as final, non-null references: the search bar row with its
 * input, clear icon and cancel text, a divider, and the content frame around the swipe-refresh
 * layout and result list. FragmentSearchResultLayoutBindingImpl supplies them once through the
 * protected constructor.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.slidepicture.search.widget.CV_HkSwipeRefreshLayout;

/**
 * Binding for fragment_search_result_layout: the user search page's box (input, clear, cancel)
 * over its pull-to-refresh result list.
 */
public abstract class FragmentSearchResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout contentlayout;

  /**
   * SearchFragment writes the shared query into this box before loading results, so the page's own
   * box shows the main box's text.
   */
  @NonNull
  public final EditText etInputSearch;

  @NonNull
  public final ImageView ivEditClear;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final View searchLayoutLine;

  @NonNull
  public final LinearLayout searchLinearInclude;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final CV_HkSwipeRefreshLayout smartRefresh;

  /**
   * Parameters are matched to their views by position. Swapping the two LinearLayout arguments
   * would still compile but would bind the wrong rows.
   */
  protected FragmentSearchResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, FrameLayout contentlayout, EditText etInputSearch, ImageView ivEditClear,
      LinearLayout searchLayout, View searchLayoutLine, LinearLayout searchLinearInclude,
      RecyclerView searchResult, CV_HkSwipeRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.contentlayout = contentlayout;
    this.etInputSearch = etInputSearch;
    this.ivEditClear = ivEditClear;
    this.searchLayout = searchLayout;
    this.searchLayoutLine = searchLayoutLine;
    this.searchLinearInclude = searchLinearInclude;
    this.searchResult = searchResult;
    this.smartRefresh = smartRefresh;
  }
}
