/*
 * Wraps a single tagged common widget version string, which LockScreenRequestDto carries as
 * operationConfigVersion.
 */
package com.heytap.cdo.theme.domain.dto.model;

import io.protostuff.Tag;

/**
 * 运营配置相关实体类
 */
public class OperationConfigVersionDto {
    /**
     * Stored as text rather than a number, so leading zeros or dots survive exactly as given.
     */
    @Tag(1)
    private String commonWidgetVersion;

    public String getCommonWidgetVersion() {
        return commonWidgetVersion;
    }

    public void setCommonWidgetVersion(String commonWidgetVersion) {
        this.commonWidgetVersion = commonWidgetVersion;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OperationConfigVersionDto{");
        sb.append("commonWidgetVersion='").append(commonWidgetVersion).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
