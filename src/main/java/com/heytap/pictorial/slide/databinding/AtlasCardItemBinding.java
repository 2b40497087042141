/*
 * Wraps the atlas_card_item layout, a FrameLayout root holding a background image, a RecyclerView,
 * a LinearLayout and a refresh button. The inflate overloads create the layout and pass its root
 * to bind, which finds the four children by id and throws naming the first missing one.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.slide.R;

public final class AtlasCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView atlasCardBg;

  @NonNull
  public final RecyclerView atlasCardRecyclerview;

  @NonNull
  public final LinearLayout llAtlasCardItem;

  @NonNull
  public final COUIButton nbAtlasRefresh;

  private AtlasCardItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView atlasCardBg,
      @NonNull RecyclerView atlasCardRecyclerview, @NonNull LinearLayout llAtlasCardItem,
      @NonNull COUIButton nbAtlasRefresh) {
    this.rootView = rootView;
    this.atlasCardBg = atlasCardBg;
    this.atlasCardRecyclerview = atlasCardRecyclerview;
    this.llAtlasCardItem = llAtlasCardItem;
    this.nbAtlasRefresh = nbAtlasRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching waits for the flag below, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.atlas_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasCardItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one.
    int id;
    // The search order is background, recycler view, item layout, refresh button; the first failed
    // lookup ends the block with id still set to it, and the code after the block turns that id
    // into its resource name for the message.
    missingId: {
      id = R.id.atlas_card_bg;
      ImageView atlasCardBg = ViewBindings.findChildViewById(rootView, id);
      if (atlasCardBg == null) {
        break missingId;
      }

      id = R.id.atlas_card_recyclerview;
      RecyclerView atlasCardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (atlasCardRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_atlas_card_item;
      LinearLayout llAtlasCardItem = ViewBindings.findChildViewById(rootView, id);
      if (llAtlasCardItem == null) {
        break missingId;
      }

      id = R.id.nb_atlas_refresh;
      COUIButton nbAtlasRefresh = ViewBindings.findChildViewById(rootView, id);
      if (nbAtlasRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException at this cast
      // after all lookups succeed.
      return new AtlasCardItemBinding((FrameLayout) rootView, atlasCardBg, atlasCardRecyclerview,
          llAtlasCardItem, nbAtlasRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
