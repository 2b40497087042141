/*
 * Binds the fragment_multiple_page_guides layout to typed fields for its button, ignore text, page
 * indicator, divider, view pager and root. Both inflate overloads end in bind, which looks up the
 * children by id and treats the RelativeLayout root itself as the rootView child. Bind throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentMultiplePageGuidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final COUIButton button;

  @NonNull
  public final TextView buttonignore;

  @NonNull
  public final COUIPageIndicator cpi;

  /**
   * Typed as a plain View, so a view of any type under the divider_line id satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMultiplePageGuidesBinding(@NonNull RelativeLayout rootView_,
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
  public static FragmentMultiplePageGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiplePageGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does so when requested, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multiple_page_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiplePageGuidesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // The root itself stands in for the rootView child, so no lookup is made and id is not
      // updated for it.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The names swap here: the cast parameter fills the private rootView_ field and the local
      // rootView_ fills the public rootView field, yet both are the same object.
      return new FragmentMultiplePageGuidesBinding((RelativeLayout) rootView, button, buttonignore,
          cpi, dividerLine, rootView_, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
