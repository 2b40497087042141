// Stand-in for the NearX UI kit's PreferenceDrawables: the item background of a mark preference by its position
// in its group (0 single, 1 top, 2 middle, 3 bottom); here every position takes the kit's group list selector.
package com.heytap.nearx.uikit.internal.widget.preference;

import com.heytap.nearx.uikit.R;

public final class PreferenceDrawables {
    public static final int[] POSITION_BACKGROUNDS = {
            R.drawable.nx_group_list_selector_item,
            R.drawable.nx_group_list_selector_item,
            R.drawable.nx_group_list_selector_item,
            R.drawable.nx_group_list_selector_item
    };

    private PreferenceDrawables() {
    }
}
