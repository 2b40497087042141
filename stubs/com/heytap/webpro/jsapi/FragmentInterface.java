// Stand-in for com.heytap.webpro.jsapi.FragmentInterface (web container SDK, not served): what an executor sees of the page hosting it.
package com.heytap.webpro.jsapi;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface FragmentInterface {
    Activity getActivity();

    String getProductId();

    /** Lets the observer follow the hosting page's lifecycle. */
    default void addLifecycleObserver(LifecycleObserver observer) {
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(observer);
        }
    }
}
