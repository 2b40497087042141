package com.ixtavio.overseas.ad.biz.mix.api;

import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData;
import com.ixtavio.overseas.ad.biz.mix.interapi.interdata.CostTimeRecord;

import java.util.List;

/** The answer to a mix ad request: its result code and message, data and request details. */
public interface IIxteDorResponse {
    int getRet();

    String getMsg();

    IxteDorData getIxteDorData();

    String getPosId();

    List<String> getPlacementIdList();

    String getChainId();

    AdRequestType getAdRequestType();

    CostTimeRecord getCostTime();
}
