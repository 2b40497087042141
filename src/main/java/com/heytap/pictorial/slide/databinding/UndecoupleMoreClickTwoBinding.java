/*
 * Binds a LinearLayout-rooted layout containing one image and one text view. Each inflate overload
 * produces the tree and hands it to bind. bind resolves the image first, then the text, and throws
 * a NullPointerException with the resource name of the first one missing.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UndecoupleMoreClickTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked before the text view in bind, so its ID is the one named when both are absent.
   */
  @NonNull
  public final ImageView ivLinkTwo;

  @NonNull
  public final TextView tvUndecoupleLinkTwo;

  private UndecoupleMoreClickTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLinkTwo, @NonNull TextView tvUndecoupleLinkTwo) {
    this.rootView = rootView;
    this.ivLinkTwo = ivLinkTwo;
    this.tvUndecoupleLinkTwo = tvUndecoupleLinkTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView typed as LinearLayout, which narrows ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static UndecoupleMoreClickTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root, so its XML layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that parent only shapes the layout params, then adds the root manually. A
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static UndecoupleMoreClickTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.undecouple_more_click_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UndecoupleMoreClickTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_link_two;
      ImageView ivLinkTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkTwo == null) {
        break missingId;
      }

      id = R.id.tv_undecouple_link_two;
      TextView tvUndecoupleLinkTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndecoupleLinkTwo == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new UndecoupleMoreClickTwoBinding((LinearLayout) rootView, ivLinkTwo,
          tvUndecoupleLinkTwo);
    }
    // The break leaves id set to the ID that failed, which is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
