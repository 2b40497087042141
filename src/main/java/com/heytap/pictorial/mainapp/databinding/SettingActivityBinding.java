/*
 * Gives typed access to the setting screen layout. inflate builds the view tree, and bind looks up
 * the fragment container and the title bar by id, then wraps them with the LinearLayout root in a
 * holder whose fields are all final. If either lookup fails, bind throws instead of returning a
 * partial binding.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView settingContainer;

  @NonNull
  public final TitleBar titleBar;

  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView settingContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.settingContainer = settingContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the parent still supplies layout params, then
    // adds the view itself; passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view, so only the first missing id,
    // in this order, is reported.
    missingId: {
      id = R.id.setting_container;
      FragmentContainerView settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SettingActivityBinding((LinearLayout) rootView, settingContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
