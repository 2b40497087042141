/*
 * Plain data holder for a trial game's identifiers, package, url, picture, orientation, state and
 * size, with getters, setters and a readable toString.
 */
package com.nearme.play.api;

public class AdTrialGameInfo {
    /**
     * Every field is a boxed type or a String, so each getter returns null until its setter has
     * been called.
     */
    private Long vId;
    private String url;
    private String id;
    private String name;
    private String pkgName;
    private Integer orientation;
    private Integer state;
    private String gamePic;
    private Integer size;

    public String getGamePic() {
        return gamePic;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public String getPkgName() {
        return pkgName;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The accessor names getvId and setvId keep the lowercase v of the field name.
     */
    public Long getvId() {
        return vId;
    }

    public void setGamePic(String gamePic) {
        this.gamePic = gamePic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setvId(Long vId) {
        this.vId = vId;
    }

    @Override
    public String toString() {
        // Prints name before url rather than in field order; a null String field prints as 'null'
        // inside its quotes.
        return "AdTrialGameInfo{" +
            "vId=" + vId +
            ", name='" + name + '\'' +
            ", url='" + url + '\'' +
            ", id='" + id + '\'' +
            ", pkgName='" + pkgName + '\'' +
            ", orientation=" + orientation +
            ", state=" + state +
            ", gamePic='" + gamePic + '\'' +
            ", size=" + size +
            '}';
    }
}
