/*
 * Binds the subject title bar layout. bind finds the back and close images, the divider and the
 * title text under the root, then builds a holder in which the root LinearLayout appears twice,
 * once as rootView and once as titleBar. A missing child stops binding with a NullPointerException
 * that names the first absent id.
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

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View, so a view of any class may carry the divider id.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBar;

  private SubjectTitlebarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull View ivDivider, @NonNull TextView title,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDivider = ivDivider;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; when attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.subject_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectTitlebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      View ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root layout itself is the title bar
      LinearLayout titleBar = (LinearLayout) rootView;

      // titleBar and the root are the same object, so a change made through either reference, such
      // as visibility, affects the whole layout. This field needs no lookup and cannot cause
      // binding to fail.
      return new SubjectTitlebarBinding((LinearLayout) rootView, ivBack, ivClose, ivDivider, title,
          titleBar);
    }
    // getResourceName turns the failed id back into its resource name for the message; this runs
    // only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
