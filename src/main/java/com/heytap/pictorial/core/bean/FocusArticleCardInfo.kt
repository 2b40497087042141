/*
 * Holds one focus-article card as a Parcelable value that Android components can pass to each
 * other. Instances come either from a protobuf response card through parse or from createForTest,
 * which builds sample cards. parse turns each missing protobuf string into an empty string, so the
 * thirteen non-null String fields are always set, while the optional fields stay nullable. The var
 * fields can be changed after construction; for example, bannerPicturePath is never set by parse.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbFocusArticleCard
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FocusArticleCardInfo(
        val groupId: String,
        val imageId: String,
        val imgUrl: String,
        val title: String,
        val content: String,
        val mediaName: String,
        val mediaImgUrl: String,
        val detailPageUrl: String,
        val markCategory: String,
        val markIconUrl: String,
        val bannerPicture: String,
        val cardTitle: String,
        val mediaID: String,
        val linkType: Int = LinkType.WEB_VIEW.intType,
        var bannerPicturePath: String? = null,
        var bannerCardColor: String? = null,
        var imgType: Int = 0,
        var likeCnt: Int = 0,
        var imgUrls: List<String>? = null,
        var detailLinkItems: MutableList<LinkItem>? = null,
        var downloadUrl: String? = null,
) : Parcelable {

    /**
     * Treats imgType 0, which is also the default, as a vertical image; any other value returns
     * false.
     */
    fun isVerticalImage(): Boolean {
        return imgType == 0
    }

    /**
     * Prints only the three identifying fields instead of the full field list of the generated
     * data-class toString, which keeps the log line in parse short.
     */
    override fun toString(): String {
        return "groupId='$groupId', imageId='$imageId', title='$title'"
    }

    companion object {

        private const val TAG = "FocusArticleCardInfoParse"

        /**
         * detailPageType is copied into linkType unchanged, so the LinkType.WEB_VIEW default only
         * applies when the constructor is called directly. Detail link items go through
         * LinkItem.CREATOR.parseItem and are then copied into a mutable list.
         */
        fun parse(pb: PbFocusArticleCard.FocusArticleCard): FocusArticleCardInfo {
            val focusArticleCardInfo = FocusArticleCardInfo(
                    groupId = pb.groupId ?: "",
                    imageId = pb.imageId ?: "",
                    imgUrl = pb.imgUrl ?: "",
                    title = pb.title ?: "",
                    content = pb.content ?: "",
                    mediaName = pb.mediaName ?: "",
                    mediaImgUrl = pb.mediaImgUrl ?: "",
                    detailPageUrl = pb.detailPageUrl ?: "",
                    markCategory = pb.markCategory ?: "",
                    markIconUrl = pb.markIconUrl ?: "",
                    bannerPicture = pb.bannerPicture ?: "",
                    cardTitle = pb.cardTitle ?: "",
                    mediaID = pb.mediaId ?: "",
                    linkType = pb.detailPageType,
                    bannerCardColor = pb.bannerCardColor,
                    imgType = pb.imgType,
                    likeCnt = pb.likeCnt,
                    imgUrls = pb.imgUrlsList,
                    detailLinkItems = LinkItem.CREATOR.parseItem(pb.detailLinkItemsList).toMutableList(),
                    downloadUrl = pb.downloadUrl
            )
            // Uses the overridden toString, so the log line shows only the ids and the title.
            PictorialLog.logInfo(TAG, "[parse] FocusArticleCardInfo: $focusArticleCardInfo")
            return focusArticleCardInfo
        }

        /**
         * Builds sample cards whose ids and texts embed unionId and the loop index; for example,
         * unionId 2 gives group ids my_group_2_1 through my_group_2_3.
         */
        fun createForTest(unionId: Int): MutableList<FocusArticleCardInfo> {
            val result: MutableList<FocusArticleCardInfo> = ArrayList()
            // The loop runs for i = 1, 2 and 3, giving exactly three cards.
            var i = 1
            while (i < 4) {
                // This URL goes in as the eleventh positional argument, bannerPicture. Only
                // unionId 2 gets the first URL, and every other value gets the second.
                val imgUrl = if (unionId == 2) {
                    "https://images.example/" +
                            "202203/14/6e94012a85463dbfccc07e31db38ae4b.jpeg" +
                            "?x-oss-process=image/resize,m_mfit,h_423,w_318/quality," +
                            "Q_70/format,webp&scene=null&requestTs=1686534890"
                } else {
                    "https://downloads.example/works" +
                            "/image/e298475b6dc346c7ac82d0d52aa01935.jpg"
                }
                // The arguments are positional up to cardTitle, so their order must match the
                // constructor. Apart from mediaID, the later fields keep their defaults.
                result.add(
                        FocusArticleCardInfo(
                                "my_group_${unionId}_${i}",
                                "my_image_${unionId}_${i}",
                                "https://test-cdn.example/2022/06/10" +
                                        "/717ece44ea410fef592538921d848c5d.jpg?x-oss-process" +
                                        "=image/resize,m_mfit,h_423,w_318/quality,Q_70/format," +
                                        "webp&scene=null&requestTs=1702277266",
                                "空白图组测试使用${unionId}_${i}",
                                "查看更多空白测试专用${unionId}_${i}",
                                "媒体号${unionId}_${i}",
                                "https://media.example/" +
                                        "2022/07/25/46a77f4f4e2a49ef935eef88a658414d.png",
                                "https://www.vendor.example",
                                "markCategory${unionId}_${i}",
                                "https://media.example/" +
                                        "2022/07/25/46a77f4f4e2a49ef935eef88a658414d.png",
                                imgUrl,
                                "聚合卡片${unionId}_${i}",
                                mediaID = "320616742173868288"
                        )
                )
                i++
            }
            return result
        }

    }

}
