package com.heytap.pictorial.cyvirix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for fragment_search_result_layout: the search result page's container. */
public abstract class FragmentSearchResultLayoutBinding extends ViewDataBinding {
  protected FragmentSearchResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
