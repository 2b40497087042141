/*
 * Immutable value object that carries ad-scene IDs, host package info and optional display and
 * video options. The nested Builder fills these in, and the private constructor copies them field
 * by field into final fields. Callers chain setIds, setPkgInfo and any optional setters on a
 * Builder, then call build. The setters can run in any order, and a later call overwrites an
 * earlier one. build performs no checks, so any field never set keeps its Java default: 0 for
 * ints, false for booleans, and null for the ID strings, package strings and listener.
 */
package com.ixtavio.overseas.ad.entry.api;

import com.ixtavio.overseas.ad.entry.nv.api.params.INativeEntryVideoListener;

public class MultiAdParams {

    public final int scenesId;
    public final String moduleId;
    public final String parModuleId;

    public final String pkgName;
    public final int pkgVerCode;
    public final String pkgVerName;

    public final int adChoicesPlacement;
    public final int imageOrientation;
    public final INativeEntryVideoListener nativeEntryVideoListener;

    /**
     * True only when the Builder's setVideoParams was called. This lets a reader tell three
     * explicit false video flags apart from video options that were never supplied.
     */
    public final boolean isSetVideoParams;
    public final boolean clickToExpandRequested;
    public final boolean customControlsRequested;
    public final boolean startMuted;

    /**
     * Private, so instances come only from Builder.build. Every field is read from the builder
     * once, so later setter calls on that builder do not change an object already built.
     */
    private MultiAdParams(Builder builder) {
        this.scenesId = builder.scenesId;
        this.moduleId = builder.moduleId;
        this.parModuleId = builder.parModuleId;
        this.pkgName = builder.pkgName;
        this.pkgVerCode = builder.pkgVerCode;
        this.pkgVerName = builder.pkgVerName;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.imageOrientation = builder.imageOrientation;
        this.nativeEntryVideoListener = builder.nativeEntryVideoListener;

        this.isSetVideoParams = builder.isSetVideoParams;
        this.clickToExpandRequested = builder.clickToExpandRequested;
        this.customControlsRequested = builder.customControlsRequested;
        this.startMuted = builder.startMuted;
    }

    public static class Builder {
        private int scenesId;
        private String moduleId;
        private String parModuleId;

        private String pkgName;
        private int pkgVerCode;
        private String pkgVerName;

        //非必须参数
        private int adChoicesPlacement;
        private int imageOrientation;
        private INativeEntryVideoListener nativeEntryVideoListener;

        /**
         * Stays false until setVideoParams runs; no other setter touches it. It is never reset, so
         * once video params are set the flag stays true for every later build from this builder.
         */
        private boolean isSetVideoParams = false;
        private boolean clickToExpandRequested;
        private boolean customControlsRequested;
        private boolean startMuted;

        /**
         * Each call returns a new object holding the builder's current values, so one builder can
         * produce several instances. With no setters called, the result has scenesId 0 and null
         * IDs.
         */
        public MultiAdParams build() {
            return new MultiAdParams(this);
        }

        /**
         * 将ID集中到此处传递
         *
         * @param scenesId    必须
         * @param moduleId    必须
         * @param parModuleId 必须
         */
        public Builder setIds(int scenesId, String moduleId, String parModuleId) {
            this.scenesId = scenesId;
            this.moduleId = moduleId;
            this.parModuleId = parModuleId;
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
         * adChoices的摆放位置
         *
         * @param adChoicesPlacement 可选
         */
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        /**
         * 设置广告图片方向
         *
         * @param imageOrientation 可选
         */
        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }

        /**
         * 视频参数
         *
         * @param clickToExpandRequested 可选
         * @param customControlsRequested 可选
         * @param startMuted 可选
         */
        public Builder setVideoParams(boolean clickToExpandRequested
                , boolean customControlsRequested
                , boolean startMuted
        ) {
            // Set alongside the three flags, so setVideoParams(false, false, false) still yields
            // isSetVideoParams true with all three options false.
            this.isSetVideoParams = true;
            this.clickToExpandRequested = clickToExpandRequested;
            this.customControlsRequested = customControlsRequested;
            this.startMuted = startMuted;
            return this;
        }

        /**
         * 广告加载后回调给外部的时机。
         *
         * @param iNativeEntryVideoListener 可选
         */
        @Deprecated
        public Builder setNativeEntryVideoListener(INativeEntryVideoListener iNativeEntryVideoListener) {
            this.nativeEntryVideoListener = iNativeEntryVideoListener;
            return this;
        }
    }
}
