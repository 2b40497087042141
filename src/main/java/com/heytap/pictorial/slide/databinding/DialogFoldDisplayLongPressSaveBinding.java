/*
 * Binds the views of the dialog_fold_display_long_press_save layout to typed fields. inflate
 * builds the view tree from that layout and hands its root to bind. bind finds six required
 * children by id and stores them, with the root, in a new instance whose fields are all final.
 * Callers therefore get either a fully populated binding or a NullPointerException naming the
 * first id that could not be found.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class DialogFoldDisplayLongPressSaveBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, unlike the public
   * child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView displayAddIcon;

  @NonNull
  public final LinearLayoutCompat displayAddRemoveItemLayout;

  @NonNull
  public final AppCompatTextView displayAddTitle;

  @NonNull
  public final AppCompatImageView displaySaveIcon;

  @NonNull
  public final LinearLayoutCompat displaySaveItemLayout;

  @NonNull
  public final AppCompatTextView displaySaveTitle;

  /**
   * Private, so instances come only from bind, after every view has passed its null check; the
   * constructor itself validates nothing.
   */
  private DialogFoldDisplayLongPressSaveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView displayAddIcon,
      @NonNull LinearLayoutCompat displayAddRemoveItemLayout,
      @NonNull AppCompatTextView displayAddTitle, @NonNull AppCompatImageView displaySaveIcon,
      @NonNull LinearLayoutCompat displaySaveItemLayout,
      @NonNull AppCompatTextView displaySaveTitle) {
    this.rootView = rootView;
    this.displayAddIcon = displayAddIcon;
    this.displayAddRemoveItemLayout = displayAddRemoveItemLayout;
    this.displayAddTitle = displayAddTitle;
    this.displaySaveIcon = displaySaveIcon;
    this.displaySaveItemLayout = displaySaveItemLayout;
    this.displaySaveTitle = displaySaveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogFoldDisplayLongPressSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoldDisplayLongPressSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match that parent type; attaching is
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_fold_display_long_press_save, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoldDisplayLongPressSaveBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the resource it was searching for. For example, if display_add_title is absent, the
    // first two lookups succeed, id stays at R.id.display_add_title, and the later lookups never
    // run.
    missingId: {
      id = R.id.display_add_icon;
      AppCompatImageView displayAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (displayAddIcon == null) {
        break missingId;
      }

      id = R.id.display_add_remove_item_layout;
      LinearLayoutCompat displayAddRemoveItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayAddRemoveItemLayout == null) {
        break missingId;
      }

      id = R.id.display_add_title;
      AppCompatTextView displayAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayAddTitle == null) {
        break missingId;
      }

      id = R.id.display_save_icon;
      AppCompatImageView displaySaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (displaySaveIcon == null) {
        break missingId;
      }

      id = R.id.display_save_item_layout;
      LinearLayoutCompat displaySaveItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (displaySaveItemLayout == null) {
        break missingId;
      }

      id = R.id.display_save_title;
      AppCompatTextView displaySaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (displaySaveTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new DialogFoldDisplayLongPressSaveBinding((LinearLayout) rootView, displayAddIcon,
          displayAddRemoveItemLayout, displayAddTitle, displaySaveIcon, displaySaveItemLayout,
          displaySaveTitle);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
