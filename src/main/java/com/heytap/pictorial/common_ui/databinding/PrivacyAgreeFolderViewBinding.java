/*
 * Maps the privacy_agree_folder_view layout onto typed final fields, so callers reach its buttons,
 * images, checkbox, texts, scroll view and title bar without repeated lookups. Both inflate
 * overloads end in bind, the one place where views are found and checked. bind looks up each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws. Every field is set once by the private constructor, so a binding always
 * refers to a single inflated tree.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.SlideTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyAgreeFolderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIButton btnAgree;

  @NonNull
  public final COUIButton btnDisagree;

  @NonNull
  public final ImageView currentIv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final CheckBox noMoreCk;

  @NonNull
  public final TextView noMoreTv;

  @NonNull
  public final ConstraintLayout privacyBottomView;

  @NonNull
  public final ConstraintLayout privacyDetailLayout;

  @NonNull
  public final NestedScrollView svPrivacyDetail;

  @NonNull
  public final SlideTitleBar titleBar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrivacyDetail;

  @NonNull
  public final TextView tvPrivacyNoDatail;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already found every argument under
   * rootView.
   */
  private PrivacyAgreeFolderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIButton btnAgree, @NonNull COUIButton btnDisagree, @NonNull ImageView currentIv,
      @NonNull ImageView nextIv, @NonNull CheckBox noMoreCk, @NonNull TextView noMoreTv,
      @NonNull ConstraintLayout privacyBottomView, @NonNull ConstraintLayout privacyDetailLayout,
      @NonNull NestedScrollView svPrivacyDetail, @NonNull SlideTitleBar titleBar,
      @NonNull TextView tvNote, @NonNull TextView tvPrivacyDetail,
      @NonNull TextView tvPrivacyNoDatail, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.currentIv = currentIv;
    this.nextIv = nextIv;
    this.noMoreCk = noMoreCk;
    this.noMoreTv = noMoreTv;
    this.privacyBottomView = privacyBottomView;
    this.privacyDetailLayout = privacyDetailLayout;
    this.svPrivacyDetail = svPrivacyDetail;
    this.titleBar = titleBar;
    this.tvNote = tvNote;
    this.tvPrivacyDetail = tvPrivacyDetail;
    this.tvPrivacyNoDatail = tvPrivacyNoDatail;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, already narrowed to ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static PrivacyAgreeFolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and placing
    // the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreeFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent build layout params from the root's layout_
    // attributes, while the inflated root stays the returned view.
    View root = inflater.inflate(R.layout.privacy_agree_folder_view, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so a missing child still throws after the view is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreeFolderViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Lookups run in this fixed order and stop at the first gap. For example, with btn_agree
    // present and btn_disagree absent, the block exits at the second check and no later id is
    // searched.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // this id.
      COUIButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      COUIButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.current_iv;
      ImageView currentIv = ViewBindings.findChildViewById(rootView, id);
      if (currentIv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.no_more_ck;
      CheckBox noMoreCk = ViewBindings.findChildViewById(rootView, id);
      if (noMoreCk == null) {
        break missingId;
      }

      id = R.id.no_more_tv;
      TextView noMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTv == null) {
        break missingId;
      }

      id = R.id.privacy_bottom_view;
      ConstraintLayout privacyBottomView = ViewBindings.findChildViewById(rootView, id);
      if (privacyBottomView == null) {
        break missingId;
      }

      id = R.id.privacy_detail_layout;
      ConstraintLayout privacyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyDetailLayout == null) {
        break missingId;
      }

      id = R.id.sv_privacy_detail;
      NestedScrollView svPrivacyDetail = ViewBindings.findChildViewById(rootView, id);
      if (svPrivacyDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_privacy_detail;
      TextView tvPrivacyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDetail == null) {
        break missingId;
      }

      id = R.id.tv_privacy_no_datail;
      TextView tvPrivacyNoDatail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNoDatail == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PrivacyAgreeFolderViewBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          currentIv, nextIv, noMoreCk, noMoreTv, privacyBottomView, privacyDetailLayout,
          svPrivacyDetail, titleBar, tvNote, tvPrivacyDetail, tvPrivacyNoDatail, tvSummary, tvTitle);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry, for example
    // ending in id/tv_note when tv_note was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here rather than yielding a binding that breaks the
    // @NonNull promise on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
