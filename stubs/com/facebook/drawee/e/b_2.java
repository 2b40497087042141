// Stand-in for Fresco's GenericDraweeHierarchyBuilder under its shrunk name (Fresco is not served):
// s() builds an empty hierarchy.
package com.facebook.drawee.e;

import android.content.res.Resources;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

public class b_2 {
    public b_2(Resources resources) {
    }

    public a_2 s() {
        return new GenericDraweeHierarchy();
    }
}
