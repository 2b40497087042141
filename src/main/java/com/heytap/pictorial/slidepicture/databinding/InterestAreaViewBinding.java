/*
 * Gives typed access to the views in the interest_area_view layout, whose root is a
 * RelativeLayout. Callers use inflate, which inflates the layout and delegates to bind, or call
 * bind directly on a view inflated elsewhere. bind resolves six children by id in a fixed order:
 * the confirm text, the recycler, the confirm container, the state layout, the title bar and a
 * divider. It returns a binding only if all six are present. No field aliases the root, so getRoot
 * is the only way to reach it.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.COUIStateLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.slidepicture.R;

public final class InterestAreaViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView flInterestConfirm;

  @NonNull
  public final InnerColorRecyclerView interestAreaRecyclerView;

  @NonNull
  public final RelativeLayout interestConfirmLl;

  @NonNull
  public final COUIStateLayout llStateContent;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the binding.
   */
  @NonNull
  public final View viewDivider;

  private InterestAreaViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView flInterestConfirm,
      @NonNull InnerColorRecyclerView interestAreaRecyclerView,
      @NonNull RelativeLayout interestConfirmLl, @NonNull COUIStateLayout llStateContent,
      @NonNull TitleBar titleBar, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flInterestConfirm = flInterestConfirm;
    this.interestAreaRecyclerView = interestAreaRecyclerView;
    this.interestConfirmLl = interestConfirmLl;
    this.llStateContent = llStateContent;
    this.titleBar = titleBar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and applied below by hand, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.interest_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestAreaViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path after this block, carrying the failing id in id.
    missingId: {
      id = R.id.fl_interest_confirm;
      AppCompatTextView flInterestConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flInterestConfirm == null) {
        break missingId;
      }

      id = R.id.interest_area_recyclerView;
      // The lookup is generic, so the cast to the declared type happens at this assignment, and a
      // view with this id but another class throws ClassCastException.
      InnerColorRecyclerView interestAreaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interestAreaRecyclerView == null) {
        break missingId;
      }

      id = R.id.interest_confirm_ll;
      RelativeLayout interestConfirmLl = ViewBindings.findChildViewById(rootView, id);
      if (interestConfirmLl == null) {
        break missingId;
      }

      id = R.id.ll_state_content;
      COUIStateLayout llStateContent = ViewBindings.findChildViewById(rootView, id);
      if (llStateContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a RelativeLayout
      // fails last.
      return new InterestAreaViewBinding((RelativeLayout) rootView, flInterestConfirm,
          interestAreaRecyclerView, interestConfirmLl, llStateContent, titleBar, viewDivider);
    }
    // For example, a layout without view_divider reaches this point with id equal to
    // R.id.view_divider, and the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
