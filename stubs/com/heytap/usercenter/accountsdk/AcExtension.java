// Stand-in for the account SDK's AcExtension (not served): what the app tells the SDK about itself, whether
// its process is in the foreground and whether the SDK may show its account page.
package com.heytap.usercenter.accountsdk;

public interface AcExtension {
    boolean isForeground();

    boolean isShowAcPage();
}
