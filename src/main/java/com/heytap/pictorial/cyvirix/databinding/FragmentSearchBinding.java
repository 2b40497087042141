package com.heytap.pictorial.cyvirix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for fragment_search: the search page's container (a plain frame). */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
