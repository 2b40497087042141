// Stand-in for COUI's context util under a shrunk name (i5.c_2): a(context, attr) resolves a color
// attribute of the context's theme (the NearX resolver does the same).
package i5;

import android.content.Context;

import com.heytap.nearx.uikit.util.ThemeAttrResolver;

public final class c_2 {
    private c_2() {
    }

    public static int a(Context context, int attr) {
        return ThemeAttrResolver.getAttrColor(context, attr);
    }
}
