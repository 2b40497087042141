/*
 * Binds the fragment_commit_reason layout to six child views under a ConstraintLayout root.
 * inflate inflates against an optional parent, attaches by hand when asked, and hands the root to
 * bind. bind resolves the children in a fixed order and throws at the first one it cannot find,
 * naming that id. The root is cast, not looked up, and getRoot returns it.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.mainapp.R;

public final class FragmentCommitReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueUse;

  /**
   * Kept as a plain View because only its presence matters to bind, so it is stored without a
   * cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView interestSelect;

  @NonNull
  public final TextView stillClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wallpaperSettings;

  private FragmentCommitReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueUse, @NonNull View divideLine, @NonNull TextView interestSelect,
      @NonNull TextView stillClose, @NonNull TextView title, @NonNull TextView wallpaperSettings) {
    this.rootView = rootView;
    this.continueUse = continueUse;
    this.divideLine = divideLine;
    this.interestSelect = interestSelect;
    this.stillClose = stillClose;
    this.title = title;
    this.wallpaperSettings = wallpaperSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false delays attaching. attachToParent true needs a
    // non-null parent for addView to work.
    View root = inflater.inflate(R.layout.fragment_commit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommitReasonBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it holds the id that failed.
    int id;
    // A null lookup breaks to the throw after this block. Reaching the return requires all six
    // children to be present.
    missingId: {
      id = R.id.continue_use;
      TextView continueUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueUse == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // Fetched without a cast because the field is a plain View, so any view type with this id is
      // accepted.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.interest_select;
      TextView interestSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestSelect == null) {
        break missingId;
      }

      id = R.id.still_close;
      TextView stillClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stillClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wallpaper_settings;
      TextView wallpaperSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaperSettings == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, since only the children were
      // checked.
      return new FragmentCommitReasonBinding((ConstraintLayout) rootView, continueUse, divideLine,
          interestSelect, stillClose, title, wallpaperSettings);
    }
    // Converts the failing id into its resource name for the message. If only still_close is
    // absent, the first three lookups succeed and the message names still_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
