/*
 * Binds the evaluate_card_layout, whose views are inflated straight into a caller-supplied parent,
 * and exposes a close icon, a content container and a title. There is no parentless inflate: the
 * parent is required, becomes the binding root, and bind searches it for all three ids in turn,
 * stopping at the first missing one.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class EvaluateCardLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView evaluateClose;

  @NonNull
  public final LinearLayout evaluateContent;

  @NonNull
  public final TextView evaluateTitle;

  private EvaluateCardLayoutBinding(@NonNull View rootView, @NonNull ImageView evaluateClose,
      @NonNull LinearLayout evaluateContent, @NonNull TextView evaluateTitle) {
    this.rootView = rootView;
    this.evaluateClose = evaluateClose;
    this.evaluateContent = evaluateContent;
    this.evaluateTitle = evaluateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the argument, before the inflater is handed a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not a
    // separate layout root, is what bind receives.
    inflater.inflate(R.layout.evaluate_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EvaluateCardLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run close, content, title; if several are missing, only the first in this order is
      // reported.
      id = R.id.evaluate_close;
      ImageView evaluateClose = ViewBindings.findChildViewById(rootView, id);
      if (evaluateClose == null) {
        break missingId;
      }

      id = R.id.evaluate_content;
      LinearLayout evaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (evaluateContent == null) {
        break missingId;
      }

      id = R.id.evaluate_title;
      TextView evaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTitle == null) {
        break missingId;
      }

      // rootView keeps the plain View type because here it is whatever parent the caller supplied.
      return new EvaluateCardLayoutBinding(rootView, evaluateClose, evaluateContent, evaluateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
