/*
 * Wraps kkua_expandable_item_child_layout, exposing its check box and text under a RelativeLayout
 * root. inflate builds the views and passes them to bind, which resolves cb_value and then
 * child_text. If either is missing it throws, naming the first one it could not find.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KkuaExpandableItemChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbValue;

  @NonNull
  public final TextView childText;

  private KkuaExpandableItemChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbValue, @NonNull TextView childText) {
    this.rootView = rootView;
    this.cbValue = cbValue;
    this.childText = childText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KkuaExpandableItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkuaExpandableItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and only on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.kkua_expandable_item_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkuaExpandableItemChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that failed; for example, a missing child_text is reported
    // as child_text because cb_value was already found.
    missingId: {
      id = R.id.cb_value;
      CheckBox cbValue = ViewBindings.findChildViewById(rootView, id);
      if (cbValue == null) {
        break missingId;
      }

      id = R.id.child_text;
      TextView childText = ViewBindings.findChildViewById(rootView, id);
      if (childText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new KkuaExpandableItemChildLayoutBinding((RelativeLayout) rootView, cbValue,
          childText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required view, apart from the
    // ClassCastException raised for a wrong root type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
