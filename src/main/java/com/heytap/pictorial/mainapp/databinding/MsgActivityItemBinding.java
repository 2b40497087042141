/*
 * Binds the msg_activity_item layout. inflate builds the view tree, and bind resolves four
 * children of the ConstraintLayout root by id (three ImageViews and one TextView) into public
 * final fields. Binding either succeeds with every field non-null or throws a NullPointerException
 * naming the first id that could not be found, so callers never get a partly filled binding.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.mainapp.R;

public final class MsgActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicatorIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView redIv;

  @NonNull
  public final TextView tv;

  private MsgActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicatorIv, @NonNull ImageView iv, @NonNull ImageView redIv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.indicatorIv = indicatorIv;
    this.iv = iv;
    this.redIv = redIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the view is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The search order is indicator_iv, iv, red_iv, tv. If both iv and tv are missing, the
      // message names iv, because the block is left at the first failure.
      id = R.id.indicator_iv;
      ImageView indicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.red_iv;
      ImageView redIv = ViewBindings.findChildViewById(rootView, id);
      if (redIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException when the layout's root is
      // of another type.
      return new MsgActivityItemBinding((ConstraintLayout) rootView, indicatorIv, iv, redIv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
