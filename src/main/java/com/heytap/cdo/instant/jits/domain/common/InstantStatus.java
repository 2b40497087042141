/*
 * Status numbers -1, 0 and 1 for disabled, initial and enabled, read through getStatus.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum InstantStatus {

    DISABLE(-1),
    INIT(0),
    ENABLE(1);
    private int status;

    InstantStatus(int i) {
        status = i;
    }

    public int getStatus() {
        return status;
    }
}
