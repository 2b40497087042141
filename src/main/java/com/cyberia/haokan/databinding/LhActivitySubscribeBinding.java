/*
 * Abstract binding for lh_activity_subscribe that exposes four views by id: an included view, the
 * empty-data LinearLayout, a RelativeLayout and a RecyclerView. The root LinearLayout has no
 * public field here and is held by LhActivitySubscribeBindingImpl. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing
 * view. Both go through the mapper, which builds the Impl only when the root tag is
 * "layout/lh_activity_subscribe_0".
 */
package com.cyberia.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.R;

public abstract class LhActivitySubscribeBinding extends ViewDataBinding {

  @NonNull
  public final View include;

  @NonNull
  public final LinearLayout llDataEmptyContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rlSubscribe;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  public LhActivitySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include, LinearLayout llDataEmptyContainer, RelativeLayout rlContainer,
      RecyclerView rlSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llDataEmptyContainer = llDataEmptyContainer;
    this.rlContainer = rlContainer;
    this.rlSubscribe = rlSubscribe;
  }

  @NonNull
  public static LhActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LhActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root stays detached and has no parent
    // layout parameters.
    return ViewDataBinding.<LhActivitySubscribeBinding>inflateInternal(inflater, R.layout.lh_activity_subscribe, null, false, component);
  }

  @NonNull
  public static LhActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LhActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters, and attachToRoot true also adds the view to
    // it.
    return ViewDataBinding.<LhActivitySubscribeBinding>inflateInternal(inflater, R.layout.lh_activity_subscribe, root, attachToRoot, component);
  }

  public static LhActivitySubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LhActivitySubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper when the view's tag belongs to a different layout.
    return (LhActivitySubscribeBinding)bind(component, view, R.layout.lh_activity_subscribe);
  }
}
