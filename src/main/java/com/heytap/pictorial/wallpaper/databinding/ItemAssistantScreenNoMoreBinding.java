/*
 * Binds the item_assistant_screen_no_more layout, whose root is a single AppCompatTextView with no
 * child lookups, so getRoot is the binding's only view.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAssistantScreenNoMoreBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemAssistantScreenNoMoreBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantScreenNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantScreenNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the text view itself, which bind then casts. The
    // caller must supply a parent if it asks to attach.
    View root = inflater.inflate(R.layout.item_assistant_screen_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantScreenNoMoreBinding bind(@NonNull View rootView) {
    // With no children to check, bind's only failure cases are a null view, reported with the
    // message rootView, or a view that is not an AppCompatTextView, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAssistantScreenNoMoreBinding((AppCompatTextView) rootView);
  }
}
