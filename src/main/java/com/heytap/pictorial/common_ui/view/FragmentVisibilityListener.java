/*
 * Callbacks for an object tied to a fragment. Implementers must handle bindFragment and
 * onHostVisibilityChanged; the other page and visibility events default to no-ops.
 */
package com.heytap.pictorial.common_ui.view;

import androidx.fragment.app.Fragment;

public interface FragmentVisibilityListener {
    void bindFragment(Fragment f);
    default void onPreload() {}
    void onHostVisibilityChanged(boolean visible);
    default void onTopVisibilityChanged(boolean top){}
    default void onPageShown() {}
    default void onPageHidden() {}
    default void onPageDestroy() {}
    default void onUserVisibleChanged(boolean v) {}
}
