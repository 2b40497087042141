/*
 * Holds typed references to the views of the card button preference layout: a LinearLayout root,
 * also exposed as cardEntrancePreferenceLayout, with a platform icon and title. Both inflate
 * overloads build the tree and hand it to bind, which finds each child by id and throws on the
 * first one absent, so a returned binding never carries a null view.
 */
package com.support.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.support.card.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouiComponentCardButtonPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardEntrancePreferenceLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private CouiComponentCardButtonPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardEntrancePreferenceLayout, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardEntrancePreferenceLayout = cardEntrancePreferenceLayout;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouiComponentCardButtonPreferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouiComponentCardButtonPreferenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself, so bind receives the new root
    // rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coui_component_card_button_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouiComponentCardButtonPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // which is then named in the exception.
    missingId: {
      LinearLayout cardEntrancePreferenceLayout = (LinearLayout) rootView;

      // Platform ids, so the layout's children must carry the android namespace ids rather than
      // this package's.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CouiComponentCardButtonPreferenceBinding((LinearLayout) rootView,
          cardEntrancePreferenceLayout, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
