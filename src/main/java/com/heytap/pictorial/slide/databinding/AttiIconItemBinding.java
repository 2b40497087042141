/*
 * Wraps one inflated atti_icon_item layout, a LinearLayout root holding one ImageView, so callers
 * reach the icon through a field instead of calling findViewById. Both inflate overloads end in
 * bind, which looks the icon up once and fails fast with the missing ID's resource name if it is
 * absent.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class AttiIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attiIcon;

  private AttiIconItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView attiIcon) {
    this.rootView = rootView;
    this.attiIcon = attiIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttiIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttiIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params and root stays the
    // layout's own root; attaching happens below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.atti_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttiIconItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attiIcon;
      ImageView attiIcon = ViewBindings.findChildViewById(rootView, id);
      if (attiIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AttiIconItemBinding((LinearLayout) rootView, attiIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
