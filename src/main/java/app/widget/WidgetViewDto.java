/*
 * Carries one widget's metadata: identity, package and version, download locations and checksums.
 * The fields are numbered with protostuff Tag annotations that give their field numbers on the
 * wire, and toString prints every field for logging.
 */
package app.widget;

import io.protostuff.Tag;

import java.util.List;

/**
 * Fields are public and mostly boxed, so any value absent from the serialized input stays null.
 * The two boolean flags stay false.
 */
public class WidgetViewDto {

    /**
     * Tag numbers run from 11 to 34 and identify fields in serialized data, so changing or reusing
     * one breaks reading data written with the old numbering.
     */
    @Tag(11)
    public Long widgetId;

    @Tag(12)
    public Long instantId;

    @Tag(13)
    public String name;

    @Tag(14)
    public String pkgName;

    @Tag(15)
    public String path;

    @Tag(16)
    public String versionName;

    @Tag(17)
    public Integer versionCode;

    @Tag(18)
    public String url;

    @Tag(19)
    public String iconUrl;

    @Tag(20)
    public String features;

    @Tag(21)
    public String applicableScene;

    @Tag(22)
    public Integer minPlatCode;

    @Tag(23)
    public Integer minInstantCode;

    @Tag(24)
    public Integer state;

    @Tag(25)
    public Integer type;

    @Tag(26)
    public Long size;

    @Tag(27)
    public Long privilege;

    /**
     * Unlike the boxed fields, this primitive cannot be null, so an unset value and an explicit
     * false look the same.
     */
    @Tag(28)
    public boolean supportStream;

    @Tag(29)
    public String rootPath;

    @Tag(30)
    public boolean standalone;

    @Tag(31)
    public String pageInfo;

    /**
     * Left null when absent, and toString prints it as "null" rather than as an empty list.
     */
    @Tag(32)
    public List<String> downloadUrls;

    @Tag(33)
    public String md5;

    @Tag(34)
    public String headerMd5;

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Labels widgetId as "id" and privilege as "privlege", so log searches must use those labels.
     */
    @Override
    public String toString() {
        return "WidgetViewDto{" +
                "id=" + widgetId +
                ", instantId=" + instantId +
                ", name='" + name + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", path='" + path + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", features='" + features + '\'' +
                ", applicableScene='" + applicableScene + '\'' +
                ", minPlatCode=" + minPlatCode +
                ", minInstantCode=" + minInstantCode +
                ", state=" + state +
                ", type=" + type +
                ", size=" + size +
                ", privlege=" + privilege +
                ", supportStream=" + supportStream +
                ", rootPath='" + rootPath + '\'' +
                ", standalone=" + standalone +
                ", pageInfo='" + pageInfo + '\'' +
                ", downloadUrls=" + downloadUrls +
                ", md5='" + md5 + '\'' +
                ", headerMd5='" + headerMd5 + '\'' +
                '}';
    }
}
