/*
 * Exposes the container, list and swipe-refresh views of the search_fragment_base_atlas layout as
 * public final fields and provides static factories that bind an already inflated view or inflate
 * the layout. Factories without a component argument use DataBindingUtil's default component and
 * hand off to the matching overload that takes one. Those overloads call ViewDataBinding.bind or
 * inflateInternal with the layout id and cast the result to this type.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.slidepicture.search.widget.CV_HkSwipeRefreshLayout;
import com.heytap.pictorial.cyvirix.R;

public abstract class SearchFragmentBaseAtlasBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final RecyclerView rlSubscribe;

  @NonNull
  public final CV_HkSwipeRefreshLayout searchAtlasSwipeRefresh;

  /**
   * The three views come from the subclass, which fills rlContainer from the root slot of its
   * mapped view array.
   */
  public SearchFragmentBaseAtlasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rlContainer, RecyclerView rlSubscribe,
      CV_HkSwipeRefreshLayout searchAtlasSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.rlSubscribe = rlSubscribe;
    this.searchAtlasSwipeRefresh = searchAtlasSwipeRefresh;
  }

  public static SearchFragmentBaseAtlasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBaseAtlasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from search_fragment_base_atlas; a view from any other layout
    // fails at this point.
    return (SearchFragmentBaseAtlasBinding)bind(component, view, R.layout.search_fragment_base_atlas);
  }

  @NonNull
  public static SearchFragmentBaseAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFragmentBaseAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBaseAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return (SearchFragmentBaseAtlasBinding)inflateInternal(inflater, R.layout.search_fragment_base_atlas, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBaseAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached only when attachToRoot is true and root is non-null, as
    // LayoutInflater defines.
    return (SearchFragmentBaseAtlasBinding)inflateInternal(inflater, R.layout.search_fragment_base_atlas, root, attachToRoot, component);
  }
}
