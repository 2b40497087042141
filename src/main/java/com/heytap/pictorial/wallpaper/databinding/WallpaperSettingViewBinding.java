/*
 * Binds a settings list row, whose root is a COUICardListSelectedItemLayout, to its arrow, text,
 * switch and container views. inflate inflates the row layout and passes the root to bind. bind
 * fetches six children by id in order and stops at the first absent one, throwing a
 * NullPointerException that carries that id's name. The root is also exposed publicly as
 * itemPreference, so itemPreference and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.cardlist.COUICardListSelectedItemLayout;
import com.garberex.appcompat.couiswitch.COUISwitch;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperSettingViewBinding implements ViewBinding {
  /**
   * Same instance as itemPreference; returned by getRoot.
   */
  @NonNull
  private final COUICardListSelectedItemLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView assignment;

  /**
   * Filled with the root view itself rather than by a child lookup.
   */
  @NonNull
  public final COUICardListSelectedItemLayout itemPreference;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout preferenceContent;

  @NonNull
  public final TextView summary;

  @NonNull
  public final COUISwitch switchWidget;

  @NonNull
  public final TextView title;

  private WallpaperSettingViewBinding(@NonNull COUICardListSelectedItemLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView assignment,
      @NonNull COUICardListSelectedItemLayout itemPreference, @NonNull ConstraintLayout itemRoot,
      @NonNull LinearLayout preferenceContent, @NonNull TextView summary,
      @NonNull COUISwitch switchWidget, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.assignment = assignment;
    this.itemPreference = itemPreference;
    this.itemRoot = itemRoot;
    this.preferenceContent = preferenceContent;
    this.summary = summary;
    this.switchWidget = switchWidget;
    this.title = title;
  }

  @Override
  @NonNull
  public COUICardListSelectedItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens through addView, which throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.wallpaper_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSettingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.assignment;
      TextView assignment = ViewBindings.findChildViewById(rootView, id);
      if (assignment == null) {
        break missingId;
      }

      // This cast sits between the assignment and item_root lookups, so a root of another type
      // throws ClassCastException here, before item_root and the later ids are checked, and no
      // missing-id message is produced for them.
      COUICardListSelectedItemLayout itemPreference = (COUICardListSelectedItemLayout) rootView;

      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.preference_content;
      LinearLayout preferenceContent = ViewBindings.findChildViewById(rootView, id);
      if (preferenceContent == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.switchWidget;
      COUISwitch switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Repeats the cast already done for itemPreference, so the private root field gets the same
      // object.
      return new WallpaperSettingViewBinding((COUICardListSelectedItemLayout) rootView, arrow,
          assignment, itemPreference, itemRoot, preferenceContent, summary, switchWidget, title);
    }
    // Runs only after a break, when id holds the last id assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
