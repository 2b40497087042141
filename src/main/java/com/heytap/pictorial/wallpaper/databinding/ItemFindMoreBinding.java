/*
 * Wraps the item_find_more layout, exposing its ImageView and TextView children and its
 * ConstraintLayout root. inflate produces the tree and bind resolves the two children by id. A
 * missing child stops binding with an exception that names that child's id.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFindMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFindMore;

  @NonNull
  public final TextView tvFindMore;

  private ItemFindMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFindMore,
      @NonNull TextView tvFindMore) {
    this.rootView = rootView;
    this.ivFindMore = ivFindMore;
    this.tvFindMore = tvFindMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params. The
    // root is added below only when requested, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_find_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: a root that lacks iv_find_more reports iv_find_more even if tv_find_more is also
    // absent, because checks stop at the first miss.
    missingId: {
      id = R.id.iv_find_more;
      ImageView ivFindMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFindMore == null) {
        break missingId;
      }

      id = R.id.tv_find_more;
      TextView tvFindMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new ItemFindMoreBinding((ConstraintLayout) rootView, ivFindMore, tvFindMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
