// Stand-in for the COUI popup list window under a second obfuscated name (com.garberex.appcompat.poplist.b_2, not served): W() sets the items, d0() shows it under an anchor.
package com.garberex.appcompat.poplist;

import android.content.Context;
import android.view.View;

import java.util.List;

public class b_2 extends f_2 {
    public b_2(Context context) {
        super(context);
    }

    /** Sets the items. */
    public void W(List<PopupListItem> list) {
        Y(list);
    }

    /** Shows the window under the anchor. */
    public void d0(View anchor) {
        h0(anchor);
    }
}
