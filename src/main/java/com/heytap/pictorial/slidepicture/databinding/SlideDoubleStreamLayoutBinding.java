/*
 * Binds a ConstraintLayout holding six item views of one shape and a vertical guideline. bind
 * looks up each item by id in order zero to five, wraps each found view in its own
 * ItemDoubleStreamContentBinding, then finds the guideline; the constructor runs only when every
 * lookup succeeds. The two mirror layout bindings reach this class through their included view, so
 * a failure here also surfaces from their bind calls.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideDoubleStreamLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child bindings for the six items, each built from the view with the matching
   * double_stream_item id; the index in the field name matches the id's suffix.
   */
  @NonNull
  public final ItemDoubleStreamContentBinding doubleStreamItem0;

  @NonNull
  public final ItemDoubleStreamContentBinding doubleStreamItem1;

  @NonNull
  public final ItemDoubleStreamContentBinding doubleStreamItem2;

  @NonNull
  public final ItemDoubleStreamContentBinding doubleStreamItem3;

  @NonNull
  public final ItemDoubleStreamContentBinding doubleStreamItem4;

  @NonNull
  public final ItemDoubleStreamContentBinding doubleStreamItem5;

  /**
   * Guideline from the layout; it is held like the items and must be present for binding to
   * succeed.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private SlideDoubleStreamLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDoubleStreamContentBinding doubleStreamItem0,
      @NonNull ItemDoubleStreamContentBinding doubleStreamItem1,
      @NonNull ItemDoubleStreamContentBinding doubleStreamItem2,
      @NonNull ItemDoubleStreamContentBinding doubleStreamItem3,
      @NonNull ItemDoubleStreamContentBinding doubleStreamItem4,
      @NonNull ItemDoubleStreamContentBinding doubleStreamItem5,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.doubleStreamItem0 = doubleStreamItem0;
    this.doubleStreamItem1 = doubleStreamItem1;
    this.doubleStreamItem2 = doubleStreamItem2;
    this.doubleStreamItem3 = doubleStreamItem3;
    this.doubleStreamItem4 = doubleStreamItem4;
    this.doubleStreamItem5 = doubleStreamItem5;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideDoubleStreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideDoubleStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation means bind always receives the layout's own root;
    // inflating with attach set to true would return parent instead, which the ConstraintLayout
    // cast in bind could reject.
    View root = inflater.inflate(R.layout.slide_double_stream_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideDoubleStreamLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only exit on failure: each null check breaks to the code after it
    // with id still set to the view that was being looked for.
    missingId: {
      id = R.id.double_stream_item0;
      View doubleStreamItem0 = ViewBindings.findChildViewById(rootView, id);
      if (doubleStreamItem0 == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked, so if this item view is itself
      // incomplete, its own NullPointerException escapes here and later items are never examined.
      ItemDoubleStreamContentBinding bindingDoubleStreamItem0 = ItemDoubleStreamContentBinding.bind(doubleStreamItem0);

      id = R.id.double_stream_item1;
      View doubleStreamItem1 = ViewBindings.findChildViewById(rootView, id);
      if (doubleStreamItem1 == null) {
        break missingId;
      }
      ItemDoubleStreamContentBinding bindingDoubleStreamItem1 = ItemDoubleStreamContentBinding.bind(doubleStreamItem1);

      id = R.id.double_stream_item2;
      View doubleStreamItem2 = ViewBindings.findChildViewById(rootView, id);
      if (doubleStreamItem2 == null) {
        break missingId;
      }
      ItemDoubleStreamContentBinding bindingDoubleStreamItem2 = ItemDoubleStreamContentBinding.bind(doubleStreamItem2);

      id = R.id.double_stream_item3;
      View doubleStreamItem3 = ViewBindings.findChildViewById(rootView, id);
      if (doubleStreamItem3 == null) {
        break missingId;
      }
      ItemDoubleStreamContentBinding bindingDoubleStreamItem3 = ItemDoubleStreamContentBinding.bind(doubleStreamItem3);

      id = R.id.double_stream_item4;
      View doubleStreamItem4 = ViewBindings.findChildViewById(rootView, id);
      if (doubleStreamItem4 == null) {
        break missingId;
      }
      ItemDoubleStreamContentBinding bindingDoubleStreamItem4 = ItemDoubleStreamContentBinding.bind(doubleStreamItem4);

      id = R.id.double_stream_item5;
      View doubleStreamItem5 = ViewBindings.findChildViewById(rootView, id);
      if (doubleStreamItem5 == null) {
        break missingId;
      }
      ItemDoubleStreamContentBinding bindingDoubleStreamItem5 = ItemDoubleStreamContentBinding.bind(doubleStreamItem5);

      // The guideline is checked last, so a layout missing both item5 and the guideline reports
      // only item5.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root must be a ConstraintLayout.
      return new SlideDoubleStreamLayoutBinding((ConstraintLayout) rootView, bindingDoubleStreamItem0,
          bindingDoubleStreamItem1, bindingDoubleStreamItem2, bindingDoubleStreamItem3, bindingDoubleStreamItem4,
          bindingDoubleStreamItem5, verticalGuideline);
    }
    // Example: if double_stream_item3 is absent, id still holds R.id.double_stream_item3, and the
    // message ends with the resource name getResourceName gives for it, in
    // package:id/double_stream_item3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
