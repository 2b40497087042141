// Stand-in for the OS inner-API ContextWrapper (com.calvofen.inner.content), called by oplus.compat.
package com.calvofen.inner.content;

import android.content.Context;

public class ContextWrapper {
    /** The context of the same app whose storage is the credential-protected (user-unlocked) area. */
    public static Context createCredentialProtectedStorageContext(Context context) {
        return context.createCredentialProtectedStorageContext();
    }
}
