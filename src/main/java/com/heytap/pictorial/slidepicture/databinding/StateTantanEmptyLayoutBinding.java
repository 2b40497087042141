/*
 * Holds typed references to the views of state_tantan_empty_layout, whose root must be a
 * RelativeLayout. inflate inflates without attaching, optionally adds the root to parent, then
 * calls bind, which finds seven required children by id in a fixed order. The first child that
 * cannot be found ends the lookup and is reported by resource name in a NullPointerException. If
 * all are found, the root is passed both as the private root and as container.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.slidepicture.R;

public final class StateTantanEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed publicly.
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

  private StateTantanEmptyLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static StateTantanEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateTantanEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from it. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.state_tantan_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateTantanEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, so the exception can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      // Order matters for errors: fb_retry is checked first, so if it and tv_exception_des are
      // both absent, only fb_retry is named.
      TextView fbRetry = ViewBindings.findChildViewById(rootView, R.id.fb_retry);
      if (fbRetry == null) {
        id = R.id.fb_retry;
        break missingId;
      }

      // findChildViewById is generic and its result is cast to the variable's type at assignment,
      // so a view with this id but of another class throws ClassCastException here.
      LottieAnimationView ivEmpty = ViewBindings.findChildViewById(rootView, R.id.iv_empty);
      if (ivEmpty == null) {
        id = R.id.iv_empty;
        break missingId;
      }

      LottieAnimationView ivException = ViewBindings.findChildViewById(rootView, R.id.iv_exception);
      if (ivException == null) {
        id = R.id.iv_exception;
        break missingId;
      }

      // Each lookup starts from rootView and searches below it, so these ids need not belong to
      // direct children of the root.
      RelativeLayout rlException = ViewBindings.findChildViewById(rootView, R.id.rl_exception);
      if (rlException == null) {
        id = R.id.rl_exception;
        break missingId;
      }

      RelativeLayout rlExceptionIcon = ViewBindings.findChildViewById(rootView, R.id.rl_exception_icon);
      if (rlExceptionIcon == null) {
        id = R.id.rl_exception_icon;
        break missingId;
      }

      TextView tvException = ViewBindings.findChildViewById(rootView, R.id.tv_exception);
      if (tvException == null) {
        id = R.id.tv_exception;
        break missingId;
      }

      TextView tvExceptionDes = ViewBindings.findChildViewById(rootView, R.id.tv_exception_des);
      if (tvExceptionDes == null) {
        id = R.id.tv_exception_des;
        break missingId;
      }

      return new StateTantanEmptyLayoutBinding((RelativeLayout) rootView, container, fbRetry,
          ivEmpty, ivException, rlException, rlExceptionIcon, tvException, tvExceptionDes);
    }
    // Turns the id saved before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
