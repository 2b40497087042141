/*
 * Extends Pictorial with an uploader name, a count and an upload time. Both getters return zero
 * when their field is null.
 */
package com.heytap.mvvm.pojo;

@Deprecated
public class Favorite extends Pictorial {
    private String userName;
    private Integer _count = 0;
    private Long uploadTime = 0L;

    /**
     * The setters accept null, so the zero default holds through this getter and not through the
     * field itself.
     */
    public Long getUploadTime() {
        return uploadTime == null ? 0L : uploadTime;
    }

    public String getUserName() {
        return userName;
    }

    public Integer get_count() {
        return _count == null ? 0 : _count;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void set_count(Integer _count) {
        this._count = _count;
    }
}
