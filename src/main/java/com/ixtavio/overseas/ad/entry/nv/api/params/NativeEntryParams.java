/*
 * Immutable set of native ad request options: AdChoices placement, image orientation, video flags,
 * scene and module ids, and host package info. Values are gathered on the mutable Builder through
 * grouped setters. They are copied once into public final fields when build() runs the private
 * constructor. The IAdLoadParam ids and the request type are not taken from the builder and are
 * fixed constants.
 */
package com.ixtavio.overseas.ad.entry.nv.api.params;

import androidx.annotation.NonNull;

import com.ixtavio.overseas.ad.api.AdRequestType;
import com.ixtavio.overseas.ad.api.IAdLoadParam;

public class NativeEntryParams implements IAdLoadParam {
    public final int imageOrientation;
    public final int adChoicesPlacement;
    public final INativeEntryVideoListener nativeEntryVideoListener;
    public final boolean isSetVideoParams;
    public final boolean clickToExpandRequested;
    public final boolean customControlsRequested;
    public final boolean startMuted;

    /**
     * Scene and module ids are set only together, through Builder.setIds.
     */
    public final int scenesId;
    public final String moduleId;
    public final String parModuleId;
    /**
     * Package name, version code and version name are set only together, through
     * Builder.setPkgInfo.
     */
    public final String pkgName;
    public final int pkgVerCode;
    public final String pkgVerName;

    /**
     * None of the three id getters reads the builder; each returns the same constant however the
     * params were built.
     */
    @Override
    @NonNull
    public String getLoadAdReqId() {
        return "";
    }

    @Override
    @NonNull
    public String getLoadAdChainId() {
        return "";
    }

    @Override
    @NonNull
    public String getLoadMediaReqId() {
        return "";
    }

    @Override
    @NonNull
    public AdRequestType getAdRequestType() {
        // The request type here is always UNKNOW, unlike ReqNativeAdParams, where preLoadAd sets
        // it explicitly.
        return AdRequestType.UNKNOW;
    }

    /**
     * The constructor is private, so instances come only from Builder.build(), and each field is
     * read through the Builder's static accessors.
     */
    private NativeEntryParams(Builder builder) {
        scenesId = Builder.getScenesId(builder);
        moduleId = Builder.getModuleId(builder);
        parModuleId = Builder.getParModuleId(builder);
        pkgName = Builder.getPkgName(builder);
        pkgVerCode = Builder.getPkgVerCode(builder);
        pkgVerName = Builder.getPkgVerName(builder);
        adChoicesPlacement = Builder.getAdChoicesPlacement(builder);
        imageOrientation = Builder.getImageOrientation(builder);
        nativeEntryVideoListener = Builder.getNativeEntryVideoListener(builder);
        isSetVideoParams = Builder.isSetVideoParams(builder);
        clickToExpandRequested = Builder.isClickToExpandRequested(builder);
        customControlsRequested = Builder.isCustomControlsRequested(builder);
        startMuted = Builder.isStartMuted(builder);
    }
    public static class Builder {
        private int scenesId;
        private String moduleId;
        private String parModuleId;
        private String pkgName;
        private int pkgVerCode;
        private String pkgVerName;
        private int adChoicesPlacement;
        private int imageOrientation;
        private INativeEntryVideoListener nativeEntryVideoListener;
        /**
         * This stays false until setVideoParams is called, which lets readers tell chosen video
         * flags from the false defaults of the three flags below.
         */
        private boolean isSetVideoParams = false;
        private boolean clickToExpandRequested;
        private boolean customControlsRequested;
        private boolean startMuted;


        /**
         * No field is validated here. Anything never set keeps its Java default: 0 for ints, null
         * for strings and the listener, and false for flags.
         */
        public NativeEntryParams build() throws IllegalArgumentException {
            return new NativeEntryParams(this);


        }

        public Builder setAdChoicesPlacement(int val) {
            adChoicesPlacement = val;
            // Returning Builder.this lets setters chain, e.g. new Builder().setIds(1, "m",
            // "p").setImageOrientation(0).build().
            return Builder.this;
        }

        public Builder setIds(int scenesId,String moduleId,String parModuleId) {
            this.scenesId = scenesId;
            this.moduleId = moduleId;
            this.parModuleId = parModuleId;
            return Builder.this;
        }

        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return Builder.this;
        }

        @Deprecated
        public Builder setNativeEntryVideoListener(INativeEntryVideoListener nativeEntryVideoListener) {
            this.nativeEntryVideoListener = nativeEntryVideoListener;
            return Builder.this;
        }


        public Builder setPkgInfo(String pkgName,int pkgVerCode,String pkgVerName) {
            this.pkgName = pkgName;
            this.pkgVerCode = pkgVerCode;
            this.pkgVerName = pkgVerName;
            return Builder.this;
        }

        public Builder setVideoParams(boolean clickToExpandRequested, boolean customControlsRequested, boolean startMuted) {
            // Any call marks video params as set, even setVideoParams(false, false, false), so
            // that call gives a different result from never calling it.
            isSetVideoParams = true;
            this.clickToExpandRequested = clickToExpandRequested;
            this.customControlsRequested = customControlsRequested;
            this.startMuted = startMuted;
            return Builder.this;
        }

        /**
         * These package-level static accessors let the NativeEntryParams constructor read builder
         * fields without adding public getters to the builder.
         */
        static int getAdChoicesPlacement(Builder obj) {
            return obj.adChoicesPlacement;
        }

        static int getImageOrientation(Builder obj) {
            return obj.imageOrientation;
        }

        static INativeEntryVideoListener getNativeEntryVideoListener(Builder obj) {
            return obj.nativeEntryVideoListener;
        }

        static int getScenesId(Builder obj) {
            return obj.scenesId;
        }

        static String getModuleId(Builder obj) {
            return obj.moduleId;
        }

        static String getParModuleId(Builder obj) {
            return obj.parModuleId;
        }

        static String getPkgName(Builder obj) {
            return obj.pkgName;
        }

        static int getPkgVerCode(Builder obj) {
            return obj.pkgVerCode;
        }

        static String getPkgVerName(Builder obj) {
            return obj.pkgVerName;
        }

        static boolean isSetVideoParams(Builder obj) {
            return obj.isSetVideoParams;
        }

        static boolean isClickToExpandRequested(Builder obj) {
            return obj.clickToExpandRequested;
        }

        static boolean isCustomControlsRequested(Builder obj) {
            return obj.customControlsRequested;
        }

        static boolean isStartMuted(Builder obj) {
            return obj.startMuted;
        }
    }
}
