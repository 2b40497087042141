/*
 * Builds the lists of kernel file names used for code and resource checks. Each default list in
 * SdkConstants goes through a matching KernelConstantsProxy call, and the results are merged with
 * SdkUtils helpers.
 */
package com.heytap.browser.utils;

import com.heytap.browser.internal.proxy.KernelConstantsProxy;

import java.io.File;

public class KernelConstantsUtils {
    public static String[] getKernelAssetsResFiles() {
        return KernelConstantsProxy.getKernelAssetsResFiles(SdkConstants.KERNEL_ASSETS_RES_FILES);
    }

    /**
     * Dex entries and native library names joined into one array.
     */
    public static String[] getKernelCodeCheckFiles() {
        return SdkUtils.combine(SdkConstants.KERNEL_DEXS, getKernelLibs());
    }

    public static String[] getKernelExtResCompressedFiles() {
        return KernelConstantsProxy.getKernelExtResCompressedFiles(SdkConstants.KERNEL_EXT_RES_FILES_COMPRESSED);
    }

    /**
     * Compressed resources merged with the uncompressed ones, which are the asset resource names
     * with an "assets/" prefix.
     */
    public static String[] getKernelExtResFiles() {
        return SdkUtils.combine(getKernelExtResCompressedFiles(),
                getKernelExtResNotCompressedFiles());
    }

    public static String[] getKernelExtResNotCompressedFiles() {
        return SdkUtils.addPrefixToArray("assets" + File.separator, getKernelAssetsResFiles());
    }

    public static String[] getKernelLibs() {
        return KernelConstantsProxy.getKernelLibs(SdkConstants.KERNEL_LIBS);
    }

    /**
     * The resource check list is exactly the external resource list.
     */
    public static String[] getKernelResCheckFiles() {

        return getKernelExtResFiles();
    }
}
