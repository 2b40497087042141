/*
 * Holds one mixed-ad result: an id, an expiry time, extra string pairs and ad data for each
 * position, keyed by position id. Positions can be added one at a time through setPosData, which
 * creates the map on first use, or a whole map can be installed with setPosMap.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi.entity;

import com.ixtavio.overseas.ad.biz.mix.api.IIxteDorData;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class IxteDorData implements IIxteDorData {

  private String id;
  private long expireTimeMillis;

  /**
   * 辅助信息
   */
  private Map<String, String> ext;

  /**
   * 具体posId 对应的广告信息
   */
  private Map<String, AdPosData> posMap;

  @Override
  public long getExpireTimeMillis() {
    return expireTimeMillis;
  }

  public Map<String, String> getExt() {
    return ext;
  }

  @Override
  public String getId() {
    return id;
  }

  /**
   * Returns null if posMap has never been set.
   */
  @Override
  public AdPosData getPosData(String posId) {
    Map<String, AdPosData> map = posMap;
    return map == null ? null : map.get(posId);
  }

  @Override
  public Map<String, AdPosData> getPosMap() {
    return posMap;
  }

  public void setExpireTimeMillis(long expireTimeMillis) {
    this.expireTimeMillis = expireTimeMillis;
  }

  public void setExt(Map<String, String> ext) {
    this.ext = ext;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setPosData(String posId, AdPosData adPosData) {
    // Locking on this stops two first calls from each creating a map, which would lose one of the
    // entries. A repeated posId replaces the earlier entry.
    synchronized (this) {
      if (posMap == null) {
        posMap = new HashMap<>();
      }
      posMap.put(posId, adPosData);
    }
  }

  public void setPosMap(Map<String, AdPosData> posMap) {
    // Keeps the caller's map itself, so later setPosData calls add entries to that same map.
    this.posMap = posMap;
  }

  @NotNull
  @Override
  public String toString() {
    return "IxteDorData{" + "id='" + id + '\'' + ", expireTimeMillis=" + expireTimeMillis + ", ext=" + ext
        + ", posMap=" + posMap + '}';
  }
}
