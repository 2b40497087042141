/*
 * Binds the user-centre screen's root layout to typed fields, so callers reach each child view
 * without their own lookups. inflate builds the view tree from R.layout.fragment_user_center and
 * hands the root to bind. bind finds each required child by ID and wraps the two included
 * sub-layouts in their own bindings, LayoutUserCenterHeaderBinding and
 * LayoutUserCenterToolbarBinding. It builds the object only once every view has been found. If any
 * view is absent, bind throws instead of returning a partial binding, so every public field is
 * non-null once an instance exists.
 */
package com.heytap.pictorial.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.garberex.appcompat.tablayout.COUITabLayout;
import com.google.android.material.appbar.COUICollapsableAppBarLayout;
import com.heytap.pictorial.user.R;
import com.heytap.pictorial.user.widget.OverScrollFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, so the object is an immutable set
 * of references into one inflated view tree. Instances come only from the static inflate and bind
 * factories.
 */
public final class FragmentUserCenterBinding implements ViewBinding {

    /**
     * This is the layout's root, kept private and exposed through getRoot. bind casts the root
     * view to LinearLayoutCompat, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final COUICollapsableAppBarLayout appbarLayout;

    /**
     * This is not a View but a nested binding. Its views are reached as headerInclude.userName,
     * headerInclude.recyclerview and so on.
     */
    @NonNull
    public final LayoutUserCenterHeaderBinding headerInclude;

    @NonNull
    public final CoordinatorLayout nestedScrollView;

    @NonNull
    public final OverScrollFrameLayout overScrollFrameLayout;

    @NonNull
    public final COUITabLayout tabLayout;

    @NonNull
    public final FrameLayout tabRoot;

    /**
     * This is a nested binding for the toolbar include. Its own root is the ConstraintLayout
     * returned by toolbarInclude.getRoot().
     */
    @NonNull
    public final LayoutUserCenterToolbarBinding toolbarInclude;

    @NonNull
    public final ViewPager viewPager;

    private FragmentUserCenterBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull COUICollapsableAppBarLayout appbarLayout,
            @NonNull LayoutUserCenterHeaderBinding headerInclude,
            @NonNull CoordinatorLayout nestedScrollView,
            @NonNull OverScrollFrameLayout overScrollFrameLayout,
            @NonNull COUITabLayout tabLayout, @NonNull FrameLayout tabRoot,
            @NonNull LayoutUserCenterToolbarBinding toolbarInclude, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.headerInclude = headerInclude;
        this.nestedScrollView = nestedScrollView;
        this.overScrollFrameLayout = overScrollFrameLayout;
        this.tabLayout = tabLayout;
        this.tabRoot = tabRoot;
        this.toolbarInclude = toolbarInclude;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a container, and
        // the caller must add getRoot() to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing the
        // parent still lets the inflater build layout params suited to that parent's type.
        View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
        // When attachToParent is true, the parent must be non-null. The root is added as the
        // parent's last child before any child views are looked up.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; its ID is then reported.
        int id;
        // Lookups run in a fixed order, and id always holds the ID being looked up. The first
        // missing view ends the block with id still set to its ID. For example, if the layout
        // lacked tabLayout, the four earlier lookups succeed, the break happens at tabLayout, and
        // the exception names that ID.
        missingId: {
            id = R.id.appbarLayout;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself. It returns the first match typed to the target variable, so a view of the
            // wrong class under that ID would raise ClassCastException here.
            COUICollapsableAppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.headerInclude;
            View headerInclude = ViewBindings.findChildViewById(rootView, id);
            if (headerInclude == null) {
                break missingId;
            }
            // The header binding is built before the later lookups run. If one of the header's own
            // views is missing, its bind throws first, naming an ID inside the header rather than
            // one from this layout.
            LayoutUserCenterHeaderBinding binding_headerInclude = LayoutUserCenterHeaderBinding.bind(headerInclude);

            id = R.id.nestedScrollView;
            CoordinatorLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.overScrollFrameLayout;
            OverScrollFrameLayout overScrollFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (overScrollFrameLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            COUITabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabRoot;
            FrameLayout tabRoot = ViewBindings.findChildViewById(rootView, id);
            if (tabRoot == null) {
                break missingId;
            }

            id = R.id.toolbarInclude;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            LayoutUserCenterToolbarBinding binding_toolbarInclude = LayoutUserCenterToolbarBinding.bind(toolbarInclude);

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This is reached only after all eight lookups returned non-null, which is what makes
            // the @NonNull fields hold.
            return new FragmentUserCenterBinding((LinearLayoutCompat) rootView, appbarLayout,
                    binding_headerInclude, nestedScrollView, overScrollFrameLayout, tabLayout,
                    tabRoot, binding_toolbarInclude, viewPager);
        }
        // getResourceName turns the numeric ID into its full package, type and entry name, so the
        // message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
