/*
 * Holds typed references to the instruction card's description page: a ConstraintLayout root with
 * an animation container, a COUIMutableSizeScrollView content container, and a summary container,
 * summary and title. inflate creates the tree and passes it to bind, which resolves the five
 * children by this package's ids in a fixed order and throws for the first one absent, so a
 * returned binding has every field set.
 */
package com.support.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.card.COUIMutableSizeScrollView;
import com.support.card.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouiComponentCardInstructionDescriptionPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animContainer;

  @NonNull
  public final COUIMutableSizeScrollView contentContainer;

  @NonNull
  public final TextView summary;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextView title;

  private CouiComponentCardInstructionDescriptionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animContainer, @NonNull COUIMutableSizeScrollView contentContainer,
      @NonNull TextView summary, @NonNull LinearLayout summaryContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.contentContainer = contentContainer;
    this.summary = summary;
    this.summaryContainer = summaryContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouiComponentCardInstructionDescriptionPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouiComponentCardInstructionDescriptionPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by addView, so bind always receives the page root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.coui_component_card_instruction_description_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouiComponentCardInstructionDescriptionPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order animContainer, contentContainer, summary, summaryContainer, title;
    // if several are absent, the message names the earliest.
    missingId: {
      id = R.id.anim_container;
      LinearLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      COUIMutableSizeScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Package id R.id.summary, unlike the entrance bindings, which use android.R.id.summary.
      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summary_container;
      LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass, so a wrong root
      // type surfaces as ClassCastException rather than a missing-view message.
      return new CouiComponentCardInstructionDescriptionPageBinding((ConstraintLayout) rootView,
          animContainer, contentContainer, summary, summaryContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
