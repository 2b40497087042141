/*
 * Turns raw resource content beans into their detail-page counterparts and picks which resource
 * contents to show. The two converters copy fields one to one, and nested hyperlink or app info
 * stays null when the source has none. selectByPriority groups the input by priority and walks
 * priorities 1 to 4 in order. It runs each group through three private type filters and returns
 * what survives from the first group where any filter keeps something.
 */
package com.heytap.pictorial.details.util

import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.DetailAppInfoBean
import com.heytap.pictorial.core.bean.DetailHyperlinksInfoBean
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.core.bean.HyperlinksInfoBean
import com.heytap.pictorial.core.bean.ResourceContentBean

/**
 * ResourceContentMapper
 */
class ResourceContentMapper {
    companion object {

        private const val TYPE_LINK_CONTENT = 1

        private const val TYPE_VIDEO = 5

        private const val TYPE_TEXT = 2

        /**
         * Public, and used both as the last priority walked by selectByPriority and as a second
         * content type that filterLinkedContent accepts alongside TYPE_LINK_CONTENT.
         */
        const val PRIORITY_FOUR = 4

    }

    /**
     * To detailResourceContentInfo
     */
    fun toDetailResourceContentInfo(resourceContentBean: ResourceContentBean): DetailResourceContentInfo{
        // A null hyperlinksInfo or appInfo stays null in the result rather than becoming an empty
        // bean.
        val hyperlinksInfo = resourceContentBean.hyperlinksInfo
        val detailHyperlinksInfoBean = if(hyperlinksInfo!=null){
            DetailHyperlinksInfoBean(
                hyperlinksInfo.imageUrl,
                hyperlinksInfo.title,
                hyperlinksInfo.linkItem,
                hyperlinksInfo.desc,
                hyperlinksInfo.buttonCase,
                hyperlinksInfo.videoResourceId,
                hyperlinksInfo.subStatus)
        } else {
            null
        }
        val appInfo = resourceContentBean.appInfo
        val detailAppInfoBean = if(appInfo!=null){
            DetailAppInfoBean(
                appInfo.appId,
                appInfo.appPkg,
                appInfo.appName,
                appInfo.versionName,
                appInfo.developer,
                appInfo.privacyJump,
                appInfo.permissions,
                appInfo.permissionsUrl,
                appInfo.descUrl,
                appInfo.subStatus,
                appInfo.iconUrl,
                appInfo.buttonCase,
                appInfo.dpLinkItem,
                appInfo.defaultLinkItem,
                appInfo.trackContent,
                appInfo.trackId,
                )
        } else {
            null
        }
        return DetailResourceContentInfo(
            resourceContentBean.type,
            resourceContentBean.priority,
            resourceContentBean.source,
            detailHyperlinksInfoBean,
            detailAppInfoBean,
        )
    }

    /**
     * toDetailHyperlinksInfoBean
     */
    fun toDetailHyperlinksInfoBean(hyperlinksInfoBean: HyperlinksInfoBean) : DetailHyperlinksInfoBean{
        // Same field order as the inline copy in toDetailResourceContentInfo, so a change to the
        // DetailHyperlinksInfoBean constructor has to be made in both places.
        return DetailHyperlinksInfoBean(
            hyperlinksInfoBean.imageUrl,
            hyperlinksInfoBean.title,
            hyperlinksInfoBean.linkItem,
            hyperlinksInfoBean.desc,
            hyperlinksInfoBean.buttonCase,
            hyperlinksInfoBean.videoResourceId,
            hyperlinksInfoBean.subStatus
        )
    }

    /**
     * filter: returns the usable contents of the first priority group that has any
     */
    fun selectByPriority(originBeanList: List<ResourceContentBean>?): List<ResourceContentBean>? {
        // Null and empty input give null, while input with no usable content gives an empty list,
        // so callers can tell the two apart.
        if (originBeanList.isNullOrEmpty()) return null

        val priorityList = listOf(
            1, 2, 3, PRIORITY_FOUR
        )
        // Beans whose priority is not 1 to 4 land in groups that the loop never reads, so they are
        // dropped.
        val groupBy = originBeanList.groupBy { it.priority }

        for (priority: Int in priorityList) {
            // A missing group moves on to the next priority.
            val filterInType = groupBy[priority]?.toMutableList() ?: continue

            val filterLinkedContentList = filterLinkedContent(filterInType)
            val filterLinkedVideos = filterLinkedVideos(filterInType)
            val filterTypeTwoList = filterTypeTwo(filterInType)
            // The result is ordered by filter, not by input order: for a priority 2 group of [text
            // A, valid link B], B comes before A. A group whose beans all fail the filters, such
            // as only type 3 beans, falls through to the next priority.
            if (listOf(filterLinkedContentList, filterLinkedVideos, filterTypeTwoList).any { it.isNotEmpty() }) {
                val arrayList = ArrayList<ResourceContentBean>()
                arrayList.addAll(filterLinkedContentList)
                arrayList.addAll(filterLinkedVideos)
                arrayList.addAll(filterTypeTwoList)
                return arrayList
            }
        }
        return arrayListOf<ResourceContentBean>()
    }

    private fun filterLinkedContent(contentBeanList: List<ResourceContentBean>): List<ResourceContentBean> {
        if (contentBeanList.isEmpty()) return listOf()

        // Types 1 and 4 count only if the hyperlink's linkItem passes JumpLinkApiUtil.isValidLink.
        val priorityList = contentBeanList.filter {
            (it.type == TYPE_LINK_CONTENT || it.type == PRIORITY_FOUR) && hasValidLink(it)
        }
        return priorityList
    }
    private fun filterLinkedVideos(contentBeanList: List<ResourceContentBean>): List<ResourceContentBean> {
        if (contentBeanList.isEmpty()) return listOf()
        return contentBeanList.filter {
            // Videos are checked against videoCardInfo's linkItem, not hyperlinksInfo's.
            it.type == TYPE_VIDEO && hasValidVideoLink(it)
        }
    }

    private fun filterTypeTwo(contentBeanList: List<ResourceContentBean>): List<ResourceContentBean> {
        if (contentBeanList.isEmpty()) return listOf()
        return contentBeanList.filter {
            // Text contents need no link check.
            it.type == TYPE_TEXT
        }
    }

    private fun hasValidLink(bean: ResourceContentBean) =
        JumpLinkApiUtil.isValidLink(bean.hyperlinksInfo?.linkItem)

    private fun hasValidVideoLink(bean: ResourceContentBean) =
        JumpLinkApiUtil.isValidLink(bean.videoCardInfo?.linkItem)


}
