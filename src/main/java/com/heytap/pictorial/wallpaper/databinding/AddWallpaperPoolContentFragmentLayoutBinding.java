/*
 * Holds the pool content fragment layout: a ConstraintLayout root with one required
 * InnerColorRecyclerView. The inflate overloads create the view unattached, add it to the parent
 * only on request, and call bind. bind finds the list by id, builds the holder, and throws a
 * NullPointerException naming the id if the list is absent.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.wallpaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddWallpaperPoolContentFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InnerColorRecyclerView contentPoolRecyclerView;

  private AddWallpaperPoolContentFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull InnerColorRecyclerView contentPoolRecyclerView) {
    this.rootView = rootView;
    this.contentPoolRecyclerView = contentPoolRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWallpaperPoolContentFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWallpaperPoolContentFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachToParent decides separately
    // whether addView runs, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.add_wallpaper_pool_content_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWallpaperPoolContentFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, so the code after it always runs with id set to
    // the missing view.
    missingId: {
      id = R.id.content_pool_recyclerView;
      InnerColorRecyclerView contentPoolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentPoolRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type fails the cast.
      return new AddWallpaperPoolContentFragmentLayoutBinding((ConstraintLayout) rootView,
          contentPoolRecyclerView);
    }
    // Resolves the int id to its resource name so the message reads content_pool_recyclerView, not
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
