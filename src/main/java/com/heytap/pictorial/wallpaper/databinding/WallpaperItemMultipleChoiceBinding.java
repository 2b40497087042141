/*
 * Binds a multiple-choice list item layout whose root is a card view, exposing its checkbox,
 * avatar image and frame as typed fields. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws, naming the first id it
 * did not find.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.cardview.COUICardView;
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WallpaperItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final COUICardView rootView;

  @NonNull
  public final COUICardView cardRoot;

  @NonNull
  public final CheckBox ckFlag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout ivFrame;

  private WallpaperItemMultipleChoiceBinding(@NonNull COUICardView rootView,
      @NonNull COUICardView cardRoot, @NonNull CheckBox ckFlag, @NonNull ImageView ivAvatar,
      @NonNull FrameLayout ivFrame) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ckFlag = ckFlag;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
  }

  @Override
  @NonNull
  public COUICardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned, not the parent, then
    // adds it by hand when asked. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.wallpaper_item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemMultipleChoiceBinding bind(@NonNull View rootView) {
    // The root itself doubles as cardRoot, so rootView and cardRoot hold the same object. A root
    // that is not a card view fails here with ClassCastException, before any lookup.
    COUICardView cardRoot = (COUICardView) rootView;
    // On the first missing required view, id holds its resource id.
    int id;
    // Each step sets id before searching, so a break leaves id at the view not found. For example,
    // if ck_flag is present but iv_avatar is absent, the exception names iv_avatar and iv_frame is
    // never checked.
    missingId: {
      id = R.id.ck_flag;
      CheckBox ckFlag = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckFlag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      FrameLayout ivFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      return new WallpaperItemMultipleChoiceBinding((COUICardView) rootView, cardRoot, ckFlag,
          ivAvatar, ivFrame);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
