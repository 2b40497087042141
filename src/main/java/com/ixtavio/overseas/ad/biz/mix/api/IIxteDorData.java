package com.ixtavio.overseas.ad.biz.mix.api;

import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosData;

import java.util.Map;

/** A mix response's data: its id, when it expires and each ad position's ads. */
public interface IIxteDorData {
    String getId();

    long getExpireTimeMillis();

    AdPosData getPosData(String posId);

    Map<String, AdPosData> getPosMap();
}
