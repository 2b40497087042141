/*
 * Wraps the dialog_exception_diagnosis layout, whose ConstraintLayout root holds three text views
 * (title, close and diagnose) and an InnerColorRecyclerView list. A caller gets an instance from
 * inflate, which creates the tree and delegates to bind, or from bind on an existing tree. bind
 * checks the four children one by one in field order and stops at the first missing one. So the
 * public fields of any returned instance are all non-null.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.mainapp.R;

public final class DialogExceptionDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatTextView diagnose;

  @NonNull
  public final InnerColorRecyclerView settingList;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, which is what lets each
   * field be marked NonNull.
   */
  private DialogExceptionDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull AppCompatTextView diagnose,
      @NonNull InnerColorRecyclerView settingList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.diagnose = diagnose;
    this.settingList = settingList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExceptionDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExceptionDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exception_diagnosis, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExceptionDiagnosisBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.diagnose;
      AppCompatTextView diagnose = ViewBindings.findChildViewById(rootView, id);
      if (diagnose == null) {
        break missingId;
      }

      id = R.id.setting_list;
      InnerColorRecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogExceptionDiagnosisBinding((ConstraintLayout) rootView, close, diagnose,
          settingList, title);
    }
    // Reached only by a break. getResourceName turns the int ID into its package:type/entry name.
    // For example, a missing setting_list gives a message ending in id/setting_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
