package linkify;

import android.text.Spannable;
import android.text.util.Linkify;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Link patterns for editable text: which strings count as phone numbers, and marking web, e-mail
 * and phone links as clickable spans.
 */
public final class LinkPatternUtil {
    public static final Pattern PHONE_PATTERN = Patterns.PHONE;

    private LinkPatternUtil() {
    }

    /**
     * Marks the web addresses, e-mail addresses and phone numbers in text as links; does nothing
     * when auto-linking is off.
     */
    public static void applyLinks(Spannable text, boolean enabled) {
        if (text == null || !enabled) {
            return;
        }
        Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        Linkify.addLinks(text, PHONE_PATTERN, "tel:");
    }
}
