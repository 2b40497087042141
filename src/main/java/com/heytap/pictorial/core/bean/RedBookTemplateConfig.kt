/*
 * Parcelable share-template configuration: parseItem builds it from a protobuf template config,
 * and absolutePathTemplateImage joins the stored relative templatePath onto the template directory
 * from PictorialPathUtils. Positions and sizes default to 0 and are filled after construction.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbXhsTemplate
import com.heytap.pictorial.utils.PictorialPathUtils

import java.io.File

import kotlinx.android.parcel.Parcelize

/**
 * Description 小红书分享模板Bean
 *
 */
@Parcelize
data class RedBookTemplateConfig(
    var templateId: Int = -1, var templateImageUrl: String = "", var templateImagePath: String = "", var imagePositionX: Float = 0F, var imagePositionY: Float = 0F, var authorPositionX: Float = 0F, var authorPositionY: Float = 0F,
    var imageWidth: Float = 0F, var imageHeight: Float = 0F, var templateMd5: String = "", var backGroundPath: String? = null, var isFilePreView: Boolean = false
) : Parcelable {

    //获取模板绝对路径
    val absolutePathTemplateImage: String
        get() = {
            PictorialPathUtils.redBookTemplateDir + File.separator + templateImagePath
        }()

    companion object {
        /**
         * pbData 转换 beanData
         */
        fun parseItem(pbData: PbXhsTemplate.XhsTemplateConfig): RedBookTemplateConfig {
            with(pbData) {
                // Only the id, image URL and MD5 pass through the constructor, so
                // templateImagePath stays empty and absolutePathTemplateImage gives just the
                // directory plus a separator until the path is set.
                val pbXhsTemplateConfig = RedBookTemplateConfig(
                    xhsTemplateId, templateImage, templateMd5 = templateMd5
                )
                // One failing conversion skips every assignment after it, so if originImageY
                // fails, imagePositionX keeps its parsed value while Y, the author positions and
                // the sizes stay 0.
                try{
                    pbXhsTemplateConfig.imagePositionX = originImageX.toFloat()
                    pbXhsTemplateConfig.imagePositionY = originImageY.toFloat()
                    pbXhsTemplateConfig.authorPositionX = authorNameX.toFloat()
                    pbXhsTemplateConfig.authorPositionY = authorNameY.toFloat()
                    pbXhsTemplateConfig.imageWidth = originImageWidth.toFloat()
                    pbXhsTemplateConfig.imageHeight = originImageHeight.toFloat()
                }catch (_: Throwable){
                    // values that fail to parse keep their defaults
                }
                return pbXhsTemplateConfig
            }
        }
    }
}
