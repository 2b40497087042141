/*
 * Maps the privacy_agree_view layout onto typed final fields for its agree and disagree controls,
 * images, checkbox, texts, scroll view and title bar. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds each child by id in a fixed order, builds the binding once
 * all are found, and otherwise throws with the name of the first missing id. The fields are final
 * and set only by the private constructor, so one binding always points at one inflated tree.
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

public final class PrivacyAgreeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIButton btnAgree;

  /**
   * Typed as a plain TextView, unlike btnDisagree in the folder and unfolder bindings, which are
   * COUIButton. Only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView btnDisagree;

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
   * Private so that bind, which has located every argument under rootView, is the only way to
   * create an instance.
   */
  private PrivacyAgreeViewBinding(@NonNull ConstraintLayout rootView, @NonNull COUIButton btnAgree,
      @NonNull TextView btnDisagree, @NonNull ImageView currentIv, @NonNull ImageView nextIv,
      @NonNull CheckBox noMoreCk, @NonNull TextView noMoreTv,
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
    // The same view handed to bind, typed as ConstraintLayout for callers.
    return rootView;
  }

  @NonNull
  public static PrivacyAgreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout params, and the caller must
    // place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Whether the view is attached is decided
    // just below.
    View root = inflater.inflate(R.layout.privacy_agree_view, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws with the view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreeViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // The order of checks fixes which id is reported. If current_iv and next_iv are both absent,
    // the message names current_iv.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById searches below rootView and returns null when no descendant has this id.
      COUIButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      // The lookup asks for a TextView, matching the field type used by this binding.
      TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when all lookups above found a view. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new PrivacyAgreeViewBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          currentIv, nextIv, noMoreCk, noMoreTv, privacyBottomView, privacyDetailLayout,
          svPrivacyDetail, titleBar, tvNote, tvPrivacyDetail, tvPrivacyNoDatail, tvSummary,
          tvTitle);
    }
    // Turns the failing numeric id into text of the form package:id/entry, for example one ending
    // in id/tv_summary.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a binding from ever holding null in its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
