/*
 * Builds mock content for the slide page and pushes it into a LiveData. populateLiveData adds
 * groups in a fixed order: five image groups from createImageGroup, one video group from
 * createVideoGroup and one sample group from createCachedGroup, plus an ad group if one is
 * available. It then posts them all as a GroupListState. Each created group wraps a single
 * pictorial item in a NonImmGroupList with an empty second list, and testIndex is set to the
 * caller's index. The label helpers draw random names from fixed pools, so their results differ
 * from call to call.
 */
package com.heytap.pictorial.slidepicture.slide_v10.vm

import ad.perf.DefaultAdUtil
import androidx.lifecycle.MutableLiveData
import app.sample.SampleGroupProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.NonImmOutsideLabel
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.feature.slide.bean.setLikeCount
import datalist.state.GroupListState
import java.util.UUID

/**
 * 滑动页使用的模拟数据
 */
object MockSlideData {

    /**
     * 创建图片组
     */
    fun createImageGroup(
        imgUrl: String,
        title: String = "测试标题",
        des: String = "测试描述",
        textBgColor: String = "#002633CC",
        index: Int
    ): NonImmGroupList {
        // One random id serves as item1's contentId and also as the prefix of its content text, so
        // the shown content reveals which item it belongs to.
        val contentId = UUID.randomUUID().toString()

        // downloadUrl and thumbImg both get imgUrl, so the thumbnail and the full image come from
        // the same address.
        val item1 = BasePictorialData.create(
            id =  UUID.randomUUID().toString(),
            contentId = contentId,
            imageCardType =ImageType.NORMAL,
            downloadUrl = imgUrl,
            thumbImg = imgUrl,
        ).apply {
            // jsonData is replaced by a fresh ImageExtraData, so any extra data that create set is
            // discarded.
            jsonData = ImageExtraData().apply {
                // textBgColor goes into two slots, the right-top piece and the scroll gradient
                // start, while the left-top piece always uses its fixed color.
                picCardColor = PicCardColor(
                    pieceColorRtBj = textBgColor,
                    pieceColorLtBj = "#B3000000",
                    leftTopScrollColorStart = textBgColor,
                )
            }
            // The product is 787345.
            setLikeCount(787*1000+345)
        }

        // Every image group gets this same long fixed title ending in "  |".
        val group = GroupData(
            title = "111这是一个假的图文标题111这是一个假的图文标题111这是一个假的图文标题" +
                    "  |"
        )
        // 标签只被生成，没有挂到任何对象上
        GroupExtraData().apply {
            // Yields exactly one label, picked at random from five names.
            nonImmOutsideLabels = randomOutsideLabels()
            // Yields five labels drawn with replacement, so the same name can appear more than
            // once.
            nonImmSecondaryLabels = randomSecondaryLabels()
        }
        // The GroupData is attached only after item1 exists, because the apply block above has no
        // access to it.
        item1.group = group
        // The empty string literal adds nothing, so the content is the content id followed by the
        // two fixed text runs.
        item1.content = contentId + "这是一个假的图文内容这是一个假的图文标题这是一个假的图文内容这是一个假的图文标题  |" +
                ""+"这是一个假的图文内容这是一个假的图文内容这是一个假的图文内容这是一个假的图文内容"

        // 额外创建的一项，未加入任何列表
        BasePictorialData.create(
            id =  UUID.randomUUID().toString(),
            contentId = UUID.randomUUID().toString(),
            imageCardType =ImageType.NORMAL,
            downloadUrl = imgUrl,
        )

        // The first list holds only item1 and the second list starts empty.
        return NonImmGroupList(
            mutableListOf(
                item1,
            ),
            ArrayList(),
        ).apply {
            // testIndex records the caller's index, which populateLiveData keeps equal to the
            // group's position in the list.
            testIndex = index
        }
    }

    /**
     * 创建组：取 SampleGroupProvider 横向组中的第一项
     */
    fun createCachedGroup(
        imgUrl: String,
        title: String = "测试标题",
        des: String = "测试描述",
        textBgColor: String = "#002633CC",
        index: Int
    ): NonImmGroupList {
        val contentId = UUID.randomUUID().toString()

        // Takes element 0 of a newly built horizontal sample group, so that group must hold at
        // least one pictorial or this call throws.
        val group = SampleGroupProvider.createHorizontalGroup().pictorials[0]

        // 额外创建的一项，未加入任何列表
        BasePictorialData.create(
            id =  UUID.randomUUID().toString(),
            contentId = UUID.randomUUID().toString(),
            imageCardType =ImageType.NORMAL,
            downloadUrl = imgUrl,
        )

        // Same wrapper shape as the image groups: one item and an empty second list.
        return NonImmGroupList(
            mutableListOf(
                group,
            ),
            ArrayList(),
        ).apply {
            // Same index bookkeeping as in createImageGroup.
            testIndex = index
        }
    }

    /**
     * 创建视频组（使用 SampleGroupProvider 的方法）
     */
    fun createVideoGroup(
        imgUrl: String,
        title: String = "测试标题",
        des: String = "测试描述",
        textBgColor: String = "#002633CC",
        index: Int
    ): NonImmGroupList {
        val contentId = UUID.randomUUID().toString()

        // Fresh random group and image ids give each call distinct ids, even when several video
        // groups are created.
        val group = SampleGroupProvider.createVideoData(groupIdStr =  UUID.randomUUID().toString(),
            imageIdStr = UUID.randomUUID().toString(),)

        // 额外创建的一项，未加入任何列表
        BasePictorialData.create(
            id =  UUID.randomUUID().toString(),
            contentId = UUID.randomUUID().toString(),
            imageCardType =ImageType.NORMAL,
            downloadUrl = imgUrl,
        )

        // The video item is wrapped the same way as the other groups.
        return NonImmGroupList(
            mutableListOf(
                group,
            ),
            ArrayList(),
        ).apply {
            // The index passed by populateLiveData here is 5.
            testIndex = index
        }
    }

    /**
     * 填充 LiveData 数据
     */
    fun populateLiveData(liveData: MutableLiveData<GroupListState>) {
        // The list order is the order the slide page receives; indices 0 through 6 match these
        // positions.
        val groups = ArrayList<NonImmGroupList>()

        // 图片组
        groups.add(
            createImageGroup(
                imgUrl = "https://img-test.example/2025/10/21/a8e73e2ea9b4d0f9b7b020c126f69eee.jpg?x-oss-process=image/resize,m_mfit,w_1080,h_2376,limit_0/crop,w_1080,h_2376,g_center,limit_0/quality,Q_50/format,webp&scene=brightColumn",
                textBgColor = "#002633CC",
                index = 0
            )
        )

        // textBgColor alternates between the two colors from one image group to the next.
        groups.add(
            createImageGroup(
                imgUrl = "https://img-test.example/2025/05/29/db368376acae838aff92c8813321705e.jpg?x-oss-process=image/resize,m_mfit,w_1080,h_2376,limit_0/crop,w_1080,h_2376,g_center,limit_0/quality,Q_50/format,webp&scene=night",
                textBgColor = "#FF39AFBD",
                index = 1
            )
        )

        // Third image group, at index 2.
        groups.add(
            createImageGroup(
                imgUrl = "https://storage.example/contentcloud-magazine-hn1/202307/21/ff9b181756ab5b01213937c31915c680.jpeg?x-oss-process=image/resize,m_mfit,w_1080,h_2376,limit_0/crop,w_1080,h_2376,g_center,limit_0/quality,Q_32/format,avif",
                textBgColor = "#002633CC",
                index = 2
            )
        )

        // Fourth image group, at index 3.
        groups.add(
            createImageGroup(
                imgUrl = "https://img-test.example/2025/09/01/6134b080d839dfb3ca5989e985a01a83.jpg?x-oss-process=image/resize,m_mfit,w_1080,h_2374,limit_0/crop,w_1080,h_2374,g_center,limit_0/quality,Q_42/format,avif,v2&scene=brightScreen39",
                textBgColor = "#FF39AFBD",
                index = 3
            )
        )

        // Fifth image group, at index 4, reusing the address that the video and sample groups also
        // pass.
        groups.add(
            createImageGroup(
                imgUrl = "https://img-test.example/2025/04/07/536041d944b8cf4e3a42136f1ce1d64d.jpg?x-oss-process=image/resize,m_mfit,w_1080,h_2374,limit_0/crop,w_1080,h_2374,g_center,limit_0/quality,Q_50/format,webp&scene=night",
                textBgColor = "#002633CC",
                index = 4
            )
        )

        // 视频组（使用 SampleGroupProvider 的方法）
        groups.add(
            createVideoGroup(
                imgUrl = "https://img-test.example/2025/04/07/536041d944b8cf4e3a42136f1ce1d64d.jpg?x-oss-process=image/resize,m_mfit,w_1080,h_2374,limit_0/crop,w_1080,h_2374,g_center,limit_0/quality,Q_50/format,webp&scene=night",
                textBgColor = "#002633CC",
                index = 5
            )
        )

        // 横向组中的第一项
        groups.add(
            createCachedGroup(
                imgUrl = "https://img-test.example/2025/04/07/536041d944b8cf4e3a42136f1ce1d64d.jpg?x-oss-process=image/resize,m_mfit,w_1080,h_2374,limit_0/crop,w_1080,h_2374,g_center,limit_0/quality,Q_50/format,webp&scene=night",
                textBgColor = "#002633CC",
                index = 6
            )
        )

        // 广告组
        DefaultAdUtil.createDefaultAdData()?.let {
            // Added only when createDefaultAdData returns non-null. The group uses the
            // one-argument constructor and no testIndex, and it ends up in position 7. Afterwards
            // postValue may be called from any thread, and cur = 0 selects the first image group.
            groups.add(
                NonImmGroupList(
                    mutableListOf(it)
                )
            )
        }

        // 推送数据
        liveData.postValue(
            GroupListState(
                dataList = groups,
                cur = 0,
                triggerSource = TriggerSource.ENTER_SLIDE
            )
        )
    }

    /**
     * 随机生成楼外标签
     */
    fun randomOutsideLabels(): List<NonImmOutsideLabel> {
        // The outer listOf wraps a single random() pick, so the returned list always has exactly
        // one element.
        val labels = listOf(
            listOf(
                NonImmOutsideLabel(name = "崭新出厂"),
                NonImmOutsideLabel(name = "略有磨损"),
                NonImmOutsideLabel(name = "久经沙场"),
                NonImmOutsideLabel(name = "破损不堪"),
                NonImmOutsideLabel(name = "战痕累累")
            ).random()
        )
        // A new list is returned on each call, so no state is shared between calls.
        return labels
    }

    /**
     * 随机生成副标签
     */
    fun randomSecondaryLabels(): List<NonImmOutsideLabel> {
        // Ten names make up the secondary pool.
        val labels = listOf(
            NonImmOutsideLabel(name = "手套"),
            NonImmOutsideLabel(name = "匕首"),
            NonImmOutsideLabel(name = "步枪"),
            NonImmOutsideLabel(name = "手枪"),
            NonImmOutsideLabel(name = "冲锋枪"),
            NonImmOutsideLabel(name = "探员"),
            NonImmOutsideLabel(name = "武器箱"),
            NonImmOutsideLabel(name = "挂件"),
            NonImmOutsideLabel(name = "机枪"),
            NonImmOutsideLabel(name = "印花")
        )
        // The range 0..4 is inclusive, so it always makes five picks; each pick is independent, so
        // repeats are possible.
        return (0..4).map { labels.random() }
    }
}
