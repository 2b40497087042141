package app.template

import android.graphics.Bitmap

/**
 * @param mediaIcon 媒体logo
 */
data class TemplateSaveConfig(
    val standImageUrl: String?,
    var standImageBitmap: Bitmap?,
    val isShowHighQuality: Boolean,
    val highQualityImageUrl: String?,

    val title: String?,
    val content: String?,
    val mediaId: String?,
    val mediaIcon: String?,
    var mediaIconBitmap: Bitmap?,
    val mediaName: String?,
    var saveStandardBitmap: Boolean,

    var standardImagePath: String?,
    var mediaImagePath: String?,
    var queueType: String,
    var from: Int?,
)
