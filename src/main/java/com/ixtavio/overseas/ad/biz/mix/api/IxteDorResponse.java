/*
 * Wraps another IIxteDorResponse and answers each getter by forwarding to it, adding no state,
 * checks or conversion, so the public type can be handed out while the wrapped object supplies
 * every value.
 */
package com.ixtavio.overseas.ad.biz.mix.api;

import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData;
import com.ixtavio.overseas.ad.biz.mix.interapi.interdata.CostTimeRecord;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Return parameters Entity class
 */
public final class IxteDorResponse implements IIxteDorResponse {
    private final IIxteDorResponse delegate;

    /**
     * The response is stored without a null check, and each getter dereferences it on every call.
     */
    public IxteDorResponse(@NotNull IIxteDorResponse response) {
        delegate = response;
    }

    @Override
    public AdRequestType getAdRequestType() {
        return delegate.getAdRequestType();
    }

    @Override
    public String getChainId() {
        return delegate.getChainId();
    }

    @Override
    public CostTimeRecord getCostTime() {
        return delegate.getCostTime();
    }

    @Override
    public IxteDorData getIxteDorData() {
        return delegate.getIxteDorData();
    }

    @Override
    public String getMsg() {
        return delegate.getMsg();
    }

    @Override
    public List<String> getPlacementIdList() {
        return delegate.getPlacementIdList();
    }

    @Override
    public String getPosId() {
        return delegate.getPosId();
    }

    @Override
    public int getRet() {
        return delegate.getRet();
    }
}
