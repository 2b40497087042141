// Stand-in for com.heytap.webpro.jsapi.FragmentInterface (web container SDK, not served): what an executor sees of the page hosting it.
package com.heytap.webpro.jsapi;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import org.json.JSONObject;

import up.Resource;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface FragmentInterface {
    FragmentActivity getActivity();

    String getProductId();

    /** Lets the observer follow the hosting page's lifecycle. */
    default void addLifecycleObserver(LifecycleObserver observer) {
        FragmentActivity activity = getActivity();
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(observer);
        }
    }

    /** Asks the user for the permissions; the answer (success, or data with a code and message) arrives once. */
    LiveData<Resource<JSONObject>> requestPermission(String[] permissions);
}
