package app.route;

import android.util.Base64;

/**
 * Base64 text of the route's encrypted bytes (standard alphabet, one line).
 */
public final class AppContext {

    private AppContext() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
