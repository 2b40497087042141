/*
 * Gives typed access to the two required children of the
 * item_assistant_screen_other_recommend_title layout: a text view and a View bound as
 * skeletonView. inflate builds the tree and delegates to bind. bind fails fast on the first
 * missing id, so a returned instance always holds non-null references to both children.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssistantScreenOtherRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView assistantScreenOtherRecommendTitle;

  @NonNull
  public final View skeletonView;

  private ItemAssistantScreenOtherRecommendTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView assistantScreenOtherRecommendTitle, @NonNull View skeletonView) {
    this.rootView = rootView;
    this.assistantScreenOtherRecommendTitle = assistantScreenOtherRecommendTitle;
    this.skeletonView = skeletonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantScreenOtherRecommendTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantScreenOtherRecommendTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach. The explicit
    // addView then attaches only when attachToParent is true, which means a null parent with true
    // fails at that call.
    View root = inflater.inflate(R.layout.item_assistant_screen_other_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantScreenOtherRecommendTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: a root that has the title but lacks skeletonView breaks out with id equal to
    // R.id.skeletonView. That id becomes the resource name in the exception text.
    missingId: {
      id = R.id.assistant_screen_other_recommend_title;
      AppCompatTextView assistantScreenOtherRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (assistantScreenOtherRecommendTitle == null) {
        break missingId;
      }

      id = R.id.skeletonView;
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      // Both children were found by this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new ItemAssistantScreenOtherRecommendTitleBinding((ConstraintLayout) rootView,
          assistantScreenOtherRecommendTitle, skeletonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
