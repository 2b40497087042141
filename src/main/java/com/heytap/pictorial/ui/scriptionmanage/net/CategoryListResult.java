package com.heytap.pictorial.ui.scriptionmanage.net;

import com.heytap.cdo.theme.domain.dto.response.ChannelListResponseDto;

/**
 * The outcome of one channel-list request: the net state (0 answered, 4 no usable answer, else
 * the failure's state), the result code (0 success; -1 until a response sets it) and the response.
 * The setters return the result itself so that they chain.
 */
public class CategoryListResult {
    private int netState = -1;
    private int resultCode = -1;
    private ChannelListResponseDto response;

    public CategoryListResult setNetState(int netState) {
        this.netState = netState;
        return this;
    }

    public CategoryListResult setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public CategoryListResult setResponse(ChannelListResponseDto response) {
        this.response = response;
        return this;
    }

    public int getNetState() {
        return netState;
    }

    public int getResultCode() {
        return resultCode;
    }

    public ChannelListResponseDto getResponse() {
        return response;
    }
}
