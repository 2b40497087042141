/*
 * Binds the item_assistant_screen_big_card layout, a ConstraintLayout root holding ten required
 * children. Among them are three AppCompatTextViews, each with a paired plain View, a
 * COUIRoundImageView inside an image container, a gradient mask and a line. Both inflate overloads
 * funnel into bind. bind finds each child by ID in a fixed order and either builds the binding
 * from all ten or throws with the first missing name. Every field is final, so the binding keeps
 * pointing at the tree it was built from.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssistantScreenBigCardBinding implements ViewBinding {
  /**
   * The card's root, exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView columnName;

  @NonNull
  public final View columnSkeletonView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final View contentSkeletonView;

  @NonNull
  public final View gradientMask;

  /**
   * A nested ConstraintLayout child, distinct from rootView; it is found by its own ID like the
   * other children.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final COUIRoundImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View titleSkeletonView;

  /**
   * bind calls this only after all ten lookups succeed, so no field is ever null.
   */
  private ItemAssistantScreenBigCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView columnName, @NonNull View columnSkeletonView,
      @NonNull AppCompatTextView content, @NonNull View contentSkeletonView,
      @NonNull View gradientMask, @NonNull ConstraintLayout imageContainer,
      @NonNull COUIRoundImageView img, @NonNull View line, @NonNull AppCompatTextView title,
      @NonNull View titleSkeletonView) {
    this.rootView = rootView;
    this.columnName = columnName;
    this.columnSkeletonView = columnSkeletonView;
    this.content = content;
    this.contentSkeletonView = contentSkeletonView;
    this.gradientMask = gradientMask;
    this.imageContainer = imageContainer;
    this.img = img;
    this.line = line;
    this.title = title;
    this.titleSkeletonView = titleSkeletonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantScreenBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the card root is not attached and receives no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantScreenBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the card's own root, which bind
    // casts. The parent, when present, only sets that root's layout parameters.
    View root = inflater.inflate(R.layout.item_assistant_screen_big_card, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantScreenBigCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookups follow the field order and stop at the first miss. For example, if img and title
      // are both missing, the message names img.
      id = R.id.columnName;
      AppCompatTextView columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.columnSkeletonView;
      View columnSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (columnSkeletonView == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentSkeletonView;
      View contentSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeletonView == null) {
        break missingId;
      }

      id = R.id.gradientMask;
      View gradientMask = ViewBindings.findChildViewById(rootView, id);
      if (gradientMask == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      // The found view is assigned straight to a ConstraintLayout variable. A view of another type
      // under this ID therefore fails here rather than being stored.
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.img;
      COUIRoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSkeletonView;
      View titleSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (titleSkeletonView == null) {
        break missingId;
      }

      // Casting requires that rootView is the ConstraintLayout root of this layout.
      return new ItemAssistantScreenBigCardBinding((ConstraintLayout) rootView, columnName,
          columnSkeletonView, content, contentSkeletonView, gradientMask, imageContainer, img, line,
          title, titleSkeletonView);
    }
    // The first missing child's numeric ID is resolved to its resource name so the exception
    // points to a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
