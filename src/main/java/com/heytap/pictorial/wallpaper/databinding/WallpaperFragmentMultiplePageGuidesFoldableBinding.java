/*
 * Binds the foldable variant of the multiple-page guides layout to typed fields: button, ignore
 * text, page indicator, divider, root RelativeLayout and ViewPager2. Both inflate overloads
 * inflate that layout and then defer to bind. bind resolves the children one at a time and throws
 * as soon as one is absent. getRoot and the public rootView field return the same RelativeLayout.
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

public final class WallpaperFragmentMultiplePageGuidesFoldableBinding implements ViewBinding {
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

  private WallpaperFragmentMultiplePageGuidesFoldableBinding(@NonNull RelativeLayout rootLayout,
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
  public static WallpaperFragmentMultiplePageGuidesFoldableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperFragmentMultiplePageGuidesFoldableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent is used only for layout params. addView attaches
    // the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wallpaper_fragment_multiple_page_guides_foldable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperFragmentMultiplePageGuidesFoldableBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the absent
    // view. For example, a layout lacking view_pager passes four checks and then reports
    // R.id.view_pager.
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

      // This is a cast of the root, not a child lookup: a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WallpaperFragmentMultiplePageGuidesFoldableBinding((RelativeLayout) rootView, button,
          buttonignore, cpi, dividerLine, rootView1, viewPager);
    }
    // Reached only through a break; the stored id is converted to its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
