/*
 * Binds the effect ad title box layout: its root ConstraintLayout, a developer info text view and
 * an embedded ad card whose own views are resolved by LayoutTitleBoxSysaLinCardBinding. bind
 * checks the card container first, then binds the card, then checks the text view. It throws with
 * the first missing id.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBoxSysaLinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holder for the nested card layout; its views come from that class's bind, not from this one.
   */
  @NonNull
  public final LayoutTitleBoxSysaLinCardBinding adCard;

  /**
   * The same object as the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout llContentContainerRoot;

  @NonNull
  public final AppCompatTextView tvDeveloperInfo;

  private LayoutTitleBoxSysaLinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBoxSysaLinCardBinding adCard,
      @NonNull ConstraintLayout llContentContainerRoot,
      @NonNull AppCompatTextView tvDeveloperInfo) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.llContentContainerRoot = llContentContainerRoot;
    this.tvDeveloperInfo = tvDeveloperInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBoxSysaLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutTitleBoxSysaLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_box_effect_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBoxSysaLinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.ad_card;
      View adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }
      // The nested bind runs before tv_developer_info is checked. A missing view inside the card
      // therefore raises that class's exception naming the card's own id, even if the developer
      // info view is also absent.
      LayoutTitleBoxSysaLinCardBinding binding_adCard = LayoutTitleBoxSysaLinCardBinding.bind(adCard);

      ConstraintLayout llContentContainerRoot = (ConstraintLayout) rootView;

      id = R.id.tv_developer_info;
      AppCompatTextView tvDeveloperInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperInfo == null) {
        break missingId;
      }

      return new LayoutTitleBoxSysaLinBinding((ConstraintLayout) rootView, binding_adCard,
          llContentContainerRoot, tvDeveloperInfo);
    }
    // Reached only through a break, when id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
