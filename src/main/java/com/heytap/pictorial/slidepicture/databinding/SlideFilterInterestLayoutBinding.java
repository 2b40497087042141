/*
 * Binds a FrameLayout root holding an interest content frame, a RecyclerView and a title bar
 * background view. bind checks interest_content, then rv_interest, takes the root itself as
 * slideFilterInterestView, then checks title_bar_background, and throws naming the first id it
 * cannot find.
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

public final class SlideFilterInterestLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout interestContent;

  @NonNull
  public final RecyclerView rvInterest;

  /**
   * Alias of the root returned by getRoot; it is taken by a cast, not looked up by id.
   */
  @NonNull
  public final FrameLayout slideFilterInterestView;

  /**
   * Held as a plain View, so any view class may carry the title_bar_background id.
   */
  @NonNull
  public final View titleBarBackground;

  private SlideFilterInterestLayoutBinding(@NonNull FrameLayout rootView,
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
  public static SlideFilterInterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideFilterInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the layout's own FrameLayout for bind, whatever parent is
    // given.
    View root = inflater.inflate(R.layout.slide_filter_interest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideFilterInterestLayoutBinding bind(@NonNull View rootView) {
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

      // This cast sits between lookups, so an absent interest_content or rv_interest is reported
      // before a root of the wrong type is noticed.
      FrameLayout slideFilterInterestView = (FrameLayout) rootView;

      id = R.id.title_bar_background;
      View titleBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackground == null) {
        break missingId;
      }

      return new SlideFilterInterestLayoutBinding((FrameLayout) rootView, interestContent,
          rvInterest, slideFilterInterestView, titleBarBackground);
    }
    // getResourceName turns the saved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
