/*
 * Binds the fragment_jump_tip layout, a RelativeLayout root holding six required child views, to
 * typed fields. The inflate overloads build the view tree from the layout and pass its root to
 * bind. Bind looks up each child by id in a fixed order and only then calls the private
 * constructor. If any lookup returns null, construction stops and a NullPointerException names the
 * first missing id.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentJumpTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView colorLoading;

  @NonNull
  public final TitleBar fbTitleBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView lottieAv;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout tvOtherPageTip;

  private FragmentJumpTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView colorLoading, @NonNull TitleBar fbTitleBar, @NonNull ImageView icon,
      @NonNull LottieAnimationView lottieAv, @NonNull TextView text,
      @NonNull RelativeLayout tvOtherPageTip) {
    this.rootView = rootView;
    this.colorLoading = colorLoading;
    this.fbTitleBar = fbTitleBar;
    this.icon = icon;
    this.lottieAv = lottieAv;
    this.text = text;
    this.tvOtherPageTip = tvOtherPageTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJumpTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against a container and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJumpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false. Attaching is done below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jump_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJumpTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the remaining lookups, so
    // reaching its end without returning means id holds the missing view's id. For example, if
    // fb_title_bar is absent, color_loading has already been found, icon is never looked up, and
    // the exception names fb_title_bar.
    missingId: {
      id = R.id.color_loading;
      // The cast assumes the layout declares this id as a LoadingView. A view of a different type
      // would throw ClassCastException here rather than reach the null check.
      LoadingView colorLoading = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (colorLoading == null) {
        break missingId;
      }

      id = R.id.fb_title_bar;
      TitleBar fbTitleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (fbTitleBar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lottie_av;
      LottieAnimationView lottieAv =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_other_page_tip;
      RelativeLayout tvOtherPageTip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPageTip == null) {
        break missingId;
      }

      return new FragmentJumpTipBinding((RelativeLayout) rootView, colorLoading, fbTitleBar, icon,
          lottieAv, text, tvOtherPageTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
