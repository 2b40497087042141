/*
 * Binds the dp_guide_item layout, a ConstraintLayout root, to thirteen required child views.
 * inflate builds the views and passes the root to bind. bind checks each child by id in a fixed
 * order and constructs the binding only when all are found, otherwise throwing
 * NullPointerException naming the first missing id. Two ConstraintLayouts are involved: the
 * inflated root, held privately as rootView_ and returned by getRoot, and a child whose id is
 * rootView, exposed publicly as rootView. Their names are swapped between bind's locals and the
 * constructor's parameters, so any change to the argument order must keep that mapping.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.slide.R;

public final class DpGuideItemBinding implements ViewBinding {
  /**
   * The inflated layout root. The trailing underscore keeps it apart from the public rootView
   * field, which holds a different view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final COUIButton btnJump;

  @NonNull
  public final ImageView cardClose;

  /**
   * A Guideline is still a View, so it is looked up like the others and its absence fails bind
   * too.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Declared as RelativeLayout, so the view with include_lav_phone in the layout must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout includeLavPhone;

  @NonNull
  public final ImageView ivEntryIcon;

  @NonNull
  public final LottieAnimationView lavPhoneLottie;

  @NonNull
  public final LinearLayout llTitleboxEntry;

  @NonNull
  public final LinearLayout llTitleboxEntryOut;

  /**
   * The child ConstraintLayout found by R.id.rootView, not the layout root; getRoot never returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleboxEntry;

  /**
   * Typed as plain View, so any view class carrying view_bg satisfies it.
   */
  @NonNull
  public final View viewBg;

  /**
   * The first parameter is the inflated root and the tenth is the child with id rootView. bind
   * passes them in that order even though its local names run the other way.
   */
  private DpGuideItemBinding(@NonNull ConstraintLayout rootView_, @NonNull COUIButton btnJump,
      @NonNull ImageView cardClose, @NonNull Guideline guideline,
      @NonNull RelativeLayout includeLavPhone, @NonNull ImageView ivEntryIcon,
      @NonNull LottieAnimationView lavPhoneLottie, @NonNull LinearLayout llTitleboxEntry,
      @NonNull LinearLayout llTitleboxEntryOut, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleboxEntry,
      @NonNull View viewBg) {
    this.rootView_ = rootView_;
    this.btnJump = btnJump;
    this.cardClose = cardClose;
    this.guideline = guideline;
    this.includeLavPhone = includeLavPhone;
    this.ivEntryIcon = ivEntryIcon;
    this.lavPhoneLottie = lavPhoneLottie;
    this.llTitleboxEntry = llTitleboxEntry;
    this.llTitleboxEntryOut = llTitleboxEntryOut;
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleboxEntry = tvTitleboxEntry;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, the inflated root, not the public rootView child.
    return rootView_;
  }

  @NonNull
  public static DpGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used only for layout params. A null parent is allowed only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.dp_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpGuideItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if only view_bg is missing, twelve lookups succeed, id ends at R.id.view_bg, and
    // the exception names that entry.
    missingId: {
      id = R.id.btn_jump;
      COUIButton btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.card_close;
      ImageView cardClose = ViewBindings.findChildViewById(rootView, id);
      if (cardClose == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include_lav_phone;
      // The generic lookup is cast on assignment, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout includeLavPhone = ViewBindings.findChildViewById(rootView, id);
      if (includeLavPhone == null) {
        break missingId;
      }

      id = R.id.iv_entry_icon;
      ImageView ivEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryIcon == null) {
        break missingId;
      }

      id = R.id.lav_phone_lottie;
      LottieAnimationView lavPhoneLottie = ViewBindings.findChildViewById(rootView, id);
      if (lavPhoneLottie == null) {
        break missingId;
      }

      id = R.id.ll_titlebox_entry;
      LinearLayout llTitleboxEntry = ViewBindings.findChildViewById(rootView, id);
      if (llTitleboxEntry == null) {
        break missingId;
      }

      id = R.id.ll_titlebox_entry_out;
      LinearLayout llTitleboxEntryOut = ViewBindings.findChildViewById(rootView, id);
      if (llTitleboxEntryOut == null) {
        break missingId;
      }

      // This searches the root's children for the id rootView. The root itself is not matched, so
      // a root carrying that id alone would still fail here.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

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

      id = R.id.tv_titlebox_entry;
      TextView tvTitleboxEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleboxEntry == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // (ConstraintLayout) rootView is the inflated root and fills the rootView_ field. The local
      // rootView_ from the lookup fills the public rootView field.
      return new DpGuideItemBinding((ConstraintLayout) rootView, btnJump, cardClose, guideline,
          includeLavPhone, ivEntryIcon, lavPhoneLottie, llTitleboxEntry, llTitleboxEntryOut,
          rootView_, tvSubtitle, tvTitle, tvTitleboxEntry, viewBg);
    }
    // Reports the full resource name of the id that was being sought when the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
