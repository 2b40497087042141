/*
 * Holds the five text views of the net_log_item layout, whose root is a shadow card view. inflate
 * creates the layout and hands its root to bind, which finds each text view by id in a fixed order
 * and stops at the first one that is absent. Callers receive either a binding whose fields are all
 * non-null or a NullPointerException naming the missing id.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetLogItemBinding implements ViewBinding {
  @NonNull
  private final COUIShadowCardView rootView;

  @NonNull
  public final TextView tvNetContent;

  @NonNull
  public final TextView tvNetContentTitle;

  @NonNull
  public final TextView tvNetTag;

  @NonNull
  public final TextView tvNetTime;

  @NonNull
  public final TextView tvNetType;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private NetLogItemBinding(@NonNull COUIShadowCardView rootView, @NonNull TextView tvNetContent,
      @NonNull TextView tvNetContentTitle, @NonNull TextView tvNetTag, @NonNull TextView tvNetTime,
      @NonNull TextView tvNetType) {
    this.rootView = rootView;
    this.tvNetContent = tvNetContent;
    this.tvNetContentTitle = tvNetContentTitle;
    this.tvNetTag = tvNetTag;
    this.tvNetTime = tvNetTime;
    this.tvNetType = tvNetType;
  }

  @Override
  @NonNull
  public COUIShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent only on request, so bind always
    // receives the card itself. Passing attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.net_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetLogItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, leaving id on the failed id. For
    // example, if tv_net_tag is missing, the exception names tv_net_tag even though the two
    // earlier lookups succeeded.
    missingId: {
      id = R.id.tv_net_content;
      TextView tvNetContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetContent == null) {
        break missingId;
      }

      id = R.id.tv_net_content_title;
      TextView tvNetContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_net_tag;
      TextView tvNetTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetTag == null) {
        break missingId;
      }

      id = R.id.tv_net_time;
      TextView tvNetTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetTime == null) {
        break missingId;
      }

      id = R.id.tv_net_type;
      TextView tvNetType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetType == null) {
        break missingId;
      }

      // rootView must be the shadow card view from this layout, or the cast throws
      // ClassCastException.
      return new NetLogItemBinding((COUIShadowCardView) rootView, tvNetContent, tvNetContentTitle,
          tvNetTag, tvNetTime, tvNetType);
    }
    // The resource name gives the package:type/entry form of the id, so the message names the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
