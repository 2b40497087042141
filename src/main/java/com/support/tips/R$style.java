/*
 * Ids for the tool tip styles: the base style and its detail floating, icon and image variants,
 * with Dark versions of the base and detail floating styles.
 */
package com.support.tips;

public final class R$style {
    public static final int COUIToolTips = 2131952137;
    public static final int COUIToolTips_Dark = 2131952138;
    public static final int COUIToolTips_DetailFloating = 2131952139;
    public static final int COUIToolTips_DetailFloating_Dark = 2131952140;
    public static final int COUIToolTips_Icon = 2131952141;
    public static final int COUIToolTips_Image = 2131952142;

    private R$style() {
    }
}
