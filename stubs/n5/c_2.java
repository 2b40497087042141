// Stand-in for n5.c_2, the obfuscated name of the COUI kit's tooltip (COUIToolTips, not served):
// a bubble with a text shown at an anchor view, made for a window.
package n5;

import android.view.Window;

import com.garberex.appcompat.tooltips.COUIToolTips;

public class c_2 extends COUIToolTips {

    /** A tooltip for the window's context; the style argument picks the kit's look (one look here). */
    public c_2(Window window, int style) {
        super(window.getContext());
    }

    /** Whether a touch outside the bubble dismisses it. */
    public void T(boolean dismissOnTouchOutside) {
        setOutsideTouchable(dismissOnTouchOutside);
    }
}
