/*
 * Binds the barrage_item_enter layout, whose root is a PressLinearLayout holding a close area and
 * two TextViews. bind looks up the close layout, close text and count text among the root's
 * children and reuses the root itself as llBarrageEnter, so getRoot and llBarrageEnter return the
 * same object. A missing child stops bind with a NullPointerException naming that child's ID.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.PressLinearLayout;
import com.heytap.pictorial.slide.R;

public final class BarrageItemEnterBinding implements ViewBinding {
  @NonNull
  private final PressLinearLayout rootView;

  @NonNull
  public final LinearLayout llBarrageClose;

  /**
   * Holds the same view as rootView, so anything set on it applies to the whole item.
   */
  @NonNull
  public final PressLinearLayout llBarrageEnter;

  @NonNull
  public final TextView tvBarrageClose;

  @NonNull
  public final TextView tvBarrageCount;

  private BarrageItemEnterBinding(@NonNull PressLinearLayout rootView,
      @NonNull LinearLayout llBarrageClose, @NonNull PressLinearLayout llBarrageEnter,
      @NonNull TextView tvBarrageClose, @NonNull TextView tvBarrageCount) {
    this.rootView = rootView;
    this.llBarrageClose = llBarrageClose;
    this.llBarrageEnter = llBarrageEnter;
    this.tvBarrageClose = tvBarrageClose;
    this.tvBarrageCount = tvBarrageCount;
  }

  @Override
  @NonNull
  public PressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageItemEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageItemEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root stays the layout's own root; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.barrage_item_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageItemEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_barrage_close;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, so the enter layout is taken below by casting rootView instead of by lookup.
      LinearLayout llBarrageClose = ViewBindings.findChildViewById(rootView, id);
      if (llBarrageClose == null) {
        break missingId;
      }

      // The root view itself is the enter layout.
      PressLinearLayout llBarrageEnter = (PressLinearLayout) rootView;
      id = R.id.tv_barrage_close;
      TextView tvBarrageClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrageClose == null) {
        break missingId;
      }

      id = R.id.tv_barrage_count;
      TextView tvBarrageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrageCount == null) {
        break missingId;
      }

      return new BarrageItemEnterBinding((PressLinearLayout) rootView, llBarrageClose,
          llBarrageEnter, tvBarrageClose, tvBarrageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
