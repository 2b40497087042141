/*
 * Binds the follow_media_popup_item layout to typed fields. The inflate methods inflate the layout
 * against the optional parent, add it to that parent by hand if asked, and always finish in bind.
 * bind resolves each required child id in a fixed order. At the first child it cannot find, it
 * leaves a labeled block and throws with that id's resource name. The root view is used both as
 * rootView and as llFollowMedia.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.FollowButton;
import com.heytap.pictorial.mainapp.R;

public final class FollowMediaPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FollowButton fbFollowed;

  @NonNull
  public final FollowButton fbUnfollow;

  @NonNull
  public final LinearLayout llFollowMedia;

  @NonNull
  public final ImageView mdvAvatar;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvName;

  private FollowMediaPopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull FollowButton fbFollowed, @NonNull FollowButton fbUnfollow,
      @NonNull LinearLayout llFollowMedia, @NonNull ImageView mdvAvatar,
      @NonNull RelativeLayout rlFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fbFollowed = fbFollowed;
    this.fbUnfollow = fbUnfollow;
    this.llFollowMedia = llFollowMedia;
    this.mdvAvatar = mdvAvatar;
    this.rlFollow = rlFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowMediaPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowMediaPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater derive layout params, while passing false delays
    // attaching until after inflation. With attachToParent true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.follow_media_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowMediaPopupItemBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the view that was not found.
    int id;
    // Any break skips the constructor call and lands on the error code after the block. If every
    // lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.fb_followed;
      FollowButton fbFollowed = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (fbFollowed == null) {
        break missingId;
      }

      id = R.id.fb_unfollow;
      FollowButton fbUnfollow = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (fbUnfollow == null) {
        break missingId;
      }

      // llFollowMedia is the root itself rather than a child, so it needs no lookup or null check.
      LinearLayout llFollowMedia = (LinearLayout) rootView;

      id = R.id.mdv_avatar;
      ImageView mdvAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mdvAvatar == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast once and passed twice, as the binding's root and as llFollowMedia.
      return new FollowMediaPopupItemBinding((LinearLayout) rootView, fbFollowed, fbUnfollow,
          llFollowMedia, mdvAvatar, rlFollow, tvName);
    }
    // getResourceName turns the numeric id into its full resource name. If only tv_name is absent,
    // the four earlier lookups succeed and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
