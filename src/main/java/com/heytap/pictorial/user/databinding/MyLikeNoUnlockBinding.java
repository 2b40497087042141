/*
 * Binds the layout my_like_no_unlock, a RelativeLayout root with five required children: the
 * btnState TextView, an ImageView, a content LinearLayout, and description and title TextViews.
 * inflate inflates the layout and passes the root to bind, or callers hand bind an existing tree.
 * bind checks the children in a fixed order and throws on the first it cannot find, so every field
 * of a returned holder refers to a found view.
 */
package com.heytap.pictorial.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.user.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MyLikeNoUnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnState;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final TextView tvStateTitle;

  private MyLikeNoUnlockBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnState,
      @NonNull ImageView ivState, @NonNull LinearLayout llContent, @NonNull TextView tvStateDesc,
      @NonNull TextView tvStateTitle) {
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
  public static MyLikeNoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLikeNoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params. The root is attached only when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_like_no_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLikeNoUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order: btn_state, iv_state, ll_content, tv_state_desc,
      // tv_state_title. The id variable holds the current one, so when two children are missing
      // the message names only the earlier.
      id = R.id.btn_state;
      TextView btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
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

      return new MyLikeNoUnlockBinding((RelativeLayout) rootView, btnState, ivState, llContent,
          tvStateDesc, tvStateTitle);
    }
    // Turns the int id back into its resource name for the message. For example, when only
    // tv_state_title is absent, the name ends in id/tv_state_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
