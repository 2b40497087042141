/*
 * Detail page settings for two features, slipping and preloading, each described the same way: an
 * Integer switch, a String of supported CPs and a map from an Integer CP key to a region String,
 * plus a nullable stay time. Fields are plain protostuff values; the class does not parse the CP
 * strings or look anything up in the maps. Maps are stored and returned by reference, so changes
 * made through a getter's result are seen by every holder of this object.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

import java.util.Map;

/**
 * 详情页配置类
 */
public class DetailConfigDto {

    /**
     * Slip switch
     */
    @Tag(1)
    private Integer slipController;

    /**
     * Supported CPs
     */
    @Tag(2)
    private String supportSlipCps;

    /**
     * Map<cp, 四段式地区>
     */
    @Tag(3)
    private Map<Integer, String> cpSupportSlipRegionMap;

    /**
     * Preload switch
     */
    @Tag(4)
    private Integer preloadController;

    /**
     * Supported CPs
     */
    @Tag(5)
    private String supportPreloadCps;

    /**
     * Map<cp, 四段式地区>
     */
    @Tag(6)
    private Map<Integer, String> cpSupportPreloadRegionMap;

    /**
     * 停留时长
     */
    @Tag(7)
    private Long stayTime;

    /**
     * A missing map arrives as null, and calling get on a null map throws NullPointerException.
     */
    public Map<Integer, String> getCpSupportPreloadRegionMap() {
        return cpSupportPreloadRegionMap;
    }

    public Map<Integer, String> getCpSupportSlipRegionMap() {
        return cpSupportSlipRegionMap;
    }

    public Integer getPreloadController() {
        return preloadController;
    }

    public Integer getSlipController() {
        return slipController;
    }

    /**
     * stayTime is a Long with no unit set here; null means it was not supplied.
     */
    public Long getStayTime() {
        return stayTime;
    }

    public String getSupportPreloadCps() {
        return supportPreloadCps;
    }

    public String getSupportSlipCps() {
        return supportSlipCps;
    }

    public void setCpSupportPreloadRegionMap(Map<Integer, String> cpSupportPreloadRegionMap) {
        this.cpSupportPreloadRegionMap = cpSupportPreloadRegionMap;
    }

    public void setCpSupportSlipRegionMap(Map<Integer, String> cpSupportSlipRegionMap) {
        this.cpSupportSlipRegionMap = cpSupportSlipRegionMap;
    }

    public void setPreloadController(Integer preloadController) {
        this.preloadController = preloadController;
    }

    public void setSlipController(Integer slipController) {
        this.slipController = slipController;
    }

    public void setStayTime(Long stayTime) {
        this.stayTime = stayTime;
    }

    public void setSupportPreloadCps(String supportPreloadCps) {
        this.supportPreloadCps = supportPreloadCps;
    }

    public void setSupportSlipCps(String supportSlipCps) {
        this.supportSlipCps = supportSlipCps;
    }

    @Override
    public String toString() {
        // Prints every field, quoting only the two CP Strings.
        return "DetailConfigDto{" + "slipController=" + slipController + ", supportSlipCps='" + supportSlipCps
                + '\'' + ", cpSupportSlipRegionMap=" + cpSupportSlipRegionMap + ", preloadController="
                + preloadController + ", supportPreloadCps='" + supportPreloadCps + '\''
                + ", cpSupportPreloadRegionMap=" + cpSupportPreloadRegionMap + ", stayTime=" + stayTime + '}';
    }
}
