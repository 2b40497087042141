/*
 * Holds one exploration card's configuration as a parcelable value and derives the cover image
 * list shown on the card. Instances come from `parseFromPb`, which copies the protobuf fields one
 * to one and builds an `ExploreData` preview from only the first group's first resource, or from
 * `getTestDataList` for fixed sample content. `getCoverUrlsForExploreCard` walks `detailExamUrls`
 * once and then keeps its result in a private field that is never parcelled. Because several
 * fields are `var`, callers can change an instance after building it, but the cover cache is not
 * rebuilt when they do.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe
import kotlin.jvm.Transient
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import pictorial.convert.GroupConverter2
import pictorial.convert.GroupResourceHelper

@Parcelize
data class ExplorationModelContent(
    val id: Long? = null,
    val title: String? = null,
    val description: String? = null, // 描述，展示的名称  怎么晒壁纸
    val instructions: String? = null, // 使用说明
    var frequency: Int = 1, // 换图频率; 1- 每次锁屏 2- 每次解锁
    val matchType: Int = 1, // 匹配规则 1-按天 2-不按天 3-混合模式
    val coverPicUrl: String? = null, // 封面图, 即指引图
    var detailExamUrls: List<DetailExamUrl>? = null,
    var issuedQuantity: Int = 0, //最大保存套图数,壁纸10套自己管
    var dailyUpdateNum: Int = 0, //每日更新套数,壁纸1套自己管
    var numOfApply: Long = 0,
    var resourceType: Int = IMAGE_TYPE, //日晒 样式，0是小卡，1是大卡
    var isNewAdd: Boolean = false, //日晒 是否是新配置的，是的话有NEW标识
    var wallpaperType: Int = 1,//日晒 自然段切换 ,0: 自定义，1：自然段切换
    var imageGroupNum: Int? = 0,
    var isStopChange: Int = 0, //0： 需要换图， 1： 关闭换图，  用户设置
    var transparent: String? = null, //曝光数据
    var basePicUrl: String? = null,
    var exploreData: ExploreData? = null,
) : Parcelable {

    /**
     * Cache for `getCoverUrlsForExploreCard`. It is left out of the parcel and, being outside the
     * constructor, out of `equals`, `hashCode` and `copy`. An unparcelled or copied instance
     * therefore starts with null and builds the list again on its first call.
     */
    @Transient
    @IgnoredOnParcel
    private var coverUrlsForExploreCard: List<String>? = null

    /**
     * Prints a fixed subset of fields for logging: id, texts, frequency, matchType, resourceType,
     * isNewAdd, wallpaperType, imageGroupNum and basePicUrl. The detail list, counts,
     * `transparent` and `exploreData` are left out, so a log line can't show them.
     */
    override fun toString(): String {
        return ("{id: ${this.id}, "
                + "title: ${this.title}, "
                + "description: ${this.description}, "
                + "instructions: ${this.instructions}, "
                + "frequency: ${this.frequency}, "
                + "matchType: ${this.matchType}, "
                + "resourceType: ${this.resourceType}, "
                + "isNewAdd: ${this.isNewAdd}, "
                + "wallpaperType: ${this.wallpaperType}, "
                + "imageGroupNum:${this.imageGroupNum},"
                + "basePicUrl:${this.basePicUrl}"
                + "}")
    }

    /**
     * 探索卡片的封面地址：图片取图片地址，视频取视频封面，其他类型跳过
     * 结果会缓存，之后直接返回
     */
    fun getCoverUrlsForExploreCard(): List<String>? {
        // Once filled, the cached list is returned as is. Reassigning `detailExamUrls` afterwards
        // does not clear it, so later calls keep the covers computed from the first list seen.
        if (coverUrlsForExploreCard != null) {
            return coverUrlsForExploreCard!!
        }
        // Example: `getTestData1` holds an image entry and a video entry. The result is the
        // image's `url` followed by the video's `videoCoverPicUrl`, two items in list order.
        val coverUrls: MutableList<String> = mutableListOf()
        // A null `detailExamUrls` skips the loop and yields an empty list, not null. An empty list
        // is cached just like a full one.
        detailExamUrls?.forEach { detailExamUrl ->
            when (detailExamUrl.type) {
                IMAGE_TYPE -> {
                    detailExamUrl.url?.let {
                        coverUrls.add(it)
                    }
                }

                // Video entries contribute their cover picture URL and never the video's own
                // `url`, so the card only ever receives picture addresses.
                VIDEO_TYPE -> {
                    detailExamUrl.videoCoverPicUrl?.let {
                        coverUrls.add(it)
                    }
                }
            }
        }
        // The list is stored before it is returned, so every later call skips the walk and the log
        // line below.
        coverUrlsForExploreCard = coverUrls
        PictorialLog.logDebug(
            TAG, "[coverUrlsForExploreCard] url size: ${coverUrls.size}")
        return coverUrls
    }

    /**
     * True only when `resourceType` is 0. Since the constructor default is IMAGE_TYPE, which is
     * also 0, content built without an explicit `resourceType` counts as a small card.
     */
    fun isSmallCard(): Boolean {
        return this.resourceType == 0
    }

    companion object {
        /**
         * Tag used by this class's own debug log. `parseFromPb` logs under a different literal
         * tag.
         */
        private const val TAG = "ExplorationModelContent"
        /**
         * Fixed identifier strings, kept constant per the inline note. Nothing in this class reads
         * them.
         */
        const val DEFAULT_IMAGE_ID = "interestCardImage" //固定值
        const val DEFAULT_GROUP_ID = "interestCardGroup" //固定值

        // 图片
        const val IMAGE_TYPE = 0

        // 视频
        const val VIDEO_TYPE = 1

        /**
         * Passed as the last argument to `GroupResourceHelper.toBasePictorialData` in
         * `parseFromPb`.
         */
        const val V2_LIST = "/operation/v2list"

        /**
         *  构造测试数据
         */
        private fun getTestData1(): ExplorationModelContent {
            // Mixed-media sample: one type-0 image and one type-1 video with a cover URL. It
            // yields two covers and uses match mode 3.
            return ExplorationModelContent(
                id = 51,
                title = "新旧图组",
                description = "132123",
                instructions = "451",
                frequency = 1, // 换图频率; 1- 每次锁屏 2- 每次解锁
                matchType = 3, // 匹配规则 1-按天 2-不按天 3-混合模式
                coverPicUrl = "https://test-files.example/2023/07/31/9b5f140189399dcd934ba1514be30393.png", // 封面图, 即指引图
                detailExamUrls = listOf(
                    DetailExamUrl(
                        type = 0,
                        url = "https://test-files.example/201911/27/15/40a8afc8a7ed4d3d25223d09395d98bc.png"
                    ),
                    DetailExamUrl(
                        type = 1,
                        videoCoverPicUrl = "https://video-store.example/contentcloud-magazine-hn1/transcoding/202307/19/a79a68a9e56a7ea49c4006923301cdf8_0_h264_720p.mp4?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast",
                        url = "https://video-store.example/contentcloud-magazine-hn1/transcoding/202307/19/a79a68a9e56a7ea49c4006923301cdf8_0_h264_720p.mp4"
                    )
                ), //每一条探索配置内容的详情 url
                issuedQuantity = 5, //最大保存套图数,壁纸10套自己管
                dailyUpdateNum = 2, //每日更新套数,壁纸1套自己管
                numOfApply = 171148L,
                resourceType = 0, //日晒 样式，0是小卡，1是大卡
                isNewAdd = false, //日晒 是否是新配置的，是的话有NEW标识
            )
        }

        /**
         *  构造测试数据
         */
        private fun getTestData2(): ExplorationModelContent {
            // Sample with six type-0 images, zero daily updates and a `basePicUrl`, the only
            // sample that sets that field.
            return ExplorationModelContent(
                id = 49,
                title = "按星期匹",
                description = "222222",
                instructions = "222222",
                frequency = 3, // 换图频率; 1- 每次锁屏 2- 每次解锁
                matchType = 2, // 匹配规则 1-按天 2-不按天 3-混合模式
                coverPicUrl = "https://test-files.example/2023/06/14/ff20cc1fbd16b19eab3ca9ad6c2cdf9a.png", // 封面图, 即指引图
                detailExamUrls = listOf(
                    DetailExamUrl(type = 0, url = "https://test-files.example/2023/07/31/754e9fb3848dbaab99e706b0abd1c536.jpg"),
                    DetailExamUrl(
                        type = 0,
                        url = "https://images-a.example/2023/06/07/b1bb96f2eacc8bc673ad377f4d86effe.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534889"
                    ),
                    DetailExamUrl(
                        type = 0,
                        url = "https://images-a.example/2023/06/07/c53d9b8384d02144fa9ff2082c54d9ea.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534889"
                    ),
                    DetailExamUrl(
                        type = 0,
                        url = "https://images-a.example/2023/06/08/a81c7908d8bc61fa07e0e9c885858396.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534889"
                    ),
                    DetailExamUrl(
                        type = 0,
                        url = "https://images-c.example/202305/10/64104379f9d7c7e3f5405344c8e14095.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=168653488"
                    ),
                    DetailExamUrl(
                        type = 0,
                        url = "https://images-c.example/202306/09/826568240e123466c4040a313835ba67.jpeg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534889"
                    )
                ), //每一条探索配置内容的详情 url
                issuedQuantity = 20, //最大保存套图数,壁纸10套自己管
                dailyUpdateNum = 0, //每日更新套数,壁纸1套自己管
                numOfApply = 157550L,
                resourceType = 0, //日晒 样式，0是小卡，1是大卡
                isNewAdd = false, //日晒 是否是新配置的，是的话有NEW标识
                basePicUrl = "https://test-files.example/2025/08/22/25e5c187c53f5b17865d9786674cb458.png?x-oss-process=image/quality,Q_50/format,webp"
            )
        }

        /**
         *  构造测试数据
         */
        private fun getTestData3(): ExplorationModelContent {
            // Sample of five type-0 images with the same cover picture as sample two but no
            // `basePicUrl`.
            return ExplorationModelContent(
                id = 48,
                title = "星期匹配按周",
                description = "每天拉4天",
                instructions = "每天拉4天",
                frequency = 3, // 换图频率; 1- 每次锁屏 2- 每次解锁
                matchType = 2, // 匹配规则 1-按天 2-不按天 3-混合模式
                coverPicUrl = "https://test-files.example/2023/06/14/ff20cc1fbd16b19eab3ca9ad6c2cdf9a.png", // 封面图, 即指引图
                detailExamUrls = listOf(
                    DetailExamUrl(type = 0, url = "https://test-files.example/2023/06/07/50fc905e8526e12c72a23ab4cf0f7657.jpeg"),
                    DetailExamUrl(
                        type = 0,
                        url = "https://images-c.example/202203/14/6e94012a85463dbfccc07e31db38ae4b.jpeg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534890"
                    ),
                    DetailExamUrl(type = 0, url = "https://test-files.example/2023/06/12/9433b97f6e120c5ed5c10b2d77fb5a83.webp"),
                    DetailExamUrl(
                        type = 0,
                        url = "http://test-files.example/202002/28/14/a787bdd89c3c80e3b0f6512673cc59f2.jpeg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686017977"
                    ),
                    DetailExamUrl(
                        type = 0,
                        url = "https://images-b.example/a1e25faafee0154a989eda8db697da76.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686017977"
                    )
                ), //每一条探索配置内容的详情 url
                issuedQuantity = 20, //最大保存套图数,壁纸10套自己管
                dailyUpdateNum = 0, //每日更新套数,壁纸1套自己管
                numOfApply = 155608L,
                resourceType = 0, //日晒 样式，0是小卡，1是大卡
                isNewAdd = false, //日晒 是否是新配置的，是的话有NEW标识
            )
        }

        /**
         *  构造测试数据
         */
        private fun getTestData4(): ExplorationModelContent {
            // Sample using frequency 1 and match mode 1. One video sits second among five entries,
            // so its cover lands second in the cover list.
            return ExplorationModelContent(
                id = 27,
                title = "息屏测试",
                description = "每次息屏",
                instructions = "每次息屏换图",
                frequency = 1, // 换图频率; 1- 每次锁屏 2- 每次解锁
                matchType = 1, // 匹配规则 1-按天 2-不按天 3-混合模式
                coverPicUrl = "https://test-files.example/2023/06/07/979998298808037a7ab31ca8fe61455d.png", // 封面图, 即指引图
                detailExamUrls = listOf(
                    DetailExamUrl(type = 0, url = "https://test-files.example/2023/06/12/9433b97f6e120c5ed5c10b2d77fb5a83.webp"),
                    DetailExamUrl(
                        type = 1,
                        videoCoverPicUrl = "https://video-store.example/contentcloud-magazine-hn1/transcoding/202307/19/a79a68a9e56a7ea49c4006923301cdf8_0_h264_720p.mp4?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast",
                        url = "https://video-store.example/contentcloud-magazine-hn1/transcoding/202307/19/a79a68a9e56a7ea49c4006923301cdf8_0_h264_720p.mp4"
                    ),
                    DetailExamUrl(type = 0, url = "https://test-files.example/2023/07/31/754e9fb3848dbaab99e706b0abd1c536.jpg"),
                    DetailExamUrl(type = 0, url = "https://test-files.example/2023/06/12/9433b97f6e120c5ed5c10b2d77fb5a83.webp"),
                    DetailExamUrl(
                        type = 0,
                        url = "https://images-c.example/202305/31/419902d342f1e5652fae80884f5242ac.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534889"
                    )
                ), // 每一条探索配置内容的详情 url
                issuedQuantity = 20, //最大保存套图数,壁纸10套自己管
                dailyUpdateNum = 20, //每日更新套数,壁纸1套自己管
                numOfApply = 157374L,
                resourceType = 0, //日晒 样式，0是小卡，1是大卡
                isNewAdd = false, //日晒 是否是新配置的，是的话有NEW标识
            )
        }

        /**
         *  构造测试数据
         */
        private fun getTestData5(): ExplorationModelContent {
            // Sample using frequency 2. Selection goes by `type` alone, so the first entry, marked
            // 0, contributes its `url` directly. The type-1 entry contributes its
            // `videoCoverPicUrl` even though it is written with `url` first.
            return ExplorationModelContent(
                id = 28,
                title = "解锁测试",
                description = "每次解锁",
                instructions = "每次解锁换图",
                frequency = 2, // 换图频率; 1- 每次锁屏 2- 每次解锁
                matchType = 1, // 匹配规则 1-按天 2-不按天 3-混合模式
                coverPicUrl = "https://test-files.example/2023/06/07/979998298808037a7ab31ca8fe61455d.png", // 封面图, 即指引图
                detailExamUrls = listOf(
                    DetailExamUrl(
                        type = 0,
                        url = "https://test-files.example/2022/04/11/5be1648d55bb0d4ba142d39ef98544f9.mp4?x-oss-process=video/snapshot,t_1,f_jpg,w_0,h_0,m_fast&x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686017977"
                    ),
                    DetailExamUrl(type = 0, url = "https://test-files.example/2023/06/12/9433b97f6e120c5ed5c10b2d77fb5a83.webp"),
                    DetailExamUrl(
                        type = 0,
                        url = "https://images-b.example/136b8eb7f716321f82555ce5943c53d8.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686017977"
                    ),
                    DetailExamUrl(
                        type = 1, url = "https://video-store.example/contentcloud-magazine-hn1/transcoding/202307/19/a79a68a9e56a7ea49c4006923301cdf8_0_h264_720p.mp4",
                        videoCoverPicUrl = "https://video-store.example/contentcloud-magazine-hn1/transcoding/202307/19/a79a68a9e56a7ea49c4006923301cdf8_0_h264_720p.mp4?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast"
                    ),
                    DetailExamUrl(type = 0, url = "https://test-files.example/201911/27/15/40a8afc8a7ed4d3d25223d09395d98bc.png")
                ), // 每一条探索配置内容的详情 url
                issuedQuantity = 20, //最大保存套图数,壁纸10套自己管
                dailyUpdateNum = 20, //每日更新套数,壁纸1套自己管
                numOfApply = 187481L,
                resourceType = 0, //日晒 样式，0是小卡，1是大卡
                isNewAdd = false, //日晒 是否是新配置的，是的话有NEW标识
            )
        }

        /**
         * Returns the five samples in fixed order, ids 51, 49, 48, 27 and 28. Each call builds new
         * instances with empty cover caches.
         */
        fun getTestDataList(): List<ExplorationModelContent> {
            return listOf(
                getTestData1(),
                getTestData2(),
                getTestData3(),
                getTestData4(),
                getTestData5(),
            )
        }

        /**
         * Converts one protobuf record into this class. Scalar fields are copied as is, and
         * `exploreData` is built from at most one resource.
         */
        fun parseFromPb(pb: PbBrightSubscribe.ExplorationModelContent): ExplorationModelContent {
            if (pb.groupsList.size > 0) pb.groupsList[0]
            var basePictorialData: BasePictorialData? = null
            // Only the first group is converted, stamped with the current time as a REALTIME node.
            // Any further groups in the list are ignored.
            if (pb.groupsList.size > 0) {
                val groupData = GroupConverter2.fromGroupUnit(
                    pb.groupsList[0], ImageNodeType.REALTIME, System.currentTimeMillis())
                // A group with no resources leaves `basePictorialData` null even though the group
                // itself was converted, so the defaults below apply.
                if (pb.groupsList[0].groupResourceList.size > 0) {
                    // The resource and its type both come from the same first entry, index 0, of
                    // the first group.
                    val resource = pb.groupsList[0].groupResourceList[0]
                    val type = pb.groupsList[0].groupResourceList[0].type
                    basePictorialData = GroupResourceHelper.toBasePictorialData(groupData, resource, type, V2_LIST)
                }
            }
            // Fallbacks when no resource was built: the image and group ids become the text
            // "null", because `toString` on a null value returns that. Media is null, the type is
            // ImageType.NORMAL, and both URLs are empty. The two video fields are filled only when
            // the built data is a `VideoData`, and the fourth argument is always empty.
            val exploreData = ExploreData(basePictorialData?.imageId.toString(),
                basePictorialData?.groupId.toString(),
                basePictorialData?.media,
                "",
                basePictorialData?.imageType ?: ImageType.NORMAL,
                basePictorialData?.downloadUrl ?: "",
                basePictorialData?.thumbUrl ?: "",
                (basePictorialData as? VideoData)?.videoExtraInfo,
                (basePictorialData as? VideoData)?.fileUrl)
            // Logs the built preview at verbose level under "ExploreCardRepo" rather than this
            // class's TAG.
            PictorialLog.logVerbose("ExploreCardRepo", exploreData.toString())
            // Arguments are positional, so their order must track the constructor's property order
            // exactly. A reordered constructor would silently shift values between same-typed
            // fields. `isStopChange` is always set to 0, change pictures, and the cover cache
            // starts empty.
            return ExplorationModelContent(pb.id,
                pb.title,
                pb.description,
                pb.instructions,
                pb.frequency,
                pb.matchType,
                pb.coverPicUrl,
                DetailExamUrl.parseItem(pb.detailExamUrlsList),
                pb.issuedQuantity,
                pb.dailyUpdateNum,
                pb.numOfApply,
                pb.resourceType,
                pb.isNewAdd,
                pb.wallpaperType,
                pb.imageGroupNum,
                0,
                pb.transparent,
                pb.basePicUrl,
                exploreData)
        }
    }
}
