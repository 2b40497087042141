/*
 * Binds the views of the activity_delay_verify_id_time_no_theam layout. It mirrors the binding for
 * activity_delay_verify_id_time: the same ten ids and field types, differing only in the layout
 * resource it inflates. inflate builds the tree and hands the root to bind, which resolves each
 * child in a fixed order. bind either returns a binding with every field non-null or throws a
 * NullPointerException for the first id it cannot find. Callers can therefore use the fields
 * without null checks.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and filled once from bind, so they describe the hierarchy as it was at bind
 * time.
 */
public final class ActivityDelayVerifyIdTimeNoTheamBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView fifteenDaysValidTv;

  @NonNull
  public final CheckedTextView foreverValidTv;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final CheckedTextView singleValidCheckedTv;

  @NonNull
  public final CheckedTextView thirtyDaysValidTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNotice;

  private ActivityDelayVerifyIdTimeNoTheamBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView fifteenDaysValidTv, @NonNull CheckedTextView foreverValidTv,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull CheckedTextView singleValidCheckedTv,
      @NonNull CheckedTextView thirtyDaysValidTv, @NonNull TitleBar titleBar,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.fifteenDaysValidTv = fifteenDaysValidTv;
    this.foreverValidTv = foreverValidTv;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.singleValidCheckedTv = singleValidCheckedTv;
    this.thirtyDaysValidTv = thirtyDaysValidTv;
    this.titleBar = titleBar;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelayVerifyIdTimeNoTheamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelayVerifyIdTimeNoTheamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value returned is the layout root that bind expects; the
    // parent, if any, is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_delay_verify_id_time_no_theam, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelayVerifyIdTimeNoTheamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each break leaves id set to the view that was not found. For example, a layout lacking
    // title_bar passes the first eight lookups, breaks with id equal to R.id.title_bar, and the
    // exception names that id.
    missingId: {
      id = R.id.fifteen_days_valid_tv;
      CheckedTextView fifteenDaysValidTv = ViewBindings.findChildViewById(rootView, id);
      if (fifteenDaysValidTv == null) {
        break missingId;
      }

      id = R.id.forever_valid_tv;
      CheckedTextView foreverValidTv = ViewBindings.findChildViewById(rootView, id);
      if (foreverValidTv == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.single_valid_checked_tv;
      CheckedTextView singleValidCheckedTv = ViewBindings.findChildViewById(rootView, id);
      if (singleValidCheckedTv == null) {
        break missingId;
      }

      id = R.id.thirty_days_valid_tv;
      CheckedTextView thirtyDaysValidTv = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysValidTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The lookup is generic, so the type check happens at this assignment, and a non-TitleBar
      // view with this id throws a ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a RelativeLayout.
      return new ActivityDelayVerifyIdTimeNoTheamBinding((RelativeLayout) rootView,
          fifteenDaysValidTv, foreverValidTv, rl1, rl2, rl3, rl4, singleValidCheckedTv,
          thirtyDaysValidTv, titleBar, tvNotice);
    }
    // Resolves the int id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
