/*
 * Binds a preference page laid out in a LinearLayout: two image views, a nested account
 * LinearLayout and two text views. bind checks five ids in a fixed order and builds the binding
 * only if every one resolves. Otherwise it throws a NullPointerException naming the first id that
 * did not resolve. The inflate overloads produce the root and delegate to bind, so every path to
 * an instance goes through those checks.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.wallpaper.R;

public final class FragmentMyPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivMySetting;

  /**
   * This is a separate LinearLayout found by id under the root, not the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llAccountLayout;

  @NonNull
  public final TextView textUserLoginName;

  @NonNull
  public final TextView textUserLoginText;

  private FragmentMyPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyAvatar, @NonNull ImageView ivMySetting,
      @NonNull LinearLayout llAccountLayout, @NonNull TextView textUserLoginName,
      @NonNull TextView textUserLoginText) {
    this.rootView = rootView;
    this.ivMyAvatar = ivMyAvatar;
    this.ivMySetting = ivMySetting;
    this.llAccountLayout = llAccountLayout;
    this.textUserLoginName = textUserLoginName;
    this.textUserLoginText = textUserLoginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPreferenceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is avatar, setting, account layout, login name, then login text. For example, if
    // text_user_login_name is missing, the first three views are found and id equals
    // R.id.text_user_login_name at the break. text_user_login_text is then never searched.
    missingId: {
      id = R.id.iv_my_avatar;
      ImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_my_setting;
      ImageView ivMySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMySetting == null) {
        break missingId;
      }

      id = R.id.ll_account_layout;
      LinearLayout llAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLayout == null) {
        break missingId;
      }

      id = R.id.text_user_login_name;
      TextView textUserLoginName = ViewBindings.findChildViewById(rootView, id);
      if (textUserLoginName == null) {
        break missingId;
      }

      id = R.id.text_user_login_text;
      TextView textUserLoginText = ViewBindings.findChildViewById(rootView, id);
      if (textUserLoginText == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMyPreferenceBinding((LinearLayout) rootView, ivMyAvatar, ivMySetting,
          llAccountLayout, textUserLoginName, textUserLoginText);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
