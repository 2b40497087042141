/*
 * Holds typed references to the views of the fake_media_layout resource, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the root to bind. bind looks up each required child by id and builds the holder. Nothing
 * changes after construction: callers reach the root through getRoot and the children through the
 * public final fields.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class FakeMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fakeLayout;

  @NonNull
  public final AppCompatImageView ivFakeImageview;

  @NonNull
  public final AppCompatImageView ivFakeMediaIcon;

  @NonNull
  public final TextView tvFakeMediaName;

  /**
   * Private, so instances come only from bind, and only after every child lookup has succeeded.
   */
  private FakeMediaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fakeLayout, @NonNull AppCompatImageView ivFakeImageview,
      @NonNull AppCompatImageView ivFakeMediaIcon, @NonNull TextView tvFakeMediaName) {
    this.rootView = rootView;
    this.fakeLayout = fakeLayout;
    this.ivFakeImageview = ivFakeImageview;
    this.ivFakeMediaIcon = ivFakeMediaIcon;
    this.tvFakeMediaName = tvFakeMediaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same RelativeLayout object that bind also stores as fakeLayout.
    return rootView;
  }

  @NonNull
  public static FakeMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes get no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the returned view is the layout's own
    // root rather than the parent. The parent still supplies layout params, and adding happens
    // explicitly below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fake_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeMediaLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself serves as fakeLayout, so fakeLayout and getRoot() are the same object. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout fakeLayout = (RelativeLayout) rootView;

      id = R.id.iv_fake_imageview;
      AppCompatImageView ivFakeImageview = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeImageview == null) {
        break missingId;
      }

      id = R.id.iv_fake_media_icon;
      AppCompatImageView ivFakeMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeMediaIcon == null) {
        break missingId;
      }

      id = R.id.tv_fake_media_name;
      TextView tvFakeMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeMediaName == null) {
        break missingId;
      }

      return new FakeMediaLayoutBinding((RelativeLayout) rootView, fakeLayout, ivFakeImageview,
          ivFakeMediaIcon, tvFakeMediaName);
    }
    // This point is reached only through a break, and id still holds the last id tried. For
    // example, if iv_fake_imageview is found but iv_fake_media_icon is not, the message names
    // iv_fake_media_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
