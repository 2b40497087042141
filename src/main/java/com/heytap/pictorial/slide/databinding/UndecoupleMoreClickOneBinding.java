/*
 * Binds a LinearLayout-rooted layout holding an image and a text view. The inflate overloads
 * create the tree and call bind. bind finds the image, then the text, by ID, and throws a
 * NullPointerException naming the first one absent.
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

public final class UndecoupleMoreClickOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind resolves this first, so it is the ID reported when both children are missing.
   */
  @NonNull
  public final ImageView ivLinkOne;

  @NonNull
  public final TextView tvUndecoupleLinkOne;

  private UndecoupleMoreClickOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLinkOne,
      @NonNull TextView tvUndecoupleLinkOne) {
    this.rootView = rootView;
    this.ivLinkOne = ivLinkOne;
    this.tvUndecoupleLinkOne = tvUndecoupleLinkOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout instead of the plain View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static UndecoupleMoreClickOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root with no layout params, so the XML root's layout_
    // attributes take no effect.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation only to create layout params; the root is then attached by
   * hand when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static UndecoupleMoreClickOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.undecouple_more_click_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UndecoupleMoreClickOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_link_one;
      ImageView ivLinkOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkOne == null) {
        break missingId;
      }

      id = R.id.tv_undecouple_link_one;
      TextView tvUndecoupleLinkOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUndecoupleLinkOne == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new UndecoupleMoreClickOneBinding((LinearLayout) rootView, ivLinkOne,
          tvUndecoupleLinkOne);
    }
    // Every path here comes through a break, so id is the ID whose lookup gave null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
