/*
 * Holds typed references to the views of the appcard_item layout so callers can reach them without
 * repeated lookups. The inflate overloads create the layout and hand its root to bind. bind finds
 * six child views by id in a fixed order and builds the holder only when all of them are present.
 * Otherwise it throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * which getRoot returns.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class AppcardItemBinding implements ViewBinding {
  /**
   * Kept private so outside code reaches the top of the tree through getRoot; it is the view
   * passed to bind, cast to its layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group appcardViewGroup;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final FrameLayout cardContainerTop;

  @NonNull
  public final AppCompatImageView recommendAppicon;

  @NonNull
  public final AppCompatImageView recommendBackground;

  @NonNull
  public final AppCompatTextView titleRecommendTv;

  private AppcardItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group appcardViewGroup,
      @NonNull ConstraintLayout cardContainer, @NonNull FrameLayout cardContainerTop,
      @NonNull AppCompatImageView recommendAppicon, @NonNull AppCompatImageView recommendBackground,
      @NonNull AppCompatTextView titleRecommendTv) {
    this.rootView = rootView;
    this.appcardViewGroup = appcardViewGroup;
    this.cardContainer = cardContainer;
    this.cardContainerTop = cardContainerTop;
    this.recommendAppicon = recommendAppicon;
    this.recommendBackground = recommendBackground;
    this.titleRecommendTv = titleRecommendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static AppcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so the add happens only below, under the caller's flag; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.appcard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppcardItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the one not found; e.g. if
    // card_container and title_recommend_tv are both absent, the search stops at card_container
    // and only it is named.
    missingId: {
      id = R.id.appcard_view_group;
      Group appcardViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (appcardViewGroup == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_container_top;
      FrameLayout cardContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerTop == null) {
        break missingId;
      }

      id = R.id.recommend_appicon;
      AppCompatImageView recommendAppicon = ViewBindings.findChildViewById(rootView, id);
      if (recommendAppicon == null) {
        break missingId;
      }

      id = R.id.recommend_background;
      AppCompatImageView recommendBackground = ViewBindings.findChildViewById(rootView, id);
      if (recommendBackground == null) {
        break missingId;
      }

      id = R.id.title_recommend_tv;
      AppCompatTextView titleRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommendTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // six children are found.
      return new AppcardItemBinding((ConstraintLayout) rootView, appcardViewGroup, cardContainer,
          cardContainerTop, recommendAppicon, recommendBackground, titleRecommendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
