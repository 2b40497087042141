/*
 * Only string key constants live here, in a companion object with no instance state. Several
 * values match property names of LightAppInfo and LightAppSelfBuildJsonBean, so renaming either
 * side breaks the match.
 */
package com.heytap.pictorial.core.bean

/**
 * 自建，模版配置信息
 */
class LightAppTemplateInfo {


    companion object{
        const val TYPE = "type"
        const val LIGHT_APP_EXT = "light_app_ext"
        const val INFO = "info"

        /**
         * Key names and values differ in places: KEY_STICK_IMAGE_URL is stickImageUrls and
         * KEY_PACKAGE_NAME is packageNameUrl.
         */
        const val KEY_PROPERTY = "property"
        const val KEY_EXT_TYPE = "extType"
        const val KEY_GAUSS_IMAGE = "gaussImage"
        const val KEY_TEMPLATE_IMAGE = "templateImage"
        const val KEY_STICK_IMAGE_URL = "stickImageUrls"
        const val KEY_PACKAGE_NAME = "packageNameUrl"
        const val KEY_DP_URL= "dpUrl"
        const val KEY_HTTP_TEMPLATE_IMAGE = "httpTemplateImage"


        /**
         * 背景图
         */
        const val BACKGROUND_IMAGE_URL = "backgroundImageUrl"

        /**
         * 背景图地址
         */
        const val HTTP_BACKGROUND_IMAGE_URL = "httpBackgroundImageUrl"
    }
}
