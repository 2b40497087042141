package logging;

import android.content.Context;
import android.util.Log;

/** Stands in for the ZK magazine engine's logger (vendor SDK): debug lines go to the platform log. */
public class MagazineLogger {
    private static final MagazineLogger INSTANCE = new MagazineLogger();

    public static MagazineLogger getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
    }

    public void d(String tag, String message) {
        Log.d(tag, message);
    }
}
