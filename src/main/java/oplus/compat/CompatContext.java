/*
 * Chooses, per Android version, how to get the status bar service name, two status bar disable
 * values and a credential-protected storage context. The static block fills the three fields once,
 * when the class loads. On R and later it uses literals, on Q it looks the name up through
 * ReflectiveContextWrapper, and on N MR1 it sets only the service name. createCredentialContext
 * checks from newest to oldest, so the first matching branch wins.
 */
package oplus.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.oplus.compat.utils.util.UnSupportedApiVersionException;
import com.oplus.compatsdk.annotation.OplusCompatibleMethod;
import com.oplus.inner.content.ContextWrapper;

import platform.PlatformVersion;

@SuppressLint("NewApi")
public class CompatContext {

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public static String STATUS_BAR_SERVICE;
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static int STATUS_BAR_DISABLE_EXPAND_VALUE;
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static int STATUS_BAR_DISABLE_NOTIFICATION_ALERTS_VALUE;

    static {
        try {
            if (PlatformVersion.isAtLeastR()) {
                STATUS_BAR_SERVICE = "statusbar";
                STATUS_BAR_DISABLE_EXPAND_VALUE = 33554432;
                STATUS_BAR_DISABLE_NOTIFICATION_ALERTS_VALUE = 67108864;
            } else if (PlatformVersion.isAtLeastQ()) {
                STATUS_BAR_SERVICE = (String) getStatusBarServiceName();
                STATUS_BAR_DISABLE_EXPAND_VALUE = 33554432;
                STATUS_BAR_DISABLE_NOTIFICATION_ALERTS_VALUE = 67108864;
            } else if (PlatformVersion.isAtLeastNMr1()) {
                STATUS_BAR_SERVICE = "statusbar";
            } else {
                // Below N MR1 no field is set. The exception is only logged, so STATUS_BAR_SERVICE
                // stays null and both ints stay 0.
                throw new UnSupportedApiVersionException();
            }
        } catch (Throwable ex) {
            // Catching Throwable keeps a failure inside the block from aborting class loading, and
            // fields not yet assigned keep their defaults.
            Log.e("ContextNative", ex.toString());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Context createCredentialContext(@NonNull final Context context) throws UnSupportedApiVersionException {
        if (PlatformVersion.isAtLeastS()) {
            // S and later use the platform Context method directly, and so do N through P below.
            return context.createCredentialProtectedStorageContext();
        } else if (PlatformVersion.isAtLeastR()) {
            // R goes through the com.oplus.inner ContextWrapper.
            return ContextWrapper.createCredentialProtectedStorageContext(context);
        } else if (PlatformVersion.isAtLeastQ()) {
            // Q goes through ReflectiveContextWrapper, which returns Object, hence the cast.
            return (Context) wrapCredentialContext(context);
        } else if (PlatformVersion.isAtLeastN()) {
            return context.createCredentialProtectedStorageContext();
        } else {
            // Below N there is no way to build the context, so callers must handle this checked
            // exception.
            throw new UnSupportedApiVersionException();
        }
    }

    /**
     * Returns Object, so createCredentialContext casts the result to Context.
     */
    @OplusCompatibleMethod
    public static Object wrapCredentialContext(final Context context) {
        return ReflectiveContextWrapper.wrapCredentialContext(context);
    }

    /**
     * Returns Object, so the static block casts it to String.
     */
    @OplusCompatibleMethod
    public static Object getStatusBarServiceName() {
        return ReflectiveContextWrapper.getStatusBarServiceName();
    }

}
