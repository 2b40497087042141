/*
 * Gives typed access to the views of the slide_interest_content layout: five TextViews and one
 * InnerColorRecyclerView. inflate adds the layout's views into a parent that the caller must
 * supply, then hands that parent to bind. bind looks up each required child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding never
 * holds a null field.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideInterestContentBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a newly created view, because inflate binds
   * against the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView interestDesc;

  @NonNull
  public final TextView interestManger;

  @NonNull
  public final InnerColorRecyclerView interestRecycle;

  @NonNull
  public final TextView interestSelect;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final TextView interestUnSelect;

  private SlideInterestContentBinding(@NonNull View rootView, @NonNull TextView interestDesc,
      @NonNull TextView interestManger, @NonNull InnerColorRecyclerView interestRecycle,
      @NonNull TextView interestSelect, @NonNull TextView interestTitle,
      @NonNull TextView interestUnSelect) {
    this.rootView = rootView;
    this.interestDesc = interestDesc;
    this.interestManger = interestManger;
    this.interestRecycle = interestRecycle;
    this.interestSelect = interestSelect;
    this.interestTitle = interestTitle;
    this.interestUnSelect = interestUnSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideInterestContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate with a non-null root attaches the inflated content
    // to parent, so the looked-up views become children of parent.
    inflater.inflate(R.layout.slide_interest_content, parent);
    return bind(parent);
  }

  @NonNull
  public static SlideInterestContentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, and
    // the return at its end is reached only when all six views were found.
    missingId: {
      id = R.id.interest_desc;
      TextView interestDesc = ViewBindings.findChildViewById(rootView, id);
      if (interestDesc == null) {
        break missingId;
      }

      id = R.id.interest_manger;
      TextView interestManger = ViewBindings.findChildViewById(rootView, id);
      if (interestManger == null) {
        break missingId;
      }

      id = R.id.interest_recycle;
      InnerColorRecyclerView interestRecycle = ViewBindings.findChildViewById(rootView, id);
      if (interestRecycle == null) {
        break missingId;
      }

      // For example, if the description, manager and recycler views exist but interest_select does
      // not, the break happens here, the exception names interest_select, and the last two ids are
      // never checked.
      id = R.id.interest_select;
      TextView interestSelect = ViewBindings.findChildViewById(rootView, id);
      if (interestSelect == null) {
        break missingId;
      }

      id = R.id.interest_title;
      TextView interestTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestTitle == null) {
        break missingId;
      }

      id = R.id.interest_un_select;
      TextView interestUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (interestUnSelect == null) {
        break missingId;
      }

      return new SlideInterestContentBinding(rootView, interestDesc, interestManger,
          interestRecycle, interestSelect, interestTitle, interestUnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
