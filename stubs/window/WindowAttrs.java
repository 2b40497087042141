// Stand-in for the vendor window-attributes adapter (window.WindowAttrs): the window-flag value that the native window manager path reports; 0 where that path has no flag (as on a plain Android host).
package window;

public final class WindowAttrs {
    private WindowAttrs() {
    }

    public static final class WindowFlags {
        public static int nativeFlag = 0;

        /** The vendor flag that makes a window ignore the home and menu keys. */
        public static final int IGNORE_HOME_MENU_KEY = 1;

        /**
         * Sets the vendor home/menu key state on the window's attributes. A plain Android window
         * has no such state, so nothing is changed here.
         */
        public static void setHomeAndMenuKeyState(android.view.WindowManager.LayoutParams params, int state) {
        }

        private WindowFlags() {
        }
    }
}
