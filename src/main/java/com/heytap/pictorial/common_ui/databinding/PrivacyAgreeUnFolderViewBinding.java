/*
 * Maps the privacy_agree_un_folder_view layout onto typed final fields: the same agree/disagree
 * buttons, images, checkbox, texts, scroll view and title bar as the folder binding, plus a
 * vertical guideline. Either inflate overload passes the freshly inflated root to bind. bind looks
 * up each child by id in a fixed order and constructs the binding only when all are present; the
 * first absent id aborts with an exception. The private constructor stores each view once, so the
 * fields never change after bind returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.SlideTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyAgreeUnFolderViewBinding implements ViewBinding {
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
   * A ConstraintLayout Guideline only positions other views, but it is still required here. A
   * layout without vertical_guid_line fails bind even if every visible view exists.
   */
  @NonNull
  public final Guideline verticalGuidLine;

  /**
   * Reachable only through bind, so each argument is a view already found below rootView.
   */
  private PrivacyAgreeUnFolderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIButton btnAgree, @NonNull COUIButton btnDisagree, @NonNull ImageView currentIv,
      @NonNull ImageView nextIv, @NonNull CheckBox noMoreCk, @NonNull TextView noMoreTv,
      @NonNull ConstraintLayout privacyBottomView, @NonNull ConstraintLayout privacyDetailLayout,
      @NonNull NestedScrollView svPrivacyDetail, @NonNull SlideTitleBar titleBar,
      @NonNull TextView tvNote, @NonNull TextView tvPrivacyDetail,
      @NonNull TextView tvPrivacyNoDatail, @NonNull TextView tvSummary, @NonNull TextView tvTitle,
      @NonNull Guideline verticalGuidLine) {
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
    this.verticalGuidLine = verticalGuidLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static PrivacyAgreeUnFolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params, and attaching the
    // view is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreeUnFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params for the root. Attaching is handled on the next
    // lines, so the result is always the inflated root.
    View root = inflater.inflate(R.layout.privacy_agree_un_folder_view, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached by this point, so a bind failure leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreeUnFolderViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Each check runs in the listed order and exits at the first miss. If both tv_summary and
    // tv_title are absent, only tv_summary is reported.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById looks only below rootView and yields null when no descendant has this
      // id.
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

      // Checked after every other child, so a layout missing both tv_title and vertical_guid_line
      // reports tv_title.
      id = R.id.vertical_guid_line;
      Guideline verticalGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidLine == null) {
        break missingId;
      }

      // Reached only after all lookups above succeeded. The cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new PrivacyAgreeUnFolderViewBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          currentIv, nextIv, noMoreCk, noMoreTv, privacyBottomView, privacyDetailLayout,
          svPrivacyDetail, titleBar, tvNote, tvPrivacyDetail, tvPrivacyNoDatail, tvSummary, tvTitle,
          verticalGuidLine);
    }
    // Converts the failing id into a readable name of the form package:id/entry, for example one
    // ending in id/vertical_guid_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull fields from ever holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
