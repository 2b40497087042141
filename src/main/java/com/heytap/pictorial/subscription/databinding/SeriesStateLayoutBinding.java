/*
 * Binds the series_state_layout views, a title TextView, a description TextView, an action
 * TextView and a Lottie animation view, to typed fields of a holder whose root is a LinearLayout.
 * The inflate overloads inflate the layout and delegate to bind. bind looks up each child by id in
 * a fixed order and throws for the first one that is absent.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.subscription.R;

public final class SeriesStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView btnState;
  @NonNull
  public final LottieAnimationView ivState;
  /**
   * Same object as rootView, because bind takes it from the root by cast rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final TextView tvStateDesc;
  @NonNull
  public final TextView tvStateTitle;
  private SeriesStateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnState,
      @NonNull LottieAnimationView ivState, @NonNull LinearLayout llContent,
      @NonNull TextView tvStateDesc, @NonNull TextView tvStateTitle) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.ivState = ivState;
    this.llContent = llContent;
    this.tvStateDesc = tvStateDesc;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.series_state_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.btn_state;
      TextView btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.iv_state;
      LottieAnimationView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The root itself serves as llContent, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      return new SeriesStateLayoutBinding((LinearLayout) rootView, btnState, ivState, llContent,
          tvStateDesc, tvStateTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
