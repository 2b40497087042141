/*
 * Binds the interest_new_ui layout, rooted at a NewInterestViewParent, to typed fields for its
 * button, two title texts, content frame, InterestsShowView and title bar. Both inflate methods
 * route through bind, which looks up those six children in a fixed order and throws a
 * NullPointerException naming the first missing id. The root is stored twice, as rootView for
 * getRoot and as interestRootId, so both fields point at the same object.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.interest.new_version.InterestsShowView;
import com.heytap.pictorial.slidepicture.interest.new_version.NewInterestViewParent;

public final class InterestNewUiBinding implements ViewBinding {
  @NonNull
  private final NewInterestViewParent rootView;

  @NonNull
  public final COUIButton btnOk;

  @NonNull
  public final TextView interestAreaTitle;

  @NonNull
  public final TextView interestAreaTitleDec;

  @NonNull
  public final FrameLayout interestContentFl;

  /**
   * Filled by casting the root, not by a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final NewInterestViewParent interestRootId;

  @NonNull
  public final InterestsShowView interestsShowView;

  @NonNull
  public final SlideTitleBar titleBar;

  private InterestNewUiBinding(@NonNull NewInterestViewParent rootView,
      @NonNull COUIButton btnOk, @NonNull TextView interestAreaTitle,
      @NonNull TextView interestAreaTitleDec, @NonNull FrameLayout interestContentFl,
      @NonNull NewInterestViewParent interestRootId, @NonNull InterestsShowView interestsShowView,
      @NonNull SlideTitleBar titleBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.interestAreaTitle = interestAreaTitle;
    this.interestAreaTitleDec = interestAreaTitleDec;
    this.interestContentFl = interestContentFl;
    this.interestRootId = interestRootId;
    this.interestsShowView = interestsShowView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NewInterestViewParent getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below only when asked, so the returned root is always the
    // layout's own root view.
    View root = inflater.inflate(R.layout.interest_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestNewUiBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out to the error path with id set to the view that
    // was not found.
    missingId: {
      id = R.id.btn_ok;
      COUIButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.interest_area_title;
      TextView interestAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestAreaTitle == null) {
        break missingId;
      }

      id = R.id.interest_area_title_dec;
      TextView interestAreaTitleDec = ViewBindings.findChildViewById(rootView, id);
      if (interestAreaTitleDec == null) {
        break missingId;
      }

      id = R.id.interest_content_fl;
      FrameLayout interestContentFl = ViewBindings.findChildViewById(rootView, id);
      if (interestContentFl == null) {
        break missingId;
      }

      // Cast in the middle of the lookups, so a root of the wrong class throws ClassCastException
      // only after the first four ids are found.
      NewInterestViewParent interestRootId = (NewInterestViewParent) rootView;

      id = R.id.interestsShowView;
      InterestsShowView interestsShowView = ViewBindings.findChildViewById(rootView, id);
      if (interestsShowView == null) {
        break missingId;
      }

      // The same id name is bound as a different title bar class in another layout; each layout's
      // XML decides the class, and a mismatch throws ClassCastException here.
      id = R.id.title_bar;
      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the root and once as interestRootId.
      return new InterestNewUiBinding((NewInterestViewParent) rootView, btnOk, interestAreaTitle,
          interestAreaTitleDec, interestContentFl, interestRootId, interestsShowView, titleBar);
    }
    // Resolves the id to its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
