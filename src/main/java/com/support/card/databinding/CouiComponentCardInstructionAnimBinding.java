/*
 * Holds typed references to the instruction card's animation layout: a LinearLayout root with a
 * title text view and an EffectiveAnimationView. inflate creates the tree and passes it to bind,
 * which finds anim_title then anim_view by this package's ids and throws naming the first one
 * missing.
 */
package com.support.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oplus.anim.EffectiveAnimationView;
import com.support.card.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouiComponentCardInstructionAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animTitle;

  @NonNull
  public final EffectiveAnimationView animView;

  private CouiComponentCardInstructionAnimBinding(@NonNull LinearLayout rootView,
      @NonNull TextView animTitle, @NonNull EffectiveAnimationView animView) {
    this.rootView = rootView;
    this.animTitle = animTitle;
    this.animView = animView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouiComponentCardInstructionAnimBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouiComponentCardInstructionAnimBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coui_component_card_instruction_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouiComponentCardInstructionAnimBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, the exception names anim_title, since it is checked first.
    missingId: {
      id = R.id.anim_title;
      TextView animTitle = ViewBindings.findChildViewById(rootView, id);
      if (animTitle == null) {
        break missingId;
      }

      id = R.id.anim_view;
      // A view with id anim_view that is not an EffectiveAnimationView throws ClassCastException
      // here on assignment.
      EffectiveAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root with both
      // children throws ClassCastException here.
      return new CouiComponentCardInstructionAnimBinding((LinearLayout) rootView, animTitle, animView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
