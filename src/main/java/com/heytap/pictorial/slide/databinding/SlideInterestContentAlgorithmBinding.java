/*
 * Binds six views of the slide_interest_content_algorithm layout: five text views and an
 * InnerColorRecyclerView. Unlike the other bindings here, inflation always attaches the layout to
 * a required parent, and the binding's root is that parent, typed only as View. There is therefore
 * no detached inflate overload and no field typed to a specific root view. bind returns a full
 * binding or throws naming the first id not found beneath the root.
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

public final class SlideInterestContentAlgorithmBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent container rather than a view created
   * from the layout.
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

  private SlideInterestContentAlgorithmBinding(@NonNull View rootView,
      @NonNull TextView interestDesc, @NonNull TextView interestManger,
      @NonNull InnerColorRecyclerView interestRecycle, @NonNull TextView interestSelect,
      @NonNull TextView interestTitle, @NonNull TextView interestUnSelect) {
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
  public static SlideInterestContentAlgorithmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail before any inflation, with "parent" as the
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the layout's views become
    // descendants of parent and can be found from it.
    inflater.inflate(R.layout.slide_interest_content_algorithm, parent);
    // Binding parent means getRoot returns the caller's container, and all six lookups run across
    // everything under that container.
    return bind(parent);
  }

  /**
   * Any view can serve as root if the six ids resolve beneath it. No cast is made, so the root's
   * type is never checked.
   */
  @NonNull
  public static SlideInterestContentAlgorithmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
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
      // The recycler view is only located here; attaching an adapter or layout manager is left to
      // the caller.
      InnerColorRecyclerView interestRecycle = ViewBindings.findChildViewById(rootView, id);
      if (interestRecycle == null) {
        break missingId;
      }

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

      return new SlideInterestContentAlgorithmBinding(rootView, interestDesc, interestManger,
          interestRecycle, interestSelect, interestTitle, interestUnSelect);
    }
    // Only a break leads here, so id is the first of the six, in check order, that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
