/*
 * Binds the explore_card_item_new layout, a FrameLayout root, to seven required children of
 * assorted types plus the root itself. inflate produces the tree and forwards its root to bind.
 * bind looks the children up by id and returns a binding, or throws NullPointerException naming
 * the first absent id. exploreRootView is taken from the root rather than looked up, so it is the
 * same object that getRoot returns.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress;
import com.heytap.pictorial.slide.R;
import com.heytap.pictorial.subscription.view.ImageAndVideoView;

public final class ExploreCardItemNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final COUIInstallLoadProgress btnApply;

  @NonNull
  public final COUIButton btnPreview;

  @NonNull
  public final ImageView exploreCardBg;

  @NonNull
  public final ImageAndVideoView exploreCardTop;

  /**
   * Same object as the private rootView. It needs no lookup and can never be reported missing.
   */
  @NonNull
  public final FrameLayout exploreRootView;

  @NonNull
  public final LinearLayout llExploreCardItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorksNumber;

  /**
   * Private, so every argument has already been checked non-null in bind. exploreRootView and
   * rootView receive the same reference.
   */
  private ExploreCardItemNewBinding(@NonNull FrameLayout rootView,
      @NonNull COUIInstallLoadProgress btnApply, @NonNull COUIButton btnPreview,
      @NonNull ImageView exploreCardBg, @NonNull ImageAndVideoView exploreCardTop,
      @NonNull FrameLayout exploreRootView, @NonNull LinearLayout llExploreCardItem,
      @NonNull TextView tvTitle, @NonNull TextView tvWorksNumber) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnPreview = btnPreview;
    this.exploreCardBg = exploreCardBg;
    this.exploreCardTop = exploreCardTop;
    this.exploreRootView = exploreRootView;
    this.llExploreCardItem = llExploreCardItem;
    this.tvTitle = tvTitle;
    this.tvWorksNumber = tvWorksNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCardItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCardItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. If attachToParent is true, parent must be non-null
    // for addView to succeed.
    View root = inflater.inflate(R.layout.explore_card_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCardItemNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if tv_works_number is absent, the six earlier lookups and the root cast all
    // succeed. id is left at R.id.tv_works_number for the message.
    missingId: {
      id = R.id.btn_apply;
      COUIInstallLoadProgress btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      COUIButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.explore_card_bg;
      ImageView exploreCardBg = ViewBindings.findChildViewById(rootView, id);
      if (exploreCardBg == null) {
        break missingId;
      }

      id = R.id.explore_card_top;
      // ImageAndVideoView is a project view type; the assignment cast fails with
      // ClassCastException if the view under explore_card_top is of another class.
      ImageAndVideoView exploreCardTop = ViewBindings.findChildViewById(rootView, id);
      if (exploreCardTop == null) {
        break missingId;
      }

      // Cast instead of searched, because the lookup only examines children. A root that is not a
      // FrameLayout throws ClassCastException here, before the last three lookups run.
      FrameLayout exploreRootView = (FrameLayout) rootView;

      id = R.id.ll_explore_card_item;
      LinearLayout llExploreCardItem = ViewBindings.findChildViewById(rootView, id);
      if (llExploreCardItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_works_number;
      TextView tvWorksNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksNumber == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts yield the same reference.
      return new ExploreCardItemNewBinding((FrameLayout) rootView, btnApply, btnPreview,
          exploreCardBg, exploreCardTop, exploreRootView, llExploreCardItem, tvTitle,
          tvWorksNumber);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
