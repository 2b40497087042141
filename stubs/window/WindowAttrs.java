// Stand-in for the vendor window-attributes adapter (window.WindowAttrs): the window-flag value that the native window manager path reports; 0 where that path has no flag (as on a plain Android host).
package window;

public final class WindowAttrs {
    private WindowAttrs() {
    }

    public static final class WindowFlags {
        public static int nativeFlag = 0;

        private WindowFlags() {
        }
    }
}
