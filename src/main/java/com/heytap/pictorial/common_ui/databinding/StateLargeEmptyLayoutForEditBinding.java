/*
 * Wraps the state_large_empty_layout_for_edit view tree in one object with typed references to its
 * RelativeLayout root and seven descendants, so callers can use them without repeated lookups.
 * Both inflate overloads build the layout and end in bind, and bind can also take a tree built
 * elsewhere. bind resolves the children by resource id in a fixed order and either returns a fully
 * populated instance or throws, so every public field of a returned binding is set. An instance
 * holds nothing but these final references.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StateLargeEmptyLayoutForEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, not a child: bind casts rootView instead of searching under it, so
   * container and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView fbRetry;

  @NonNull
  public final LottieAnimationView ivEmpty;

  @NonNull
  public final LottieAnimationView ivException;

  @NonNull
  public final RelativeLayout rlException;

  @NonNull
  public final RelativeLayout rlExceptionIcon;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvExceptionDes;

  private StateLargeEmptyLayoutForEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView fbRetry,
      @NonNull LottieAnimationView ivEmpty, @NonNull LottieAnimationView ivException,
      @NonNull RelativeLayout rlException, @NonNull RelativeLayout rlExceptionIcon,
      @NonNull TextView tvException, @NonNull TextView tvExceptionDes) {
    this.rootView = rootView;
    this.container = container;
    this.fbRetry = fbRetry;
    this.ivEmpty = ivEmpty;
    this.ivException = ivException;
    this.rlException = rlException;
    this.rlExceptionIcon = rlExceptionIcon;
    this.tvException = tvException;
    this.tvExceptionDes = tvExceptionDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLargeEmptyLayoutForEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLargeEmptyLayoutForEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the explicit addView below, so the new root, not
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.state_large_empty_layout_for_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLargeEmptyLayoutForEditBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      // Each step stores its id before looking it up, so at the exit id names the absent view: if
      // fb_retry is found but iv_empty is not, the block stops there and the message names
      // iv_empty, never a later id.
      id = R.id.fb_retry;
      TextView fbRetry = ViewBindings.findChildViewById(rootView, id);
      if (fbRetry == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      LottieAnimationView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_exception;
      LottieAnimationView ivException = ViewBindings.findChildViewById(rootView, id);
      if (ivException == null) {
        break missingId;
      }

      id = R.id.rl_exception;
      RelativeLayout rlException = ViewBindings.findChildViewById(rootView, id);
      if (rlException == null) {
        break missingId;
      }

      id = R.id.rl_exception_icon;
      RelativeLayout rlExceptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlExceptionIcon == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_exception_des;
      TextView tvExceptionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionDes == null) {
        break missingId;
      }

      return new StateLargeEmptyLayoutForEditBinding((RelativeLayout) rootView, container, fbRetry,
          ivEmpty, ivException, rlException, rlExceptionIcon, tvException, tvExceptionDes);
    }
    // getResourceName returns the full package:id/name form, so the exception text shows exactly
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
