/*
 * Inflates the comment view layout, a LinearLayout holding ten buttons, and gives callers one
 * typed field per button. The inflate overloads create the views and pass the root to bind. bind
 * resolves the buttons by id in a fixed order and throws if any is absent, so every field of a
 * returned binding is non-null.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PictorialCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToast;

  @NonNull
  public final Button comment;

  @NonNull
  public final Button favour;

  @NonNull
  public final Button jump;

  @NonNull
  public final Button jump1;

  @NonNull
  public final Button jump2;

  @NonNull
  public final Button jump3;

  @NonNull
  public final Button jump4;

  @NonNull
  public final Button jump5;

  @NonNull
  public final Button jump6;

  /**
   * Only bind calls this constructor, after each button has been found, which is what keeps the
   * NonNull markings on the fields true.
   */
  private PictorialCommentViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnToast,
      @NonNull Button comment, @NonNull Button favour, @NonNull Button jump, @NonNull Button jump1,
      @NonNull Button jump2, @NonNull Button jump3, @NonNull Button jump4, @NonNull Button jump5,
      @NonNull Button jump6) {
    this.rootView = rootView;
    this.btnToast = btnToast;
    this.comment = comment;
    this.favour = favour;
    this.jump = jump;
    this.jump1 = jump1;
    this.jump2 = jump2;
    this.jump3 = jump3;
    this.jump4 = jump4;
    this.jump5 = jump5;
    this.jump6 = jump6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictorialCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictorialCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new LinearLayout rather than
    // parent. Attachment is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pictorial_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictorialCommentViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup breaks out of the labeled
    // block, the code below reads it to build the error message.
    int id;
    missingId: {
      id = R.id.btn_toast;
      // Lookups run through btn_toast, comment and favour, then jump to jump6. If jump3 and jump5
      // were both missing, only jump3 would be reported, because the first failure ends the
      // search.
      Button btnToast = ViewBindings.findChildViewById(rootView, id);
      if (btnToast == null) {
        break missingId;
      }

      id = R.id.comment;
      Button comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.favour;
      Button favour = ViewBindings.findChildViewById(rootView, id);
      if (favour == null) {
        break missingId;
      }

      id = R.id.jump;
      Button jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.jump1;
      Button jump1 = ViewBindings.findChildViewById(rootView, id);
      if (jump1 == null) {
        break missingId;
      }

      id = R.id.jump2;
      Button jump2 = ViewBindings.findChildViewById(rootView, id);
      if (jump2 == null) {
        break missingId;
      }

      id = R.id.jump3;
      Button jump3 = ViewBindings.findChildViewById(rootView, id);
      if (jump3 == null) {
        break missingId;
      }

      id = R.id.jump4;
      Button jump4 = ViewBindings.findChildViewById(rootView, id);
      if (jump4 == null) {
        break missingId;
      }

      id = R.id.jump5;
      Button jump5 = ViewBindings.findChildViewById(rootView, id);
      if (jump5 == null) {
        break missingId;
      }

      id = R.id.jump6;
      Button jump6 = ViewBindings.findChildViewById(rootView, id);
      if (jump6 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when all
      // ten buttons were found.
      return new PictorialCommentViewBinding((LinearLayout) rootView, btnToast, comment, favour,
          jump, jump1, jump2, jump3, jump4, jump5, jump6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
