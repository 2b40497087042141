package com.heytap.opnearmesdk;

import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;

/**
 * Messages of the sign-in result codes for the OnePlus account wrappers: the same codes as the
 * account SDK's.
 */
public final class OPStatusCodeUtil {
    private OPStatusCodeUtil() {
    }

    public static String matchResultMsg(String code) {
        return StatusCodeUtil.matchResultMsg(code);
    }
}
