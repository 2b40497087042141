/*
 * Binds the policy_default_toptips layout, whose views are inflated straight into a
 * caller-supplied parent. Unlike the other bindings, inflate attaches the content right away and
 * then binds the parent itself, so getRoot returns that parent. bind finds five required children
 * in a fixed order: action, close, ignore, image and title. It throws for the first one it cannot
 * find.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garberex.appcompat.tips.COUIMarqueeTextView;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PolicyDefaultToptipsBinding implements ViewBinding {
  /**
   * This is a plain View because the root is whatever parent or view was passed to bind; no cast
   * is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final ImageView image;

  @NonNull
  public final COUIMarqueeTextView title;

  private PolicyDefaultToptipsBinding(@NonNull View rootView, @NonNull TextView action,
      @NonNull ImageView close, @NonNull TextView ignore, @NonNull ImageView image,
      @NonNull COUIMarqueeTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.ignore = ignore;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDefaultToptipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent at once, so no addView step
    // follows.
    inflater.inflate(R.layout.policy_default_toptips, parent);
    // Binds from the parent, not from the inflated view, so the lookups below search the parent's
    // whole subtree, including views added before this call.
    return bind(parent);
  }

  @NonNull
  public static PolicyDefaultToptipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first ID missing in the order action, close, ignore, image, title is the one reported.
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ignore;
      TextView ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      COUIMarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed through as given, so a binding made via inflate has the caller's parent
      // as its root.
      return new PolicyDefaultToptipsBinding(rootView, action, close, ignore, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
