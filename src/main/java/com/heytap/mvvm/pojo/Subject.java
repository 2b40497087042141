/*
 * Carries one subject entry (id, name, type, link, entry icon and text, background image,
 * description, product and view counts, update time) and copies it across an Android Parcel.
 * Getters and setters read and write the fields without checks; writeToParcel and the Parcel
 * constructor must agree on field order, and toString renders every field as text.
 */
package com.heytap.mvvm.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Subject implements Parcelable {

    /**
     * subjectId : 223
     * name : 专题名称
     * type : 1
     * jumpUrl : http://aa
     * entryIcon : http://bb.png
     * entryText : 入口文案
     * bgImg : http://cc.jpg
     * desc : 描述
     * productCnt : 0
     * viewCnt : 2342
     * updateTime : 123456
     */
    @NonNull
    private String subjectId;
    private String name;
    private Integer type;
    private String jumpUrl;
    private String entryIcon;
    private String entryText;
    private String bgImg;
    private String desc;
    private Integer productCnt;
    /**
     * viewCnt and updateTime are Long, while productCnt and type are Integer; the Parcel
     * constructor reads each back with the matching cast.
     */
    private Long viewCnt;
    private Long updateTime;

    public String getBgImg() {
        return bgImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getEntryIcon() {
        return entryIcon;
    }

    public String getEntryText() {
        return entryText;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getProductCnt() {
        return productCnt;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public Integer getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Long getViewCnt() {
        return viewCnt;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEntryIcon(String entryIcon) {
        this.entryIcon = entryIcon;
    }

    public void setEntryText(String entryText) {
        this.entryText = entryText;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCnt(Integer productCnt) {
        this.productCnt = productCnt;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewCnt(Long viewCnt) {
        this.viewCnt = viewCnt;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a null name prints as
        // name='null' while a null type prints as type=null.
        return "Subject{" +
                "subjectId='" + subjectId + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", entryIcon='" + entryIcon + '\'' +
                ", entryText='" + entryText + '\'' +
                ", bgImg='" + bgImg + '\'' +
                ", desc='" + desc + '\'' +
                ", productCnt=" + productCnt +
                ", viewCnt=" + viewCnt +
                ", updateTime=" + updateTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subjectId);
        dest.writeString(name);
        // Boxed numbers go through writeValue, which writes a type tag before the value and so
        // keeps null; writeInt would need a non-null value.
        dest.writeValue(type);
        dest.writeString(jumpUrl);
        dest.writeString(entryIcon);
        dest.writeString(entryText);
        dest.writeString(bgImg);
        dest.writeString(desc);
        dest.writeValue(productCnt);
        dest.writeValue(viewCnt);
        dest.writeValue(updateTime);
    }

    public Subject() {
    }

    /**
     * Reads in the same order as writeToParcel: strings with readString, boxed numbers with
     * readValue, each cast to the type it was written with.
     */
    public Subject(Parcel in) {
        subjectId = in.readString();
        name = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        jumpUrl = in.readString();
        entryIcon = in.readString();
        entryText = in.readString();
        bgImg = in.readString();
        desc = in.readString();
        productCnt = (Integer) in.readValue(Integer.class.getClassLoader());
        // The cast must match the written type; a Long field read as Integer would throw
        // ClassCastException.
        viewCnt = (Long) in.readValue(Long.class.getClassLoader());
        updateTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Lets the framework rebuild a Subject, or an array of empty slots, from a Parcel.
     */
    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel source) {
            return new Subject(source);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };
}
