/*
 * Builds string ids that begin with a per-install uuid. getUuid loads that uuid from the
 * preference key "uuid", creating and saving a random one when it is absent, and keeps it in
 * memory; without an app context it uses a random uuid that is not saved. nextAdUid and
 * nextSequenceId append the current millis and their own counter, which starts at 0, and are
 * synchronized so no count is lost.
 */
package app.feed.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class IdGenerator {

    public static volatile String uuidValue = "";
    public static volatile long sequence;
    public static volatile long adSequence;

    public static synchronized String nextAdUid() {
        // Example: with uuid U, time T and sequence 0 the result is "U-adUid-T-0", and the next
        // call uses 1.
        return getUuid() + "-adUid-" + System.currentTimeMillis() + "-" + (sequence++);
    }

    public static synchronized String nextSequenceId() {
        return getUuid() + "-" + System.currentTimeMillis() + "-" + (adSequence++);
    }

    public static synchronized String randomUniqueId() {
        return UUID.randomUUID().toString() + "-" + System.currentTimeMillis();
    }

    public static String getUuid() {
        if (TextUtils.isEmpty(uuidValue)) {
            Context context = AppContextHolder.getAppContext();
            if (context != null) {
                uuidValue = PrefsHelper.getStringPref(context, "uuid", "");
                if (TextUtils.isEmpty(uuidValue)) {
                    String uuid = UUID.randomUUID().toString();
                    PrefsHelper.putStringPref(context, "uuid", uuid);
                    uuidValue = uuid;
                }
            }
            if (TextUtils.isEmpty(uuidValue)) {
                uuidValue = UUID.randomUUID().toString();
            }
        }
        return uuidValue;
    }

    public static void initUuid() {
        getUuid();
    }
}
