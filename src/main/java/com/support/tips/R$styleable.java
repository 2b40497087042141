/*
 * Index constants and the attribute array for the COUIToolTips styleable. Code passes COUIToolTips
 * to obtainStyledAttributes, then reads each value from the returned TypedArray with the matching
 * index constant. Each index equals the position of its attribute id in the array, so an index and
 * its array entry must change together.
 */
package com.support.tips;

public final class R$styleable {
    public static final int COUIToolTips_couiToolTipsArrowDownDrawable = 0;
    public static final int COUIToolTips_couiToolTipsArrowLeftDrawable = 1;
    public static final int COUIToolTips_couiToolTipsArrowOverflowOffset = 2;
    public static final int COUIToolTips_couiToolTipsArrowRightDrawable = 3;
    public static final int COUIToolTips_couiToolTipsArrowUpDrawable = 4;
    public static final int COUIToolTips_couiToolTipsBackground = 5;
    public static final int COUIToolTips_couiToolTipsBackgroundColor = 6;
    public static final int COUIToolTips_couiToolTipsContainerLayoutGravity = 7;
    public static final int COUIToolTips_couiToolTipsContainerLayoutMarginBottom = 8;
    public static final int COUIToolTips_couiToolTipsContainerLayoutMarginEnd = 9;
    public static final int COUIToolTips_couiToolTipsContainerLayoutMarginStart = 10;
    public static final int COUIToolTips_couiToolTipsContainerLayoutMarginTop = 11;
    public static final int COUIToolTips_couiToolTipsContentTextColor = 12;
    /**
     * For example, index 12 holds 2131100779, ContentTextColor, and index 13 holds 2131100783,
     * MinWidth, because the array skips the three style attributes between them; index 18 skips
     * couiToolTipsStyle in the same way.
     */
    public static final int COUIToolTips_couiToolTipsMinWidth = 13;
    public static final int COUIToolTips_couiToolTipsPaddingBottom = 14;
    public static final int COUIToolTips_couiToolTipsPaddingEnd = 15;
    public static final int COUIToolTips_couiToolTipsPaddingStart = 16;
    public static final int COUIToolTips_couiToolTipsPaddingTop = 17;
    public static final int COUIToolTips_couiToolTipsViewportOffsetBottom = 18;
    public static final int COUIToolTips_couiToolTipsViewportOffsetEnd = 19;
    public static final int COUIToolTips_couiToolTipsViewportOffsetStart = 20;
    public static final int COUIToolTips_couiToolTipsViewportOffsetTop = 21;
    public static final int[] COUIToolTips = new int[]{2131100767, 2131100768, 2131100769, 2131100770, 2131100771, 2131100772, 2131100773, 2131100774, 2131100775, 2131100776, 2131100777, 2131100778, 2131100779, 2131100783, 2131100784, 2131100785, 2131100786, 2131100787, 2131100789, 2131100790, 2131100791, 2131100792};

    private R$styleable() {
    }
}
