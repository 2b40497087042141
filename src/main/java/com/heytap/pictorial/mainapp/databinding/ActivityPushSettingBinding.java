/*
 * Wraps the activity_push_setting layout, whose root is a NestedScrollView, and exposes its
 * button, edit fields, switches, title bar and labels as final fields. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, and then hands the root to
 * bind. bind looks up each required view by id in a fixed order and builds the instance only when
 * all 22 are found. The first missing view ends the search and is reported by resource name in a
 * NullPointerException. The constructor is private, so bind is the only way to get an instance.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.couiswitch.COUISwitch;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

/**
 * Final, and holds nothing but view references; it keeps no other state.
 */
public final class ActivityPushSettingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final COUIButton btCommitTimed;

  @NonNull
  public final EditText etBottomImg;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDeeplink;

  @NonNull
  public final EditText etH5;

  @NonNull
  public final EditText etIcon;

  @NonNull
  public final EditText etInstant;

  @NonNull
  public final EditText etPackage;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final COUISwitch notiClickFilter;

  @NonNull
  public final COUISwitch notiEnterSlideFilter;

  @NonNull
  public final COUISwitch notiForcePush;

  @NonNull
  public final COUISwitch pushByCalendarSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBottomImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDp;

  @NonNull
  public final TextView tvH5;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvInstant;

  @NonNull
  public final TextView tvPkg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no argument reaching
   * it is null.
   */
  private ActivityPushSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull COUIButton btCommitTimed, @NonNull EditText etBottomImg, @NonNull EditText etContent,
      @NonNull EditText etDeeplink, @NonNull EditText etH5, @NonNull EditText etIcon,
      @NonNull EditText etInstant, @NonNull EditText etPackage, @NonNull EditText etTitle,
      @NonNull COUISwitch notiClickFilter, @NonNull COUISwitch notiEnterSlideFilter,
      @NonNull COUISwitch notiForcePush, @NonNull COUISwitch pushByCalendarSwitch,
      @NonNull TitleBar titleBar, @NonNull TextView tvBottomImg, @NonNull TextView tvContent,
      @NonNull TextView tvDp, @NonNull TextView tvH5, @NonNull TextView tvIcon,
      @NonNull TextView tvInstant, @NonNull TextView tvPkg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCommitTimed = btCommitTimed;
    this.etBottomImg = etBottomImg;
    this.etContent = etContent;
    this.etDeeplink = etDeeplink;
    this.etH5 = etH5;
    this.etIcon = etIcon;
    this.etInstant = etInstant;
    this.etPackage = etPackage;
    this.etTitle = etTitle;
    this.notiClickFilter = notiClickFilter;
    this.notiEnterSlideFilter = notiEnterSlideFilter;
    this.notiForcePush = notiForcePush;
    this.pushByCalendarSwitch = pushByCalendarSwitch;
    this.titleBar = titleBar;
    this.tvBottomImg = tvBottomImg;
    this.tvContent = tvContent;
    this.tvDp = tvDp;
    this.tvH5 = tvH5;
    this.tvIcon = tvIcon;
    this.tvInstant = tvInstant;
    this.tvPkg = tvPkg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root view that inflate produced or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's layout params for
    // the parent's type without adding the view; addView below then uses those params.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block instead of nested ifs: each break jumps past the constructor call to the
    // error path, with id still holding the id that failed.
    missingId: {
      id = R.id.bt_commit_timed;
      // The variable's declared type fixes what each lookup must return. A view of another class
      // under this id fails with a ClassCastException instead of yielding null.
      COUIButton btCommitTimed = ViewBindings.findChildViewById(rootView, id);
      if (btCommitTimed == null) {
        break missingId;
      }

      id = R.id.et_bottom_img;
      EditText etBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (etBottomImg == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_deeplink;
      EditText etDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (etDeeplink == null) {
        break missingId;
      }

      id = R.id.et_h5;
      EditText etH5 = ViewBindings.findChildViewById(rootView, id);
      if (etH5 == null) {
        break missingId;
      }

      id = R.id.et_icon;
      EditText etIcon = ViewBindings.findChildViewById(rootView, id);
      if (etIcon == null) {
        break missingId;
      }

      id = R.id.et_instant;
      EditText etInstant = ViewBindings.findChildViewById(rootView, id);
      if (etInstant == null) {
        break missingId;
      }

      id = R.id.et_package;
      EditText etPackage = ViewBindings.findChildViewById(rootView, id);
      if (etPackage == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.noti_click_filter;
      COUISwitch notiClickFilter = ViewBindings.findChildViewById(rootView, id);
      if (notiClickFilter == null) {
        break missingId;
      }

      id = R.id.noti_enter_slide_filter;
      COUISwitch notiEnterSlideFilter = ViewBindings.findChildViewById(rootView, id);
      if (notiEnterSlideFilter == null) {
        break missingId;
      }

      id = R.id.noti_force_push;
      COUISwitch notiForcePush = ViewBindings.findChildViewById(rootView, id);
      if (notiForcePush == null) {
        break missingId;
      }

      id = R.id.push_by_calendar_switch;
      COUISwitch pushByCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushByCalendarSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_img;
      TextView tvBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dp;
      TextView tvDp = ViewBindings.findChildViewById(rootView, id);
      if (tvDp == null) {
        break missingId;
      }

      id = R.id.tv_h5;
      TextView tvH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvH5 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_instant;
      TextView tvInstant = ViewBindings.findChildViewById(rootView, id);
      if (tvInstant == null) {
        break missingId;
      }

      id = R.id.tv_pkg;
      TextView tvPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvPkg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast throws a ClassCastException if the
      // layout root is not a NestedScrollView.
      return new ActivityPushSettingBinding((NestedScrollView) rootView, btCommitTimed, etBottomImg,
          etContent, etDeeplink, etH5, etIcon, etInstant, etPackage, etTitle, notiClickFilter,
          notiEnterSlideFilter, notiForcePush, pushByCalendarSwitch, titleBar, tvBottomImg,
          tvContent, tvDp, tvH5, tvIcon, tvInstant, tvPkg, tvTitle);
    }
    // Example: if et_content is missing, bt_commit_timed and et_bottom_img are found first, id
    // holds R.id.et_content, and the message ends with that id's full resource name (package, type
    // and entry).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
