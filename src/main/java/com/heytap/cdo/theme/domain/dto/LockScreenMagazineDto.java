/*
 * Bundles one response of image resources together with status, versions, session ids and
 * configuration objects, as a bean of 20 protostuff-tagged fields with getters and setters. Image
 * payloads travel in four separate lists of ImageInfoDto (imageInfoList, swipeResourceList,
 * brightResourceList and slotImageList), while removeImageList carries only string ids. Tag
 * numbers 1 to 20 identify the fields on the wire, so they must stay fixed. The class only stores
 * references and renders them in toString.
 */
package com.heytap.cdo.theme.domain.dto;

import com.heytap.cdo.theme.domain.dto.response.CarouselWallpaperGuideDto;
import com.heytap.cdo.theme.domain.dto.response.ExtInfoDto;
import com.heytap.cdo.theme.domain.dto.response.MagazineConfigDto;
import com.heytap.cdo.theme.domain.dto.response.PreloadZipDto;
import com.heytap.cdo.theme.domain.dto.response.WidgetConfig;

import io.protostuff.Tag;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every list and nested object
 * null and every number 0 until it is set.
 */
public class LockScreenMagazineDto {

    @Tag(1)
    private int subCode;//状态码
    @Tag(2)
    private int serviceId;
    /**
     * Both version numbers, this one and sysConfigVersion, are plain longs. Nothing here compares
     * them or decides which one is newer.
     */
    @Tag(3)
    private long configVersion;
    @Tag(4)
    private String userId;
    /**
     * 是否初始化过banner
     */
    @Tag(5)
    private boolean initDeviceFlag;

    /**
     * 杂志锁屏配置信息
     */
    @Tag(6)
    private MagazineConfigDto magazineConfigDto;//杂志锁屏配置信息
    /**
     * 需要删除的imageId列表
     */
    @Tag(7)
    private List<String> removeImageList;
    /**
     * Each image list is independent. Nothing stops the same image from appearing in several
     * lists, or in both a list and removeImageList.
     */
    @Tag(8)
    private List<ImageInfoDto> imageInfoList;
    @Tag(9)
    private String sessionId;
    @Tag(10)
    private String proId;
    /**
     * 是否更新选集订阅信息
     */
    @Tag(11)
    private boolean ifUpdateSubscription;
    /**
     * 最后一次修改杂志锁屏信息的系统配置版本号
     */
    @Tag(12)
    private long sysConfigVersion;
    /**
     * 扩展字段
     */
    @Tag(13)
    private ExtInfoDto extInfoDto;
    /**
     *电池锁屏数据
     */
    @Tag(14)
    private WidgetConfig widgetConfig;
    /**
     * Stored and returned as an opaque string, and printed with single quotes in toString.
     */
    @Tag(15)
    private String transparent;

    @Tag(16)
    private CarouselWallpaperGuideDto carouselWallpaperGuide;

    @Tag(17)
    private PreloadZipDto preload;

    @Tag(18)
    private List<ImageInfoDto> swipeResourceList;

    @Tag(19)
    private List<ImageInfoDto> brightResourceList;

    public List<ImageInfoDto> getBrightResourceList() {
        return brightResourceList;
    }

    public CarouselWallpaperGuideDto getCarouselWallpaperGuide() {
        return carouselWallpaperGuide;
    }

    public long getConfigVersion() {
        return configVersion;
    }

    public ExtInfoDto getExtInfoDto() {
        return extInfoDto;
    }

    /**
     * Uses a get prefix rather than is for a boolean. JavaBeans introspection still maps it to the
     * property ifUpdateSubscription.
     */
    public boolean getIfUpdateSubscription() {
        return ifUpdateSubscription;
    }


    public List<ImageInfoDto> getImageInfoList() {
        return imageInfoList;
    }


    public MagazineConfigDto getMagazineConfigDto() {
        return magazineConfigDto;
    }

    public PreloadZipDto getPreload() {
        return preload;
    }

    public String getProId() {
        return proId;
    }


    public List<String> getRemoveImageList() {
        return removeImageList;
    }


    public int getServiceId() {
        return serviceId;
    }

    public String getSessionId() {
        return sessionId;
    }


    /**
     * Reads slotImageList, which is declared after the setters. In Java, a field's position in the
     * class body does not limit access from methods.
     */
    public List<ImageInfoDto> getSlotImageList() {
        return slotImageList;
    }

    public int getSubCode() {
        return subCode;
    }


    public List<ImageInfoDto> getSwipeResourceList() {
        return swipeResourceList;
    }


    public long getSysConfigVersion() {
        return sysConfigVersion;
    }


    public String getTransparent() {
        return transparent;
    }

    public String getUserId() {
        return userId;
    }


    public WidgetConfig getWidgetConfig() {
        return widgetConfig;
    }


    public boolean isInitDeviceFlag() {
        return initDeviceFlag;
    }

    public void setBrightResourceList(List<ImageInfoDto> brightResourceList) {
        this.brightResourceList = brightResourceList;
    }

    public void setCarouselWallpaperGuide(CarouselWallpaperGuideDto carouselWallpaperGuide) {
        this.carouselWallpaperGuide = carouselWallpaperGuide;
    }

    public void setConfigVersion(long configVersion) {
        this.configVersion = configVersion;
    }

    public void setExtInfoDto(ExtInfoDto extInfoDto) {
        this.extInfoDto = extInfoDto;
    }

    public void setIfUpdateSubscription(boolean ifUpdateSubscription) {
        this.ifUpdateSubscription = ifUpdateSubscription;
    }

    public void setImageInfoList(List<ImageInfoDto> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    public void setInitDeviceFlag(boolean initDeviceFlag) {
        this.initDeviceFlag = initDeviceFlag;
    }

    public void setMagazineConfigDto(MagazineConfigDto magazineConfigDto) {
        this.magazineConfigDto = magazineConfigDto;
    }

    public void setPreload(PreloadZipDto preload) {
        this.preload = preload;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setRemoveImageList(List<String> removeImageList) {
        this.removeImageList = removeImageList;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Stores the given list reference as is, with no copy, so later changes to that list appear in
     * this DTO.
     */
    public void setSlotImageList(List<ImageInfoDto> slotImageList) {
        this.slotImageList = slotImageList;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }

    public void setSwipeResourceList(List<ImageInfoDto> swipeResourceList) {
        this.swipeResourceList = swipeResourceList;
    }

    public void setSysConfigVersion(long sysConfigVersion) {
        this.sysConfigVersion = sysConfigVersion;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWidgetConfig(WidgetConfig widgetConfig) {
        this.widgetConfig = widgetConfig;
    }

    /**
     * Declared after the methods but still given the next tag, 20. A new field takes 21, whatever
     * its position in the file.
     */
    @Tag(20)
    private List<ImageInfoDto> slotImageList;


    @Override
    public String toString() {
        // Prints all 20 fields. Each of the four image lists prints every ImageInfoDto through
        // that class's own toString, so output length grows with list size.
        return "LockScreenMagazineDto{" +
                "subCode=" + subCode +
                ", serviceId=" + serviceId +
                ", configVersion=" + configVersion +
                ", userId='" + userId + '\'' +
                ", initDeviceFlag=" + initDeviceFlag +
                ", magazineConfigDto=" + magazineConfigDto +
                ", removeImageList=" + removeImageList +
                ", imageInfoList=" + imageInfoList +
                ", sessionId='" + sessionId + '\'' +
                ", proId='" + proId + '\'' +
                ", ifUpdateSubscription=" + ifUpdateSubscription +
                ", sysConfigVersion=" + sysConfigVersion +
                ", extInfoDto=" + extInfoDto +
                ", widgetConfig=" + widgetConfig +
                ", transparent='" + transparent + '\'' +
                ", carouselWallpaperGuide=" + carouselWallpaperGuide +
                ", preload=" + preload +
                ", swipeResourceList=" + swipeResourceList +
                ", brightResourceList=" + brightResourceList +
                ", slotImageList=" + slotImageList +
                '}';
    }

}
