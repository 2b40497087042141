/*
 * Wraps the inflated popup_recommend_ratio_choice layout, whose root is a COUIShadowCardView, and
 * exposes its three option rows (less, medium and more). Each row has a LinearLayout, a check
 * ImageView and a TextView. The inflate overloads create the view tree and hand it to bind. bind
 * looks up all nine children by id and builds the binding through the private constructor, so
 * every public field is non-null once an instance exists. Callers reach the card itself through
 * getRoot.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.wallpaper.R;

public final class PopupRecommendRatioChoiceBinding implements ViewBinding {
  @NonNull
  private final COUIShadowCardView rootView;

  @NonNull
  public final ImageView ivRatioLessCheck;

  @NonNull
  public final ImageView ivRatioMediumCheck;

  @NonNull
  public final ImageView ivRatioMoreCheck;

  @NonNull
  public final LinearLayout llRatioLess;

  @NonNull
  public final LinearLayout llRatioMedium;

  @NonNull
  public final LinearLayout llRatioMore;

  @NonNull
  public final TextView tvRatioLess;

  @NonNull
  public final TextView tvRatioMedium;

  @NonNull
  public final TextView tvRatioMore;

  private PopupRecommendRatioChoiceBinding(@NonNull COUIShadowCardView rootView,
      @NonNull ImageView ivRatioLessCheck, @NonNull ImageView ivRatioMediumCheck,
      @NonNull ImageView ivRatioMoreCheck, @NonNull LinearLayout llRatioLess,
      @NonNull LinearLayout llRatioMedium, @NonNull LinearLayout llRatioMore,
      @NonNull TextView tvRatioLess, @NonNull TextView tvRatioMedium,
      @NonNull TextView tvRatioMore) {
    this.rootView = rootView;
    this.ivRatioLessCheck = ivRatioLessCheck;
    this.ivRatioMediumCheck = ivRatioMediumCheck;
    this.ivRatioMoreCheck = ivRatioMoreCheck;
    this.llRatioLess = llRatioLess;
    this.llRatioMedium = llRatioMedium;
    this.llRatioMore = llRatioMore;
    this.tvRatioLess = tvRatioLess;
    this.tvRatioMedium = tvRatioMedium;
    this.tvRatioMore = tvRatioMore;
  }

  @Override
  @NonNull
  public COUIShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecommendRatioChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecommendRatioChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false so the inflater can build layout
    // params that suit it. Attaching is always done separately below, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_recommend_ratio_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecommendRatioChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if iv_ratio_less_check is found but iv_ratio_medium_check is not, the second
    // break fires while id holds R.id.iv_ratio_medium_check, and the later ids are never searched.
    missingId: {
      id = R.id.iv_ratio_less_check;
      ImageView ivRatioLessCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivRatioLessCheck == null) {
        break missingId;
      }

      id = R.id.iv_ratio_medium_check;
      ImageView ivRatioMediumCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivRatioMediumCheck == null) {
        break missingId;
      }

      id = R.id.iv_ratio_more_check;
      ImageView ivRatioMoreCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivRatioMoreCheck == null) {
        break missingId;
      }

      id = R.id.ll_ratio_less;
      LinearLayout llRatioLess = ViewBindings.findChildViewById(rootView, id);
      if (llRatioLess == null) {
        break missingId;
      }

      id = R.id.ll_ratio_medium;
      LinearLayout llRatioMedium = ViewBindings.findChildViewById(rootView, id);
      if (llRatioMedium == null) {
        break missingId;
      }

      id = R.id.ll_ratio_more;
      LinearLayout llRatioMore = ViewBindings.findChildViewById(rootView, id);
      if (llRatioMore == null) {
        break missingId;
      }

      id = R.id.tv_ratio_less;
      TextView tvRatioLess = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioLess == null) {
        break missingId;
      }

      id = R.id.tv_ratio_medium;
      TextView tvRatioMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioMedium == null) {
        break missingId;
      }

      id = R.id.tv_ratio_more;
      TextView tvRatioMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioMore == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The lookups follow the field order, which
      // decides which id is reported when several children are missing.
      return new PopupRecommendRatioChoiceBinding((COUIShadowCardView) rootView, ivRatioLessCheck,
          ivRatioMediumCheck, ivRatioMoreCheck, llRatioLess, llRatioMedium, llRatioMore,
          tvRatioLess, tvRatioMedium, tvRatioMore);
    }
    // Runs only after a break, and turns the numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
