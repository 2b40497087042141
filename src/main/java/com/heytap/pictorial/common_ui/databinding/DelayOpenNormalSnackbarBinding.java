/*
 * Gives typed access to the delay_open_normal_snackbar layout: three text views under a
 * ConstraintLayout root. They use the same ids delay_open, title and unlock_open as the custom
 * snackbar layout, but that layout's icon, tips and close views are absent here. inflate builds
 * the tree and defers to bind. bind only constructs the binding after all three lookups succeed;
 * otherwise it throws a NullPointerException naming the missing view.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DelayOpenNormalSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delayOpen;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unlockOpen;

  private DelayOpenNormalSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delayOpen, @NonNull TextView title, @NonNull TextView unlockOpen) {
    this.rootView = rootView;
    this.delayOpen = delayOpen;
    this.title = title;
    this.unlockOpen = unlockOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayOpenNormalSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent layout params applied; the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayOpenNormalSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the layout root as the return value. A true attachToParent requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.delay_open_normal_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayOpenNormalSnackbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The order below decides which id is reported when more than one is missing: delay_open,
      // then title, then unlock_open.
      id = R.id.delay_open;
      TextView delayOpen = ViewBindings.findChildViewById(rootView, id);
      if (delayOpen == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlock_open;
      TextView unlockOpen = ViewBindings.findChildViewById(rootView, id);
      if (unlockOpen == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, only after all
      // three children were found.
      return new DelayOpenNormalSnackbarBinding((ConstraintLayout) rootView, delayOpen, title,
          unlockOpen);
    }
    // The numeric id still names the failed lookup and is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
