/*
 * Wraps one inflated tab item whose root is a COUIShadowCardView and holds a typed reference to
 * its label text view. Both inflate overloads inflate the layout and pass its root to bind, and
 * callers with an already inflated view can call bind directly. bind resolves the child once and
 * stores it in a final field, so later access needs no further lookup.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.wallpaper.R;

public final class AddWallpaperTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final COUIShadowCardView rootView;

  @NonNull
  public final TextView labelText;

  /**
   * This is the same object as the root, so bind needs no id lookup for it and it can never be the
   * missing view.
   */
  @NonNull
  public final COUIShadowCardView tabItemContainer;

  private AddWallpaperTabItemLayoutBinding(@NonNull COUIShadowCardView rootView,
      @NonNull TextView labelText, @NonNull COUIShadowCardView tabItemContainer) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.tabItemContainer = tabItemContainer;
  }

  @Override
  @NonNull
  public COUIShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWallpaperTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWallpaperTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters; attaching happens just below, and then parent must not be null.
    View root = inflater.inflate(R.layout.add_wallpaper_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWallpaperTabItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root itself serves as the container; if the layout's root is not a COUIShadowCardView,
      // this cast throws ClassCastException.
      COUIShadowCardView tabItemContainer = (COUIShadowCardView) rootView;

      return new AddWallpaperTabItemLayoutBinding((COUIShadowCardView) rootView, labelText,
          tabItemContainer);
    }
    // id still holds the id that was being searched for at the break, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
