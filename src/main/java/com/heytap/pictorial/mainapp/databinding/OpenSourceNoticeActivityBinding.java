/*
 * Binds the open_source_notice_activity layout: a LinearLayout root containing a TitleBar, a
 * ScrollView and a TextView. inflate creates the tree and passes it to bind, which finds the three
 * children by id in order. bind either wraps them in a new binding or throws for the first child
 * that is missing.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenSourceNoticeActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the root of the inflated layout to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openSourceNoticeContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  private OpenSourceNoticeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openSourceNoticeContent, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.openSourceNoticeContent = openSourceNoticeContent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSourceNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSourceNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the separate addView attaches
    // the view, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.open_source_notice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSourceNoticeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches below rootView; the order is text view, scroll view, title bar, which
      // decides which id is reported if more than one is absent.
      id = R.id.open_source_notice_content;
      TextView openSourceNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (openSourceNoticeContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three children were found; the root cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new OpenSourceNoticeActivityBinding((LinearLayout) rootView, openSourceNoticeContent,
          scrollView, titleBar);
    }
    // Example: with the content text present but scroll_view missing, id is R.id.scroll_view, and
    // its full resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
