/*
 * Wraps kkua_expandable_item_group_layout, a LinearLayout row holding an edit field, a rotating
 * indicator, a button, a RelativeLayout and a label. inflate creates the hierarchy, and bind
 * resolves the five children in a fixed order. bind stops at the first absent child and throws
 * with its resource name. A returned binding therefore has every field non-null and tied to the
 * same root.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.edittext.COUIEditText;
import com.heytap.pictorial.common_ui.widget.PictorialRotateView;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KkuaExpandableItemGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final COUIEditText etValue;

  @NonNull
  public final PictorialRotateView expandListItemIndicator;

  @NonNull
  public final COUIButton nbEdit;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView textView;

  private KkuaExpandableItemGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull COUIEditText etValue, @NonNull PictorialRotateView expandListItemIndicator,
      @NonNull COUIButton nbEdit, @NonNull RelativeLayout rlEdit, @NonNull TextView textView) {
    // Only stores references; the views stay in the hierarchy under rootView.
    this.rootView = rootView;
    this.etValue = etValue;
    this.expandListItemIndicator = expandListItemIndicator;
    this.nbEdit = nbEdit;
    this.rlEdit = rlEdit;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KkuaExpandableItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkuaExpandableItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kkua_expandable_item_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkuaExpandableItemGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_value, expand_list_item_indicator, nb_edit, rl_edit, textView.
    // If nb_edit and rl_edit were both missing, the error would name nb_edit because it is checked
    // first.
    missingId: {
      id = R.id.et_value;
      COUIEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.expand_list_item_indicator;
      PictorialRotateView expandListItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandListItemIndicator == null) {
        break missingId;
      }

      id = R.id.nb_edit;
      COUIButton nbEdit = ViewBindings.findChildViewById(rootView, id);
      if (nbEdit == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another type.
      return new KkuaExpandableItemGroupLayoutBinding((LinearLayout) rootView, etValue,
          expandListItemIndicator, nbEdit, rlEdit, textView);
    }
    // getResourceName gives the full name of the failing ID in package:type/entry form, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
