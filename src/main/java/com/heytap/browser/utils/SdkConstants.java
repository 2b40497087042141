package com.heytap.browser.utils;

/**
 * The browser kernel's file lists, the defaults the kernel proxy falls back to. This app ships no
 * kernel (no "core" assets, no host browser on this device), so the lists name only the kernel's
 * dex, the one file FileUtils names itself, and the install checks find nothing to install.
 */
public final class SdkConstants {
    private SdkConstants() {
    }

    /** The asset that describes the bundled kernel's version. */
    public static final String ASSETS_CORE_INFO_PATH = "core" + java.io.File.separator + "core_info.json";

    public static final String[] KERNEL_DEXS = {"chromium.dex.jar"};
    public static final String[] KERNEL_DEXS_NEW = {};
    public static final String[] KERNEL_LIBS = {};
    public static final String[] DEFAULT_LIB_NAMES = {};
    public static final String[] KERNEL_ASSETS_RES_FILES = {};
    public static final String[] KERNEL_EXT_RES_FILES = {};
    public static final String[] KERNEL_EXT_RES_FILES_COMPRESSED = {};
    public static final String[] KERNEL_CHECK_FILES_SHARE = {};
    public static final String[] KERNEL_CHECK_FILES_RES = {};
    public static final String[] KERNEL_CODE_FILES_SHARE = {};
    /** Browser packages that may host a shared kernel; none are known here. */
    public static final String[] KERNEL_HOST_PACKAGE_NAMES = {};
}
