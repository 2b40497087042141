/*
 * Gives typed access to the slide_minor_mode_card layout: a ConstraintLayout root holding a
 * button, a diagram ImageView, three title/description TextView pairs and two title-line
 * TextViews. inflate creates the root detached, optionally adds it to parent, then calls bind.
 * bind resolves all ten children in a fixed order and throws a NullPointerException naming the
 * first missing id, so every public field of a returned binding is non-null.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideMinorModeCardBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts it to ConstraintLayout only after all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIButton btnMore;

  @NonNull
  public final ImageView ivMinorCardDiagram;

  @NonNull
  public final TextView tvMinorCardTip1Desc;

  @NonNull
  public final TextView tvMinorCardTip1Title;

  @NonNull
  public final TextView tvMinorCardTip2Desc;

  @NonNull
  public final TextView tvMinorCardTip2Title;

  @NonNull
  public final TextView tvMinorCardTip3Desc;

  @NonNull
  public final TextView tvMinorCardTip3Title;

  @NonNull
  public final TextView tvMinorCardTitleLine1;

  @NonNull
  public final TextView tvMinorCardTitleLine2;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private SlideMinorModeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIButton btnMore, @NonNull ImageView ivMinorCardDiagram,
      @NonNull TextView tvMinorCardTip1Desc, @NonNull TextView tvMinorCardTip1Title,
      @NonNull TextView tvMinorCardTip2Desc, @NonNull TextView tvMinorCardTip2Title,
      @NonNull TextView tvMinorCardTip3Desc, @NonNull TextView tvMinorCardTip3Title,
      @NonNull TextView tvMinorCardTitleLine1, @NonNull TextView tvMinorCardTitleLine2) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivMinorCardDiagram = ivMinorCardDiagram;
    this.tvMinorCardTip1Desc = tvMinorCardTip1Desc;
    this.tvMinorCardTip1Title = tvMinorCardTip1Title;
    this.tvMinorCardTip2Desc = tvMinorCardTip2Desc;
    this.tvMinorCardTip2Title = tvMinorCardTip2Title;
    this.tvMinorCardTip3Desc = tvMinorCardTip3Desc;
    this.tvMinorCardTip3Title = tvMinorCardTip3Title;
    this.tvMinorCardTitleLine1 = tvMinorCardTitleLine1;
    this.tvMinorCardTitleLine2 = tvMinorCardTitleLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideMinorModeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMinorModeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only supplies layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.slide_minor_mode_card, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideMinorModeCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the failing id; the return at the block's end runs
    // only when all ten views were found.
    missingId: {
      // The lookup order here decides which id is reported when several views are missing, since
      // only the first missing one is seen.
      id = R.id.btn_more;
      COUIButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_minor_card_diagram;
      ImageView ivMinorCardDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivMinorCardDiagram == null) {
        break missingId;
      }

      id = R.id.tv_minor_card_tip1_desc;
      TextView tvMinorCardTip1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorCardTip1Desc == null) {
        break missingId;
      }

      id = R.id.tv_minor_card_tip1_title;
      TextView tvMinorCardTip1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorCardTip1Title == null) {
        break missingId;
      }

      id = R.id.tv_minor_card_tip2_desc;
      TextView tvMinorCardTip2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorCardTip2Desc == null) {
        break missingId;
      }

      id = R.id.tv_minor_card_tip2_title;
      TextView tvMinorCardTip2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorCardTip2Title == null) {
        break missingId;
      }

      id = R.id.tv_minor_card_tip3_desc;
      TextView tvMinorCardTip3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorCardTip3Desc == null) {
        break missingId;
      }

      // For example, if only the two title-line views are absent, every earlier lookup succeeds,
      // the break comes at tv_minor_card_title_line1, and line2 is never checked.
      id = R.id.tv_minor_card_tip3_title;
      TextView tvMinorCardTip3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorCardTip3Title == null) {
        break missingId;
      }

      id = R.id.tv_minor_card_title_line1;
      TextView tvMinorCardTitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorCardTitleLine1 == null) {
        break missingId;
      }

      id = R.id.tv_minor_card_title_line2;
      TextView tvMinorCardTitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinorCardTitleLine2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the child lookups, so a root of the wrong type with
      // all ten children present fails with ClassCastException rather than the missing-view error.
      return new SlideMinorModeCardBinding((ConstraintLayout) rootView, btnMore,
          ivMinorCardDiagram, tvMinorCardTip1Desc, tvMinorCardTip1Title, tvMinorCardTip2Desc,
          tvMinorCardTip2Title, tvMinorCardTip3Desc, tvMinorCardTip3Title, tvMinorCardTitleLine1,
          tvMinorCardTitleLine2);
    }
    // Reached only through a break; getResourceName turns the failing integer id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
