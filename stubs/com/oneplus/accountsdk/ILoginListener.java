// Stand-in for the OnePlus account SDK's ILoginListener (not served): hears the account's login changes.
package com.oneplus.accountsdk;

import android.content.Context;

public interface ILoginListener {
    void onLogin(Context context);

    void onLoginCancel(Context context);

    void onLogout(Context context);

    void onChanged(Context context);

    void onHeyAuthSuccess(Context context);

    void onHeyAuthCancel(Context context);
}
