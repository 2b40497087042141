/*
 * Binds a layout of five circular, stroked image views inside a ConstraintLayout root. inflate
 * turns the layout resource into views, and bind looks up the five icons in order from the first
 * to the fifth. The found icons are stored in final fields through the private constructor. The
 * first missing icon makes bind throw an exception naming its id, so later icons are never looked
 * up.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.circleview.CircleImageViewWithStroke;
import com.heytap.pictorial.slide.R;

public final class HorizontalType1ImagviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five icon fields share one type and differ only by the numbered id each was found under.
   */
  @NonNull
  public final CircleImageViewWithStroke mainDialogRoundIcon1;

  @NonNull
  public final CircleImageViewWithStroke mainDialogRoundIcon2;

  @NonNull
  public final CircleImageViewWithStroke mainDialogRoundIcon3;

  @NonNull
  public final CircleImageViewWithStroke mainDialogRoundIcon4;

  @NonNull
  public final CircleImageViewWithStroke mainDialogRoundIcon5;

  /**
   * Private constructor; bind is the only way to get an instance, with every icon already checked
   * for null.
   */
  private HorizontalType1ImagviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageViewWithStroke mainDialogRoundIcon1,
      @NonNull CircleImageViewWithStroke mainDialogRoundIcon2,
      @NonNull CircleImageViewWithStroke mainDialogRoundIcon3,
      @NonNull CircleImageViewWithStroke mainDialogRoundIcon4,
      @NonNull CircleImageViewWithStroke mainDialogRoundIcon5) {
    this.rootView = rootView;
    this.mainDialogRoundIcon1 = mainDialogRoundIcon1;
    this.mainDialogRoundIcon2 = mainDialogRoundIcon2;
    this.mainDialogRoundIcon3 = mainDialogRoundIcon3;
    this.mainDialogRoundIcon4 = mainDialogRoundIcon4;
    this.mainDialogRoundIcon5 = mainDialogRoundIcon5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalType1ImagviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalType1ImagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.horizontal_type1_imagview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalType1ImagviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if main_dialog_round_icon3 is absent, icons 1 and 2 are found, id is left at
    // icon 3's id when the block is left, and icons 4 and 5 are never searched.
    missingId: {
      id = R.id.main_dialog_round_icon1;
      CircleImageViewWithStroke mainDialogRoundIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogRoundIcon1 == null) {
        break missingId;
      }

      id = R.id.main_dialog_round_icon2;
      CircleImageViewWithStroke mainDialogRoundIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogRoundIcon2 == null) {
        break missingId;
      }

      id = R.id.main_dialog_round_icon3;
      CircleImageViewWithStroke mainDialogRoundIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogRoundIcon3 == null) {
        break missingId;
      }

      id = R.id.main_dialog_round_icon4;
      CircleImageViewWithStroke mainDialogRoundIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogRoundIcon4 == null) {
        break missingId;
      }

      id = R.id.main_dialog_round_icon5;
      CircleImageViewWithStroke mainDialogRoundIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogRoundIcon5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new HorizontalType1ImagviewBinding((ConstraintLayout) rootView, mainDialogRoundIcon1,
          mainDialogRoundIcon2, mainDialogRoundIcon3, mainDialogRoundIcon4, mainDialogRoundIcon5);
    }
    // The numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
