package com.heytap.pictorial.cyvirix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for fragment_search_web: the web search result page's container. */
public abstract class FragmentSearchWebBinding extends ViewDataBinding {
  protected FragmentSearchWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
