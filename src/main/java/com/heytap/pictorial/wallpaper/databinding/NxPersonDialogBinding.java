/*
 * Binds the views of a row layout whose root is a CheckableLayout. The layout contains a radio
 * button inside a FrameLayout, a LinearLayout with two TextViews, and a divider view. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up each child by id in a fixed
 * order and stops at the first absent one with a NullPointerException naming it. The root is
 * exposed twice, through getRoot and as rootLayout, and both refer to the same view.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.checklayout.CheckableLayout;
import com.heytap.pictorial.wallpaper.R;

public final class NxPersonDialogBinding implements ViewBinding {
  @NonNull
  private final CheckableLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final FrameLayout radioLayout;

  @NonNull
  public final CheckableLayout rootLayout;

  @NonNull
  public final TextView summaryText2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final View viewDivider;

  private NxPersonDialogBinding(@NonNull CheckableLayout rootView, @NonNull RadioButton radioButton,
      @NonNull FrameLayout radioLayout, @NonNull CheckableLayout rootLayout,
      @NonNull TextView summaryText2, @NonNull TextView text1, @NonNull LinearLayout textLayout,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioLayout = radioLayout;
    this.rootLayout = rootLayout;
    this.summaryText2 = summaryText2;
    this.text1 = text1;
    this.textLayout = textLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CheckableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxPersonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxPersonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params and the
    // explicit addView does the attaching. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.nx_person_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxPersonDialogBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radio_layout;
      FrameLayout radioLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      // rootLayout is the root view itself rather than a child lookup, so no id is set for it and
      // it cannot be missing. A root of any other type throws ClassCastException here.
      CheckableLayout rootLayout = (CheckableLayout) rootView;

      id = R.id.summary_text2;
      TextView summaryText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is kept as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new NxPersonDialogBinding((CheckableLayout) rootView, radioButton, radioLayout,
          rootLayout, summaryText2, text1, textLayout, viewDivider);
    }
    // id still holds the id of the lookup that failed, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
