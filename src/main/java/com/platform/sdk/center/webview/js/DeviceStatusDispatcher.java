/*
 * One process-wide instance maps owner id to expected code length and listener. Registering the
 * first owner installs one SMS_RECEIVED receiver; removing the last owner, or release, takes it
 * down. Each broadcast joins the message parts into one body, copies the registrations under the
 * lock, then matches every owner's length outside the lock, so listeners run without holding the
 * dispatcher.
 */
package com.platform.sdk.center.webview.js;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.SparseArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hands verification codes from incoming SMS to the pages waiting for one: each owner (a page)
 * registers the code length it expects; while any owner waits, the SMS broadcast is watched and
 * the first run of that many digits in a message goes to the owner.
 */
public class DeviceStatusDispatcher {

    /**
     * Told the code found for an owner.
     */
    public interface DeviceSmsListener {
        void onSmsRCodeReceive(int ownerId, String smsCode);
    }

    /**
     * volatile so the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile DeviceStatusDispatcher sInstance;

    private final Context mContext;
    private final SparseArray<Registration> mRegistrations = new SparseArray<>();
    private BroadcastReceiver mSmsReceiver;

    private DeviceStatusDispatcher(Context context) {
        // The application context is kept so the long-lived instance holds no page.
        mContext = context.getApplicationContext();
    }

    public static DeviceStatusDispatcher getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DeviceStatusDispatcher.class) {
                if (sInstance == null) {
                    sInstance = new DeviceStatusDispatcher(context);
                }
            }
        }
        return sInstance;
    }

    public synchronized void regitserSms(int ownerId, int smsLength, DeviceSmsListener listener) {
        // Registering an owner id again replaces its earlier length and listener; only one
        // receiver exists however many owners wait.
        mRegistrations.put(ownerId, new Registration(smsLength, listener));
        if (mSmsReceiver == null) {
            mSmsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onSms(intent);
                }
            };
            mContext.registerReceiver(mSmsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION),
                    Context.RECEIVER_EXPORTED);
        }
    }

    public synchronized void unRegitserSms(int ownerId) {
        mRegistrations.remove(ownerId);
        // The receiver goes only once no owner is left; removing an id that is not registered
        // changes nothing else.
        if (mRegistrations.size() == 0 && mSmsReceiver != null) {
            mContext.unregisterReceiver(mSmsReceiver);
            mSmsReceiver = null;
        }
    }

    /** Stops listening for every owner (the page that started listening is gone). */
    public synchronized void release() {
        mRegistrations.clear();
        if (mSmsReceiver != null) {
            mContext.unregisterReceiver(mSmsReceiver);
            mSmsReceiver = null;
        }
    }

    private void onSms(Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        StringBuilder body = new StringBuilder();
        // A long SMS arrives as several parts; joining them lets a code split across parts still
        // match.
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        SparseArray<Registration> waiting;
        synchronized (this) {
            // Listeners can register or unregister from inside their callback without changing the
            // copy this loop walks.
            waiting = mRegistrations.clone();
        }
        for (int i = 0; i < waiting.size(); i++) {
            Registration r = waiting.valueAt(i);
            // The lookarounds reject digits touching the run: with length 6, "code 1234567" has no
            // match, while "code 123456." gives 123456. Only the first such run goes to each
            // owner, and owners with the same length get the same code.
            Matcher m = Pattern.compile("(?<!\\d)\\d{" + r.length + "}(?!\\d)").matcher(body);
            if (m.find() && r.listener != null) {
                r.listener.onSmsRCodeReceive(waiting.keyAt(i), m.group());
            }
        }
    }

    private static final class Registration {
        final int length;
        final DeviceSmsListener listener;

        Registration(int length, DeviceSmsListener listener) {
            this.length = length;
            this.listener = listener;
        }
    }
}
