/*
 * Describes a failed ad request: its request type, IDs for the request, chain and placements, the
 * error code and message, strategy info, and an extra object. Only the request IDs and the extra
 * info can be set.
 */
package com.ixtavio.overseas.ad.api;

import androidx.annotation.NonNull;

public interface IErrorResult {

    @NonNull
    AdRequestType getAdRequestType();

    int getCreative();

    int getChannel();

    long getCostTime();

    @Deprecated
    String getReqId();

    void setReqId(String reqId);

    void setMediaReqId(String mediaReqId);

    String getAdReqId();

    String getMediaReqId();

    String getChainId();

    String getPosId();

    String getPlacementId();

    int getErrCode();

    String getErrMsg();

    String getStrategyInfo();

    Object getExtInfo();

    void setExtInfo(Object info);

    @Deprecated
    String getCustomReqId();
}
