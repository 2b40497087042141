/*
 * Binds the views of the save-config template layout. inflate builds the view tree from the layout
 * resource, and bind looks up the button, image, row layout, radio button and checked text by id
 * and stores them with the root in one immutable holder. If any lookup comes back empty, bind
 * throws an exception naming the missing id instead of returning a partly filled binding.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.slide.R;

public final class SaveConfigTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final COUIButton btnSave;

  @NonNull
  public final ImageView ivStand;

  @NonNull
  public final LinearLayout llStand;

  @NonNull
  public final RadioButton rbStand;

  @NonNull
  public final CheckedTextView tvStand;

  private SaveConfigTemplateLayoutBinding(@NonNull LinearLayout rootView, @NonNull COUIButton btnSave,
      @NonNull ImageView ivStand, @NonNull LinearLayout llStand, @NonNull RadioButton rbStand,
      @NonNull CheckedTextView tvStand) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivStand = ivStand;
    this.llStand = llStand;
    this.rbStand = rbStand;
    this.tvStand = tvStand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveConfigTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so those XML attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveConfigTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself, so root is the inflated view and
    // never the parent. Passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.save_config_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveConfigTemplateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break, id holds the first missing
    // view. For example, if btn_save is found and iv_stand is missing, the message names iv_stand.
    missingId: {
      id = R.id.btn_save;
      COUIButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_stand;
      ImageView ivStand = ViewBindings.findChildViewById(rootView, id);
      if (ivStand == null) {
        break missingId;
      }

      id = R.id.ll_stand;
      LinearLayout llStand = ViewBindings.findChildViewById(rootView, id);
      if (llStand == null) {
        break missingId;
      }

      id = R.id.rb_stand;
      RadioButton rbStand = ViewBindings.findChildViewById(rootView, id);
      if (rbStand == null) {
        break missingId;
      }

      id = R.id.tv_stand;
      CheckedTextView tvStand = ViewBindings.findChildViewById(rootView, id);
      if (tvStand == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      return new SaveConfigTemplateLayoutBinding((LinearLayout) rootView, btnSave, ivStand,
          llStand, rbStand, tvStand);
    }
    // Turns the numeric id into its resource name for the message; getResourceName itself throws
    // if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
