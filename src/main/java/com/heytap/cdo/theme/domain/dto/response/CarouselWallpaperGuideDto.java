/*
 * Settings for a carousel wallpaper guide prompt: where it appears and how often it may show.
 * Every field is a nullable Integer, so an absent value arrives as null rather than 0, and readers
 * must handle null before unboxing.
 */
package com.heytap.cdo.theme.domain.dto.response;

import io.protostuff.Tag;

/**
 * 轮播壁纸指导
 */
public class CarouselWallpaperGuideDto {

    /**
     * 引导位置
     */
    @Tag(1)
    private Integer place;

    /**
     * 一段时间内，至多弹一次
     */
    @Tag(2)
    private Integer daysToShowAtMostOnce;

    /**
     * 一个引导周期的天数
     */
    @Tag(3)
    private Integer oneCycleDays;

    /**
     * 一个引导周期内（一段时间内）至多弹几次
     */
    @Tag(4)
    private Integer oneCycleShowMaxTime;

    /**
     * Unboxing a null return, for example by comparing it with an int, throws
     * NullPointerException.
     */
    public Integer getDaysToShowAtMostOnce() {
        return daysToShowAtMostOnce;
    }

    public Integer getOneCycleDays() {
        return oneCycleDays;
    }

    public Integer getOneCycleShowMaxTime() {
        return oneCycleShowMaxTime;
    }

    public Integer getPlace() {
        return place;
    }

    public void setDaysToShowAtMostOnce(Integer daysToShowAtMostOnce) {
        this.daysToShowAtMostOnce = daysToShowAtMostOnce;
    }

    public void setOneCycleDays(Integer oneCycleDays) {
        this.oneCycleDays = oneCycleDays;
    }

    public void setOneCycleShowMaxTime(Integer oneCycleShowMaxTime) {
        this.oneCycleShowMaxTime = oneCycleShowMaxTime;
    }

    public void setPlace(Integer place) {
        this.place = place;
    }
}
