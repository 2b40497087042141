/*
 * Binds the fragment_wallpaper_page_guides layout, rooted in a ConstraintLayout, to typed fields
 * for its page indicator, button, title, indicator container and view pager. The inflate overloads
 * produce the root and pass it to bind. Bind finds each child by id, reuses the root as
 * rootLayout, and constructs the holder only when all lookups succeed. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.indicator.COUIPageIndicator;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWallpaperPageGuidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIPageIndicator indicator;

  @NonNull
  public final COUIButton nbGotIt;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * Holds the same ConstraintLayout instance as the private rootView, because bind passes the cast
   * root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentWallpaperPageGuidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIPageIndicator indicator, @NonNull COUIButton nbGotIt,
      @NonNull TextView pageTitle, @NonNull RelativeLayout rlIndicator,
      @NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.nbGotIt = nbGotIt;
    this.pageTitle = pageTitle;
    this.rlIndicator = rlIndicator;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperPageGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperPageGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, so a null
    // parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_wallpaper_page_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperPageGuidesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If, say, page_title is absent, indicator and nb_got_it are already found, rl_indicator and
    // view_pager are never looked up, and the exception reports page_title.
    missingId: {
      id = R.id.indicator;
      COUIPageIndicator indicator = (COUIPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nb_got_it;
      COUIButton nbGotIt = (COUIButton) ViewBindings.findChildViewById(rootView, id);
      if (nbGotIt == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      // The root counts as the rootLayout child, so this step has no lookup that can fail. A root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentWallpaperPageGuidesBinding((ConstraintLayout) rootView, indicator, nbGotIt,
          pageTitle, rlIndicator, rootLayout, viewPager);
    }
    // Only a break reaches this line, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
