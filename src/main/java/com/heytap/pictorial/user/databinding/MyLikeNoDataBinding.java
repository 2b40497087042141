/*
 * Binds the layout my_like_no_data to a holder exposing its RelativeLayout root, a Lottie
 * animation view, a content LinearLayout and a title TextView. inflate creates the tree and calls
 * bind. bind searches the tree for the three children by id and returns the holder only when every
 * one is found, so the fields are never null once the object exists.
 */
package com.heytap.pictorial.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.user.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MyLikeNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvStateTitle;

  private MyLikeNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivState, @NonNull LinearLayout llContent,
      @NonNull TextView tvStateTitle) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llContent = llContent;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLikeNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLikeNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create layout params for the root. Attachment is
    // done by addView below, only when attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.my_like_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLikeNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_state;
      LottieAnimationView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      return new MyLikeNoDataBinding((RelativeLayout) rootView, ivState, llContent, tvStateTitle);
    }
    // Reached only through break, with id holding the first missing child. For example, if
    // iv_state is present but ll_content is not, the message ends with the name of ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
