/*
 * Binds the pictorial_dialog_permission_tips layout, whose root must be a ConstraintLayout, to a
 * single required text view. Inflating either overload leads to bind, which looks up tipView by ID
 * and throws if it is missing.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PictorialDialogPermissionTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tipView;

  private PictorialDialogPermissionTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tipView) {
    this.rootView = rootView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictorialDialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the result is unattached and its root layout attributes stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictorialDialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root; attaching happens
    // only via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pictorial_dialog_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictorialDialogPermissionTipsBinding bind(@NonNull View rootView) {
    int id;
    // If tipView is missing, the break skips the return and the error below names R.id.tipView.
    missingId: {
      id = R.id.tipView;
      AppCompatTextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // This cast requires the bound root to be a ConstraintLayout.
      return new PictorialDialogPermissionTipsBinding((ConstraintLayout) rootView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
