/*
 * Stateless static wrapper: callers invoke initEpona with a Context, which is passed unchanged to
 * d_2.n.
 */
package app.platform;

import android.content.Context;

import com.oplus.epona.d_2;

// 向 Epona 传入应用 Context
public class EponaInitializer {

    public static void initEpona(Context appContext) {
        d_2.n(appContext);
    }
}
