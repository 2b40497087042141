/*
 * Wraps the member_ship_item layout so callers reach its title, subtitle, two images and
 * background view through typed fields. Both inflate overloads load the layout and pass the root
 * to bind. bind finds each required child and throws a NullPointerException naming the first id it
 * cannot find. The root ConstraintLayout is held twice, privately for getRoot and publicly as
 * rootView.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class MemberShipItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneBg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  private MemberShipItemBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPhoneBg, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView_ = rootView_;
    this.ivPhone = ivPhone;
    this.ivPhoneBg = ivPhoneBg;
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MemberShipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberShipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, and attaching is done
    // by the check below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.member_ship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberShipItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception naming its id.
    int id;
    // id always holds the last id looked up, so after a break it names the missing view; a layout
    // without tv_title, for example, breaks at the fourth lookup with id set to R.id.tv_title.
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_bg;
      ImageView ivPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBg == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, and only after both image lookups
      // have passed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new MemberShipItemBinding((ConstraintLayout) rootView, ivPhone, ivPhoneBg, rootView_,
          tvSubtitle, tvTitle, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
