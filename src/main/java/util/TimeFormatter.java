package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Publish times of the info-flow cards as shown on the card.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** "MM-dd HH:mm" in the device's zone; "" for no time (0 or less). */
    public static String formatTime(long timeMillis) {
        if (timeMillis <= 0) {
            return "";
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }
}
