package jsbridge;

import android.app.Activity;

/**
 * What a JS method sees of the page that hosts it.
 */
public interface JsFragment {
    Activity getActivity();
}
