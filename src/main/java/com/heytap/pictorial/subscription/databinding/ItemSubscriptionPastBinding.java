/*
 * Binds the past subscription item layout to typed fields for its date container, time, number,
 * title and content count text views and its dividing line. The inflate overloads create the tree
 * and delegate to bind, and bind can also wrap a root inflated elsewhere. bind checks the seven
 * children in a fixed order and either returns a fully populated instance or throws for the first
 * id it cannot find.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.subscription.R;

public final class ItemSubscriptionPastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTimeMmDd;

  @NonNull
  public final View subscribeFocusItemDividingLine;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTimeDd;

  @NonNull
  public final TextView tvTimeMm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance is built only by bind after all seven lookups succeeded, which is
   * what keeps every NonNull field non-null.
   */
  private ItemSubscriptionPastBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTimeMmDd, @NonNull View subscribeFocusItemDividingLine,
      @NonNull TextView tvContentNum, @NonNull TextView tvNumber, @NonNull TextView tvTimeDd,
      @NonNull TextView tvTimeMm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTimeMmDd = llTimeMmDd;
    this.subscribeFocusItemDividingLine = subscribeFocusItemDividingLine;
    this.tvContentNum = tvContentNum;
    this.tvNumber = tvNumber;
    this.tvTimeDd = tvTimeDd;
    this.tvTimeMm = tvTimeMm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and an
    // attachToParent of true adds the root afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_subscription_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPastBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in field declaration order, and when several views are missing only the first in
    // this order is reported. For example, with both the content number and the title absent, the
    // message names the content number's id.
    missingId: {
      id = R.id.ll_time_mm_dd;
      LinearLayout llTimeMmDd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeMmDd == null) {
        break missingId;
      }

      id = R.id.subscribe_focus_item_dividing_line;
      View subscribeFocusItemDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (subscribeFocusItemDividingLine == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_dd;
      TextView tvTimeDd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDd == null) {
        break missingId;
      }

      id = R.id.tv_time_mm;
      TextView tvTimeMm = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // surfaces only once every child was found.
      return new ItemSubscriptionPastBinding((ConstraintLayout) rootView, llTimeMmDd,
          subscribeFocusItemDividingLine, tvContentNum, tvNumber, tvTimeDd, tvTimeMm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
