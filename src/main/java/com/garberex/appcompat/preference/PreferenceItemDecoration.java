/*
 * Supplies per-row values to its COUIRecyclerView superclass: two horizontal offsets from i and k,
 * and a boolean from o. Each call maps a child index to an adapter position and looks up the
 * Preference through h_2.p. Only a COUIRecyclerView.b_2 preference decides the answer; otherwise
 * the call defers to the superclass, or returns false in o. Once clearPreferenceScreen nulls the
 * screen, every method takes that fallback, and the fragment reads it through getPreferenceScreen
 * to decide whether to rebuild.
 */
package com.garberex.appcompat.preference;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.h_2;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

public class PreferenceItemDecoration extends COUIRecyclerView.a_2 {

    public PreferenceScreen preferenceScreen;
    /**
     * Scratch buffers for getLocationInWindow, reused and overwritten by every i and k call.
     */
    public final int[] childLocation = new int[2];
    public final int[] viewLocation = new int[2];

    /**
     * screen is marked non-null, but clearPreferenceScreen later nulls the field, so each method
     * checks it first.
     */
    public PreferenceItemDecoration(Context context, @NonNull PreferenceScreen screen) {
        super(context);
        preferenceScreen = screen;
    }

    @Override
    public int i(RecyclerView parent, int position) {
        if (preferenceScreen == null) {
            return super.i(parent, position);
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof h_2) {
            // position indexes the parent's attached children, not the adapter, so
            // getChildAdapterPosition converts it before the lookup.
            View child = parent.getChildAt(position);
            int adapterPosition = parent.getChildAdapterPosition(child);
            Preference preference = ((h_2) adapter).p(adapterPosition);
            if (preference != null && preference instanceof COUIRecyclerView.b_2) {
                boolean isRtl =
                        child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                COUIRecyclerView.b_2 item = (COUIRecyclerView.b_2) preference;
                View imageView = item.W();
                if (imageView != null) {
                    child.getLocationInWindow(childLocation);
                    imageView.getLocationInWindow(viewLocation);
                    // Offset from the child's end edge to the padded end of W()'s view. For
                    // example, an LTR child at x=0 with width 1080 and a view at x=900 with width
                    // 120 and paddingEnd 24 gives 1080 - (1020 - 24) = 84. In RTL the end edge is
                    // on the left, so the result is view x plus paddingEnd minus child x.
                    if (isRtl) {
                        return (viewLocation[0] + imageView.getPaddingEnd()) - childLocation[0];
                    } else {
                        return childLocation[0] + child.getWidth() - (
                                (viewLocation[0] + imageView.getWidth())
                                        - imageView.getPaddingEnd());
                    }
                }
                // With no view from W(), the item's V() value is used.
                return item.V();
            }
        }
        return super.i(parent, position);
    }

    @Override
    public int k(RecyclerView parent, int position) {
        if (preferenceScreen == null) {
            return super.k(parent, position);
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof h_2) {
            View child = parent.getChildAt(position);
            int adapterPosition = parent.getChildAdapterPosition(child);
            Preference preference = ((h_2) adapter).p(
                    adapterPosition);
            if (preference != null && preference instanceof COUIRecyclerView.b_2) {
                boolean isRtl =
                        child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                COUIRecyclerView.b_2 item = (COUIRecyclerView.b_2) preference;
                View imageView = item.p0();
                if (imageView != null) {
                    child.getLocationInWindow(childLocation);
                    imageView.getLocationInWindow(viewLocation);
                    // Mirror of i for the start side: in RTL the start edge is on the right, so
                    // the result is child right minus (view right minus paddingStart). For
                    // example, child 0..1080 and a view at 900 with width 120 and paddingStart 16
                    // gives 1080 - 1004 = 76.
                    if (isRtl) {
                        return childLocation[0] + child.getWidth() -
                                ((viewLocation[0] + imageView.getWidth())
                                        - imageView.getPaddingStart());
                    } else {
                        return (viewLocation[0] + imageView.getPaddingStart()) - childLocation[0];
                    }
                }
                // With no view from p0(), the item's J() value is used.
                return item.J();
            }
        }
        return super.k(parent, position);
    }

    @Override
    public boolean o(RecyclerView parent, int position) {
        // Unlike i and k, a cleared screen or a row that is not b_2 gives false here rather than
        // the superclass answer.
        if (preferenceScreen == null) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof h_2) {
            View child = parent.getChildAt(position);
            int adapterPosition = parent.getChildAdapterPosition(child);
            Preference preference = ((h_2) adapter).p(
                    adapterPosition);
            if (preference != null && preference instanceof COUIRecyclerView.b_2) {
                COUIRecyclerView.b_2 item = (COUIRecyclerView.b_2) preference;
                return item.e();
            } else {
                return false;
            }
        }
        return false;
    }

    public PreferenceScreen getPreferenceScreen() {
        return preferenceScreen;
    }

    /**
     * After this, i and k return superclass values, o returns false, and
     * COUIPreferenceFragment.onViewCreated replaces this decoration.
     */
    public void clearPreferenceScreen() {
        preferenceScreen = null;
    }
}
