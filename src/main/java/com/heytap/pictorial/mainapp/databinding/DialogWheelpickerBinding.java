/*
 * Wraps the dialog_wheelpicker layout, whose ConstraintLayout root holds a title, a summary and a
 * COUINumberPicker named time, in typed fields. inflate creates and optionally attaches the tree.
 * Then bind finds the three children by ID and either returns the binding or throws for the first
 * ID not found.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.picker.COUINumberPicker;
import com.heytap.pictorial.mainapp.R;

public final class DialogWheelpickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView summary;

  /**
   * The lookup for R.id.time is assigned to this type, so the view with that ID must be a
   * COUINumberPicker or bind throws ClassCastException.
   */
  @NonNull
  public final COUINumberPicker time;

  @NonNull
  public final AppCompatTextView title;

  private DialogWheelpickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView summary, @NonNull COUINumberPicker time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wheelpicker, parent, false);
    // Done after inflating with attach false, so the value passed to bind is the new layout root.
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelpickerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.summary;
      AppCompatTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.time;
      COUINumberPicker time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three lookups passed. The root is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogWheelpickerBinding((ConstraintLayout) rootView, summary, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
