/*
 * Exposes the dialog_version_update layout as typed fields: a LinearLayout root with a COUIToolbar
 * and four TextViews named after their layout IDs. inflate produces the view tree and passes it to
 * bind. bind resolves the toolbar first and then the four text views, returning a binding only
 * when all five exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.toolbar.COUIToolbar;
import com.heytap.pictorial.mainapp.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final COUIToolbar normalBottomSheetToolbar;

  @NonNull
  public final TextView sauDescrption;

  @NonNull
  public final TextView sauPkgSize;

  @NonNull
  public final TextView sauUpdate;

  @NonNull
  public final TextView sauVersionName;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull COUIToolbar normalBottomSheetToolbar, @NonNull TextView sauDescrption,
      @NonNull TextView sauPkgSize, @NonNull TextView sauUpdate,
      @NonNull TextView sauVersionName) {
    this.rootView = rootView;
    this.normalBottomSheetToolbar = normalBottomSheetToolbar;
    this.sauDescrption = sauDescrption;
    this.sauPkgSize = sauPkgSize;
    this.sauUpdate = sauUpdate;
    this.sauVersionName = sauVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so nothing is added here and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    // Requires a non-null parent when attachToParent is true. The tree is added only after
    // inflation, so bind receives the layout root instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // Five lookups run in a fixed order, and the block is left by break on the first null. Later
    // views are not checked, and the exception names only that first one.
    missingId: {
      id = R.id.normal_bottom_sheet_toolbar;
      COUIToolbar normalBottomSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (normalBottomSheetToolbar == null) {
        break missingId;
      }

      id = R.id.sauDescrption;
      TextView sauDescrption = ViewBindings.findChildViewById(rootView, id);
      if (sauDescrption == null) {
        break missingId;
      }

      id = R.id.sauPkgSize;
      TextView sauPkgSize = ViewBindings.findChildViewById(rootView, id);
      if (sauPkgSize == null) {
        break missingId;
      }

      id = R.id.sauUpdate;
      TextView sauUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sauUpdate == null) {
        break missingId;
      }

      id = R.id.sauVersionName;
      TextView sauVersionName = ViewBindings.findChildViewById(rootView, id);
      if (sauVersionName == null) {
        break missingId;
      }

      return new DialogVersionUpdateBinding((LinearLayout) rootView, normalBottomSheetToolbar,
          sauDescrption, sauPkgSize, sauUpdate, sauVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
