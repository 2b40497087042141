/*
 * Gives typed access to the views of the fragment_multiple_page_guides layout: a pager, a page
 * indicator, a button, a text view and a divider under a RelativeLayout root. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up every required child and
 * either returns a filled binding or throws a NullPointerException naming the first child it could
 * not find. Fields are final and set only through the private constructor, which only bind calls.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.indicator.COUIPageIndicator;
import com.heytap.pictorial.common_ui.R;

public final class FragmentMultiplePageGuidesBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object here and to the public rootView field, so both
   * name one view.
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

  private FragmentMultiplePageGuidesBinding(@NonNull RelativeLayout rootView_,
      @NonNull COUIButton button, @NonNull TextView buttonignore,
      @NonNull COUIPageIndicator cpi, @NonNull View dividerLine,
      @NonNull RelativeLayout rootView, @NonNull ViewPager2 viewPager) {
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
  public static FragmentMultiplePageGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiplePageGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the new root, not the parent, which is
    // what bind needs; the parent, if any, still supplies layout params. attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_multiple_page_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiplePageGuidesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button;
      COUIButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonignore;
      TextView buttonignore = ViewBindings.findChildViewById(rootView, id);
      if (buttonignore == null) {
        break missingId;
      }

      id = R.id.cpi;
      COUIPageIndicator cpi = ViewBindings.findChildViewById(rootView, id);
      if (cpi == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-ID message.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMultiplePageGuidesBinding((RelativeLayout) rootView, button, buttonignore,
          cpi, dividerLine, rootView2, viewPager);
    }
    // id still holds the ID of the failed lookup: if cpi is absent, button and buttonignore were
    // found, and the message names the cpi resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
