/*
 * Binds the alert_dialog_text_view layout. The ConstraintLayout root is exposed both through
 * getRoot and as clAlertText, and a single lookup finds the tv_alert TextView. bind throws a
 * NullPointerException naming tv_alert if that child is absent.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertDialogTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlertText;

  @NonNull
  public final TextView tvAlert;

  private AlertDialogTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlertText, @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.clAlertText = clAlertText;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.alert_dialog_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTextViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is the clAlertText view, so no lookup is needed, and a root of another type
      // throws ClassCastException.
      ConstraintLayout clAlertText = (ConstraintLayout) rootView;

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      return new AlertDialogTextViewBinding((ConstraintLayout) rootView, clAlertText, tvAlert);
    }
    // id was set before the only break, so here it is always R.id.tv_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
