// Stand-in for the OS inner-API ContextWrapper (com.oplus.inner.content), called by oplus.compat.
package com.oplus.inner.content;

import android.content.Context;

public class ContextWrapper {
    /** The context of the same app whose storage is the credential-protected (user-unlocked) area. */
    public static Context createCredentialProtectedStorageContext(Context context) {
        return context.createCredentialProtectedStorageContext();
    }
}
