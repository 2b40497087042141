// Stand-in for the Oplus OS extension android.app.OplusActivityManager (present only on Oplus ROMs):
// the top activity is not known off such a device, so it answers null.
package android.app;

import android.content.ComponentName;

public class OplusActivityManager {
    public OplusActivityManager() {
    }

    /** The component of the activity at the top of the stack; null when not known. */
    public ComponentName getTopActivityComponentName() {
        return null;
    }
}
