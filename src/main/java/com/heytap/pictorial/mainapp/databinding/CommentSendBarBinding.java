package com.heytap.pictorial.mainapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for comment_send_bar: the comment send bar's container. */
public abstract class CommentSendBarBinding extends ViewDataBinding {
  protected CommentSendBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
