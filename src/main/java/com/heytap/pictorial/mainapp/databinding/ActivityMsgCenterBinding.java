/*
 * Wraps activity_msg_center: a ConstraintLayout root holding an InnerColorRecyclerView and an
 * included title bar, which is exposed as its own ActionBarBinding rather than as a plain view.
 * bind resolves rv first and titlebar second, and the first id found absent is the one named in
 * the thrown NullPointerException.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.mainapp.R;

public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InnerColorRecyclerView rv;

  /**
   * Nested binding for the included title bar; its inner views are reached through this object,
   * not through fields of the outer binding.
   */
  @NonNull
  public final ActionBarBinding titlebar;

  private ActivityMsgCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull InnerColorRecyclerView rv, @NonNull ActionBarBinding titlebar) {
    this.rootView = rootView;
    this.rv = rv;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only lends layout params; the caller must add getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.rv;
      InnerColorRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Example: if rv resolves but titlebar does not, id still holds R.id.titlebar at the break,
      // so the message names titlebar.
      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Only the included root is checked here; whatever ActionBarBinding.bind requires of the
      // title bar's inner views is left to that method.
      ActionBarBinding binding_titlebar = ActionBarBinding.bind(titlebar);

      return new ActivityMsgCenterBinding((ConstraintLayout) rootView, rv, binding_titlebar);
    }
    // Reached only through a break, so id always holds the id that was not found; getResourceName
    // turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
