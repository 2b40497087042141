/*
 * Delegates the support check to SupportChecker and holds a Base64 constant decoded as UTF-8 when
 * the class loads.
 */
package app.track3;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

import session.SupportChecker;

public class PlatformSupport {
    public static final String decodedString = new String(Base64.decode("Y29tLm5lYXJtZS5zdGF0aXN0aWNzLnJvbQ==", 0), StandardCharsets.UTF_8);

    public static boolean isSupported(@NonNull Context context) {
        return SupportChecker.isSupported(context);
    }

}
