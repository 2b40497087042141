package com.heytap.pictorial.mainapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the subscribe page's title bar (lh_subcribe_title_move_bar), included by lh_page_subscribe. */
public abstract class LhSubcribeTitleMoveBarBinding extends ViewDataBinding {
  protected LhSubcribeTitleMoveBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
