/*
 * Binds three buttons of the activity_exposure_test layout under a LinearLayout root. Instances
 * come only from bind, reached directly or through inflate, and bind requires every button id to
 * be present, throwing a NullPointerException that names the first absent one. The binding sets no
 * listeners; callers attach click handling through the public fields.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.mainapp.R;

public final class ActivityExposureTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo2LoopViewPageTestPage;

  @NonNull
  public final Button btnGo2RecycleViewTestPage;

  @NonNull
  public final Button btnGo2ViewPageTestPage;

  private ActivityExposureTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGo2LoopViewPageTestPage, @NonNull Button btnGo2RecycleViewTestPage,
      @NonNull Button btnGo2ViewPageTestPage) {
    this.rootView = rootView;
    this.btnGo2LoopViewPageTestPage = btnGo2LoopViewPageTestPage;
    this.btnGo2RecycleViewTestPage = btnGo2RecycleViewTestPage;
    this.btnGo2ViewPageTestPage = btnGo2ViewPageTestPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root carries no container-generated LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_exposure_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      // These ids match the field names exactly; lookups go LoopViewPage, RecycleView, then
      // ViewPage button, and the first miss ends the search.
      id = R.id.btnGo2LoopViewPageTestPage;
      Button btnGo2LoopViewPageTestPage = ViewBindings.findChildViewById(rootView, id);
      if (btnGo2LoopViewPageTestPage == null) {
        break missingId;
      }

      id = R.id.btnGo2RecycleViewTestPage;
      Button btnGo2RecycleViewTestPage = ViewBindings.findChildViewById(rootView, id);
      if (btnGo2RecycleViewTestPage == null) {
        break missingId;
      }

      id = R.id.btnGo2ViewPageTestPage;
      Button btnGo2ViewPageTestPage = ViewBindings.findChildViewById(rootView, id);
      if (btnGo2ViewPageTestPage == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root and runs only once all three buttons are found.
      return new ActivityExposureTestBinding((LinearLayout) rootView, btnGo2LoopViewPageTestPage,
          btnGo2RecycleViewTestPage, btnGo2ViewPageTestPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
