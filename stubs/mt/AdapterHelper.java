// Stand-in for the vendor system-adapter SDK's AdapterHelper (mt.AdapterHelper): initAdapterHelper keeps the application context for the adapter calls.
package mt;

import android.content.Context;

public final class AdapterHelper {
    private static Context sContext;

    private AdapterHelper() {
    }

    public static void initAdapterHelper(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
