/*
 * Typed view holder for the comment bottom bar layout. inflate and bind build an instance through
 * the data binding runtime with the default component. The constructor stores the four views it is
 * given in final fields, so callers can reach them without lookups.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.pictorial.comment.bottombar.PraiseNumView;
import com.heytap.pictorial.mainapp.R;

/**
 * Data binding for R.layout.comment_bottom_bar: the comment entry, the fast-comment button and
 * the praise control, fixed at construction.
 */
public abstract class CommentBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView ivFastComment;

  @NonNull
  public final PraiseNumView praiseNum;

  @NonNull
  public final LinearLayout rootLayout;

  public CommentBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, ImageView ivFastComment, PraiseNumView praiseNum, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.ivFastComment = ivFastComment;
    this.praiseNum = praiseNum;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CommentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view to its parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comment_bottom_bar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static CommentBottomBarBinding bind(@NonNull View view) {
    // The view must be the root of a comment_bottom_bar layout, because the result is cast to this
    // type.
    return (CommentBottomBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comment_bottom_bar);
  }
}
