/*
 * Wraps the topic list no-network layout in a typed holder for an image, a message text and a
 * settings text. Both inflate overloads end in bind, which checks three children in a fixed order
 * and either builds the holder or throws a NullPointerException naming the first missing id.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentTopicListNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View noNetworkImg;

  @NonNull
  public final TextView noNetworkSetting;

  @NonNull
  public final TextView noNetworkText;

  /**
   * Only bind calls this, after all three lookups succeed, so every field holds a non-null view.
   */
  private UnifiedCommentTopicListNoNetworkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View noNetworkImg, @NonNull TextView noNetworkSetting,
      @NonNull TextView noNetworkText) {
    this.rootView = rootView;
    this.noNetworkImg = noNetworkImg;
    this.noNetworkSetting = noNetworkSetting;
    this.noNetworkText = noNetworkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentTopicListNoNetworkLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentTopicListNoNetworkLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching is a separate step; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.unified_comment_topic_list_no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentTopicListNoNetworkLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing.
    int id;
    // Lookups run image, setting, then text; if the setting and text views are both absent, the
    // break after the setting lookup leaves id as no_network_setting and the text lookup never
    // runs.
    missingId: {
      id = R.id.no_network_img;
      View noNetworkImg = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkImg == null) {
        break missingId;
      }

      id = R.id.no_network_setting;
      TextView noNetworkSetting = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkSetting == null) {
        break missingId;
      }

      id = R.id.no_network_text;
      TextView noNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new UnifiedCommentTopicListNoNetworkLayoutBinding((ConstraintLayout) rootView, noNetworkImg,
          noNetworkSetting, noNetworkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
