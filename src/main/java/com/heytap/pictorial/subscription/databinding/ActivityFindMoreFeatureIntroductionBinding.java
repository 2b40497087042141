/*
 * Binds the activity_find_more_feature_introduction layout so callers get its views as typed
 * fields instead of looking each one up: a LinearLayoutCompat root, a TitleBar and six
 * AppCompatTextViews. Both inflate overloads end in bind, and bind can also be called on a root
 * that was inflated elsewhere. bind resolves every child by ID once, in a fixed order. It either
 * returns an immutable holder with all seven fields non-null or throws a NullPointerException that
 * names the missing resource.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFindMoreFeatureIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAppliedThemeInvalidContent;

  @NonNull
  public final AppCompatTextView tvAppliedThemeInvalidTitle;

  @NonNull
  public final AppCompatTextView tvHowToApplyWallpaperContent;

  @NonNull
  public final AppCompatTextView tvHowToApplyWallpaperTitle;

  @NonNull
  public final AppCompatTextView tvWhatIsSeriesWallpaperContent;

  @NonNull
  public final AppCompatTextView tvWhatIsSeriesWallpaperTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityFindMoreFeatureIntroductionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAppliedThemeInvalidContent,
      @NonNull AppCompatTextView tvAppliedThemeInvalidTitle,
      @NonNull AppCompatTextView tvHowToApplyWallpaperContent,
      @NonNull AppCompatTextView tvHowToApplyWallpaperTitle,
      @NonNull AppCompatTextView tvWhatIsSeriesWallpaperContent,
      @NonNull AppCompatTextView tvWhatIsSeriesWallpaperTitle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAppliedThemeInvalidContent = tvAppliedThemeInvalidContent;
    this.tvAppliedThemeInvalidTitle = tvAppliedThemeInvalidTitle;
    this.tvHowToApplyWallpaperContent = tvHowToApplyWallpaperContent;
    this.tvHowToApplyWallpaperTitle = tvHowToApplyWallpaperTitle;
    this.tvWhatIsSeriesWallpaperContent = tvWhatIsSeriesWallpaperContent;
    this.tvWhatIsSeriesWallpaperTitle = tvWhatIsSeriesWallpaperTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMoreFeatureIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMoreFeatureIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so that inflate returns the layout root rather than the
    // parent; the parent only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_find_more_feature_introduction, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMoreFeatureIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    // If tvHowToApplyWallpaperContent is absent, the titleBar and both tvAppliedThemeInvalid
    // lookups have already succeeded, so the break leaves id equal to
    // R.id.tvHowToApplyWallpaperContent.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAppliedThemeInvalidContent;
      AppCompatTextView tvAppliedThemeInvalidContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedThemeInvalidContent == null) {
        break missingId;
      }

      id = R.id.tvAppliedThemeInvalidTitle;
      AppCompatTextView tvAppliedThemeInvalidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedThemeInvalidTitle == null) {
        break missingId;
      }

      id = R.id.tvHowToApplyWallpaperContent;
      AppCompatTextView tvHowToApplyWallpaperContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToApplyWallpaperContent == null) {
        break missingId;
      }

      id = R.id.tvHowToApplyWallpaperTitle;
      AppCompatTextView tvHowToApplyWallpaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToApplyWallpaperTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatIsSeriesWallpaperContent;
      AppCompatTextView tvWhatIsSeriesWallpaperContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsSeriesWallpaperContent == null) {
        break missingId;
      }

      id = R.id.tvWhatIsSeriesWallpaperTitle;
      AppCompatTextView tvWhatIsSeriesWallpaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsSeriesWallpaperTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ActivityFindMoreFeatureIntroductionBinding((LinearLayoutCompat) rootView, titleBar,
          tvAppliedThemeInvalidContent, tvAppliedThemeInvalidTitle, tvHowToApplyWallpaperContent,
          tvHowToApplyWallpaperTitle, tvWhatIsSeriesWallpaperContent,
          tvWhatIsSeriesWallpaperTitle);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
