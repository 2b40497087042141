/*
 * Turns the protobuf resources of a group into the app's beans: image, video, interactive video
 * and light-app data. Each converter first runs the shared private fillResource. It copies the
 * basic, image and operation fields and works out the local path and download state. Then the
 * converter adds the fields of its own kind. convertInteractVideo builds on convertVideoResource
 * and fills a second bean, the interaction data, from the nested image resource through the same
 * fillResource. Of the converters, only convertLightAppImage reads fromInterface.
 */
package pictorial.convert

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.Constants
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.bean.VideoExtraInfo
import com.heytap.pictorial.core.bean.applyData
import com.heytap.pictorial.data.model.protobuf.response.PbImageInfo
import com.heytap.pictorial.data.model.protobuf.response.PbImageResource
import com.heytap.pictorial.data.model.protobuf.response.PbInteractVideoResource
import com.heytap.pictorial.data.model.protobuf.response.PbOperationResource
import com.heytap.pictorial.data.model.protobuf.response.PbResourceBasicInfo
import com.heytap.pictorial.data.model.protobuf.response.PbVideoResource
import com.heytap.pictorial.utils.CommonUtils
import java.io.File

/**
 * Fills the fields every resource kind shares: ids, texts, image urls and sizes, switches, links
 * and stat urls. A gallery image keeps its new ids beside the basic ones.
 */
private fun <T : BasePictorialData> T.fillResource(
    groupData: GroupData,
    basic: PbResourceBasicInfo.ResourceBasicInfo,
    image: PbImageInfo.ImageInfo,
    operation: PbOperationResource.OperationResource,
): T = apply {
    // Every id comes from the basic info except groupId and group, which come from the group
    // passed in.
    imageId = basic.resourceId
    groupId = groupData.groupId
    group = groupData
    newImageId = basic.newResourceId
    newGroupId = basic.newGroupId
    originId = basic.originImageId
    content = basic.content
    clickText = basic.clickText
    textColor = basic.textColor
    copyrightDesc = basic.copyrightDesc
    transparent = basic.transparent
    hasArticleContent = basic.hasArticleContent
    downloadUrl = image.downloadUrl
    // The local file is named and placed as the 9 style's converter places it; a file already
    // there counts as downloaded.
    path = Constants.getDefaultExternalPath() + File.separator +
        CommonUtils.buildFileName(groupData.groupId, basic.resourceId, image.downloadUrl, ".ppic", ImageNodeType.INVALID, true)
    // path must be set before this line, because the state depends on whether CommonUtils finds
    // that file empty: "notBeginning" if so, otherwise "success".
    downloadState = if (CommonUtils.isFileEmpty(path)) "notBeginning" else "success"
    thumbUrl = image.thumbUrl
    thumbWidth = image.thumbWidth
    thumbHeight = image.thumbHeight
    // The origin sizes are the full image's width and height; the thumb sizes are the thumbnail's.
    originThumbWidth = image.imageWidth
    originThumbHeight = image.imageHeight
    watermarkScenes = image.watermarkScenes
    watermarkUrl = image.watermarkUrl
    watermarkThumbUrl = image.watermarkThumbUrl
    enableSave = operation.enableSave
    enableLike = operation.enableLike
    enableComment = operation.enableComment
    enableShareShow = operation.enableShare
    location = operation.location
    label = operation.labelsList
    viewCount = operation.viewCnt
    shareCount = operation.shareCnt
    commentCount = operation.commentCnt
    isLike = operation.isLiked
    shareUrl = operation.shareUrl
    commentUrl = operation.discussUrl
    cardType = operation.cardType
    songListId = operation.songListId
    newLabels = operation.newLabels
    contentLabels = operation.contentLabels
    imageLabels = operation.imageLabels
    // Each of the four link areas is parsed from its own list in the operation resource.
    detailLinkItems = LinkItem.CREATOR.parseItem(operation.detailLinkItemsList)
    titleLinkItems = LinkItem.CREATOR.parseItem(operation.titleLinkItemsList)
    contentLinkItems = LinkItem.CREATOR.parseItem(operation.contentLinkItemsList)
    imageAreaLinkItems = LinkItem.CREATOR.parseItem(operation.imageAreaLinkItemsList)
    // The click and exposure stat urls both come from the operation's statistic urls.
    clickUrls = operation.statisticUrls.clickUrlsList
    exposeUrls = operation.statisticUrls.exposeUrlsList
}

/**
 * Fills this ImageData in place and returns it; fromInterface is not read.
 */
fun ImageData.fillImageResource(
    groupData: GroupData,
    resource: PbImageResource.ImageResource,
    fromInterface: String,
): ImageData = fillResource(groupData, resource.resourceBasicInfo, resource.imageInfo, resource.operationResource)

/**
 * Builds a new VideoData with the shared fields, then sets the video's own fields; fromInterface
 * is not read.
 */
fun convertVideoResource(
    groupData: GroupData,
    resource: PbVideoResource.VideoResource,
    fromInterface: String,
): VideoData = VideoData().fillResource(
    groupData, resource.resourceBasicInfo, resource.imageInfo, resource.operationResource
).apply {
    // The video file url is the same download url that fillResource used for downloadUrl and path.
    fileUrl = resource.imageInfo.downloadUrl
    // Must stay after fillResource, since the extra info is parsed with the imageId it set.
    videoExtraInfo = VideoExtraInfo.parseFromPb(resource.videoInfo, imageId)
}

/**
 * The video carries the interaction; its image resource becomes the interaction data.
 */
fun convertInteractVideo(
    groupData: GroupData,
    resource: PbInteractVideoResource.InteractVideoResource,
    fromInterface: String,
): VideoData = convertVideoResource(groupData, resource.videoResource, fromInterface).apply {
    // The interaction bean is made from the nested image resource, with that resource's own id and
    // the video's group, and is filled through the same fillResource as the video.
    val image = resource.imageResource
    interactionData = InteractionData(image.resourceBasicInfo.resourceId, groupData.groupId).fillResource(
        groupData, image.resourceBasicInfo, image.imageInfo, image.operationResource
    )
}

/**
 * Light-app data gets the shared fields first; applyData then reads the operation's light-app
 * resource together with fromInterface.
 */
fun convertLightAppImage(
    groupData: GroupData,
    resource: PbImageResource.ImageResource,
    fromInterface: String,
): LightAppData = LightAppData().fillResource(
    groupData, resource.resourceBasicInfo, resource.imageInfo, resource.operationResource
).apply {
    applyData(resource.operationResource.lightAppResource, fromInterface)
}
