/*
 * Carries one entry's status and metadata as public fields that protostuff serializes by their
 * @Tag numbers. Callers read the fields directly, with two getters for the package name and widget
 * list. toString exists only for logging.
 */
package app.status;

import app.widget.WidgetViewDto;
import io.protostuff.Tag;

import java.util.List;

public class InstantStatusDto {
    /**
     * A public no-argument constructor lets the object be created empty and then filled field by
     * field.
     */
    public InstantStatusDto() {
    }

    @Tag(1)
    public String url;

    @Tag(2)
    public String md5;

    @Tag(3)
    public String headerMd5;

    @Tag(4)
    public long vId;

    @Tag(5)
    public String pkgName;

    @Tag(6)
    public long itemId;

    @Tag(7)
    public int state;

    @Tag(8)
    public long size;

    @Tag(9)
    public int privlege;

    @Tag(10)
    public String tag;

    /**
     * 用于区分应用类型
     */
    @Tag(11)
    public Integer appType;

    @Tag(12)
    public String iconUrl;

    @Tag(13)
    public String name;

    @Tag(14)
    public Integer minPlatCode;

    @Tag(15)
    public List<WidgetViewDto> widgetList;

    @Tag(16)
    public Long secondCategoryId;

    /**
     * Primitive, so an unset value reads as false and cannot be told apart from an explicit false.
     */
    @Tag(17)
    public boolean supportStream;

    @Tag(18)
    public String adPosId;

    @Tag(19)
    public String snapshotUrl;

    @Tag(20)
    public String snapshotMd5;

    @Tag(21)
    public String snapshotHeaderMd5;

    @Tag(22)
    public Integer resourceFlag;

    @Tag(23)
    public Integer resourceType;

    @Tag(24)
    public String adBoxId;

    /**
     * 盒子跳转标识
     */
    @Tag(25)
    public Integer jumpControlFlag;

    /**
     * 快应用官方插件
     */
    @Tag(26)
    public String plugins;

    /**
     * 分包
     */
    @Tag(27)
    public boolean supportSubpackage;

    /**
     * 应用呈现方向
     */
    @Tag(28)
    public String orientation;

    /**
     * 游戏大厅游玩类型
     */
    @Tag(29)
    public Integer gamesLobbyPlayType;

    /**
     * 跳转弹窗
     */
    @Tag(30)
    public Integer jumpPopFlag;

    /**
     * 菜单栏是否自适应屏幕顶部
     */
    @Tag(31)
    public Integer menubarAdaptive;

    @Tag(32)
    public String adAppId;
    /**
     * 快游戏首帧
     */
    @Tag(33)
    public String gameFirstFramePic;

    /**
     * Both update version fields are int, while vId at tag 4 is a long.
     */
    @Tag(34)
    public int minMandatoryUpdateVId;

    @Tag(35)
    public int minOptionalUpdateVId;

    /**
     * Null when never set. An empty list is a separate case that callers must handle on their own.
     */
    @Tag(36)
    public List<String> downloadUrls;

    /**
     * 应用ICP
     */
    @Tag(37)
    public String appIcp;

    /**
     * 登记备案状态
     */
    @Tag(38)
    public Integer recordState;

    /**
     * 备案号
     */
    @Tag(39)
    public String appIcpNo;

    /**
     * 无需备案类型
     */
    @Tag(40)
    public Integer noNeedRecordType;

    @Tag(41)
    public Integer updateFlag;

    @Tag(42)
    public String infoMd5;

    @Tag(43)
    public Integer ageLevel;

    @Tag(44)
    public Integer webgl;

    /**
     * Returns the stored reference.
     */
    public String getPkgName() {
        return pkgName;
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it also changes this object.
     */
    public List<WidgetViewDto> getWidgetList() {
        return widgetList;
    }

    @Override
    public String toString() {
        // itemId is printed under the label "id". Null fields print as null, strings are wrapped
        // in single quotes, and lists use their own toString.
        return "InstantStatusDto{" +
                "url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", headerMd5='" + headerMd5 + '\'' +
                ", vId=" + vId +
                ", pkgName='" + pkgName + '\'' +
                ", id=" + itemId +
                ", state=" + state +
                ", size=" + size +
                ", privlege=" + privlege +
                ", tag='" + tag + '\'' +
                ", appType=" + appType +
                ", iconUrl='" + iconUrl + '\'' +
                ", name='" + name + '\'' +
                ", minPlatCode=" + minPlatCode +
                ", widgetList=" + widgetList +
                ", secondCategoryId=" + secondCategoryId +
                ", supportStream=" + supportStream +
                ", adPosId='" + adPosId + '\'' +
                ", snapshotUrl='" + snapshotUrl + '\'' +
                ", snapshotMd5='" + snapshotMd5 + '\'' +
                ", snapshotHeaderMd5='" + snapshotHeaderMd5 + '\'' +
                ", resourceFlag=" + resourceFlag +
                ", resourceType=" + resourceType +
                ", adBoxId='" + adBoxId + '\'' +
                ", jumpControlFlag=" + jumpControlFlag +
                ", plugins='" + plugins + '\'' +
                ", supportSubpackage=" + supportSubpackage +
                ", orientation='" + orientation + '\'' +
                ", gamesLobbyPlayType=" + gamesLobbyPlayType +
                ", jumpPopFlag=" + jumpPopFlag +
                ", menubarAdaptive=" + menubarAdaptive +
                ", adAppId='" + adAppId + '\'' +
                ", gameFirstFramePic='" + gameFirstFramePic + '\'' +
                ", minMandatoryUpdateVId=" + minMandatoryUpdateVId +
                ", minOptionalUpdateVId=" + minOptionalUpdateVId +
                ", downloadUrls=" + downloadUrls +
                ", appIcp='" + appIcp + '\'' +
                ", recordState=" + recordState +
                ", appIcpNo='" + appIcpNo + '\'' +
                ", noNeedRecordType=" + noNeedRecordType +
                ", updateFlag=" + updateFlag +
                ", infoMd5='" + infoMd5 + '\'' +
                ", ageLevel=" + ageLevel +
                ", webgl=" + webgl +
                '}';
    }
}
