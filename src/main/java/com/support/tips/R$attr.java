/*
 * Holds integer ids for the attributes that configure tool tips: arrow drawables for each
 * direction, background, container gravity and margins, text color, minimum width, padding and
 * viewport offsets, plus attributes that name whole styles. Each constant is a compile-time int
 * that Java copies into every caller, so callers must be rebuilt if a value changes. The values
 * rise by one in name order.
 */
package com.support.tips;

public final class R$attr {
    public static final int couiToolTipsArrowDownDrawable = 2131100767;
    public static final int couiToolTipsArrowLeftDrawable = 2131100768;
    public static final int couiToolTipsArrowOverflowOffset = 2131100769;
    public static final int couiToolTipsArrowRightDrawable = 2131100770;
    public static final int couiToolTipsArrowUpDrawable = 2131100771;
    public static final int couiToolTipsBackground = 2131100772;
    public static final int couiToolTipsBackgroundColor = 2131100773;
    public static final int couiToolTipsContainerLayoutGravity = 2131100774;
    public static final int couiToolTipsContainerLayoutMarginBottom = 2131100775;
    public static final int couiToolTipsContainerLayoutMarginEnd = 2131100776;
    public static final int couiToolTipsContainerLayoutMarginStart = 2131100777;
    public static final int couiToolTipsContainerLayoutMarginTop = 2131100778;
    public static final int couiToolTipsContentTextColor = 2131100779;
    /**
     * This attribute, IconStyle, ImageStyle and couiToolTipsStyle are absent from
     * R$styleable.COUIToolTips, so they are resolved from a theme rather than read by index from
     * that array.
     */
    public static final int couiToolTipsDetailFloatingStyle = 2131100780;
    public static final int couiToolTipsIconStyle = 2131100781;
    public static final int couiToolTipsImageStyle = 2131100782;
    public static final int couiToolTipsMinWidth = 2131100783;
    public static final int couiToolTipsPaddingBottom = 2131100784;
    public static final int couiToolTipsPaddingEnd = 2131100785;
    public static final int couiToolTipsPaddingStart = 2131100786;
    public static final int couiToolTipsPaddingTop = 2131100787;
    public static final int couiToolTipsStyle = 2131100788;
    public static final int couiToolTipsViewportOffsetBottom = 2131100789;
    public static final int couiToolTipsViewportOffsetEnd = 2131100790;
    public static final int couiToolTipsViewportOffsetStart = 2131100791;
    public static final int couiToolTipsViewportOffsetTop = 2131100792;

    private R$attr() {
    }
}
