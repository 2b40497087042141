/*
 * Wraps activity_personalized_setting: a LinearLayout root with a RelativeLayout, a COUISwitch, a
 * TextView and a TitleBar. bind resolves the four ids in declaration order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first absent
 * id. ActivityPersonalizedSettingFromSystemBinding looks up the same four ids against its own
 * layout.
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

public final class ActivityPersonalizedSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llNormalData;

  /**
   * The switch is exposed directly; the binding holds no listener or checked state of its own.
   */
  @NonNull
  public final COUISwitch personalizedSwitch;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only source of instances and all four views are resolved first.
   */
  private ActivityPersonalizedSettingBinding(@NonNull LinearLayout rootView,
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
   * With no parent, the root's layout_ attributes are not applied against a parent and it is left
   * unattached.
   */
  @NonNull
  public static ActivityPersonalizedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation rather than by the inflater, so attachToParent
   * true with a null parent throws there.
   */
  @NonNull
  public static ActivityPersonalizedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personalized_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedSettingBinding bind(@NonNull View rootView) {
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

      id = R.id.switch_title;
      TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      // Example: if the first three ids resolve but title_bar does not, id holds R.id.title_bar at
      // the break and the message names it.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException.
      return new ActivityPersonalizedSettingBinding((LinearLayout) rootView, llNormalData,
          personalizedSwitch, switchTitle, titleBar);
    }
    // Reached only after a break, so id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
