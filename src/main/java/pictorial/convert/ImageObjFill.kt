package pictorial.convert

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.Constants
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.converter.initBaseInfo
import com.heytap.pictorial.core.converter.initVideoInfo
import com.heytap.pictorial.data.model.PictorialButton
import com.heytap.pictorial.data.model.PictorialButton.PictorialClickInfo
import com.heytap.pictorial.data.model.protobuf.response.PbButtonObj
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj.ImageObj
import com.heytap.pictorial.utils.CommonUtils
import java.io.File

/**
 * Fills the fields every image kind shares from one protobuf image within its group (texts, links,
 * counts, switches, stat urls, local path), then the new id, share url and watermark of the image.
 * fromInterface names the request the image came from; it is only logged.
 */
internal fun <T : BasePictorialData> T.fillImageObj(pbGroup: ImageGroup, image: ImageObj, fromInterface: String): T {
    initBaseInfo(pbGroup, image)
    newImageId = image.newImageId
    shareUrl = image.shareUrl
    watermarkScenes = image.watermarkScenes
    watermarkThumbUrl = image.watermarkThumbUrl
    PictorialLog.logDebug("ImageObjFill", "[fillImageObj] from: $fromInterface, id: ${image.imageId}, type: ${image.imageType}")
    return this
}

/**
 * Sets the video fields from the image, then the dynamic zip: its url and md5 from the image's
 * dynamic resource, the local zip path and its unzip folder, and whether it still needs a download
 * (the unzip folder is empty). The type stays DYNAMIC_RES.
 */
internal fun DynamicData.fillDynamicData(image: ImageObj): DynamicData {
    initVideoInfo(ImageGroup.getDefaultInstance(), image)
    imageType = ImageType.DYNAMIC_RES
    image.dynamicResource?.let {
        zipFileUrl = it.fileUrl
        fileMd5 = it.fileMd5
    }
    val fileName = CommonUtils.buildFileName(groupId, imageId, zipFileUrl ?: "", Constants.ZIP_FILE_EXTENSION,
        ImageNodeType.INVALID, true)
    val path = Constants.getDefaultExternalPath() + File.separator + fileName
    filePath = path
    fileUnzipPath = path.substringBefore(Constants.ZIP_FILE_EXTENSION)
    fileDownloadState = if (CommonUtils.isFileEmpty(fileUnzipPath)) "notBeginning" else "success"
    return this
}

/**
 * The server button as the app's button: its template type and, for each click info, the web, app
 * and instant-app links with the urls reported on click.
 */
internal fun PbButtonObj.ButtonObj.toPictorialButton(): PictorialButton {
    val button = PictorialButton()
    button.templateType = templateType
    button.pictorialClickInfoList = clickInfosList.map { pbInfo ->
        PictorialClickInfo().also { info ->
            info.clickUrl = PictorialClickInfo.ClickUrl().also { url ->
                url.linkUrl = pbInfo.clickUrl.webUrl
                url.appUrl = pbInfo.clickUrl.appLink
                url.actionUrl = pbInfo.clickUrl.instantAppLink
            }
            info.urlList = pbInfo.clickReportUrlsList
        }
    }
    return button
}
