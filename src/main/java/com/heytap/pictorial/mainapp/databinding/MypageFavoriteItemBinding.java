/*
 * Holds the views of the mypage_favorite_item layout: a RelativeLayout root containing a view
 * stub, three images and a number text. inflate builds the layout and passes its root to bind,
 * which looks up each child by id in a fixed order and stops at the first one that is missing. The
 * result is either a binding with every field non-null or a NullPointerException that names the
 * missing id.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MypageFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub ivBg;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivFavourSelected;

  @NonNull
  public final ImageView ivMaskLayer;

  @NonNull
  public final TextView tvFavoriteNumber;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MypageFavoriteItemBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub ivBg,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivFavourSelected,
      @NonNull ImageView ivMaskLayer, @NonNull TextView tvFavoriteNumber) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFavorite = ivFavorite;
    this.ivFavourSelected = ivFavourSelected;
    this.ivMaskLayer = ivMaskLayer;
    this.tvFavoriteNumber = tvFavoriteNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MypageFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MypageFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the parent still supplies layout
    // params and bind always receives the layout root rather than the parent. With attachToParent
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.mypage_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MypageFavoriteItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed. For example, if iv_favorite is absent, id equals R.id.iv_favorite and
    // the message carries its resource name.
    missingId: {
      id = R.id.iv_bg;
      // A ViewStub removes itself from the hierarchy when it inflates, so this lookup succeeds
      // only if bind runs before iv_bg is inflated.
      ViewStub ivBg = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_favour_selected;
      ImageView ivFavourSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavourSelected == null) {
        break missingId;
      }

      id = R.id.iv_mask_layer;
      ImageView ivMaskLayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaskLayer == null) {
        break missingId;
      }

      id = R.id.tv_favorite_number;
      TextView tvFavoriteNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout.
      return new MypageFavoriteItemBinding((RelativeLayout) rootView, ivBg, ivFavorite,
          ivFavourSelected, ivMaskLayer, tvFavoriteNumber);
    }
    // getResourceName returns the full package:type/entry name, which makes the message identify
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
