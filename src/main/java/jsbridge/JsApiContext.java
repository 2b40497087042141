package jsbridge;

import android.app.Activity;

/**
 * The page a JS method runs for.
 */
public class JsApiContext implements JsFragment {
    private final Activity activity;

    public JsApiContext(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
