/*
 * Holds the styling options for a template ad view as an immutable value object that a nested
 * builder assembles. A caller creates a Builder with a scene, chains setters that each store one
 * option and return the same builder, then calls build(), whose constructor copies each builder
 * field into a public final field of the same name. Options the caller never sets keep the
 * builder's Integer.MAX_VALUE or Float.MAX_VALUE defaults, while the three text size units start
 * at fixed TypedValue units. The scene is fixed when the builder is created, and no setter can
 * change it.
 */
package com.ixtavio.overseas.ad.api.template;

import android.util.TypedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 模板广告容器参数
 *
 */

public class TemplateAdViewAttributes {
    /**
     * 内容页：0
     */
    public static final int SCENE_NORMAL = 0;
    /**
     * Scene codes run from 0 to 4 and are the values passed to Builder(int scene); nothing in this
     * class checks that a given scene is one of them, so any int is stored as is.
     */
    public static final int SCENE_FEED = 1;
    public static final int SCENE_VIDEO = 2;
    public static final int SCENE_BROWSER = 3;
    /**
     * 锁屏：4
     */
    public static final int SCENE_LOCK_SCREEN = 4;
    /**
     * Reads each option from the builder, mostly through the Builder's package-private static
     * getters. A null builder throws NullPointerException on the first read. Every value is a
     * primitive, so later setter calls on the same builder do not change an object already built,
     * and one builder can build several objects.
     */
    public TemplateAdViewAttributes(Builder builder) {
        backgroundColor = Builder.getBackgroundColor(builder);
        titleTextColor = Builder.getTitleTextColor(builder);
        adDescTextColor = Builder.getAdDescTextColor(builder);
        adDescTextSize = Builder.getAdDescTextSize(builder);
        adDescTextSizeUnit = Builder.getAdDescTextSizeUnit(builder);
        buttonWidth = Builder.getButtonWidth(builder);
        buttonHeight = Builder.getButtonHeight(builder);
        // The eight button colors and the button text size are public fields on Builder, so they
        // are read directly instead of through getters; code outside the builder can also assign
        // them without calling a setter.
        buttonBackgroundColorNormal = builder.buttonBackgroundColorNormal;
        buttonBackgroundColorFinish = builder.buttonBackgroundColorFinish;
        buttonBackgroundColor = builder.buttonBackgroundColor;
        buttonBackgroundSecondColor = builder.buttonBackgroundSecondColor;
        buttonTextColorNormal = builder.buttonTextColorNormal;
        buttonTextColorFinish = builder.buttonTextColorFinish;
        buttonTextColor = builder.buttonTextColor;
        buttonTextCoverColor = builder.buttonTextCoverColor;
        buttonTextSize = builder.buttonTextSize;
        buttonTextSizeUnit = Builder.getButtonTextSizeUnit(builder);
        scene = Builder.getScene(builder);
        iconSize = Builder.getIconSize(builder);
        titleTextSize = Builder.getTitleTextSize(builder);
        titleTextSizeUnit = Builder.getTitleTextSizeUnit(builder);
        titleMarginTop = Builder.getTitleMarginTop(builder);
        titleTextGravity = Builder.getTitleTextGravity(builder);
        titleTextLines = Builder.getTitleTextLines(builder);
        titleTextMinLines = Builder.getTitleTextMinLines(builder);
        titleTextMaxLines = Builder.getTitleTextMaxLines(builder);
        iconRadius = Builder.getIconRadius(builder);
        adCardWidth = Builder.getAdCardWidth(builder);
        adCardHeight = Builder.getAdCardHeight(builder);
        adCardGravity = Builder.getAdCardGravity(builder);
        adLogoTextColor = Builder.getAdLogoTextColor(builder);
        adLogoBgColor = Builder.getAdLogoBgColor(builder);
        this.advertiserTextColor = Builder.getAdvertiserTextColor(builder);
        closeButtonTintColor = Builder.getCloseButtonTintColor(builder);
    }

    /**
     * Each value is the builder's value unchanged. A color or dimension equal to
     * Integer.MAX_VALUE, or a size equal to Float.MAX_VALUE, is the untouched builder default, so
     * a caller who passes exactly Integer.MAX_VALUE as a color cannot be told apart from one who
     * never set it.
     */
    public final int backgroundColor;
    public final int titleTextColor;
    public final int adDescTextColor;
    /**
     * Read together with adDescTextSizeUnit, a TypedValue unit code; that unit is sp even when the
     * size itself was never set.
     */
    public final float adDescTextSize;
    public final int adDescTextSizeUnit;
    public final int buttonWidth;
    public final int buttonHeight;
    public final int buttonBackgroundColorNormal;
    public final int buttonBackgroundColorFinish;
    public final int buttonBackgroundColor;
    public final int buttonBackgroundSecondColor;
    public final int buttonTextColorNormal;
    public final int buttonTextColorFinish;
    public final int buttonTextColor;
    public final int buttonTextCoverColor;
    public final float buttonTextSize;
    public final int buttonTextSizeUnit;
    /**
     * One of the SCENE_ codes, taken from whichever Builder constructor made the source builder.
     */
    public final int scene;
    public final int iconSize;
    public final float titleTextSize;
    public final int titleTextSizeUnit;
    public final int titleMarginTop;
    public final int titleTextGravity;
    public final int titleTextLines;
    public final int titleTextMinLines;
    public final int titleTextMaxLines;
    public final int iconRadius;
    public final int adCardWidth;
    public final int adCardHeight;
    public final int adCardGravity;
    public final int adLogoTextColor;
    public final int adLogoBgColor;
    public final int advertiserTextColor;

    public final int closeButtonTintColor;

    /**
     * 交互模式：Android12
     */
    @Deprecated
    public static final int OS_12 = 0;
    /**
     * 交互模式：Android13
     */
    @Deprecated
    public static final int OS_13 = 1;
    /**
     * 交互模式：Android14
     */
    @Deprecated
    public static final int OS_14 = 2;
    /**
     * 交互模式：Android15
     */
    public static final int OS_15 = 3;

    /**
     * 交互模式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OsStyle {}

    /**
     * 场景
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Scene {}

    /**
     * Collects options in mutable fields until build(), and every setter returns this so calls can
     * be chained. For example, new Builder(SCENE_FEED).setIconSize(48).setIconRadius(8).build()
     * yields scene 1, iconSize 48, iconRadius 8 and every other option at its default.
     */
    public static class Builder {
        /**
         * Integer.MAX_VALUE and Float.MAX_VALUE are the defaults for every option except the three
         * units and the scene; the trailing comments on iconSize and the card fields mark such a
         * default as undefined.
         */
        private int backgroundColor = Integer.MAX_VALUE;
        private int titleTextColor = Integer.MAX_VALUE;
        private float titleTextSize = Float.MAX_VALUE;
        /**
         * Units have real defaults, not the MAX_VALUE marker, and change only when
         * setTitleTextSize, setAdDescTextSize or setButtonTextSize is called, each of which sets
         * unit and size together.
         */
        private int titleTextSizeUnit = TypedValue.COMPLEX_UNIT_SP;
        private int titleMarginTop = Integer.MAX_VALUE;
        private int titleTextGravity = Integer.MAX_VALUE;
        private int titleTextLines = Integer.MAX_VALUE;
        private int titleTextMinLines = Integer.MAX_VALUE;
        private int titleTextMaxLines = Integer.MAX_VALUE;
        private int adDescTextColor = Integer.MAX_VALUE;
        private float adDescTextSize = Float.MAX_VALUE;
        private int adDescTextSizeUnit = TypedValue.COMPLEX_UNIT_SP;
        private int adLogoTextColor = Integer.MAX_VALUE;
        private int adLogoBgColor = Integer.MAX_VALUE;
        private int advertiserTextColor = Integer.MAX_VALUE;
        private int closeButtonTintColor = Integer.MAX_VALUE;
        private int buttonWidth = Integer.MAX_VALUE;
        private int buttonHeight = Integer.MAX_VALUE;
        public int buttonBackgroundColorNormal = Integer.MAX_VALUE;
        public int buttonBackgroundColorFinish = Integer.MAX_VALUE;
        public int buttonBackgroundColor = Integer.MAX_VALUE;
        public int buttonBackgroundSecondColor = Integer.MAX_VALUE;
        public int buttonTextColorNormal = Integer.MAX_VALUE;
        public int buttonTextColorFinish = Integer.MAX_VALUE;
        public int buttonTextColor = Integer.MAX_VALUE;
        public int buttonTextCoverColor = Integer.MAX_VALUE;
        public float buttonTextSize = Float.MAX_VALUE;
        /**
         * Unlike the title and description units above, the button unit starts as dip
         * (COMPLEX_UNIT_DIP), not sp.
         */
        private int buttonTextSizeUnit = TypedValue.COMPLEX_UNIT_DIP;

        /**
         * Final, so the scene is chosen only by the constructor used.
         */
        private final int scene;
        private int iconSize = Integer.MAX_VALUE;//默认未定义
        private int iconRadius = Integer.MAX_VALUE;//默认未定义
        private int adCardWidth = Integer.MAX_VALUE;//默认未定义
        private int adCardHeight = Integer.MAX_VALUE;//默认未定义
        private int adCardGravity = Integer.MAX_VALUE;//默认未定义

        /**
         * The no-argument form gives SCENE_NORMAL, the same result as Builder(SCENE_NORMAL).
         */
        public Builder() {
            scene = SCENE_NORMAL;
        }

        /**
         * 构造方法
         * @param osStyle 使用deprecated
         * @param scene 场景类型
         */
        @Deprecated()
        public Builder(@OsStyle int osStyle, @Scene int scene) {
            // osStyle is accepted but never stored, so this form behaves exactly like
            // Builder(scene) and the OS_ constants have no effect on what is built.
            this.scene = scene;
        }

        /**
         * The Scene annotation has source retention and no members, so it documents the expected
         * codes but does not restrict the int at run time.
         */
        public Builder(@Scene int scene) {
            this.scene = scene;
        }

        /**
         * 背景色
         * @param backgroundColor
         * @return Builder
         */
        public Builder setBackgroundColor(int backgroundColor) {
            // Like the other setters, the value is stored as given with no range check; passing
            // Integer.MAX_VALUE puts the option back to its default.
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         *  标题字体颜色
         * @param titleTextColor
         * @return Builder
         */
        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }


        /**
         * 描述字体颜色
         * @param adDescTextColor
         * @return Builder
         */
        public Builder setAdDescTextColor(int adDescTextColor) {
            this.adDescTextColor = adDescTextColor;
            return this;
        }



        /**
         * button宽度
         * @param buttonWidth
         * @return Builder
         */
        public Builder setButtonWidth(int buttonWidth) {
            this.buttonWidth = buttonWidth;
            return this;
        }

        /**
         * button高度
         * @param buttonHeight
         * @return Builder
         */
        public Builder setButtonHeight(int buttonHeight) {
            this.buttonHeight = buttonHeight;
            return this;
        }

        /**
         * 点击按钮前背景颜色
         * @param normalColor
         * @return Builder
         */
        public Builder setButtonBackgroundColorNormal(int normalColor) {
            this.buttonBackgroundColorNormal = normalColor;
            return this;
        }

        /**
         * 点击按钮后背景颜色
         * @param finishColor
         * @return Builder
         */
        public Builder setButtonBackgroundColorFinish(int finishColor) {
            this.buttonBackgroundColorFinish = finishColor;
            return this;
        }

        /**
         * 按钮背景渐变颜色
         * @param gradientColor
         * @return Builder
         */
        public Builder setButtonBackgroundColor(int gradientColor) {
            this.buttonBackgroundColor = gradientColor;
            return this;
        }

        /**
         * Stored separately from buttonBackgroundColor; the builder keeps both values and never
         * combines them itself.
         */
        public Builder setButtonBackgroundSecondColor(int gradientColor) {
            this.buttonBackgroundSecondColor = gradientColor;
            return this;
        }

        /**
         * 未点击button字体
         * @param textColorNormal
         * @return Builder
         */
        public Builder setButtonTextColorNormal(int textColorNormal) {
            this.buttonTextColorNormal = textColorNormal;
            return this;
        }

        /**
         * 点击后button字体颜色
         * @param textColorFinish
         * @return Builder
         */
        public Builder setButtonTextColorFinish(int textColorFinish) {
            this.buttonTextColorFinish = textColorFinish;
            return this;
        }

        /**
         * 正常button字体颜色
         * @param textColor
         * @return Builder
         */
        public Builder setButtonTextColor(int textColor) {
            this.buttonTextColor = textColor;
            return this;
        }

        /**
         * 高亮button字体颜色
         * @param textCoveColor
         * @return Builder
         */
        public Builder setButtonTextCoverColor(int textCoveColor) {
            this.buttonTextCoverColor = textCoveColor;
            return this;
        }

        /**
         * 按钮字体大小
         * @param unit 单位
         * @param buttonTextSize
         * @return Builder
         */
        public Builder setButtonTextSize(int unit, float buttonTextSize) {
            // The unit comes first and is stored with the size, so a later call replaces both. For
            // example, setButtonTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) turns the dip default
            // into sp with size 14.0.
            this.buttonTextSizeUnit = unit;
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        /**
         * 设置描述字体大小
         * @param unit 单位
         * @param adDescTextSize
         * @return Builder
         */
        public Builder setAdDescTextSize(int unit, float adDescTextSize) {
            // Same argument order as the other size setters, unit then size, though the two
            // assignments run the other way round; the result is the same.
            this.adDescTextSize = adDescTextSize;
            this.adDescTextSizeUnit = unit;
            return this;
        }

        /**
         * 标题字体大小
         * @param unit 单位
         * @param titleTextSize
         * @return Builder
         */
        public Builder setTitleTextSize(int unit, float titleTextSize) {
            // For example, one call with COMPLEX_UNIT_PX and 20f leaves titleTextSize 20.0 and
            // titleTextSizeUnit set to the pixel code in the built object.
            this.titleTextSizeUnit = unit;
            this.titleTextSize = titleTextSize;
            return this;
        }

        /**
         * icon宽高
         * @param iconSize 宽高相等
         * @return Builder
         */
        public Builder setIconSize(int iconSize) {
            this.iconSize = iconSize;
            return this;
        }

        /**
         * 标题距离顶部距离
         * @param marginBottom
         * @return Builder
         */
        public Builder setTitleMarginTop(int marginBottom) {
            // The value passed as marginBottom is stored as titleMarginTop, and the built object
            // exposes it only under that name.
            this.titleMarginTop = marginBottom;
            return this;
        }

        /**
         * 标题文字gravity
         * @param gravity
         * @return Builder
         */
        public Builder setTitleTextGravity(int gravity) {
            this.titleTextGravity = gravity;
            return this;
        }

        /**
         * 标题文字行数
         * @param lines
         * @return Builder
         */
        public Builder setTitleTextLines(int lines) {
            // Lines, min lines and max lines are each stored on their own; the builder does not
            // compare them, so any combination reaches the built object as given.
            this.titleTextLines = lines;
            return this;
        }

        /**
         * 标题文字最小行数
         * @param minLines
         * @return Builder
         */
        public Builder setTitleTextMinLines(int minLines) {
            this.titleTextMinLines = minLines;
            return this;
        }

        /**
         * 标题文字最大行数
         * @param maxLines
         * @return Builder
         */
        public Builder setTitleTextMaxLines(int maxLines) {
            this.titleTextMaxLines = maxLines;
            return this;
        }

        /**
         * 设置icon圆角
         * @param iconRadius
         * @return Builder
         */
        public Builder setIconRadius(int iconRadius) {
            this.iconRadius = iconRadius;
            return this;
        }

        /**
         * 设置广告宣传文字颜色
         * @param adLogoTextColor
         * @return Builder
         */
        public Builder setAdLogoTextColor(int adLogoTextColor) {
            this.adLogoTextColor = adLogoTextColor;
            return this;
        }

        /**
         * 设置广告宣传背景颜色
         * @param adLogoBgColor
         * @return Builder
         */
        public Builder setAdLogoBgColor(int adLogoBgColor) {
            this.adLogoBgColor = adLogoBgColor;
            return this;
        }

        /**
         * 设置 advertiser text color。
         *
         * @param advertiserTextColor
         * @return Builder
         */
        public Builder setAdvertiserTextColor(int advertiserTextColor) {
            this.advertiserTextColor = advertiserTextColor;
            return this;
        }

        public Builder setCloseButtonTintColor(int closeButtonTintColor) {
            this.closeButtonTintColor = closeButtonTintColor;
            return this;
        }

        /**
         * Card width, height and gravity are independent, so setting one leaves the other two at
         * Integer.MAX_VALUE.
         */
        public Builder setAdCardWidth(int adCardWidth) {
            this.adCardWidth = adCardWidth;
            return this;
        }

        public Builder setAdCardHeight(int adCardHeight) {
            this.adCardHeight = adCardHeight;
            return this;
        }

        public Builder setAdCardGravity(int adCardGravity) {
            this.adCardGravity = adCardGravity;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values. Building, changing one
         * setter and building again gives two objects that differ only in that option.
         */
        public TemplateAdViewAttributes build() {
            return new TemplateAdViewAttributes(this);
        }

        /**
         * These static getters take the builder explicitly and are package-private, so code in
         * this package can read the private builder fields through them; the outer constructor
         * uses them for most options.
         */
        static int getBackgroundColor(Builder builder) {
            return builder.backgroundColor;
        }

        static int getAdLogoTextColor(Builder builder) {
            return builder.adLogoTextColor;
        }

        static int getAdLogoBgColor(Builder builder) {
            return builder.adLogoBgColor;
        }

        static int getAdvertiserTextColor(Builder builder) {
            return builder.advertiserTextColor;
        }

        static int getCloseButtonTintColor(Builder builder) {
            return builder.closeButtonTintColor;

        }

        static int getTitleTextColor(Builder builder) {
            return builder.titleTextColor;
        }

        static float getTitleTextSize(Builder builder) {
            return builder.titleTextSize;
        }

        static int getTitleTextSizeUnit(Builder builder) {
            return builder.titleTextSizeUnit;
        }

        static int getAdDescTextColor(Builder builder) {
            return builder.adDescTextColor;
        }

        static float getAdDescTextSize(Builder builder) {
            return builder.adDescTextSize;
        }

        static int getAdDescTextSizeUnit(Builder builder) {
            return builder.adDescTextSizeUnit;
        }

        static int getButtonWidth(Builder builder) {
            return builder.buttonWidth;
        }

        static int getButtonHeight(Builder builder) {
            return builder.buttonHeight;
        }

        static int getButtonTextSizeUnit(Builder builder) {
            return builder.buttonTextSizeUnit;
        }

        static int getScene(Builder builder) {
            return builder.scene;
        }

        static int getIconSize(Builder builder) {
            return builder.iconSize;
        }

        static int getTitleMarginTop(Builder builder) {
            return builder.titleMarginTop;
        }

        static int getTitleTextGravity(Builder builder) {
            return builder.titleTextGravity;
        }

        static int getTitleTextLines(Builder builder) {
            return builder.titleTextLines;
        }

        static int getTitleTextMinLines(Builder builder) {
            return builder.titleTextMinLines;
        }

        static int getTitleTextMaxLines(Builder builder) {
            return builder.titleTextMaxLines;
        }

        static int getIconRadius(Builder builder) {
            return builder.iconRadius;
        }

        static int getAdCardWidth(Builder builder) {
            return builder.adCardWidth;
        }

        static int getAdCardHeight(Builder builder) {
            return builder.adCardHeight;
        }

        static int getAdCardGravity(Builder builder) {
            return builder.adCardGravity;
        }
    }


    /**
     * Starts with scene and prints each listed option as its raw number, so an option left unset
     * shows as 2147483647 for an int or 3.4028235E38 for a float.
     */
    @Override
    public String toString() {
        return "TemplateAdViewAttributes{" +
                "scene=" + scene +
                ", backgroundColor=" + backgroundColor +
                ", titleTextColor=" + titleTextColor +
                ", titleTextSize=" + titleTextSize +
                ", titleTextSizeUnit=" + titleTextSizeUnit +
                ", titleMarginTop=" + titleMarginTop +
                ", titleTextGravity=" + titleTextGravity +
                ", titleTextLines=" + titleTextLines +
                ", titleTextMinLines=" + titleTextMinLines +
                ", titleTextMaxLines=" + titleTextMaxLines +
                ", adLogoTextColor=" + adLogoTextColor +
                ", adLogoBgColor=" + adLogoBgColor +
                ", advertiserTextColor=" + advertiserTextColor +
                ", closeButtonTintColor=" + closeButtonTintColor +
                ", buttonWidth=" + buttonWidth +
                ", buttonHeight=" + buttonHeight +
                ", buttonBackgroundColorNormal=" + buttonBackgroundColorNormal +
                ", buttonBackgroundColorFinish=" + buttonBackgroundColorFinish +
                ", buttonBackgroundColor=" + buttonBackgroundColor +
                ", buttonBackgroundSecondColor=" + buttonBackgroundSecondColor +
                ", buttonTextColorNormal=" + buttonTextColorNormal +
                ", buttonTextColorFinish=" + buttonTextColorFinish +
                ", buttonTextColor=" + buttonTextColor +
                ", buttonTextCoverColor=" + buttonTextCoverColor +
                ", buttonTextSize=" + buttonTextSize +
                ", buttonTextSizeUnit=" + buttonTextSizeUnit +
                ", iconSize=" + iconSize +
                ", iconRadius=" + iconRadius +
                ", adCardWidth=" + adCardWidth +
                ", adCardHeight=" + adCardHeight +
                ", adCardGravity=" + adCardGravity +
                '}';
    }
}
