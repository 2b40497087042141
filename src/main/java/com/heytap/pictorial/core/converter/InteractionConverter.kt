/*
 * Converts interaction images, those carrying a button, between entities, protobuf objects and
 * InteractionData. The shared fields go through initBaseInfo. fromPb copies the button field by
 * field from the protobuf, toEntity stores it as JSON in buttonJson, and fromEntity parses it back
 * with Gson. The isInteraction checks let callers test whether an image or an entity qualifies,
 * judged by a non-zero button template type.
 */
package com.heytap.pictorial.core.converter

import com.google.gson.Gson
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.toJson
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.db.entity.ImageEntity
import com.heytap.pictorial.data.model.PictorialButton
import com.heytap.pictorial.data.model.PictorialButton.PictorialClickInfo
import com.heytap.pictorial.data.model.protobuf.response.PbClickUrl.ClickUrl
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj.ImageObj
import java.util.ArrayList

class InteractionConverter : AbstractPictorialConverter<InteractionData>() {
    override fun fromEntity(entity: ImageEntity): InteractionData {
        val interactionData = InteractionData(entity.imageId, entity.groupId).initBaseInfo(entity)
        // If Gson cannot parse buttonJson, the failure is only logged, and the data is returned
        // with its base info but without a parsed button.
        try {
            val button = Gson().fromJson(entity.buttonJson, PictorialButton::class.java)
            interactionData.button = button
        } catch (e: Throwable) {
            Logger2
                .log(TAG, "invalid interaction data. " + entity.buttonJson)
        }
        Logger2.info(
            TAG, "[fromEntity] " + interactionData.toSimpleString()
                    + ", imageType = " + interactionData.imageType
        )
        return interactionData
    }

    override fun fromPb(pbGroup: ImageGroup, image: ImageObj): InteractionData {
        val interactionData = initButtons(InteractionData(image.imageId, pbGroup.groupId).initBaseInfo(pbGroup, image), image)
        Logger2.info(
            TAG, "[fromPb] " + interactionData.toSimpleString()
                    + ", imageType = " + interactionData.imageType
        )
        return interactionData
    }

    override fun toEntity(data: InteractionData): ImageEntity {
        Logger2.info(
            TAG, "[fromEntity] " + data.toSimpleString()
                    + ", imageType = " + data.imageType
                    + ", button = " + data.button
        )
        val entity = ImageEntity()
        entity.initBaseInfo(data)
        entity.buttonJson = data.button?.toJson()
        return entity
    }

    /**
     * Builds a PictorialButton only when the image has a button. Each protobuf click info becomes
     * one PictorialClickInfo with its URLs and report URL list, in the same order. The capacity of
     * 10 is only the initial size, so more click infos still fit.
     */
    private fun initButtons(out: InteractionData, image: ImageObj): InteractionData {
        val btn = image.button
        if (null != btn) {
            val button = PictorialButton()
            button.templateType = btn.templateType
            val clickInfos = ArrayList<PictorialClickInfo>(10)
            for (o in btn.clickInfosList) {
                val info = PictorialClickInfo()
                info.clickUrl = convert(o.clickUrl)
                info.urlList = o.clickReportUrlsList
                clickInfos.add(info)
            }
            button.pictorialClickInfoList = clickInfos
            Logger2.info(TAG, button.toString())
            out.button = button
        }
        return out
    }

    /**
     * Maps webUrl to linkUrl, appLink to appUrl and instantAppLink to actionUrl.
     */
    private fun convert(u: ClickUrl): PictorialClickInfo.ClickUrl {
        val url = PictorialClickInfo.ClickUrl()
        url.linkUrl = u.webUrl
        url.appUrl = u.appLink
        url.actionUrl = u.instantAppLink
        return url
    }

    companion object {
        const val TAG = "InteractionConverter"
        /**
         * A protobuf image counts as an interaction only when the group has at least two
         * show-order entries and the button's template type is non-zero.
         */
        fun isInteraction(pbGroup: ImageGroup, image: ImageObj): Boolean {
            return pbGroup.showOrderList.size >= 2 && image.button.templateType != 0
        }

        /**
         * An entity counts as an interaction only when buttonJson is present, parses, and has a
         * non-zero template type; any parse failure yields false.
         */
        fun isInteraction(entity: ImageEntity): Boolean {
            if (entity.buttonJson != null) {
                try {
                    val button = Gson().fromJson(
                        entity.buttonJson,
                        PictorialButton::class.java
                    )
                    return button.templateType != 0
                } catch (ignored: Throwable) {
                }
            }
            return false
        }
    }
}
