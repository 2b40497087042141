/*
 * Binds the layout my_history_no_network to typed references for its RelativeLayout root and five
 * children: the btnState TextView, a Lottie animation view, a content LinearLayout, and title and
 * description TextViews. inflate builds the tree and passes its root to bind, and bind can also be
 * called on an existing view. Each child is required, so a tree that lacks any of them yields an
 * exception instead of a holder.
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

public final class MyHistoryNoNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnState;

  @NonNull
  public final LottieAnimationView ivState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final TextView tvStateTitle;

  private MyHistoryNoNetworkBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnState,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHistoryNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHistoryNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent without attaching still gives the root layout params from parent.
    // The root is attached afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.my_history_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHistoryNoNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in this fixed order: btn_state, iv_state, ll_content, tv_state_desc,
      // tv_state_title. The first null stops the search, so a tree missing both iv_state and
      // tv_state_desc reports only iv_state.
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      return new MyHistoryNoNetworkBinding((RelativeLayout) rootView, btnState, ivState, llContent,
          tvStateDesc, tvStateTitle);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry. The
    // message then reads, for example, Missing required view with ID: followed by a name ending in
    // id/btn_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
