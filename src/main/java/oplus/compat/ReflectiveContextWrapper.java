package oplus.compat;

import android.content.Context;

import com.calvofen.inner.content.ContextWrapper;

/**
 * Context helpers backed by the com.calvofen.inner APIs.
 */
public class ReflectiveContextWrapper {

    /**
     * Creates the credential protected storage context through com.calvofen.inner.content.ContextWrapper.
     *
     * @param context the context object
     * @return The credential protected storage context.
     */
    public static Object wrapCredentialContext(Context context) {
        // Delegates to the com.calvofen.inner ContextWrapper, which CompatContext uses only on Q.
        return ContextWrapper.createCredentialProtectedStorageContext(context);
    }

    /**
     * Returns the same literal that CompatContext hard-codes for R and later.
     */
    public static Object getStatusBarServiceName() {
        return "statusbar";
    }
}
