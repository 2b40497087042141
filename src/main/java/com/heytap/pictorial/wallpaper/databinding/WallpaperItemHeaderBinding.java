/*
 * Binds the wallpaper item header layout, a FrameLayout root with seven required children. These
 * are addDesc plus switchContainer, switchDesc and switchNow, each paired with a Recover
 * counterpart of the same type. inflate loads the layout and calls bind, which resolves the
 * children in a fixed order and throws a NullPointerException naming the first absent id. The
 * binding holds no view logic of its own; callers work through the public fields.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WallpaperItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addDesc;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final LinearLayout switchContainerRecover;

  @NonNull
  public final TextView switchDesc;

  @NonNull
  public final TextView switchDescRecover;

  @NonNull
  public final TextView switchNow;

  @NonNull
  public final TextView switchNowRecover;

  private WallpaperItemHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView addDesc,
      @NonNull LinearLayout switchContainer, @NonNull LinearLayout switchContainerRecover,
      @NonNull TextView switchDesc, @NonNull TextView switchDescRecover,
      @NonNull TextView switchNow, @NonNull TextView switchNowRecover) {
    this.rootView = rootView;
    this.addDesc = addDesc;
    this.switchContainer = switchContainer;
    this.switchContainerRecover = switchContainerRecover;
    this.switchDesc = switchDesc;
    this.switchDescRecover = switchDescRecover;
    this.switchNow = switchNow;
    this.switchNowRecover = switchNowRecover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; addView attaches it afterwards when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    // Lookup order is add_desc, then each plain view followed by its recover twin. The first null
    // ends the block with id still naming it; for example, a missing switch_desc_recover is
    // reported even if switch_now is also absent.
    missingId: {
      id = R.id.add_desc;
      TextView addDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addDesc == null) {
        break missingId;
      }

      id = R.id.switch_container;
      LinearLayout switchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.switch_container_recover;
      LinearLayout switchContainerRecover = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchContainerRecover == null) {
        break missingId;
      }

      id = R.id.switch_desc;
      TextView switchDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchDesc == null) {
        break missingId;
      }

      id = R.id.switch_desc_recover;
      TextView switchDescRecover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchDescRecover == null) {
        break missingId;
      }

      id = R.id.switch_now;
      TextView switchNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchNow == null) {
        break missingId;
      }

      id = R.id.switch_now_recover;
      TextView switchNowRecover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchNowRecover == null) {
        break missingId;
      }

      // Every child has been found by this point. The root is cast to FrameLayout, which throws
      // ClassCastException if the layout root is of another type.
      return new WallpaperItemHeaderBinding((FrameLayout) rootView, addDesc, switchContainer,
          switchContainerRecover, switchDesc, switchDescRecover, switchNow, switchNowRecover);
    }
    // Converts the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
