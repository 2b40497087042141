// Stand-in for the vendor OS compat SDK's window-params helper (com.heytap.compat, shrunk names; not
// served): a_3.a sets a vendor flag on WindowManager.LayoutParams, which stock Android lacks, so it
// reports the API as unsupported (b.a.a_2), as the SDK does off the vendor OS.
package com.heytap.compat.c;

import android.view.WindowManager;

public class a_2 {
    public static class a_3 {
        public static final int e = 1;
        public static final int f = 2;

        public static void a(WindowManager.LayoutParams params, int flag) throws com.heytap.compat.b.a.a_2 {
            throw new com.heytap.compat.b.a.a_2("vendor window flag " + flag + " not supported on this OS");
        }
    }
}
