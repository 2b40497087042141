/*
 * Binds the subject_entry layout, a FrameLayout root wrapping a LinearLayout with an ImageView and
 * a TextView, to typed fields. inflate inflates the layout and delegates to bind, which checks the
 * three children in order and throws NullPointerException naming the first one absent. Unlike the
 * ConstraintLayout-rooted bindings, the root here is a FrameLayout, exposed a second time as
 * llSubjectEntryOut.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEntryIcon;

  @NonNull
  public final LinearLayout llSubjectEntry;

  /**
   * The same object as rootView, despite holding a FrameLayout; bind assigns the cast root to
   * both.
   */
  @NonNull
  public final FrameLayout llSubjectEntryOut;

  @NonNull
  public final TextView tvSubjectEntry;

  private SubjectEntryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEntryIcon,
      @NonNull LinearLayout llSubjectEntry, @NonNull FrameLayout llSubjectEntryOut,
      @NonNull TextView tvSubjectEntry) {
    this.rootView = rootView;
    this.ivEntryIcon = ivEntryIcon;
    this.llSubjectEntry = llSubjectEntry;
    this.llSubjectEntryOut = llSubjectEntryOut;
    this.tvSubjectEntry = tvSubjectEntry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.subject_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so break missingId leaves it pointing at the first absent child,
    // and the checks after that are skipped.
    missingId: {
      id = R.id.iv_entry_icon;
      ImageView ivEntryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEntryIcon == null) {
        break missingId;
      }

      id = R.id.ll_subject_entry;
      LinearLayout llSubjectEntry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubjectEntry == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed, so a missing iv_entry_icon or
      // ll_subject_entry is reported before a root of another type could throw ClassCastException.
      FrameLayout llSubjectEntryOut = (FrameLayout) rootView;

      id = R.id.tv_subject_entry;
      TextView tvSubjectEntry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectEntry == null) {
        break missingId;
      }

      return new SubjectEntryBinding((FrameLayout) rootView, ivEntryIcon, llSubjectEntry,
          llSubjectEntryOut, tvSubjectEntry);
    }
    // Reached only through break; it turns the ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
