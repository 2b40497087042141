/*
 * View binding for the fragment_atlas layout, whose FrameLayout root holds a pager container, a
 * RecyclerView and a StateLayout. inflate creates the tree unattached, optionally adds it to a
 * parent, then calls bind. bind resolves each child by id and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.heytap.pictorial.atlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.atlas.R;
import com.heytap.pictorial.common_ui.view.StateLayout;

public final class FragmentAtlasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout atlasRoot;

  @NonNull
  public final FrameLayout atlasViewpagerParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private FragmentAtlasBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout atlasRoot,
      @NonNull FrameLayout atlasViewpagerParent, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.atlasRoot = atlasRoot;
    this.atlasViewpagerParent = atlasViewpagerParent;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This returns the same FrameLayout that is exposed as atlasRoot.
    return rootView;
  }

  @NonNull
  public static FragmentAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root, not the parent, reaches bind, while the
    // parent's layout params still apply.
    View root = inflater.inflate(R.layout.fragment_atlas, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    missingId: {
      // The root itself serves as atlasRoot, so the layout's root must be a FrameLayout or this
      // cast fails.
      FrameLayout atlasRoot = (FrameLayout) rootView;

      // Lookups stop at the first null; id then names that view, for example R.id.recycler_view if
      // the list is missing.
      id = R.id.atlas_viewpager_parent;
      FrameLayout atlasViewpagerParent = ViewBindings.findChildViewById(rootView, id);
      if (atlasViewpagerParent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // rootView appears twice: as the private root and as atlasRoot.
      return new FragmentAtlasBinding((FrameLayout) rootView, atlasRoot, atlasViewpagerParent,
          recyclerView, stateLayout);
    }
    // The failing id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
