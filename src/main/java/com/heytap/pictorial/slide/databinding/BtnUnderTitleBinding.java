/*
 * Binds the btn_under_title layout, a LinearLayout root holding an icon ImageView and a label
 * TextView. The one-argument inflate forwards with no parent and no attaching; the three-argument
 * form optionally adds the view to parent, then bind finds the icon before the text and only
 * returns a binding once both exist.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class BtnUnderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView underTitleBtnIcon;

  @NonNull
  public final TextView underTitleBtnText;

  private BtnUnderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView underTitleBtnIcon, @NonNull TextView underTitleBtnText) {
    this.rootView = rootView;
    this.underTitleBtnIcon = underTitleBtnIcon;
    this.underTitleBtnText = underTitleBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnUnderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_ attributes on the root are not turned into LayoutParams
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnUnderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_under_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnUnderTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the icon is absent the text is never looked up, and the thrown message names
      // under_title_btn_icon through getResourceName.
      id = R.id.under_title_btn_icon;
      ImageView underTitleBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (underTitleBtnIcon == null) {
        break missingId;
      }

      id = R.id.under_title_btn_text;
      TextView underTitleBtnText = ViewBindings.findChildViewById(rootView, id);
      if (underTitleBtnText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException here.
      return new BtnUnderTitleBinding((LinearLayout) rootView, underTitleBtnIcon,
          underTitleBtnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
