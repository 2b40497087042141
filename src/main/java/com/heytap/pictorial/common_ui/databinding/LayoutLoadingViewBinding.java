/*
 * Binds a loading layout that is inflated straight into a caller-supplied parent, and that parent
 * then serves as the binding's root. inflate adds the layout's views to parent and binds parent.
 * bind finds the new and old loading views among the parent's descendants and fails if either is
 * absent.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.progressbar.COUILoadingView;
import com.heytap.pictorial.common_ui.R;
import com.oplus.anim.EffectiveAnimationView;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EffectiveAnimationView loadingViewNew;

  @NonNull
  public final COUILoadingView loadingViewOld;

  private LayoutLoadingViewBinding(@NonNull View rootView,
      @NonNull EffectiveAnimationView loadingViewNew,
      @NonNull COUILoadingView loadingViewOld) {
    this.rootView = rootView;
    this.loadingViewNew = loadingViewNew;
    this.loadingViewOld = loadingViewOld;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are attached to it and it becomes the
    // binding's root. A null parent is rejected with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the layout to parent, so the binding's root is parent, not a
    // view from the layout. That is why bind keeps rootView as a plain View and performs no cast.
    inflater.inflate(R.layout.layout_loading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view_new;
      EffectiveAnimationView loadingViewNew = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewNew == null) {
        break missingId;
      }

      id = R.id.loading_view_old;
      COUILoadingView loadingViewOld = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewOld == null) {
        break missingId;
      }

      return new LayoutLoadingViewBinding(rootView, loadingViewNew, loadingViewOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
