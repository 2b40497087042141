package ipc;

import android.os.Bundle;
import android.os.IBinder;

/** Carries a binder in a Bundle across a content-provider call, one key both ways. */
public final class BinderBundleHelper {
    private static final String KEY_BINDER = "binder";

    private BinderBundleHelper() {
    }

    public static Bundle wrapBinder(IBinder binder) {
        Bundle bundle = new Bundle();
        bundle.putBinder(KEY_BINDER, binder);
        return bundle;
    }

    public static IBinder readBinder(Bundle bundle) {
        return bundle == null ? null : bundle.getBinder(KEY_BINDER);
    }
}
