/*
 * Holds the views of the mypage_follow_item layout: a RelativeLayout root with two buttons, an
 * avatar image, a media container, an inner RelativeLayout and two text views. inflate creates the
 * layout unattached and then calls bind, which looks each child up by id in declaration order. The
 * first id that is not found ends the lookup with a NullPointerException naming that id, so a
 * returned binding always has all seven fields non-null.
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

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once in the private constructor, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class MypageFollowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final COUIButton fbFollowed;

  @NonNull
  public final COUIButton fbUnfollow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llMediaContent;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private MypageFollowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull COUIButton fbFollowed, @NonNull COUIButton fbUnfollow, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llMediaContent, @NonNull RelativeLayout rlFollow,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fbFollowed = fbFollowed;
    this.fbUnfollow = fbUnfollow;
    this.ivAvatar = ivAvatar;
    this.llMediaContent = llMediaContent;
    this.rlFollow = rlFollow;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MypageFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MypageFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and then added by hand if requested, so bind gets the
    // item root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mypage_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MypageFollowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block with id set to the failing id. For
    // example, if ll_media_content is missing, the first three lookups succeed and the exception
    // names ll_media_content.
    missingId: {
      id = R.id.fb_followed;
      COUIButton fbFollowed = (COUIButton) ViewBindings.findChildViewById(rootView, id);
      if (fbFollowed == null) {
        break missingId;
      }

      id = R.id.fb_unfollow;
      COUIButton fbUnfollow = (COUIButton) ViewBindings.findChildViewById(rootView, id);
      if (fbUnfollow == null) {
        break missingId;
      }

      // This lookup covers only rootView's descendants, so the same iv_avatar id used in the
      // activity layout does not clash here.
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_media_content;
      LinearLayout llMediaContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMediaContent == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new MypageFollowItemBinding((RelativeLayout) rootView, fbFollowed, fbUnfollow,
          ivAvatar, llMediaContent, rlFollow, tvSummary, tvTitle);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
