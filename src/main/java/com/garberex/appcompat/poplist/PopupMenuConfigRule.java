/*
 * Declares what a popup placement rule reports: an outsets rectangle, the frame the popup may be
 * shown in, an int rule type, an int barrier direction and whether the rule is enabled. It also
 * inherits Logger2's members. The two nested annotations are source-only markers for those int
 * values.
 */
package com.garberex.appcompat.poplist;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rule.Logger2;

/**
 * 用于定义Popup的配置规则
 */
public interface PopupMenuConfigRule extends Logger2 {
    /**
     * 获取展示PopupWindow的偏移量
     *
     * @return 偏移量
     */
    @NonNull
    Rect getOutsets();

    /**
     * 获取PopupWindow展示的可用区域
     *
     * @return PopupWindow展示可用区域
     */
    @NonNull
    Rect getDisplayFrame();

    /**
     * 获取规则类型
     *
     * @return 获取规则类型
     */
    @PopupMenuConfigType
    int getType();

    /**
     * 获取Barrier的属性
     *
     * @return Barrier的属性
     */
    @BarrierDirection
    int getBarrierDirection();

    /**
     * 判断规则是否启用
     *
     * @return 规则是否启用
     */
    boolean getPopupMenuRuleEnabled();

    @Retention(RetentionPolicy.SOURCE)
    @interface PopupMenuConfigType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface BarrierDirection {
    }
}
