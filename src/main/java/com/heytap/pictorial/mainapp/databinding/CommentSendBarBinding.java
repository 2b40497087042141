/*
 * Declares the abstract binding that holds the comment send bar's four views as final fields. The
 * constructor passes the binding component, root and local field count up to ViewDataBinding and
 * stores each view exactly as given, so a subclass must hand them in already found.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for comment_send_bar: the comment send bar's container. */
public abstract class CommentSendBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextView commentSend;

  @NonNull
  public final ImageView ivFastComment;

  @NonNull
  public final View viewSpacePlaceHolder;

  protected CommentSendBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentInput, TextView commentSend, ImageView ivFastComment, View viewSpacePlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.commentSend = commentSend;
    this.ivFastComment = ivFastComment;
    this.viewSpacePlaceHolder = viewSpacePlaceHolder;
  }
}
