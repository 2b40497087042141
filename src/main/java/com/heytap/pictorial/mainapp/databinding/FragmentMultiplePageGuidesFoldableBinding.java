/*
 * Binds the fragment_multiple_page_guides_foldable layout to a typed holder with the same fields
 * and types as the non-foldable guide binding. The inflate overloads create the view tree and call
 * bind. Bind finds each child by id in order, reuses the RelativeLayout root as its rootView
 * field, and throws a NullPointerException with the resource name of the first absent id.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.indicator.COUIPageIndicator;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMultiplePageGuidesFoldableBinding implements ViewBinding {
  /**
   * Backs getRoot. The underscore separates it from the public rootView field, which holds the
   * very same root object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final COUIButton button;

  @NonNull
  public final TextView buttonignore;

  @NonNull
  public final COUIPageIndicator cpi;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMultiplePageGuidesFoldableBinding(@NonNull RelativeLayout rootView_,
      @NonNull COUIButton button, @NonNull TextView buttonignore, @NonNull COUIPageIndicator cpi,
      @NonNull View dividerLine, @NonNull RelativeLayout rootView, @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.button = button;
    this.buttonignore = buttonignore;
    this.cpi = cpi;
    this.dividerLine = dividerLine;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMultiplePageGuidesFoldableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and its layout parameters unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiplePageGuidesFoldableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_multiple_page_guides_foldable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiplePageGuidesFoldableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run button, buttonignore, cpi, divider_line, then view_pager. The first one that
    // returns null ends the block and decides which id the exception reports.
    missingId: {
      id = R.id.button;
      COUIButton button = (COUIButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonignore;
      TextView buttonignore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonignore == null) {
        break missingId;
      }

      id = R.id.cpi;
      COUIPageIndicator cpi = (COUIPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpi == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is the rootView child. id still holds
      // divider_line's id until view_pager is looked up.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMultiplePageGuidesFoldableBinding((RelativeLayout) rootView, button,
          buttonignore, cpi, dividerLine, rootView_, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
