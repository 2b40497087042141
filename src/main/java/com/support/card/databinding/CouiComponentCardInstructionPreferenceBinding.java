/*
 * Wraps an inflated card instruction preference layout in typed references to its root
 * ConstraintLayout, a COUIPageIndicator and a ViewPager2. Both inflate overloads load the layout
 * and pass the root to bind. bind looks up each required child by ID and builds an immutable
 * holder. Callers then reach the views through the public fields and getRoot, and a missing child
 * fails at bind time rather than later.
 */
package com.support.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garberex.appcompat.indicator.COUIPageIndicator;
import com.support.card.R;

public final class CouiComponentCardInstructionPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardEntrancePreferenceLayout;

  @NonNull
  public final COUIPageIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  private CouiComponentCardInstructionPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardEntrancePreferenceLayout,
      @NonNull COUIPageIndicator indicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.cardEntrancePreferenceLayout = cardEntrancePreferenceLayout;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouiComponentCardInstructionPreferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes of the XML root are not resolved against
    // any parent until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouiComponentCardInstructionPreferenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so both cases share one path
    // while parent still supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.coui_component_card_instruction_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouiComponentCardInstructionPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the card entrance layout, so cardEntrancePreferenceLayout and rootView
      // are the same object; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cardEntrancePreferenceLayout = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the ID of the view
      // that was not found.
      id = R.id.indicator;
      COUIPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new CouiComponentCardInstructionPreferenceBinding((ConstraintLayout) rootView,
          cardEntrancePreferenceLayout, indicator, pager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so if only the pager is absent the message names the pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
