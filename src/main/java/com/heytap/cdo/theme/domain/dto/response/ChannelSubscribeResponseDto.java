/*
 * Result of a channel subscribe call holding three int values.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

public class ChannelSubscribeResponseDto {
    /**
     * Defaults differ: success starts at 0 and exceed at -1, while total starts at 0, so a fresh
     * instance reports exceed as -1 until it is set.
     */
    @Tag(1)
    private int success = 0;
    @Tag(2)
    private int exceed = -1;
    @Tag(3)
    private int total;

    public int getExceed() {
        return exceed;
    }

    public int getSuccess() {
        return success;
    }

    public int getTotal() {
        return total;
    }

    public void setExceed(int exceed) {
        this.exceed = exceed;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
