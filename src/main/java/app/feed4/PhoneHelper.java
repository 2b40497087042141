package app.feed4;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * Gives web pages the user's phone number through the carrier's one-tap login. No carrier login
 * SDK ships in this build, so the number can never be had: pages are told so (not signed in).
 */
public abstract class PhoneHelper {

    public interface CanGetPhoneNumCallback {
        void onResult(boolean canGet);
    }

    public interface PhoneNumCallback {
        void onResult(int code, String number);
    }

    /** The code a page gets when no number could be had. */
    public static final int CODE_UNAVAILABLE = -1;

    public void canGetPhoneNum(@Nullable Activity activity, CanGetPhoneNumCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    public void getPhoneNum(@Nullable Activity activity, PhoneNumCallback callback) {
        if (callback != null) {
            callback.onResult(CODE_UNAVAILABLE, "");
        }
    }
}
