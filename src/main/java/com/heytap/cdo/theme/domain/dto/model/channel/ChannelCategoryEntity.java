/*
 * Full channel category record for protostuff. It adds region, status flags, audit times and
 * operators, and brand to the basic id, name, image and weight. The three flags and the weight are
 * stored as int but written only through short-typed setters, so values are widened on store, and
 * anything outside the short range must be cast before it can be set.
 */
package com.heytap.cdo.theme.domain.dto.model.channel;

import io.protostuff.Tag;

import java.util.Date;

public class ChannelCategoryEntity {

    @Tag(1)
    private int id;

    @Tag(2)
    private String name;

    /**
     * categoryIds and region are single strings. Any list format inside them is chosen by callers
     * and is not parsed here.
     */
    @Tag(3)
    private String categoryIds;

    /**
     * 可用地区集合
     */
    @Tag(4)
    private String region;

    @Tag(5)
    private String imageUrl;

    @Tag(6)
    private int weights;

    // 是否可用
    @Tag(7)
    private int isEnable;

    // 是否保留频道
    @Tag(8)
    private int isReserved;

    // 是否删除
    @Tag(9)
    private int isDelete;

    @Tag(10)
    private String remark;

    // 创建时间
    @Tag(11)
    private Date createTime;

    // 更新时间
    @Tag(12)
    private Date updateTime;

    // 频道创建人
    @Tag(13)
    private String createOperator;

    // 频道的更新人
    @Tag(14)
    private String updateOperator;

    // 品牌
    @Tag(15)
    private String brand;

    /**
     * Fields start at 0 or null, so the three flags read 0 until they are set.
     */
    public ChannelCategoryEntity() {
    }

    public String getBrand() {
        return this.brand;
    }

    public String getCategoryIds() {
        return this.categoryIds;
    }

    public String getCreateOperator() {
        return this.createOperator;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public int getIsEnable() {
        return this.isEnable;
    }

    public int getIsReserved() {
        return this.isReserved;
    }

    public String getName() {
        return this.name;
    }

    public String getRegion() {
        return this.region;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getUpdateOperator() {
        return this.updateOperator;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public int getWeights() {
        return this.weights;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCreateOperator(String createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Taking a short means an int argument needs an explicit cast, e.g. setIsDelete((short) 1).
     * The value is widened back to int on store.
     */
    public void setIsDelete(short isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsEnable(short isEnable) {
        this.isEnable = isEnable;
    }

    public void setIsReserved(short isReserved) {
        this.isReserved = isReserved;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateOperator(String updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Writes the weights field. A weight above 32767 cannot be passed, because the parameter is a
     * short.
     */
    public void setWeight(short weight) {
        this.weights = weight;
    }
}
