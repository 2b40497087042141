/*
 * Failure counter for one method, plus an optional version string.
 */
package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;

public class AccountMethodFailBean implements Serializable {
    public long cnt = 0;
    public String ver;
}
