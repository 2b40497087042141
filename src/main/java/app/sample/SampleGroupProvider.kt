/*
 * Builds sample ImageGroup and VideoData objects filled with fixed text, ids, links and label
 * JSON. Each factory fills mutable beans inside apply blocks and wires them by reference: items
 * point at one GroupData and one MediaData, and an ImageGroup receives the item list plus those
 * same objects, taking its first argument from an item's businessType. Local file names come from
 * CommonUtils.buildFileName under PictorialPathUtils.picDir. Inside each apply block, fields are
 * set before the calls that read them. Every call creates new objects, so results from separate
 * calls share no state.
 */
package app.sample

import com.heytap.pictorial.ResourceType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageClickData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.bean.VideoExtraInfo
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import java.io.File

/**
 * Holds no fields, so its factories can be called in any order and any number of times.
 */
object SampleGroupProvider {

    /**
     * 仿哈哈哈哈主题的单组资源
     */
    fun createHorizontalGroup(): ImageGroup {
        // This one GroupData instance is referenced by both items and by the returned group, so a
        // change made through any of them shows in all three.
        val groupData = GroupData().apply {
            groupId = "group_horizontal"
            title = "哈哈哈哈"
        }
        // Likewise, a single MediaData is referenced by both items and by the ImageGroup.
        val mediaData = MediaData().apply {
            mediaId = "320607677376954624"
            desc = "内容号简介展示于手机客户端中，用户可见，10-200个字"
            icon =
                "https://img-test.example/202012/25/15/a92fe22ee99b86da20a307a4ae1ec59d.png?x-oss-process=image/circle,r_256/format,webp"
            name = "葫芦娃"
            originId = "8000030"
            subscribeCnt = 52
            devId = "2000059320"
            type = 0
            source = "91000000MA00000000"
            // filePath is built after mediaId and icon are assigned in this same apply block, so
            // the call receives those values. icon was set just above, so the ?: fallback is not
            // taken here.
            filePath = PictorialPathUtils.picDir + File.separator +
                    CommonUtils.buildFileName(
                        "media",
                        mediaId,
                        icon ?: "",
                        ".ppic",
                        ImageNodeType.INVALID,
                        true
                    )
            followTime = 0L
            checkedServer = false
        }
        // The constructor takes the image id first and the group id second: this item's id is
        // image_horizontal and it belongs to group_horizontal, matching groupData.
        val horizontalVideoData =
            VideoData("image_horizontal", "group_horizontal").apply {
                imageType = ImageType.VIDEO
                fileUrl =
                    "https://video-storage.example/contentcloud-magazine-hn1/transcoding/202312/21/93413b7b3d48943a4a2599d4e4e988fd_0_h264_1080p.mp4"
                thumbUrl =
                    "https://img-test.example/2023/06/15/1dac202f2a59a03c02fa077cfbe7140c.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1693449707"
                videoFormat = "mp4"
                videoExtraInfo = VideoExtraInfo().apply {
                    width =
                        860
                    height =
                        1980
                }
                // Each link field gets its own one-element WEB_VIEW list with the same target,
                // unlike createVideoData, where one list object fills all four.
                titleLinkItems =
                    listOf(LinkItem(LinkType.WEB_VIEW, "https://baijiahao.baidu.com/s?id=1794500304675471272"))
                contentLinkItems =
                    listOf(LinkItem(LinkType.WEB_VIEW, "https://baijiahao.baidu.com/s?id=1794500304675471272"))
                detailLinkItems =
                    listOf(LinkItem(LinkType.WEB_VIEW, "https://baijiahao.baidu.com/s?id=1794500304675471272"))
                imageAreaLinkItems =
                    listOf(LinkItem(LinkType.WEB_VIEW, "https://baijiahao.baidu.com/s?id=1794500304675471272"))

                content = "测试横向视频测试UI和播放"

                originId = "dgc20bc"
                // The concatenation yields one JSON object string, so the escaped quotes and
                // commas across the pieces must stay balanced for it to parse.
                transparent =
                    "{\"transparent\":\"COPERATION#C9999_d5bb749826004bf58a04e97557f0336b\"," +
                            "\"downTime\":\"2023-08-31 20:43:13\",\"mediaSource\":\"91000000MA00000000\"," +
                            "\"specialSource\":\"0\",\"durationOfSong\":0.0,\"videoDuration\":0}"
                // jsonData is assigned before the label lines below. They use ?. on the property,
                // so without this assignment they would do nothing.
                jsonData = ImageExtraData()
                enableSave = true
                enableLike = true
                enableComment = false

                // An array of three parent labels, each with an id, a name and one child label.
                jsonData?.newLabels =
                    "[{\"id\":\"21\",\"name\":\"锁屏杂志画面元素标签\",\"child\":[{\"id\":\"21007\",\"name\":\"萌宠\"}]},{\"id\":\"23\",\"name\":\"锁屏杂志图片风格标签\",\"child\":[{\"id\":\"23035\",\"name\":\"普通图\"}]},{\"id\":\"22\",\"name\":\"锁屏杂志落地页标签\",\"child\":[{\"id\":\"22034\",\"name\":\"财经\"}]}]"
                jsonData?.contentLabels = "[]"
                // parseItem receives this item only after its type, URLs, link lists, content and
                // jsonData are set; called earlier, it would see the item before those
                // assignments.
                jsonData?.clickData = ImageClickData.parseItem(this)

                group = groupData
                media = mediaData
            }

        val horizontalImageData = ImageData().apply {
            imageId = "1012359399689371904"
            groupId = "group_horizontal"

            // Uses the groupId and imageId assigned just above in this block, along with the same
            // URL later stored in downloadUrl.
            val picName: String = CommonUtils.buildFileName(
                groupId,
                imageId,
                "https://images.pexels.com/photos/3565742/pexels-photo-3565742.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1",
                ".ppic",
                ImageNodeType.INVALID,
                true,
                false
            )
            path = PictorialPathUtils.picDir + File.separator + picName
            titleLinkItems =
                listOf(LinkItem(LinkType.WEB_VIEW, "https://www.sohu.com/a/767023624_121779856"))
            contentLinkItems =
                listOf(LinkItem(LinkType.WEB_VIEW, "https://www.sohu.com/a/767023624_121779856"))
            detailLinkItems =
                listOf(LinkItem(LinkType.WEB_VIEW, "https://www.sohu.com/a/767023624_121779856"))
            imageAreaLinkItems =
                listOf(LinkItem(LinkType.WEB_VIEW, "https://www.sohu.com/a/767023624_121779856"))


            // Depends on path being set above: the state is notBeginning when isFileEmpty reports
            // the local file empty, and success otherwise. Moved above the path line, it would
            // test path before assignment.
            downloadState =
                if (CommonUtils.isFileEmpty(path)) "notBeginning" else "success"
            imageType = ImageType.NORMAL
            content = "普通图片Ui展示"

            originId = "dgc20bc"
            transparent =
                "{\"transparent\":\"COPERATION#C9999_d5bb749826004bf58a04e97557f0336b\"," +
                        "\"downTime\":\"2023-08-31 20:43:13\",\"mediaSource\":\"91000000MA00000000\"," +
                        "\"specialSource\":\"0\",\"durationOfSong\":0.0,\"videoDuration\":0}"
            // Unlike the video item, this item's jsonData gets no clickData.
            jsonData = ImageExtraData()

            downloadUrl =
                "https://images.pexels.com/photos/3565742/pexels-photo-3565742.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=1"
            thumbUrl =
                "https://img-test.example/2023/06/15/1dac202f2a59a03c02fa077cfbe7140c.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1693449707"
            // 423 and 318 match the h_423 and w_318 resize values in thumbUrl.
            thumbHeight =
                423
            thumbWidth =
                318
            setSaveUrl(
                "https://img-test.example/2023/06/15/1dac202f2a59a03c02fa077cfbe7140c.jpg?x-oss-process=image/resize,m_fill,h_2340,w_1080/format,webp")
            // Two reason ids and two reason names, listed in the same order.
            uninterestReasonId = listOf("11", "12")
            uninterestReasonName =
                listOf("不喜欢普通图", "不喜欢萌宠")
            commentUrl = "test1url"

            enableSave = true
            enableLike = true
            enableComment = false
            jsonData?.newLabels =
                "[{\"id\":\"21\",\"name\":\"锁屏杂志画面元素标签\",\"child\":[{\"id\":\"21007\",\"name\":\"萌宠\"}]},{\"id\":\"23\",\"name\":\"锁屏杂志图片风格标签\",\"child\":[{\"id\":\"23035\",\"name\":\"普通图\"}]},{\"id\":\"22\",\"name\":\"锁屏杂志落地页标签\",\"child\":[{\"id\":\"22034\",\"name\":\"财经\"}]}]"
            jsonData?.contentLabels = "[]"
            group = groupData
            media = mediaData
        }

        // The first argument is the video item's businessType, and the list puts the video first
        // and the image second.
        return ImageGroup(
            horizontalVideoData.businessType, listOf(
                horizontalVideoData,
                horizontalImageData
            ), groupData, mediaData
        )
    }

    /**
     * 兴趣卡片
     */
    fun createInterestCardGroup(): ImageGroup {
        // This group carries only an id; no title is set.
        val groupData = GroupData().apply {
            groupId = "group_interest_card"
        }
        // Reuses the imageId of the normal image in createHorizontalGroup. Only the ids, the group
        // link and resourceType are set, so every other field keeps its default.
        val imageData = ImageData().apply {
            imageId = "1012359399689371904"
            groupId = "group_interest_card"
            group = groupData
            resourceType = ResourceType.INTEREST_CARD.typeName
        }

        // No MediaData is built for the card, so null is passed for media and the item's media is
        // never assigned.
        return ImageGroup(
            imageData.businessType,
            listOf(imageData), groupData, null
        )
    }

    /**
     * 仿哈哈哈哈主题的单条视频资源
     */
    fun createVideoData(groupIdStr: String, imageIdStr: String): VideoData {
        val groupData = GroupData().apply {
            groupId = groupIdStr
            title = "哈哈哈哈"
        }
        val mediaData = MediaData().apply {
            mediaId = "320607677376954624"
            desc = "内容号简介展示于手机客户端中，用户可见，10-200个字"
            icon =
                "https://img-test.example/202012/25/15/a92fe22ee99b86da20a307a4ae1ec59d.png?x-oss-process=image/circle,r_256/format,webp"
            name = "葫芦娃"
            originId = "8000030"
            subscribeCnt = 52
            devId = "2000059320"
            type = 0
            source = "91000000MA00000000"
            filePath = PictorialPathUtils.picDir + File.separator +
                    CommonUtils.buildFileName(
                        "media",
                        mediaId,
                        icon ?: "",
                        ".ppic",
                        ImageNodeType.INVALID,
                        true
                    )
            followTime = 0L
            checkedServer = false
        }
        // Image id first, group id second, as in createHorizontalGroup. groupIdStr also goes into
        // the GroupData above, so the item and its group agree on the id.
        val horizontalVideoData =
            VideoData(imageIdStr, groupIdStr).apply {
                imageType = ImageType.VIDEO
                fileUrl =
                    "https://video-cdn.example/transcoding/202503/25/d4d96c00b412d362dae7754f2878dbaa_1_h264_720p.mp4?scene=slide16&requestTs=1744875497&newUrl=https://video-cdn.example/transcoding/202503/25/d4d96c00b412d362dae7754f2878dbaa_1_h265_720p.mp4?scene=slide16&requestTs=1744875497"
                thumbUrl =
                    "https://img-test.example/2023/06/15/1dac202f2a59a03c02fa077cfbe7140c.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1693449707"
                videoFormat = "mp4"
                videoExtraInfo = VideoExtraInfo().apply {
                    width = 860
                    height = 1980
                }

                // One list object is assigned to all four link fields, so they share a single
                // instance.
                val lines: List<LinkItem> = listOf(
                    LinkItem(
                        LinkType.WEB_VIEW,
                        "https://baijiahao.baidu.com/s?id=1794500304675471272"
                    )
                )
                titleLinkItems = lines
                contentLinkItems = lines
                detailLinkItems = lines
                imageAreaLinkItems = lines

                content = "测试沉浸式视屏"

                originId = "dgc20bc"
                transparent =
                    "{\"transparent\":\"COPERATION#C9999_d5bb749826004bf58a04e97557f0336b\"," +
                            "\"downTime\":\"2023-08-31 20:43:13\",\"mediaSource\":\"91000000MA00000000\"," +
                            "\"specialSource\":\"0\",\"durationOfSong\":0.0,\"videoDuration\":0}"
                jsonData = ImageExtraData()
                enableSave = true
                enableLike = true
                enableComment = false

                jsonData?.newLabels =
                    "[{\"id\":\"21\",\"name\":\"锁屏杂志画面元素标签\",\"child\":[{\"id\":\"21007\",\"name\":\"萌宠\"}]},{\"id\":\"23\",\"name\":\"锁屏杂志图片风格标签\",\"child\":[{\"id\":\"23035\",\"name\":\"普通图\"}]},{\"id\":\"22\",\"name\":\"锁屏杂志落地页标签\",\"child\":[{\"id\":\"22034\",\"name\":\"财经\"}]}]"
                jsonData?.contentLabels = "[]"
                // As in createHorizontalGroup, parseItem runs only after the fields above are set.
                jsonData?.clickData = ImageClickData.parseItem(this)

                group = groupData
                media = mediaData
            }
        // Returned on its own; unlike createHorizontalGroup, no ImageGroup is built around it.
        return horizontalVideoData
    }
}
