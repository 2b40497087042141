package com.platform.sdk.center.pay;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import org.json.JSONObject;

/**
 * Runs a page's payment for the signed-in account. No payment service is on this host, so every
 * payment ends unpaid.
 */
public final class PayTaskHelper {
    public interface PayCallback {
        void onResult(boolean success, JSONObject data, String msg);
    }

    /** Where a payment's page-lifecycle observer is attached. */
    public interface ObserverHost {
        void addObserver(LifecycleObserver observer);
    }

    private PayTaskHelper() {
    }

    public static void pay(Context context, String authToken, JSONObject order, PayCallback callback, ObserverHost host) {
        if (callback != null) {
            callback.onResult(false, null, "pay service unavailable");
        }
    }
}
