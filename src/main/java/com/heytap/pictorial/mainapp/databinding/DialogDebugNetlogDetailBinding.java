/*
 * Binds the dialog_debug_netlog_detail layout to typed fields: a cancel button, a copy button and
 * a JsonRecyclerView under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind resolves the three children in a fixed order. It either returns a binding holding all of
 * them or throws, naming the first absent ID.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.heytap.pictorial.common_ui.jsonviewer.JsonRecyclerView;
import com.heytap.pictorial.mainapp.R;

public final class DialogDebugNetlogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final JsonRecyclerView rvJson;

  private DialogDebugNetlogDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnCopy,
      @NonNull JsonRecyclerView rvJson) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.rvJson = rvJson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugNetlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach means no layout params are generated for the root
    // from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugNetlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by hand after inflating with false. That way the returned view is the
    // layout root, not parent, and bind receives the right tree.
    View root = inflater.inflate(R.layout.dialog_debug_netlog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugNetlogDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.rv_json;
      JsonRecyclerView rvJson = ViewBindings.findChildViewById(rootView, id);
      if (rvJson == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogDebugNetlogDetailBinding((LinearLayout) rootView, btnCancel, btnCopy,
          rvJson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
