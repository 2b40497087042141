/*
 * Binds the policy_default_toptips_setting layout, which is inflated directly into a required
 * parent view group. The parent then serves as the binding root. bind requires five child views,
 * found by ID in a fixed order, and reports the first one missing by its resource name. The field
 * set matches the default top-tips binding, but these views come from a different layout resource.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garberex.appcompat.tips.COUIMarqueeTextView;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PolicyDefaultToptipsSettingBinding implements ViewBinding {
  /**
   * Typed as View, since getRoot hands back the parent or bound view unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final ImageView image;

  @NonNull
  public final COUIMarqueeTextView title;

  private PolicyDefaultToptipsSettingBinding(@NonNull View rootView, @NonNull TextView action,
      @NonNull ImageView close, @NonNull TextView ignore, @NonNull ImageView image,
      @NonNull COUIMarqueeTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.ignore = ignore;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDefaultToptipsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with a named message, instead of failing later
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a root and no attach flag adds the content under parent in this call.
    inflater.inflate(R.layout.policy_default_toptips_setting, parent);
    // Because bind starts at parent, another view in that parent with the same ID could be matched
    // first; findChildViewById returns the first match it finds.
    return bind(parent);
  }

  @NonNull
  public static PolicyDefaultToptipsSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ignore;
      TextView ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      COUIMarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is needed: any View type is accepted as the root.
      return new PolicyDefaultToptipsSettingBinding(rootView, action, close, ignore, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
