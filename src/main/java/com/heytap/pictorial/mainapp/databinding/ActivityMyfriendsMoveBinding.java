/*
 * Wraps activity_myfriends_move: a ConstraintLayout root with a TitleBar, a second
 * ConstraintLayout, two TextViews, a ViewPager and a ViewPagerIndicaterLineView. bind resolves six
 * ids in the order the fields are declared and builds the binding only when all six are present.
 * Otherwise it throws a NullPointerException naming the first one missing. The fields are public
 * and final, so callers read views straight from the binding without their own lookups.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.view.ViewPagerIndicaterLineView;

public final class ActivityMyfriendsMoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TitleBar despite its name; the lookup result is assigned to that type, so a view of
   * another class at cl_back throws ClassCastException.
   */
  @NonNull
  public final TitleBar clBack;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final TextView page1;

  @NonNull
  public final TextView page2;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPagerIndicaterLineView vpindicater;

  /**
   * Private; bind passes the views in declaration order after checking each one.
   */
  private ActivityMyfriendsMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar clBack, @NonNull ConstraintLayout clTab, @NonNull TextView page1,
      @NonNull TextView page2, @NonNull ViewPager viewpager,
      @NonNull ViewPagerIndicaterLineView vpindicater) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clTab = clTab;
    this.page1 = page1;
    this.page2 = page2;
    this.viewpager = viewpager;
    this.vpindicater = vpindicater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not applied against any parent and
   * nothing is attached.
   */
  @NonNull
  public static ActivityMyfriendsMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is kept out of the inflater call and done with addView, which throws if
   * attachToParent is true but parent is null.
   */
  @NonNull
  public static ActivityMyfriendsMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myfriends_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfriendsMoveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cl_back;
      TitleBar clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.page1;
      TextView page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page2;
      TextView page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Example: if cl_back through viewpager all resolve but vpindicater does not, id holds
      // R.id.vpindicater at the break and the message names it.
      id = R.id.vpindicater;
      ViewPagerIndicaterLineView vpindicater = ViewBindings.findChildViewById(rootView, id);
      if (vpindicater == null) {
        break missingId;
      }

      // The root cast is unchecked, so a non-ConstraintLayout root fails with ClassCastException
      // here.
      return new ActivityMyfriendsMoveBinding((ConstraintLayout) rootView, clBack, clTab, page1,
          page2, viewpager, vpindicater);
    }
    // Runs only after a break, so id is the first unresolved one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
