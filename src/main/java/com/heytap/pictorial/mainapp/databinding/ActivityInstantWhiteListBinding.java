/*
 * Binds the activity_instant_white_list layout: an EditText, three text views and a TitleBar
 * inside a LinearLayout root. inflate builds the tree and calls bind, which resolves the five
 * children by id in a fixed order, builds the binding only if all are found, and otherwise throws
 * a NullPointerException naming the first absent id.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

public final class ActivityInstantWhiteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText link;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView version;

  private ActivityInstantWhiteListBinding(@NonNull LinearLayout rootView, @NonNull EditText link,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TitleBar titleBar,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.link = link;
    this.text1 = text1;
    this.text2 = text2;
    this.titleBar = titleBar;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstantWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the layout root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_instant_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInstantWhiteListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      // Lookups go link, text1, text2, title_bar, version; if text2 and version are both missing,
      // id stops at R.id.text2 and the message names text2.
      id = R.id.link;
      // The assignment casts the found view to EditText, so a different view class under this id
      // throws ClassCastException.
      EditText link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the cast needs a LinearLayout root.
      return new ActivityInstantWhiteListBinding((LinearLayout) rootView, link, text1, text2,
          titleBar, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
