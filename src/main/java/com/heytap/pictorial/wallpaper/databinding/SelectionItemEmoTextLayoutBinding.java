/*
 * Binds the emotion-text selection item: a LinearLayout root with title and content text views.
 * Both inflate paths end in bind, which looks up the two text views and throws if either is
 * missing.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionItemEmoTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias for the root view; bind assigns both from the same cast.
   */
  @NonNull
  public final LinearLayout llEmoTextParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private SelectionItemEmoTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmoTextParent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEmoTextParent = llEmoTextParent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemEmoTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemEmoTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching, when asked, happens through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.selection_item_emo_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemEmoTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llEmoTextParent = (LinearLayout) rootView;

      // tv_content is checked before tv_title, so when both are missing the exception names
      // tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectionItemEmoTextLayoutBinding((LinearLayout) rootView, llEmoTextParent,
          tvContent, tvTitle);
    }
    // id still holds the ID of the lookup that failed, and it is resolved to its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
