/*
 * A record pairing a group id and an image id with a record time kept as a string, plus an _id.
 * The fields are public and also reachable through getters and setters that add no checks or
 * defaults, so unset values read as null.
 */
package com.heytap.mvvm.pojo;

public class PicUninterest {
    public String groupId;
    public String imageId;
    public String recordTime;
    public Integer _id;

    public String getGroupId() {
        return groupId;
    }

    public String getImageId() {
        return imageId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public Integer get_id() {
        return _id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }
}
