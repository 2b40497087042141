// Stand-in for com.heytap.webpro.jsapi.FragmentInterface (web container SDK, not served): what an executor sees of the page hosting it.
package com.heytap.webpro.jsapi;

import android.app.Activity;

public interface FragmentInterface {
    Activity getActivity();

    String getProductId();
}
