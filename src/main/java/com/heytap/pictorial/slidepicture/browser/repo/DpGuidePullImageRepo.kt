/*
 * Combines up to three pull sources, chosen by DpGuideParams. init builds a group-id repo when
 * groupIds is non-empty, a column repo when contentPoolId is non-zero, and an algorithm repo when
 * isPullTrigger is set. loadData prefers the group-id repo, then the column repo. loadMore prefers
 * the column repo while it reports more data, then the algorithm repo, and reset is forwarded to
 * each repo that was built.
 */
package com.heytap.pictorial.slidepicture.browser.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.PictureQueue
import params.DefaultRequestParams
import params.DpGuideParams
import params.FeaturedColumnParams

internal class DpGuidePullImageRepo(val params: DpGuideParams) : PullImageRepo {

    companion object {
        val TAG = "DpGuidePullImageRepo"
    }



    var defaultRepo: DefaultPullImageRepo? = null
    var defaultRepoAlias: DefaultPullImageRepo? =
        null              //默认频道拉图
    var featuredRepo: FeaturedColumnPullImageRepo? = null
    var featuredRepoAlias: FeaturedColumnPullImageRepo? =
        null            //指定栏目id拉图
    var algorithmRepo: DefaultPullImageRepo? = null
    var algorithmRepoAlias: DefaultPullImageRepo? =
        null            //默认频道拉下下一个query，算法触发拉

    init {
        PictorialLog.logInfo(TAG, "$params")
        if (hasChannelId()) {
            // The group-id request carries endGuide only when no column id exists. For example,
            // with groupIds set, contentPoolId 5 and isEndGuideRes true, it sends 0, and only the
            // column repo carries the end guide.
            val isGroupEndGuide = if (params.isEndGuideRes) {
                // 有 group id 且有 endGuide 时，仅在没有栏目 id 的情况下才带 endGuide
                !hasColumnId()
            } else {
                false
            }
            // isPullTrigger is false here, so this repo's loadMore returns an empty queue, and it
            // serves only loadData.
            defaultRepo = DefaultPullImageRepo(
                DefaultRequestParams(
                    groupIds = params.groupIds,
                    isEndGuideRes = isGroupEndGuide,
                    isPullTrigger = false,
                    openFrom = params.openFrom
                )
            )
            defaultRepoAlias = defaultRepo
        }
        if (hasColumnId()) {
            featuredRepo = FeaturedColumnPullImageRepo(
                FeaturedColumnParams(
                    contentPoolId = params.contentPoolId,
                    isEndGuideRes = params.isEndGuideRes
                )
            )
            featuredRepoAlias = featuredRepo
        }
        if (params.isPullTrigger) {
            // This repo is reached only through loadMore, which sends it to the realtime list
            // calls.
            algorithmRepo = DefaultPullImageRepo(
                DefaultRequestParams(
                    groupIds = params.groupIds,
                    openFrom = params.openFrom,
                    isPullTrigger = true
                )
            )
            algorithmRepoAlias = algorithmRepo
        }
        PictorialLog.logInfo(
            TAG, "[DpGuideRepo init]" +
                    ",${if (defaultRepo != null) DefaultPullImageRepo::class.java.simpleName else null}" +
                    ",${if (featuredRepo != null) FeaturedColumnPullImageRepo::class.java.simpleName else null}" +
                    ",${if (algorithmRepo != null) DefaultPullImageRepo::class.java.simpleName else null}"

        )
    }

    override fun reset() {
        PictorialLog.logInfo(TAG, "onCleared")
        defaultRepo?.reset()
        featuredRepo?.reset()
        algorithmRepo?.reset()
    }

    override suspend fun loadData(): PictureQueue {
        // Each loadData returns a non-null queue, so an empty result from the group-id repo does
        // not fall through to the column repo.
        val result = defaultRepo?.loadData()
            ?: featuredRepo?.loadData()
            ?: PictureQueue()
        return result
    }

    override suspend fun loadMore(): PictureQueue {
        // hasNextData is checked on every call. Once the column pool reports no more data, later
        // calls go to the algorithm repo, and with neither repo the result is an empty queue.
        val loadMore = if (null != featuredRepo && featuredRepo!!.hasNextData()) {
            PictorialLog.logDebug(
                featuredRepo!!.tag, "[loadMore],to load pool id ."
            )
            featuredRepo!!.loadMore()
        } else if (null != algorithmRepo) {
            PictorialLog.logDebug(
                algorithmRepo!!.tag, "[loadMore],algorithm pull image."
            )
            //真正拉图正常流程
            algorithmRepo!!.loadMore()
        } else {
            PictureQueue()
        }
        return loadMore
    }

    fun hasChannelId(): Boolean {
        return params.groupIds.isNotEmpty()
    }

    fun hasColumnId(): Boolean {
        // A contentPoolId of 0 is treated as having no column.
        return params.contentPoolId != 0L
    }
}
