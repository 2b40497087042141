/*
 * Callback with two outcomes, cancel and confirm, for a dialog choice.
 */
package com.heytap.msp.sdk.common.dialog;

public interface OnCallback {
    void cancel();

    void confirm();
}
