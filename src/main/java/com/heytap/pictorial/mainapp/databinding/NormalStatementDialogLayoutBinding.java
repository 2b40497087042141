/*
 * Holds the views of the normal_statement_dialog_layout layout: a LinearLayout root with an icon
 * and two text views. inflate creates the layout and calls bind, which looks up the icon and both
 * texts by id and throws a NullPointerException naming the first one missing. rootLayout needs no
 * lookup, because it is the root view itself.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NormalStatementDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This is the same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSummary;

  private NormalStatementDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout rootLayout, @NonNull TextView txtName,
      @NonNull TextView txtSummary) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
    this.txtSummary = txtSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalStatementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalStatementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards if requested, so bind receives this layout's
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_statement_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalStatementDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path with id holding the failed id. For example, a missing
    // txt_name leaves id at R.id.txt_name.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot fail on a missing id; it
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_Summary;
      TextView txtSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      return new NormalStatementDialogLayoutBinding((LinearLayout) rootView, imgIcon, rootLayout,
          txtName, txtSummary);
    }
    // Builds the package:type/entry name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
