/*
 * Gives typed access to the four required children of the item_assistant_screen_other_recommend
 * layout, whose root is a ConstraintLayout. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by id and either returns one immutable holder or throws,
 * naming the first id it could not find. Callers then read the public final fields instead of
 * looking views up themselves.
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

public final class ItemAssistantScreenOtherRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView columnName;

  @NonNull
  public final View gradientMask;

  @NonNull
  public final COUIRoundImageView img;

  @NonNull
  public final AppCompatTextView title;

  private ItemAssistantScreenOtherRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView columnName, @NonNull View gradientMask,
      @NonNull COUIRoundImageView img, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.columnName = columnName;
    this.gradientMask = gradientMask;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantScreenOtherRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantScreenOtherRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params from parent
    // without adding the view. Attaching happens just below, only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_assistant_screen_other_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantScreenOtherRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if columnName and gradientMask exist but img does not, the break leaves id equal to
    // R.id.img. The message then carries its resource name, of the form package:id/img.
    missingId: {
      id = R.id.columnName;
      AppCompatTextView columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.gradientMask;
      View gradientMask = ViewBindings.findChildViewById(rootView, id);
      if (gradientMask == null) {
        break missingId;
      }

      id = R.id.img;
      COUIRoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemAssistantScreenOtherRecommendBinding((ConstraintLayout) rootView, columnName,
          gradientMask, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
