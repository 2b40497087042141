/*
 * Holds typed references to the views of the small entrance card layout, binding them the same way
 * as the large one but around a LinearLayout root, also exposed as cardEntrancePreferenceLayout.
 * inflate builds the tree and passes it to bind, which looks up icon, summary and title in that
 * order and throws on the first absent view, so every field of a returned binding is set.
 */
package com.support.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.support.card.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouiComponentCardEntrancePreferenceTypeSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardEntrancePreferenceLayout;

  @NonNull
  public final COUIRoundImageView icon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private CouiComponentCardEntrancePreferenceTypeSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardEntrancePreferenceLayout, @NonNull COUIRoundImageView icon,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardEntrancePreferenceLayout = cardEntrancePreferenceLayout;
    this.icon = icon;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouiComponentCardEntrancePreferenceTypeSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouiComponentCardEntrancePreferenceTypeSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params; attaching is done by addView below so that
    // bind gets the inflated root.
    View root = inflater.inflate(R.layout.coui_component_card_entrance_preference_type_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouiComponentCardEntrancePreferenceTypeSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast before any child lookup.
      LinearLayout cardEntrancePreferenceLayout = (LinearLayout) rootView;

      id = android.R.id.icon;
      COUIRoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // android.R.id.summary, not the package's R.id.summary, which the description-page binding
      // uses.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CouiComponentCardEntrancePreferenceTypeSmallBinding((LinearLayout) rootView,
          cardEntrancePreferenceLayout, icon, summary, title);
    }
    // Reached only by a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
