/*
 * Version status numbers from -2 to 2, read through getStatus; there is no lookup from a number
 * back to a constant.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum VersionStatus {

    AUDIT(-2),
    OFFLINE(-1),
    INIT(0),
    ONLINE(1),
    GRAYSCALE(2);

    private int status;

    VersionStatus(int i) {
        status = i;
    }

    public int getStatus() {
        return status;
    }
}
