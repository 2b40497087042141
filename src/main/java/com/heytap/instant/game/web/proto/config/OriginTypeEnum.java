/*
 * Lists traffic entry points, each as a pair of string values: a type that several constants
 * share, and a code. Codes are not unique on their own: "24" belongs to both OOIGIN_M (type "10")
 * and OOIGIN_T (type "15"), so only the type and code pair tells those two apart. Both values are
 * strings, so comparisons need equals rather than ==.
 */
package com.heytap.instant.game.web.proto.config;

/**
 * 流量入口
 *
 */
public enum OriginTypeEnum {
    /**
     * 首页Banner
     */
    ORIGIN_A("1", "2"),
    /**
     * 首页Banner备用1
     */
    ORIGIN_B("1", "33"),
    /**
     * 首页Banner备用2
     */
    ORIGIN_B_THREE("1", "6676"),
    /**
     * 游戏tab页
     */
    OOIGIN_C("2", "6770"),
    /**
     * 游戏运营位
     */
    OOIGIN_N("2", "9"),
    /**
     * 快应用分类
     */
    OOIGIN_D("3", "16"),

    /**
     * 快应用分类（检测入口）
     */
    OOIGIN_D_TWO("3", "9149"),

    /**
     * 游戏中心
     */
    OOIGIN_E("4", "1"),

    /**
     * 游戏中心-> 周周送聚合页 -> 快应用（检测入口）
     */
    OOIGIN_F("4", "6681"),

    /**
     * 热门推荐模块-> 快应用（检测入口）
     */
    OOIGIN_G("5", "6827"),

    /**
     * 智选模块->卡片类广告
     */
    OOIGIN_H("6", "19"),

    /**
     * 快应用专区>运营位
     */
    OOIGIN_I("7", "29"),

    /**
     * 快应用专区>运营位->快应用（检测入口）
     */
    OOIGIN_I_TWO("7", "6870"),

    /**
     * 快应用专区>限时福利
     */
    OOIGIN_J("8", "30"),

    /**
     * 快应用专区->限时福利->快应用（检测入口）
     */
    OOIGIN_J_TWO("8", "6661"),
    /**
     * 新游上新（检测入口）->快应用推荐
     */
    OOIGIN_K("9", "36"),
    /**
     * 新游上新（检测入口）->快应用啦啦队
     */
    OOIGIN_K_TWO("9", "37"),

    /**
     * 新游上新 ->快应用（检测入口）
     */
    OOIGIN_K_THREE("9", "6682"),
    /**
     * 梦想盲盒（检测入口）
     */
    OOIGIN_L("10", "6671"),
    /**
     * 梦想盲盒
     */
    OOIGIN_M("10", "24"),
    /**
     * 榜单（游戏大首页）
     */
    OOIGIN_O("11", "20"),

    /**
     * 排行榜（游戏大首页）新（检测入口）
     */
    OOIGIN_P("11", "21"),

    /**
     * 排行榜（分类）
     */
    OOIGIN_Q("12", "26"),

    /**
     * 排行榜（tab）老聚合页
     */
    OOIGIN_R("13", "28"),

    /**
     * 排行榜（tab）新聚合页
     */
    OOIGIN_S("14", "25"),

    /**
     * 排行榜（tab）新聚合页（检测入口）
     */
    OOIGIN_T("15", "24"),

    /**
     * 快应用专区（检测入口）
     */
    OOIGIN_V("16", "23"),

    /**
     * 梦想盲盒（主页）
     */
    OOIGIN_W("17", "22"),

    /**
     * 梦想盲盒（详情页）
     */
    OOIGIN_X("17", "27"),

    /**
     * 聚合页（检测入口）
     */
    OOIGIN_Y("18", "14"),

    /**
     * 主搜（检测入口）
     */
    OOIGIN_OTHER_A("19", "31"),

    /**
     * 次搜（检测入口）
     */
    OOIGIN_OTHER_B("20", "32"),

    /**
     * 搜索列表（检测入口）
     */
    OOIGIN_OTHER_C("21", "4"),

    /**
     * 分类-游戏中心
     */
    OOIGIN_OTHER_D("22", "10"),

    /**
     * 分类-排行榜
     */
    OOIGIN_OTHER_E("22", "18"),

    /**
     * 随心玩（检测入口）
     */
    OOIGIN_OTHER_F("23", "11")

    ;

    private String code;
    private String type;


    /**
     * Takes type first and code second, the reverse of the field order, so ORIGIN_A("1", "2") has
     * type "1" and code "2".
     */
    OriginTypeEnum(String type, String code) {
        this.type = type;
        this.code = code;
    }

    /**
     * Returns the code as text, e.g. "6676" for ORIGIN_B_THREE, whose type "1" it shares with
     * ORIGIN_A and ORIGIN_B.
     */
    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters change the enum constant itself, which is shared by all callers in the JVM.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}
