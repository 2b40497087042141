/*
 * Binds the multiple-page guides layout: a RelativeLayout holding a button, an ignore text, a page
 * indicator, a divider and a ViewPager2. inflate loads the layout and calls bind, which looks up
 * each child by id in a fixed order and fails on the first one it cannot find. The resulting
 * binding holds the root twice, as rootLayout for getRoot and as the public rootView field.
 */
package com.heytap.pictorial.wallpaper.databinding;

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
import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WallpaperFragmentMultiplePageGuidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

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

  private WallpaperFragmentMultiplePageGuidesBinding(@NonNull RelativeLayout rootLayout,
      @NonNull COUIButton button, @NonNull TextView buttonignore, @NonNull COUIPageIndicator cpi,
      @NonNull View dividerLine, @NonNull RelativeLayout rootView, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static WallpaperFragmentMultiplePageGuidesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperFragmentMultiplePageGuidesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only provides layout params during inflation;
    // a null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.wallpaper_fragment_multiple_page_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperFragmentMultiplePageGuidesBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below, with id still naming the view that was missing. For example, if button and
    // buttonignore are found but cpi is not, the message names R.id.cpi.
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

      // The layout root itself serves as the rootView field, so it needs no lookup and can never
      // be reported as missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WallpaperFragmentMultiplePageGuidesBinding((RelativeLayout) rootView, button,
          buttonignore, cpi, dividerLine, rootView1, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
