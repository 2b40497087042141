/*
 * Binds the instruction selector layout: an EffectiveAnimationView, a RadioButton, a title
 * TextView and the root ConstraintLayout, which is also exposed as selector. The inflate overloads
 * load the layout and delegate to bind. bind resolves the children in a fixed order and throws on
 * the first absent one, so a returned binding always has every field set.
 */
package com.support.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oplus.anim.EffectiveAnimationView;
import com.support.card.R;

public final class CouiComponentCardInstructionSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EffectiveAnimationView animView;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final ConstraintLayout selector;

  @NonNull
  public final TextView title;

  private CouiComponentCardInstructionSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EffectiveAnimationView animView, @NonNull RadioButton radio,
      @NonNull ConstraintLayout selector, @NonNull TextView title) {
    this.rootView = rootView;
    this.animView = animView;
    this.radio = radio;
    this.selector = selector;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouiComponentCardInstructionSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the root's layout params unresolved until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouiComponentCardInstructionSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the view is added here
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.coui_component_card_instruction_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouiComponentCardInstructionSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order anim_view, radio, title, and the first null stops binding, so
      // only that one ID is reported even if several are absent.
      id = R.id.anim_view;
      EffectiveAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // No lookup is needed because selector is the root view itself, so this step cannot trigger
      // the missing-ID path; it can only fail with ClassCastException.
      ConstraintLayout selector = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CouiComponentCardInstructionSelectorBinding((ConstraintLayout) rootView, animView,
          radio, selector, title);
    }
    // id still holds the ID whose lookup returned null, and its resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
