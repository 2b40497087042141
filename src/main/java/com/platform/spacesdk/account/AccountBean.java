/*
 * Holds a single public ssoid string for an account.
 */
package com.platform.spacesdk.account;

import androidx.annotation.Keep;

@Keep
public class AccountBean {

    public String ssoid;

}
