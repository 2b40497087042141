/*
 * Binds the v10 interest layout: a FrameLayout root with an interest content frame, a RecyclerView
 * and a title bar background view. bind resolves interest_content and rv_interest, aliases the
 * root as slideFilterInterestView, then resolves title_bar_background; it throws naming the first
 * id not found, and the field set and lookup order match the non-v10 binding.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideFilterInterestLayoutv10Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout interestContent;

  @NonNull
  public final RecyclerView rvInterest;

  /**
   * Same object as the root from getRoot, obtained by casting rather than by id.
   */
  @NonNull
  public final FrameLayout slideFilterInterestView;

  /**
   * Typed as View, so the title_bar_background id may sit on a view of any class.
   */
  @NonNull
  public final View titleBarBackground;

  private SlideFilterInterestLayoutv10Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout interestContent, @NonNull RecyclerView rvInterest,
      @NonNull FrameLayout slideFilterInterestView, @NonNull View titleBarBackground) {
    this.rootView = rootView;
    this.interestContent = interestContent;
    this.rvInterest = rvInterest;
    this.slideFilterInterestView = slideFilterInterestView;
    this.titleBarBackground = titleBarBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideFilterInterestLayoutv10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideFilterInterestLayoutv10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the non-v10 binding; the ids searched in bind are
    // identical.
    View root = inflater.inflate(R.layout.slide_filter_interest_layoutv10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideFilterInterestLayoutv10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interest_content;
      FrameLayout interestContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (interestContent == null) {
        break missingId;
      }

      id = R.id.rv_interest;
      RecyclerView rvInterest = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      // Placed after two lookups, so a missing interest_content or rv_interest is reported ahead
      // of a wrong root type.
      FrameLayout slideFilterInterestView = (FrameLayout) rootView;

      id = R.id.title_bar_background;
      View titleBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackground == null) {
        break missingId;
      }

      return new SlideFilterInterestLayoutv10Binding((FrameLayout) rootView, interestContent,
          rvInterest, slideFilterInterestView, titleBarBackground);
    }
    // The id left by the failed lookup becomes a full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
