package com.heytap.pictorial.utils

/**
 * The brand words the app builds package names, settings keys, feature names and service domains
 * from. They all derive from the hidden app prefix of [CardBinding].
 */
object BrandUtils {
    @JvmField
    val APP_PREFIX: String = CardBinding.APP_PREFIX

    @JvmField
    val BRAND: String = APP_PREFIX

    @JvmField
    val CN_BRAND: String = APP_PREFIX

    @JvmField
    val SUBSCRIPTION_BRAND: String = APP_PREFIX

    @JvmField
    val PACKAGE_PREFIX: String = APP_PREFIX

    @JvmField
    val brand: String = APP_PREFIX

    @JvmField
    val brandPrefix: String = APP_PREFIX

    @JvmField
    val brandDomain: String = APP_PREFIX

    @JvmField
    val brandCnDomain: String = APP_PREFIX

    @JvmField
    val MAIN_DOMAIN: String = "$APP_PREFIX.com"

    @JvmField
    val serviceDomain: String = MAIN_DOMAIN

    @JvmField
    val osEnglishName: String = MAIN_DOMAIN

    @JvmField
    val packageName: String = "com.$APP_PREFIX"

    @JvmStatic
    fun getBrand(): String = brand
}
