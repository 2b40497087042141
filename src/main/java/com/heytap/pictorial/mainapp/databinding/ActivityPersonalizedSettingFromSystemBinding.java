/*
 * Wraps activity_personalized_setting_from_system: a LinearLayout root with a RelativeLayout, a
 * COUISwitch, a TextView and a TitleBar. It uses the same four ids and field names as
 * ActivityPersonalizedSettingBinding, but inflates a different layout resource. bind resolves the
 * ids in declaration order and throws naming the first one missing. The two bindings are separate
 * types and are not interchangeable.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.couiswitch.COUISwitch;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

public final class ActivityPersonalizedSettingFromSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llNormalData;

  /**
   * Exposed directly for callers to read or change; the binding keeps no state beyond these
   * references.
   */
  @NonNull
  public final COUISwitch personalizedSwitch;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; only bind creates instances, after checking all four views.
   */
  private ActivityPersonalizedSettingFromSystemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llNormalData, @NonNull COUISwitch personalizedSwitch,
      @NonNull TextView switchTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llNormalData = llNormalData;
    this.personalizedSwitch = personalizedSwitch;
    this.switchTitle = switchTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is left standalone without parent
   * layout params.
   */
  @NonNull
  public static ActivityPersonalizedSettingFromSystemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; attaching happens below via addView and needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityPersonalizedSettingFromSystemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personalized_setting_from_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedSettingFromSystemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ll_normal_data;
      RelativeLayout llNormalData = ViewBindings.findChildViewById(rootView, id);
      if (llNormalData == null) {
        break missingId;
      }

      id = R.id.personalized_switch;
      COUISwitch personalizedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalizedSwitch == null) {
        break missingId;
      }

      // Example: if ll_normal_data and personalized_switch resolve but switch_title does not, id
      // holds R.id.switch_title and title_bar is never looked up.
      id = R.id.switch_title;
      TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException.
      return new ActivityPersonalizedSettingFromSystemBinding((LinearLayout) rootView, llNormalData,
          personalizedSwitch, switchTitle, titleBar);
    }
    // Only reached by a break, so id always names the unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
