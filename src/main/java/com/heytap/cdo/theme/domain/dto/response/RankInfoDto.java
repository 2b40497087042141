/*
 * Wraps a ranking as one list of RankDetailInfoDto entries under protostuff tag 1; the setter
 * stores the given list itself, so the caller and this object share it.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

import java.util.List;

/**
 * 排行榜信息
 *
 */
public class RankInfoDto {


    @Tag(1)
    private List<RankDetailInfoDto> rankDetailInfoList;

    public List<RankDetailInfoDto> getRankDetailInfoList() {
        return rankDetailInfoList;
    }

    public void setRankDetailInfoList(List<RankDetailInfoDto> rankDetailInfoList) {
        this.rankDetailInfoList = rankDetailInfoList;
    }

    @Override
    public String toString() {
        return "RankInfoDto{" +
                "rankDetailInfoList=" + rankDetailInfoList +
                '}';
    }
}
