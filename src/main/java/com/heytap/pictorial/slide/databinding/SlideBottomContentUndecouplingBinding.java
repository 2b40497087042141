/*
 * Binds the views of the slide_bottom_content_undecoupling layout, whose root is a LinearLayout,
 * to typed final fields so callers reach them without repeated lookups. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up eight descendants by id in a fixed
 * order and either returns a fully populated instance or throws, naming the first absent id. The
 * root is exposed twice, through getRoot and through llSlideBottomUndecoupling, and both hold the
 * same object.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideBottomContentUndecouplingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentOne;

  @NonNull
  public final LinearLayout llContentTwo;

  /**
   * Holds the same LinearLayout as rootView, because bind fills it by casting the root rather than
   * by searching for an id.
   */
  @NonNull
  public final LinearLayout llSlideBottomUndecoupling;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final COUIButton tvLinkOne;

  @NonNull
  public final COUIButton tvLinkTwo;

  /**
   * The stub is kept as the object found at bind time. Once a ViewStub is inflated it removes
   * itself from its parent, so this field goes on pointing at the detached stub, not at the
   * inflated content.
   */
  @NonNull
  public final ViewStub undecoupleViewOne;

  @NonNull
  public final ViewStub undecoupleViewTwo;

  private SlideBottomContentUndecouplingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentOne, @NonNull LinearLayout llContentTwo,
      @NonNull LinearLayout llSlideBottomUndecoupling, @NonNull TextView tvAd,
      @NonNull TextView tvContentOne, @NonNull TextView tvContentTwo, @NonNull COUIButton tvLinkOne,
      @NonNull COUIButton tvLinkTwo, @NonNull ViewStub undecoupleViewOne,
      @NonNull ViewStub undecoupleViewTwo) {
    this.rootView = rootView;
    this.llContentOne = llContentOne;
    this.llContentTwo = llContentTwo;
    this.llSlideBottomUndecoupling = llSlideBottomUndecoupling;
    this.tvAd = tvAd;
    this.tvContentOne = tvContentOne;
    this.tvContentTwo = tvContentTwo;
    this.tvLinkOne = tvLinkOne;
    this.tvLinkTwo = tvLinkTwo;
    this.undecoupleViewOne = undecoupleViewOne;
    this.undecoupleViewTwo = undecoupleViewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static SlideBottomContentUndecouplingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideBottomContentUndecouplingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for
    // parent's type while leaving attachment to the next step. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.slide_bottom_content_undecoupling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideBottomContentUndecouplingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content_one;
      // findChildViewById searches only the children of rootView and their subtrees. It returns
      // null when rootView is not a ViewGroup, so each id here must belong to a descendant and not
      // to the root itself.
      LinearLayout llContentOne = ViewBindings.findChildViewById(rootView, id);
      if (llContentOne == null) {
        break missingId;
      }

      id = R.id.ll_content_two;
      LinearLayout llContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (llContentTwo == null) {
        break missingId;
      }

      // The root's own field is filled by a cast instead of a lookup. A root that is not a
      // LinearLayout fails here with ClassCastException, after the first two lookups have
      // succeeded.
      LinearLayout llSlideBottomUndecoupling = (LinearLayout) rootView;

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_content_one;
      TextView tvContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.tv_content_two;
      TextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_link_one;
      COUIButton tvLinkOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkOne == null) {
        break missingId;
      }

      id = R.id.tv_link_two;
      COUIButton tvLinkTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTwo == null) {
        break missingId;
      }

      id = R.id.undecouple_view_one;
      ViewStub undecoupleViewOne = ViewBindings.findChildViewById(rootView, id);
      if (undecoupleViewOne == null) {
        break missingId;
      }

      id = R.id.undecouple_view_two;
      ViewStub undecoupleViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (undecoupleViewTwo == null) {
        break missingId;
      }

      return new SlideBottomContentUndecouplingBinding((LinearLayout) rootView, llContentOne,
          llContentTwo, llSlideBottomUndecoupling, tvAd, tvContentOne, tvContentTwo, tvLinkOne,
          tvLinkTwo, undecoupleViewOne, undecoupleViewTwo);
    }
    // Example: if tv_ad and tv_link_two are both absent, id still holds tv_ad when the block is
    // left, so the message names tv_ad in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
