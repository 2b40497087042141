/*
 * Binds the selector page layout, whose root ConstraintLayout holds one required LinearLayout
 * named container. Both inflate overloads funnel into bind, which either returns a binding with
 * container set or throws naming the missing ID. getRoot returns the root for the caller to add to
 * a hierarchy.
 */
package com.support.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.support.card.R;

public final class CouiComponentCardInstructionSelectorPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  private CouiComponentCardInstructionSelectorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouiComponentCardInstructionSelectorPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouiComponentCardInstructionSelectorPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true; that case needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.coui_component_card_instruction_selector_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouiComponentCardInstructionSelectorPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, binding fails through the block below.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new CouiComponentCardInstructionSelectorPageBinding((ConstraintLayout) rootView,
          container);
    }
    // Only reachable when container was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
