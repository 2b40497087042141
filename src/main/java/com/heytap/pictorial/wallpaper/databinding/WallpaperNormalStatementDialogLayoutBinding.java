/*
 * Binds a dialog row layout: a linear layout root holding an icon image plus name and summary text
 * views. Inflation creates the tree detached, optionally attaches it, and passes it to bind. bind
 * resolves each child by id and throws, naming the first one missing.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WallpaperNormalStatementDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSummary;

  private WallpaperNormalStatementDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtName, @NonNull TextView txtSummary) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
    this.txtSummary = txtSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperNormalStatementDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperNormalStatementDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own root view. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.wallpaper_normal_statement_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperNormalStatementDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its resource id.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // rootLayout comes from casting the root, not from a child lookup, so it is the same object
      // getRoot returns. It sits between the lookups but is never what id names when the block
      // breaks.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all three children exist.
      id = R.id.txt_Summary;
      TextView txtSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      return new WallpaperNormalStatementDialogLayoutBinding((LinearLayout) rootView, imgIcon,
          rootLayout, txtName, txtSummary);
    }
    // For example, a layout that has img_icon but lacks txt_name breaks at the second lookup, so
    // the message names txt_name and txt_Summary is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
