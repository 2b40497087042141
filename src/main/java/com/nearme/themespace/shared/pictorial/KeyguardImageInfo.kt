/*
 * Mutable data class for one keyguard image: ids, group and image types defaulting to -1, file
 * location, text, link targets and colors. Every property has a default, so it can be built with
 * no arguments, and equality compares all of them.
 */
package com.nearme.themespace.shared.pictorial

data class KeyguardImageInfo(
    /**套系id*/
    var groupId: String? = null,
    /**图片id*/
    var imageId: String? = null,
    var groupType: Int = -1,
    var imageType: Int = -1,
    var fileUri: String? = null,
    var fileUnzipPath: String? = null,
    var title: String? = null,
    var content: String? = null,
    var webUrl: String? = null,
    var instantApp: String? = null,
    var deepLink: String? = null,
    var packageNameLink: String? = null,
    var clickText: String? = null,
    var sourceName: String? = null,
    var ribbonBgColor: String? = null,
    var ctaBgColor: String? = null
)
