/*
 * Holds string ids for an entry, its origin group and its origin image, along with a reason id, a
 * reason name, a version, a count and an _id. The setters do no validation, and only the count has
 * a default.
 */
package com.heytap.mvvm.pojo;

public class PicUninterestLog {
    private String id;
    private String originGroupId;
    private String originImageId;
    private String reasonId;
    private String reasonName;
    private String version;
    private Integer _count;
    private Integer _id;

    /**
     * The constructor seeds _count to 0, and get_count also maps a later null from set_count to 0,
     * so callers always read a number.
     */
    public PicUninterestLog() {
        this._count = 0;
    }

    public String getId() {
        return id;
    }

    public String getOriginGroupId() {
        return originGroupId;
    }

    public String getOriginImageId() {
        return originImageId;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getVersion() {
        return version;
    }

    public Integer get_count() {
        return _count == null ? 0 : _count;
    }

    public Integer get_id() {
        return _id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginGroupId(String originGroupId) {
        this.originGroupId = originGroupId;
    }

    public void setOriginImageId(String originImageId) {
        this.originImageId = originImageId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void set_count(Integer _count) {
        this._count = _count;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }
}
