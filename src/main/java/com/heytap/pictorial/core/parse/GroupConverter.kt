/*
 * Turns protobuf group messages into a GroupExtraData bean. It handles two message types: the
 * GroupUnit form and the ImageGroup form. Each convert entry creates a new bean and first calls
 * fillGroupExtra to copy the shared fields. It then runs the optional fills for operation image,
 * theme operation, operation card and serial content, and last sets the fields that only that
 * entry knows. Every fill helper writes into the bean it is given, so a later assignment to the
 * same property replaces an earlier one. stripTransparentKeys gives the fallback value for
 * transparentShowEnd on GroupUnit input.
 */
package com.heytap.pictorial.core.parse

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BrightScreenText
import com.heytap.pictorial.core.bean.ColumnInfo
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.InterestArea
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.NonImmOutsideLabel
import com.heytap.pictorial.core.bean.NovelInfo
import com.heytap.pictorial.core.bean.OperationCardData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.bean.TemplateInfo
import com.heytap.pictorial.core.bean.WeakServiceCard
import com.heytap.pictorial.core.repo.v10.ConvertContext
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbOperationCard
import com.heytap.pictorial.data.model.protobuf.response.PbOperationImage
import com.heytap.pictorial.data.model.protobuf.response.PbOutsideLabel
import com.heytap.pictorial.data.model.protobuf.response.PbSerialContentInfo
import com.heytap.pictorial.data.model.protobuf.response.PbThemeOperation
import com.heytap.pictorial.trace.ObservableTrace
import org.json.JSONObject
import pictorial.convert.ConvertHelper

/**
 * Singleton that keeps no state of its own; each method reads its arguments and writes into the
 * GroupExtraData passed in.
 */
object GroupConverter {
    /** Callers reach the object as GroupConverter.instance. */
    val instance: GroupConverter get() = this

    /**
     * Used as the log tag here and also passed to fillGroupExtra as callContext, so the
     * operationLabel debug line uses the same tag.
     */
    private const val TAG = "BaseRepo"

    // convert2
    fun convertGroupUnit(pbGroup: PbGroupUnit.GroupUnit, parentGroup: PbGroupUnit.GroupUnit?, contentId: String?, ctx: ConvertContext? = null): GroupExtraData {
        // Builds the bean for a GroupUnit; when ctx is null, observableExtra ends up null.
        val groupExtra = GroupExtraData().apply {
            // This string becomes the bracketed method name in the operationLabel debug log inside
            // fillGroupExtra.
            val context = "convert2"
            // Shared fields are filled first; a GroupUnit parent, when given, supplies the
            // non-immersive labels instead of pbGroup.
            fillGroupExtra(pbGroup, parentGroup, this, TAG, context)
            //convert operation image
            if (pbGroup.pullScene == PullScene.OPERATION.type && pbGroup.operationImage != null) {
                fillOperationImage(pbGroup.operationImage, this)
            }
            //convert theme operation
            if (pbGroup.themeOperation != null) {
                fillThemeOperation(pbGroup.themeOperation, this)
            }
            //convert operation card
            if (pbGroup.operationCard != null) {
                // The card is tied to the resourceId of the first group resource; an empty
                // resource list passes null, which makes fillOperationCard use the one-argument
                // parseItem.
                fillOperationCard(pbGroup.operationCard, this, if (pbGroup.groupResourceList.isNotEmpty()) pbGroup.getGroupResource(0).imageResource.resourceBasicInfo.resourceId else null)
            }
            //convert serial content info
            fillSerialContent(pbGroup.serialContentInfo, this)
            // sourceId comes from the caller's contentId, not from the message; convertImageGroup
            // never sets it.
            sourceId = contentId
            supportAppEmbedView = pbGroup.supportAppEmbedView
            templateInfo = TemplateInfo.parserFrom(pbGroup)
            // Repeats the container value already copied in fillGroupExtra from the same field.
            container = pbGroup.container
            observableExtra = ctx?.observableExtra
            // Logged after all fills, so transparentShowEnd shows its final value, including a
            // stripped fallback.
            PictorialLog.logDebug(TAG, "[convert2] Group groupId: ${pbGroup.groupId}, transparentShowEnd = $transparentShowEnd" + ",supportAppEmbedView =$supportAppEmbedView")
        }
        return groupExtra
    }
    
    // convert
    fun convertImageGroup(pbGroup: PbImageGroup.ImageGroup, parentGroup: PbImageGroup.ImageGroup?): GroupExtraData {
        // Same sequence for an ImageGroup, but sourceId, container and observableExtra are not set
        // here and keep their defaults.
        val groupExtra = GroupExtraData().apply {
            val context = "convert"
            fillGroupExtra(pbGroup, parentGroup, this, TAG, context)
            //convert operation image
            if (pbGroup.pullScene == PullScene.OPERATION.type && pbGroup.operationImage != null) {
                fillOperationImage(pbGroup.operationImage, this)
            }
            //convert theme operation
            if (pbGroup.themeOperation != null) {
                fillThemeOperation(pbGroup.themeOperation, this)
            }
            //convert operation card
            if (pbGroup.operationCard != null) {
                // The card is tied to the imageId of the first image, or null when the group has
                // no images.
                fillOperationCard(pbGroup.operationCard, this, if (pbGroup.imagesList.isNotEmpty()) pbGroup.getImages(0).imageId else null)
            }
            //convert serial content info
            fillSerialContent(pbGroup.serialContentInfo, this)
            supportAppEmbedView = pbGroup.supportAppEmbedView
            templateInfo = TemplateInfo.parserFrom(pbGroup)
            PictorialLog.logDebug(TAG, "[convert] Group groupId: ${pbGroup.groupId}, " + "transparentShowEnd = $transparentShowEnd,supportAppEmbedView=" + "$supportAppEmbedView")
        }
        return groupExtra
    }

    /**
     * Public utility: strip api and source keys from transparent JSON string.
     */
    fun stripTransparentKeys(transparent: String?): String? {
        // Returns null for null or empty input and for any text JSONObject cannot parse. Only the
        // top-level "api" and "source" keys are removed; nested keys stay. Example:
        // {"api":1,"source":"x","k":2} becomes {"k":2}.
        return try {
            // This return leaves the function with null before any JSON parsing is tried.
            if (transparent.isNullOrEmpty()) {
                return null
            }
            JSONObject(transparent).apply {
                remove("api")
                remove("source")
            }.toString()
        } catch (e: Exception) {
            // Parse failures are logged at verbose level under the name of the field this value
            // feeds, and then null is returned.
            PictorialLog.logVerbose(TAG, "[getTransparentShowEnd] failed: $e")
            null
        }
    }

    /**
     * Branches on the runtime type of pbGroup; any other type leaves groupExtra unchanged without
     * an error. callContext is used as the log tag and methodName goes in the brackets.
     * parentGroup is read only in the GroupUnit branch.
     */
    fun fillGroupExtra(pbGroup: Any, parentGroup: Any?, groupExtra: GroupExtraData, callContext: String, methodName: String) {
        if (pbGroup is PbGroupUnit.GroupUnit) {
            groupExtra.apply {
                transparent = pbGroup.transparent
                display = pbGroup.display
                exposure = pbGroup.exposure
                waterMarkType = pbGroup.waterMarkType
                // Integer flags: only exactly 1 gives true, so 0, 2 or negative values all give
                // false; the same rule applies to imageMask and forceUpdate.
                showContent = 1 == pbGroup.showContent
                appCardType = pbGroup.appCardType
                imageMask = 1 == pbGroup.imageMask
                forceUpdate = 1 == pbGroup.updateLocal
                // The interest area is set only when it has a non-empty name or a non-zero id;
                // otherwise the bean's existing interestArea stays.
                if (!pbGroup.interestArea.name.isNullOrEmpty() || 0L != pbGroup.interestArea.id) {
                    interestArea = InterestArea(pbGroup.interestArea.id, pbGroup.interestArea.name)
                }
                reportMonitorStatus = pbGroup.reportMonitorStatus
                showType = pbGroup.showType
                operationLabel = pbGroup.operationLable
                if (operationLabel?.isNotEmpty() == true) {
                    PictorialLog.logDebug(callContext, "[$methodName] groupId: ${pbGroup.groupId}, operationLabel: $operationLabel")
                }
                // When the label field is unset, the operation label is used instead; the
                // ImageGroup branch copies label as it is, with no fallback.
                label = if (pbGroup.hasLabel()) pbGroup.label else pbGroup.operationLable
                dayOfWeek = pbGroup.dayOfWeek
                markIconUrl = pbGroup.markIconUrl
                articleContentStartTime = pbGroup.startTime
                // When the message has no transparentShowEnd, it is derived from transparent with
                // api and source removed; the ImageGroup branch copies the field directly.
                transparentShowEnd = if (pbGroup.hasTransparentShowEnd()) pbGroup.transparentShowEnd else stripTransparentKeys(transparent = pbGroup.transparent)
                specialReachType = pbGroup.specialReachType
                singlePic = pbGroup.singlePic
                columnInfo = ColumnInfo.fromPb(pbGroup.brightColumnInfo)
                subscribeInfo = SubscribeInfo.fromPb(pbGroup.subscribeInfo)
                weakServiceCardInfo = WeakServiceCard.fromPb(pbGroup)
                val obj = BrightScreenText.fromPb(pbGroup.brightScreenText)
                val lt = pbGroup.linkTable
                // The web URL is resolved through the group's link table; a null result becomes an
                // empty string, so the bean never gets a null webUrl.
                obj.webUrl = ConvertHelper.resolveLinkRef(obj.webUrl, lt, "brightScreenText") ?: ""
                brightScreenText = obj
                container = pbGroup.container
                observableTrace = ObservableTrace.fromProto(pbGroup.observableTrace)
                detailPageShowType = pbGroup.detailPageShowType
                recommendReason = pbGroup.recommendReason
                selectImageIndex = pbGroup.selectImageIndex
                wallPaperTitle = pbGroup.wallPaperTitle
                groupNum = pbGroup.groupNum
                seriesWallpaperId = pbGroup.getSeriesWallpaperId()
                resourceNum = pbGroup.resourceNum
                showResourceId = pbGroup.showResourceId
                recallScore = pbGroup.recallScore
                // Only the media id is kept from the parsed media item; the rest of the MediaData
                // is dropped.
                groupMediaId = MediaData.parseItem(pbGroup.mediaInfo).mediaId
                // parentGroup: if parent is a GroupUnit, fill from parent; otherwise fill from self
                if (parentGroup is PbGroupUnit.GroupUnit) {
                    fillNonImmersiveLabels(parentGroup, groupExtra)
                } else {
                    fillNonImmersiveLabels(pbGroup, groupExtra)
                }
            }
        } else if (pbGroup is PbImageGroup.ImageGroup) {
            // Sets a smaller set of fields than the GroupUnit branch; for example appCardType,
            // forceUpdate, brightScreenText, container and recommendReason are left as they were.
            groupExtra.apply {
                transparent = pbGroup.transparent
                display = pbGroup.display
                exposure = pbGroup.exposure
                waterMarkType = pbGroup.waterMarkType
                showContent = 1 == pbGroup.showContent
                label = pbGroup.label
                imageMask = 1 == pbGroup.imageMask
                if (!pbGroup.interestArea.name.isNullOrEmpty() || 0L != pbGroup.interestArea.id) {
                    interestArea = InterestArea(pbGroup.interestArea.id, pbGroup.interestArea.name)
                }
                reportMonitorStatus = pbGroup.reportMonitorStatus
                showType = pbGroup.showType
                operationLabel = pbGroup.operationLable
                if (operationLabel?.isNotEmpty() == true) {
                    PictorialLog.logDebug(callContext, "[$methodName] groupId: ${pbGroup.groupId}, operationLabel: $operationLabel")
                }
                dayOfWeek = pbGroup.dayOfWeek
                markIconUrl = pbGroup.markIconUrl
                articleContentStartTime = pbGroup.startTime
                transparentShowEnd = pbGroup.transparentShowEnd
                specialReachType = pbGroup.specialReachType
                singlePic = pbGroup.singlePic
                columnInfo = ColumnInfo.fromPb(pbGroup.brightColumnInfo)
                subscribeInfo = SubscribeInfo.fromPb(pbGroup.subscribeInfo)
                weakServiceCardInfo = WeakServiceCard.fromPb(pbGroup)
                observableTrace = ObservableTrace.fromProto(pbGroup.observableTrace)
                detailPageShowType = pbGroup.detailPageShowType
                selectImageIndex = pbGroup.selectImageIndex
                recallScore = pbGroup.recallScore
                resourceNum = pbGroup.resourceNum
            }
        }
    }

    /**
     * Always replaces operationCardData; a non-null imageId selects the two-argument parseItem.
     */
    fun fillOperationCard(operationCard: PbOperationCard.OperationCard, groupExtra: GroupExtraData, imageId: String?) {
        if (null != imageId) {
            groupExtra.operationCardData = OperationCardData.parseItem(operationCard, imageId)
        } else {
            groupExtra.operationCardData = OperationCardData.parseItem(operationCard)
        }
    }

    fun fillOperationImage(operationImage: PbOperationImage.OperationImage, groupExtra: GroupExtraData) {
        groupExtra.apply {
            // Same 1-means-true rule as the group flags, also used for isOpenOpConvert.
            interveneOpSwitch = 1 == operationImage.interveneSwitch
            interveneOpPriority = operationImage.intervenePriority
            interveneOpCounts = operationImage.controlCounts
            isOpenOpConvert = 1 == operationImage.isOpenConvert
            configId = operationImage.configId
        }
    }

    /**
     * Does nothing for null or for any object that is not a GroupUnit.
     */
    fun fillNonImmersiveLabels(pbGroup: Any?, groupExtra: GroupExtraData) {
        if (pbGroup is PbGroupUnit.GroupUnit) {
            val labels = pbGroup.nonImmersiveInfo
            // Content equal to the default instance, whether set or not, leaves both label lists
            // untouched rather than replacing them with empty lists.
            if (labels != labels.getDefaultInstanceForType()) {
                // Each OutsideLabel becomes one NonImmOutsideLabel from its name and
                // originLabelId, kept in message order.
                val outsideLabels: MutableList<NonImmOutsideLabel> = ArrayList()
                labels.getOutsideLabelsList().forEach { label: PbOutsideLabel.OutsideLabel ->
                    outsideLabels.add(
                        NonImmOutsideLabel(
                            label.name,
                            label.originLabelId
                        )
                    )
                }
                groupExtra.nonImmOutsideLabels = outsideLabels
                val secondaryLabels: MutableList<NonImmOutsideLabel> = ArrayList()
                labels.getSecondaryLabelsList().forEach { label: PbOutsideLabel.OutsideLabel ->
                    secondaryLabels.add(
                        NonImmOutsideLabel(
                            label.name,
                            label.originLabelId
                        )
                    )
                }
                groupExtra.nonImmSecondaryLabels = secondaryLabels
            }
        }
    }

    /**
     * A null info leaves novelInfo unchanged; only articleNum is carried over.
     */
    fun fillSerialContent(info: PbSerialContentInfo.SerialContentInfo?, groupExtra: GroupExtraData) {
        if (null != info) {
            groupExtra.novelInfo = NovelInfo(info.articleNum)
        }
    }

    /**
     * Copies the theme operation's display text, thumbnail, button, deep link and type onto the
     * bean, replacing earlier values.
     */
    fun fillThemeOperation(themeOperation: PbThemeOperation.ThemeOperation, groupExtra: GroupExtraData) {
        groupExtra.apply {
            themeTitle = themeOperation.title
            themeSubtitle = themeOperation.subtitle
            themeThumbUrl = themeOperation.thumbUrl
            themeButtonName = themeOperation.buttonName
            themejumpDeepLink = themeOperation.jumpDeepLink
            themeType = themeOperation.themeType
        }
    }
}
