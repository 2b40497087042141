/*
 * Carries the outcome of one mixed-ad request: result code and message, chain id, placement and
 * position ids, the returned IxteDorData and a cost-time record. setAdDataParams and setCostTime
 * store request-level values here and also push them down into every AdData under every position,
 * so each ad carries them when it is later wrapped. The request type reads as UNKNOW until it is
 * set.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi.interdata;

import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.biz.mix.api.IIxteDorResponse;
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData;
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosData;
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 混排广告返回信息
 *
 */
public final class InnerIxteDorResponse implements IIxteDorResponse {

  /**
   * 最终的广告请求类型
   */
  private AdRequestType adRequestType;

  private boolean isDiskCacheAd;

  /**
   * Set by the constructor and overwritten together with msg by setResponseError.
   */
  private int ret;

  private String msg;
  private String chainId;

  private List<String> mixPosId;
  private String posId;
  /**
   * 请求返回的结果
   */
  private final IxteDorData ixteDorData;

  private CostTimeRecord costTime;

  public InnerIxteDorResponse(int ret, String msg, IxteDorData ixteDorData) {
    this.ixteDorData = ixteDorData;
    this.msg = msg;
    this.ret = ret;
  }

  @Override
  public AdRequestType getAdRequestType() {
    // Returns UNKNOW instead of null when no type has been set.
    return adRequestType == null ? AdRequestType.UNKNOW : adRequestType;
  }

  @Override
  public String getChainId() {
    return chainId;
  }

  @Override
  public CostTimeRecord getCostTime() {
    return costTime;
  }


  @Override
  public IxteDorData getIxteDorData() {
    return ixteDorData;
  }

  @Override
  public String getMsg() {
    return msg;
  }

  @Override
  public List<String> getPlacementIdList() {
    // Returns the list stored by setPlacementIdList, which is null until that setter is called.
    return mixPosId;
  }

  @Override
  public String getPosId() {
    return posId;
  }

  @Override
  public int getRet() {
    return ret;
  }

  public boolean isDiskCacheAd() {
    return isDiskCacheAd;
  }

  /**
   * Copies the request identifiers and cache flag onto every non-null AdData under every position.
   * The disk-cache flag is stored on this response first, so it is kept even when ixteDorData or
   * posMap is null or empty.
   */
  public void setAdDataParams(boolean isDiskCacheAd, String mediaReqId, String reqId, int obtainType) {
    this.isDiskCacheAd = isDiskCacheAd;
    if (ixteDorData != null) {
      Map<String, AdPosData> posMap = ixteDorData.getPosMap();
      if (posMap == null) {
        return;
      }
      Collection<AdPosData> posDataCollection = posMap.values();
      if (posDataCollection.isEmpty()) {
        return;
      }
      // Null positions, null or empty ad lists and null ads are skipped. For example, positions
      // holding 3 and 2 ads update 5 AdData objects with the same four values.
      for (AdPosData adPosData : posDataCollection) {
        if (adPosData != null) {
          List<AdData> adDataList = adPosData.getAds();
          if (adDataList != null && !adDataList.isEmpty()) {
            for (AdData adData : adDataList) {
              if (adData != null) {
                adData.setDiskCacheAd(isDiskCacheAd);
                adData.setMediaReqId(mediaReqId);
                adData.setReqId(reqId);
                adData.setObtainType(obtainType);
              }
            }
          }
        }
      }
    }
  }

  public void setAdRequestType(AdRequestType adRequestType) {
    this.adRequestType = adRequestType;
  }

  public void setChainId(String chainId) {
    this.chainId = chainId;
  }

  /**
   * costTime must be non-null because its total is read right after it is stored, before any other
   * check.
   */
  public void setCostTime(CostTimeRecord costTime) {
    this.costTime = costTime;
    // The total is read once and copied into every ad. MixBaseAdImpl.getCostTime then returns this
    // same total for each ad in the response, for example 850 for all of them.
    long time = costTime.getTotalCostTime();
    if (ixteDorData != null) {
      Map<String, AdPosData> posMap = ixteDorData.getPosMap();
      if (posMap == null) {
        return;
      }
      Collection<AdPosData> posDataCollection = posMap.values();
      if (posDataCollection.isEmpty()) {
        return;
      }
      for (AdPosData adPosData : posDataCollection) {
        if (adPosData != null) {
          List<AdData> adDataList = adPosData.getAds();
          if (adDataList != null && !adDataList.isEmpty()) {
            for (AdData adData : adDataList) {
              if (adData != null) {
                adData.setCostTime(time);
              }
            }
          }
        }
      }
    }
  }

  public void setPlacementIdList(List<String> mixPosId) {
    this.mixPosId = mixPosId;
  }

  public void setPosId(String posId) {
    this.posId = posId;
  }

  /**
   * Replaces the code and message after construction and leaves the ad data unchanged.
   */
  public void setResponseError(int ret, String msg) {
    this.ret = ret;
    this.msg = msg;
  }

  @NotNull
  @Override
  public String toString() {
    // Prints each field on its own line and prints "null" when there is no ad data.
    return ("IxteDorResponse{"
        + "\n     ret=" + ret
        + "\n     adRequestType =" + adRequestType
        + "\n     isDiskCacheAd=" + isDiskCacheAd
        + "\n     , msg='" + msg + '\'' + "\n"
        + "     , chainId='" + chainId + '\'' + "\n"
        + "     , mixPosId='" + mixPosId + '\'' + "\n"
        + "     , costTime='" + costTime + '\'' + "\n"
        + "     , ixteDorData="
        + ((ixteDorData != null) ? ixteDorData.toString() : "null") + '}');
  }
}
