/*
 * Holds string constants that Base64Utils.decodeBase64Lenient decodes once, when the class loads.
 * Other utilities build setting names, a broadcast action and a package name from APP_PREFIX and
 * VENDOR_PREFIX.
 */
package com.heytap.pictorial.utils;

public class CardBinding {

    /**
     * Prefix for the fallback switch setting names in DynamicWallpaperChecker and for the
     * deep-sleep broadcast action in NetworkUtils.
     */
    public static final String APP_PREFIX = Base64Utils.decodeBase64Lenient("");

    /**
     * Joined with APP_PREFIX to form the deep-sleep broadcast target package in NetworkUtils.
     */
    public static final String VENDOR_PREFIX = Base64Utils.decodeBase64Lenient("");

    public static final String CONSTANT_C = Base64Utils.decodeBase64Lenient("");

    public static final String CONSTANT_D = Base64Utils.decodeBase64Lenient("");

    public static final String CONSTANT_E = Base64Utils.decodeBase64Lenient("");

    public static final String CONSTANT_F = Base64Utils.decodeBase64Lenient("");

    public static final String CONSTANT_G = Base64Utils.decodeBase64Lenient("");

    public static final String CONSTANT_H = Base64Utils.decodeBase64Lenient("");

    public static final String CONSTANT_I = Base64Utils.decodeBase64Lenient("");

    public static final String CONSTANT_J = Base64Utils.decodeBase64Lenient("");

    public static final String CONSTANT_K = Base64Utils.decodeBase64Lenient("");
}
