/*
 * Binds the detail_mobile_data_prompt layout: a check box, a confirm button and a msg text view
 * inside a RelativeLayout root. inflate builds the tree and defers to bind, which finds the three
 * children in that order. bind stops at the first missing child and throws a NullPointerException
 * naming it. rlDataAlert is the root itself, so it and getRoot() refer to one view.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailMobileDataPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView msg;

  /**
   * The same object as rootView, taken from the root by a cast rather than a lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout rlDataAlert;

  private DetailMobileDataPromptBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox check,
      @NonNull Button confirm, @NonNull TextView msg, @NonNull RelativeLayout rlDataAlert) {
    this.rootView = rootView;
    this.check = check;
    this.confirm = confirm;
    this.msg = msg;
    this.rlDataAlert = rlDataAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailMobileDataPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent or parent layout params; the caller is responsible for
    // adding it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailMobileDataPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the inflater's result so bind receives it. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.detail_mobile_data_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailMobileDataPromptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // With several children absent, the error names the first in the order check, confirm, msg.
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The cast follows all lookups. Missing children are therefore reported before a wrong root
      // type would surface as ClassCastException.
      RelativeLayout rlDataAlert = (RelativeLayout) rootView;

      return new DetailMobileDataPromptBinding((RelativeLayout) rootView, check, confirm, msg,
          rlDataAlert);
    }
    // Converts the failed id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
