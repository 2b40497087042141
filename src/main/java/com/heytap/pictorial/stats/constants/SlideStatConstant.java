/*
 * Integer codes for statistics reports, grouped by what they describe: how the screen was opened,
 * why a paging status flipped between open and closed, which unlock was used, and how an exposure
 * ended.
 */
package com.heytap.pictorial.stats.constants;

public class SlideStatConstant {

    // 活动打开类型
    public static final int CASE_OTHER_SCREEN = 0; // 其他
    /**
     * The open-type codes form the range 0 to 5, with 0 as the catch-all.
     */
    public static final int CASE_LIGHT_SCREEN = 1; // 亮屏
    public static final int CASE_SLIDE_SCREEN = 2; // 划屏打开
    public static final int CASE_LARGE_VIEW = 3; // 大图浏览，原点红点红包推送等详情
    public static final int CASE_PULL_SPACE = 4; // 下拉桌面
    public static final int CASE_PUSH_CLICK = 5; // 点击推送进入
    // 分页状态栏点击上一页/下一页类型
    public static final int OPEN_TO_CLOSE_CLICK_BUTTON_REASON = 1; // 正常点击上下页
    public static final int OPEN_TO_CLOSE_OTHER_REASON = 2; // 其余
    public static final int OPEN_TO_CLOSE_CHANGE_THEME_REASON = 3; // 解锁锁屏开关、切换主题
    public static final int CLOSE_TO_OPEN_CLICK_BUTTON_REASON = 3; // 正常点击上下页
    public static final int CLOSE_TO_OPEN_CHANGE_THEME_REASON = 4; // 解锁锁屏开关、切换主题
    /**
     * 判断解锁/ 指纹解锁
     */
    public static final int TYPE_SLIDE_UNLOCK = 1; // 滑动解锁
    /**
     * Unlock types start at 1, so 0 matches neither of them.
     */
    public static final int TYPE_FINGERPRINGT_UNLOCK = 2; // 指纹解锁

    // 曝光结束方式
    public static final int TYPE_EXPOSE_END_POWER_OFF = 0; // 熄屏结束
    /**
     * Expose-end codes run without gaps from 0 to 9, so the next free value is 10.
     */
    public static final int TYPE_EXPOSE_ENDEND_SLIDE = 1; // 滑动结束
    public static final int TYPE_EXPOSE_END_BACK = 2; // 返回
    public static final int TYPE_EXPOSE_END_SYSTEM_SCRERN_OFF = 3; // 系统熄屏结束
    public static final int TYPE_EXPOSE_END_JUMP_PAGE = 4; // 跳转其他页面结束
    public static final int TYPE_EXPOSE_END_UNLOCK = 5; // 解锁结束
    public static final int TYPE_EXPOSE_END_OTHER = 6; // 其他
    public static final int TYPE_EXPOSE_END_SLIDEOUT = 7; // 整体滑出
    public static final int TYPE_EXPOSE_INTERACTION_VIEW = 8; // 滑到交互view
    public static final int TYPE_EXPOSE_KEYGUARD_FORCE_CHANGED = 9; // 进入程序锁
}
