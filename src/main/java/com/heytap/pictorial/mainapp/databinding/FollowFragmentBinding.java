/*
 * Gives typed access to the three views of the follow_fragment layout and supplies static
 * factories to inflate the layout or bind to an existing root. Each overload without a component
 * first fetches DataBindingUtil's default component, then delegates to the overload that takes
 * one. That overload reaches inflateInternal or ViewDataBinding.bind using the follow_fragment
 * layout id. The subclass that finds the views passes them to the constructor, and the final
 * fields hold them for the binding's life.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.mainapp.R;

public abstract class FollowFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout followFrgment;
    @NonNull
    public final InnerColorRecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;

    /**
     * Forwards the component, root and field count to ViewDataBinding and stores the views the
     * subclass resolved.
     */
    public FollowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout followFrgment, InnerColorRecyclerView recyclerView, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followFrgment = followFrgment;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false for attaching leaves the root detached, so the caller adds
        // getRoot() to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.follow_fragment, null, false, component);
    }

    @NonNull
    public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used only when attachToRoot is true, and then the inflated view is added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.follow_fragment, root, attachToRoot, component);
    }

    public static FollowFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is resolved through the follow_fragment layout id and then cast, so the view
        // should be inflated from that layout.
        return (FollowFragmentBinding) bind(component, view, R.layout.follow_fragment);
    }
}
