/*
 * Immutable request settings for a multi-type ad loader: account and channel IDs, scene and module
 * IDs, host package info, and optional ADChoices placement, image orientation, video options and a
 * video listener. A nested Builder gathers values through grouped setters. build then checks
 * scenesId and copies everything into final fields. The ADCHOICES_ and ORIENTATION_ constants are
 * the values the two optional int setters are meant to take, though those setters store any int
 * they are given.
 */
package com.ixtavio.overseas.ad.entry.api;

import com.ixtavio.overseas.ad.entry.nv.api.params.INativeEntryVideoListener;

public class MultiLoaderParams {

    /**
     * App展示广告的场景定义
     */
    public static final int SCENESID_COMBINED_GAMES = 100;
    public static final int SCENESID_STEP_COUNT = 110;
    public static final int SCENESID_WALLET_LOAN = 130;
    public static final int SCENESID_SYS_OPEN_SCREEN = 120;
    public static final int SCENESID_BROWSER = 10;
    public static final int SCENESID_WEATHER = 20;
    public static final int SCENESID_TRIP = 30;
    public static final int SCENESID_DESKTOP = 40;
    public static final int SCENESID_THEME_DETAIL = 50;
    public static final int SCENESID_INTERNATIONAL = 60;
    public static final int SCENESID_NEAR_SERVICE = 70;
    public static final int SCENESID_SHOP = 80;
    public static final int SCENESID_LOCK_SCREEN = 90;
    public static final int SCENESID_OFUN_CARD = 140;
    public static final int SCENESID_NEGATIVE_SHOP = 150;
    public static final int SCENESID_NEGATIVE_BRAND = 160;
    public static final int SCENESID_NEGATIVE_GUIDE = 170;

    public final String ssoId;

    public final String channel;

    public final String systemId;

    public final int scenesId;

    public final String parModuleId;

    public final String moduleId;

    public final String enterId;

    public final String pkgName;

    public final int pkgVerCode;

    public final String pkgVerName;

    /**
     * 广告按钮ADChoices的摆放位置
     */

    public final static int ADCHOICES_TOP_LEFT = 0;

    public final static int ADCHOICES_TOP_RIGHT = 1;

    public final static int ADCHOICES_BOTTOM_RIGHT = 2;

    public final static int ADCHOICES_BOTTOM_LEFT = 3;

    /**
     * Orientation values start at 1, so the Builder default of 0 for imageOrientation matches
     * neither constant.
     */
    public final static int ORIENTATION_PORTRAIT = 1;
    public final static int ORIENTATION_LANDSCAPE = 2;

    public final int adChoicesPlacement;

    public final int imageOrientation;

    public final INativeEntryVideoListener iNativeEntryVideoListener;

    /**
     * True only if Builder.setVideoParams was called, which separates video options never given
     * from three explicit false values.
     */
    public final boolean isSetVideoParams;

    public final boolean clickToExpandRequested;

    public final boolean customControlsRequested;

    public final boolean startMuted;

    /**
     * Private, so it is reached only through Builder.build, after the scenesId check has passed.
     */
    private MultiLoaderParams(Builder builder) {
        this.ssoId = builder.ssoId;
        this.channel = builder.channel;
        this.systemId = builder.systemId;
        this.scenesId = builder.scenesId;
        this.moduleId = builder.moduleId;
        this.parModuleId = builder.parModuleId;
        this.enterId = builder.enterId;
        this.pkgName = builder.pkgName;
        this.pkgVerCode = builder.pkgVerCode;
        this.pkgVerName = builder.pkgVerName;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.imageOrientation = builder.imageOrientation;
        this.iNativeEntryVideoListener = builder.iNativeEntryVideoListener;

        this.isSetVideoParams = builder.isSetVideoParams;
        this.clickToExpandRequested = builder.clickToExpandRequested;
        this.customControlsRequested = builder.customControlsRequested;
        this.startMuted = builder.startMuted;
    }

    public static class Builder {

        private String ssoId;

        private String channel;

        private String systemId;

        private int scenesId;

        private String parModuleId;

        private String moduleId;

        private String enterId;

        private String pkgName;

        private int pkgVerCode;

        private String pkgVerName;

        //非必须参数
        private int adChoicesPlacement;

        private int imageOrientation;

        private INativeEntryVideoListener iNativeEntryVideoListener;

        /**
         * Set to true by setVideoParams and never cleared for the life of this builder.
         */
        private boolean isSetVideoParams = false;

        private boolean clickToExpandRequested;

        private boolean customControlsRequested;

        private boolean startMuted;

        public MultiLoaderParams build() {
            // Rejects any scenesId that is not a multiple of 10 or that lies outside 10 to 170.
            // For example, 125 fails the modulo test, 0 (the default when setIds was never called)
            // and 180 fail the range test, and 130 passes. All other fields are copied unchecked,
            // so null IDs or package names still build.
            if (scenesId % 10 != 0 || scenesId < MultiLoaderParams.SCENESID_BROWSER || scenesId > MultiLoaderParams.SCENESID_NEGATIVE_GUIDE) {

                throw new IllegalArgumentException("scenesId error, please check!");
            }

            return new MultiLoaderParams(this);
        }

        /**
         * 将ID集中到此处传递
         *
         * @param ssoId       必须
         * @param channel     必须
         * @param systemId    必须
         * @param scenesId    必须
         * @param moduleId    必须
         * @param parModuleId 必须
         * @param enterId     必须
         */
        public Builder setIds(String ssoId, String channel, String systemId, int scenesId,
                              String moduleId, String parModuleId, String enterId) {
            // Values are stored as given; scenesId is validated only later, in build. A bad scene
            // ID therefore surfaces as the IllegalArgumentException from build, not from this
            // call.
            this.ssoId = ssoId;
            this.channel = channel;
            this.systemId = systemId;
            this.scenesId = scenesId;
            this.moduleId = moduleId;
            this.parModuleId = parModuleId;
            this.enterId = enterId;
            return this;
        }

        /**
         * 集中传递 包信息
         *
         * @param pkgName    必须
         * @param pkgVerCode 必须
         * @param pkgVerName 必须
         */
        public Builder setPkgInfo(String pkgName, int pkgVerCode, String pkgVerName) {
            this.pkgName = pkgName;
            this.pkgVerCode = pkgVerCode;
            this.pkgVerName = pkgVerName;
            return this;
        }

        /**
         * 视频参数
         *
         * @param clickToExpandRequested 广告视频可否点击放大
         * @param customControlsRequested 此广告加载期间，开发者自己定义的View是否可用
         * @param startMuted 视频是否开启静音
         */
        public Builder setVideoParams(boolean clickToExpandRequested
                , boolean customControlsRequested
                , boolean startMuted
        ) {
            this.isSetVideoParams = true;
            this.clickToExpandRequested = clickToExpandRequested;
            this.customControlsRequested = customControlsRequested;
            this.startMuted = startMuted;
            return this;
        }

        /**
         * adChoices的摆放位置
         *
         * @param adChoicesPlacement 广告按钮ADChoices的摆放位置
         */
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            // Accepts any int, not only the four ADCHOICES_ constants.
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        /**
         * 设置广告图片方向
         *
         * @param imageOrientation 广告图片方向
         */
        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }

        /**
         * 广告加载后回调给外部的时机。
         *
         * @param iNativeEntryVideoListener 由视频广告加载的回调时机提供
         */
        public Builder setiNativeEntryVideoListener(INativeEntryVideoListener iNativeEntryVideoListener) {
            this.iNativeEntryVideoListener = iNativeEntryVideoListener;
            return this;
        }
    }
}
