/*
 * Binds the top_tip_popup_water_layout popup: an icon and three text views under a
 * ConstraintLayout root. inflate always finishes by calling bind. bind fetches the four children
 * by id in order and either returns the holder or throws a NullPointerException naming the first
 * missing id.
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

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopTipPopupWaterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrinkIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoDrink;

  @NonNull
  public final TextView tvIgnore;

  private TopTipPopupWaterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrinkIcon, @NonNull TextView tvContent, @NonNull TextView tvGoDrink,
      @NonNull TextView tvIgnore) {
    this.rootView = rootView;
    this.ivDrinkIcon = ivDrinkIcon;
    this.tvContent = tvContent;
    this.tvGoDrink = tvGoDrink;
    this.tvIgnore = tvIgnore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTipPopupWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTipPopupWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; the attach, when
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.top_tip_popup_water_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTipPopupWaterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_drink_icon;
      ImageView ivDrinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrinkIcon == null) {
        break missingId;
      }

      // tv_content is also looked up by TopTipWeatherLayoutBinding. Each binding searches only
      // under its own root, so the shared id name cannot return the other layout's view.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_drink;
      TextView tvGoDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDrink == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout; the
      // four children were already checked for null.
      return new TopTipPopupWaterLayoutBinding((ConstraintLayout) rootView, ivDrinkIcon, tvContent,
          tvGoDrink, tvIgnore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
