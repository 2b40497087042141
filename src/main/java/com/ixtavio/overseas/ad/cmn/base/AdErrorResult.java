/*
 * Describes an ad load failure: a fixed code and message from the constructor, plus optional
 * request context set later through setters. Two values are derived from attached objects rather
 * than stored fields. getChannel reads posInfo and getStrategyInfo reads posIdInfoData, and both
 * fall back to a default when that object is absent.
 */
package com.ixtavio.overseas.ad.cmn.base;

import androidx.annotation.NonNull;

import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.api.IErrorResult;
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo;
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData;

/**
 * An ad load's failure as the listeners get it: the error code and message, with the request's
 * ids, position, channel placement and strategy filled in by whoever reports it.
 */
public class AdErrorResult implements IErrorResult {
    /**
     * Code and message are final. The other fields start as null, zero or UNKNOW and are filled in
     * by whoever reports the error.
     */
    private final int errCode;
    private final String errMsg;
    private AdRequestType adRequestType = AdRequestType.UNKNOW;
    private int creative;
    private int sourceType;
    private long costTime;
    private String reqId;
    private String mediaReqId;
    private String adReqId;
    private String chainId;
    private String posId;
    private String placementId;
    private String customReqId;
    /**
     * getChannel reads this field, and leaving it unset makes the channel 0.
     */
    private ChannelPlacementInfo posInfo;
    /**
     * getStrategyInfo reads this field.
     */
    private PosIdInfoData posIdInfoData;
    /**
     * An opaque extra payload, stored and returned as given.
     */
    private Object extInfo;

    /**
     * Fixes the code and message without checks, so a null or empty message is kept as given.
     */
    public AdErrorResult(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @NonNull
    @Override
    public AdRequestType getAdRequestType() {
        return adRequestType;
    }

    public void setAdRequestType(AdRequestType adRequestType) {
        // Null maps to UNKNOW, so the @NonNull getter never returns null.
        this.adRequestType = adRequestType == null ? AdRequestType.UNKNOW : adRequestType;
    }

    @Override
    public int getCreative() {
        return creative;
    }

    public void setCreative(int creative) {
        this.creative = creative;
    }

    /** The channel of the placement the error came from (0 when none is known). */
    @Override
    public int getChannel() {
        return posInfo == null ? 0 : posInfo.getChannel();
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public long getCostTime() {
        // Returns whatever the reporter set, or 0 if nothing was set; this class enforces no unit.
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    @Override
    public String getReqId() {
        return reqId;
    }

    @Override
    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    @Override
    public void setMediaReqId(String mediaReqId) {
        this.mediaReqId = mediaReqId;
    }

    @Override
    public String getAdReqId() {
        return adReqId;
    }

    public void setAdReqId(String adReqId) {
        this.adReqId = adReqId;
    }

    @Override
    public String getMediaReqId() {
        return mediaReqId;
    }

    @Override
    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    @Override
    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Returns the same object that setPosInfo stored, so changing it later also changes what
     * getChannel reports.
     */
    public ChannelPlacementInfo getPosInfo() {
        return posInfo;
    }

    public void setPosInfo(ChannelPlacementInfo posInfo) {
        this.posInfo = posInfo;
    }

    public PosIdInfoData getPosIdInfoData() {
        return posIdInfoData;
    }

    public void setPosIdInfoData(PosIdInfoData posIdInfoData) {
        this.posIdInfoData = posIdInfoData;
    }

    @Override
    public int getErrCode() {
        return errCode;
    }

    @Override
    public String getErrMsg() {
        return errMsg;
    }

    /** The strategy the error was met under, as "stgId:expIds" ("" without one). */
    @Override
    public String getStrategyInfo() {
        // Uses plain string concatenation: stgId "s1" with expIds "e2" gives "s1:e2", and a null
        // part prints as "null", as in "s1:null".
        return posIdInfoData == null ? "" : posIdInfoData.stgId + ":" + posIdInfoData.expIds;
    }

    @Override
    public Object getExtInfo() {
        return extInfo;
    }

    @Override
    public void setExtInfo(Object info) {
        this.extInfo = info;
    }

    @Override
    public String getCustomReqId() {
        return customReqId;
    }

    public void setCustomReqId(String customReqId) {
        this.customReqId = customReqId;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only a subset of the fields: creative, sourceType, mediaReqId, adReqId,
        // customReqId, posInfo, posIdInfoData and extInfo are left out.
        return "AdErrorResult{errCode=" + errCode + ", errMsg='" + errMsg + "', posId='" + posId
                + "', placementId='" + placementId + "', reqId='" + reqId + "', chainId='" + chainId
                + "', adRequestType=" + adRequestType + ", costTime=" + costTime + "}";
    }
}
