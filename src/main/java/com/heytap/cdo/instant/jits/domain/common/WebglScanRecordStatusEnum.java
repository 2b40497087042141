/*
 * Status codes for a scan record: 1 means the scan finished and its callback succeeded, 2 means
 * the scan or the callback failed, and 3 means the scan is in progress. There is no lookup by
 * code.
 */
package com.heytap.cdo.instant.jits.domain.common;

public enum WebglScanRecordStatusEnum {

    SCAN_SUCCESS(1, "扫描完成并成功回调"),
    SCAN_FAIL(2, "扫描失败或回调失败"),
    SCAN_ING(3, "扫描中");

    private int status;
    private String desc;

    WebglScanRecordStatusEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }
}
