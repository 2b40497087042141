/*
 * Binds a title box layout with a ConstraintLayout root and two FrameLayout slots. bind finds both
 * slots by ID and throws on the first one missing. Only after that does it cast the root, which is
 * also exposed as viewTitleboxSimpleNormal. The inflate overloads only build the tree and delegate
 * to bind.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBoxContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final FrameLayout simpleTitleContainer;

  /**
   * The same object as rootView, not a child. bind assigns it from the cast root rather than from
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout viewTitleboxSimpleNormal;

  private TitleBoxContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout giftContainer, @NonNull FrameLayout simpleTitleContainer,
      @NonNull ConstraintLayout viewTitleboxSimpleNormal) {
    this.rootView = rootView;
    this.giftContainer = giftContainer;
    this.simpleTitleContainer = simpleTitleContainer;
    this.viewTitleboxSimpleNormal = viewTitleboxSimpleNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as viewTitleboxSimpleNormal.
    return rootView;
  }

  @NonNull
  public static TitleBoxContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params, so its layout_ attributes from XML
    // are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only provides layout params, then calls addView on it
   * when asked. attachToParent set to true therefore needs a non-null parent.
   */
  @NonNull
  public static TitleBoxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_box_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBoxContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Looked up first. If both slots are absent, the message names gift_container.
      id = R.id.gift_container;
      FrameLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.simple_title_container;
      FrameLayout simpleTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleTitleContainer == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing slot is reported before a wrong root type
      // could raise ClassCastException.
      ConstraintLayout viewTitleboxSimpleNormal = (ConstraintLayout) rootView;

      return new TitleBoxContainerBinding((ConstraintLayout) rootView, giftContainer,
          simpleTitleContainer, viewTitleboxSimpleNormal);
    }
    // Reached only by a break, so id is the ID of the slot that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
