/*
 * Holds the name and version strings that identify the start-activity sub-feature.
 */
package com.heytap.msp.sdk.common.utils;

public interface StartActivityModule {
    public interface ActivityModuleInfo{
        /**
         * 子功能名称
         */
        static final String BIZ_NO = "startActivity";

        /**
         * 子功能版本
         */
        static final String BIZ_VERSION = "1.0.1";
    }
}
