/*
 * Holds the four TextViews of an ad info item under a LinearLayout root. bind resolves them one by
 * one, in the order ad id, state, group id and promote type, and throws for the first one not
 * found. Both inflate overloads return through bind, so each instance has all four references set.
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

import com.heytap.pictorial.mainapp.R;

/** Binding for AdInfoItemLayoutBinding. */
public final class AdInfoItemLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Set once in the constructor; bind builds an instance only after every lookup succeeds, so none
   * of the four views is null.
   */
  @NonNull
  public final TextView devAdId;

  @NonNull
  public final TextView devAdState;

  @NonNull
  public final TextView devGroupId;

  @NonNull
  public final TextView devPromoteType;

  private AdInfoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView devAdId, @NonNull TextView devAdState, @NonNull TextView devGroupId,
      @NonNull TextView devPromoteType) {
    this.rootView = rootView;
    this.devAdId = devAdId;
    this.devAdState = devAdState;
    this.devGroupId = devGroupId;
    this.devPromoteType = devPromoteType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static AdInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static AdInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when requested; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ad_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Bind view. */
  @NonNull
  public static AdInfoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the four lookups, so a break leaves the id of the first view
    // not found.
    missingId: {
      id = R.id.dev_ad_id;
      TextView devAdId = ViewBindings.findChildViewById(rootView, id);
      if (devAdId == null) {
        break missingId;
      }

      id = R.id.dev_ad_state;
      TextView devAdState = ViewBindings.findChildViewById(rootView, id);
      if (devAdState == null) {
        break missingId;
      }

      id = R.id.dev_group_id;
      TextView devGroupId = ViewBindings.findChildViewById(rootView, id);
      if (devGroupId == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when the other three views exist.
      id = R.id.dev_promoteType;
      TextView devPromoteType = ViewBindings.findChildViewById(rootView, id);
      if (devPromoteType == null) {
        break missingId;
      }

      return new AdInfoItemLayoutBinding((LinearLayout) rootView, devAdId, devAdState, devGroupId,
          devPromoteType);
    }
    // Only reached through a break; the resource name of the missing id goes into the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
