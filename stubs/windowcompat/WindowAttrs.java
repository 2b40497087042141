// Stand-in for the vendor window-attributes compat layer (windowcompat.WindowAttrs): private window flags on older platform versions. A plain Android window has no vendor private flags, so adding one changes nothing.
package windowcompat;

import android.view.WindowManager;

public final class WindowAttrs {
    private WindowAttrs() {
    }

    public static final class PrivateFlags {
        /** The vendor private flag that makes a window ignore the home and menu keys. */
        public static final int IGNORE_HOME_MENU_KEY = 1;

        private PrivateFlags() {
        }

        /** Adds a vendor private flag to the attributes; none exists on a plain Android host. */
        public static void add(WindowManager.LayoutParams params, int flag) {
        }
    }
}
