package com.heytap.usercenter.accountsdk.http;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * 客户端网络接口
 */
@Keep
public interface UCRequestCallBack<T> {

    /**
     * 请求开始
     */
    void onReqStart();

    /**
     * 请求加载中
     */
    Object onReqLoading(byte[] byteBuffer);

    /**
     * 请求结束，返回码以及提示信息
     */
    void onReqFinish(T resp);
}
