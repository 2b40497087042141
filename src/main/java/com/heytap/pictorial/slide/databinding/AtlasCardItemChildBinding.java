/*
 * Holds the thirteen child views of the atlas_card_item_child layout: text views for a name and
 * content, subscribed and unsubscribe buttons, three CardViews, three ImageViews and several
 * containers. The inflate overloads inflate that layout and hand the root to bind. bind looks each
 * child up by id in a fixed order and constructs the holder only once every one is found. A
 * missing id stops the search at that point and raises a NullPointerException carrying the id's
 * resource name.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.slide.R;

public final class AtlasCardItemChildBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot; it is the FrameLayout that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView atlasContent;

  @NonNull
  public final LinearLayout atlasInfoContainer;

  /**
   * Separate views for the subscribed and unsubscribe states; the binding only holds both and sets
   * the visibility of neither.
   */
  @NonNull
  public final COUIButton atlasIvSubscribed;

  @NonNull
  public final COUIButton atlasIvUnsubscribe;

  @NonNull
  public final TextView atlasName;

  /**
   * The fields cardView1 to cardView3 map to ids card_view_1 to card_view_3, while imageview1 to
   * imageview3 map to ids with no underscore.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView imageview3;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final RelativeLayout rlAtlasCard;

  private AtlasCardItemChildBinding(@NonNull FrameLayout rootView,
      @NonNull TextView atlasContent, @NonNull LinearLayout atlasInfoContainer,
      @NonNull COUIButton atlasIvSubscribed, @NonNull COUIButton atlasIvUnsubscribe,
      @NonNull TextView atlasName, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull ImageView imageview1, @NonNull ImageView imageview2,
      @NonNull ImageView imageview3, @NonNull RelativeLayout infoContainer,
      @NonNull RelativeLayout rlAtlasCard) {
    this.rootView = rootView;
    this.atlasContent = atlasContent;
    this.atlasInfoContainer = atlasInfoContainer;
    this.atlasIvSubscribed = atlasIvSubscribed;
    this.atlasIvUnsubscribe = atlasIvUnsubscribe;
    this.atlasName = atlasName;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.imageview3 = imageview3;
    this.infoContainer = infoContainer;
    this.rlAtlasCard = rlAtlasCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout params on the layout's root tag are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static AtlasCardItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasCardItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the caller's flag alone decides whether the root is added;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.atlas_card_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasCardItemChildBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one.
    int id;
    // Thirteen lookups in declaration order; with atlas_name and rl_atlas_card both missing, the
    // search stops at atlas_name, the fifth, and never checks the rest, so only it is reported.
    missingId: {
      id = R.id.atlas_content;
      TextView atlasContent = ViewBindings.findChildViewById(rootView, id);
      if (atlasContent == null) {
        break missingId;
      }

      id = R.id.atlas_info_container;
      LinearLayout atlasInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (atlasInfoContainer == null) {
        break missingId;
      }

      id = R.id.atlas_iv_subscribed;
      COUIButton atlasIvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (atlasIvSubscribed == null) {
        break missingId;
      }

      id = R.id.atlas_iv_unsubscribe;
      COUIButton atlasIvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (atlasIvUnsubscribe == null) {
        break missingId;
      }

      id = R.id.atlas_name;
      TextView atlasName = ViewBindings.findChildViewById(rootView, id);
      if (atlasName == null) {
        break missingId;
      }

      // The three card views are checked before the three image views, so a layout missing
      // card_view_3 and imageview1 reports card_view_3.
      id = R.id.card_view_1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view_2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view_3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.imageview3;
      ImageView imageview3 = ViewBindings.findChildViewById(rootView, id);
      if (imageview3 == null) {
        break missingId;
      }

      id = R.id.info_container;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.rl_atlas_card;
      RelativeLayout rlAtlasCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAtlasCard == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new AtlasCardItemChildBinding((FrameLayout) rootView, atlasContent,
          atlasInfoContainer, atlasIvSubscribed, atlasIvUnsubscribe, atlasName, cardView1,
          cardView2, cardView3, imageview1, imageview2, imageview3, infoContainer, rlAtlasCard);
    }
    // getResourceName turns the stored numeric id into its package:type/name string for the
    // message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
