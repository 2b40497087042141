/*
 * Optionally refreshes the current column's recommended cover, then opens the subscription past
 * page for the current group. Only the two listed refer values trigger a subscribe info request;
 * any other refer skips straight to the jump. The recommendCoverUrl ref is shared with the caller:
 * a successful single-item reply overwrites it, and a non-empty value is copied into the current
 * group's subscribe info before the jump, so the opened page receives it.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.text.TextUtils
import java.util.concurrent.CancellationException
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog as Logger
import com.heytap.pictorial.core.bean.SubscribeInfo
import kotlin.jvm.internal.Ref

/**
 * Fetches the column's recommended cover when opened from the history or magazine page,
 * then opens the subscription past page.
 *
 * @param refer 点击来源
 * @param recommendCoverUrl receives the recommended cover URL
 */
internal suspend fun jumpToSubscriptionPastFragment(
    refer: String,
    manager: AbDetailMediaManager,
    recommendCoverUrl: Ref.ObjectRef<String?>
) {
    if (TextUtils.equals(refer, "history_pic_page") ||
        TextUtils.equals(refer, "mag_pic_page")) {
        // Any failure, including a thrown exception other than cancellation, is logged and
        // swallowed so the jump below still happens.
        try {
            val result = manager.run {
                getSubscribeServiceOf().getSubscribeInfo(
                    QueryParam.build().apply {
                        addParam(
                            "f",
                            "pb"
                        )
                        addParam(
                            "sceneType",
                            3
                        )
                        // columnId comes from the current group's subscribe info and is null when
                        // any link in that chain is missing.
                        addParam(
                            "columnId",
                            getDetailContextOf()
                                .dataSource
                                .currentData?.group?.subscribeInfo?.id
                        )
                        addParam(
                            "lastId",
                            0
                        )
                    }
                )
            }
            // result is a pair: first carries the request status, and second holds the decoded
            // wrapper, which may be null.
            if (result.first.isSuccessful) {
                val wrapper = result.second
                // Exactly one item is accepted. An empty or missing list and a list of two or more
                // items are both only logged, leaving recommendCoverUrl as the caller passed it.
                if (wrapper == null || wrapper.subscribeInfoList.isEmpty()) {
                    Logger.i(
                        manager.getLogTagOf(),
                        "[setClickListenerJumpToSubscriptionPastFragment] return subscribeInfoList data null ！"
                    )
                } else if (wrapper.subscribeInfoList.size > 1) {
                    Logger.i(
                        manager.getLogTagOf(),
                        "[setClickListenerJumpToSubscriptionPastFragment] return subscribeInfoList data size more than 1 "
                    )
                } else {
                    val subscribeInfo = SubscribeInfo.fromPb(
                        wrapper.subscribeInfoList[0]
                    )
                    // If fromPb returns null, the ref becomes null, replacing any value the caller
                    // had set.
                    recommendCoverUrl.element = subscribeInfo?.recommendCoverUrl
                    Logger.i(
                        manager.getLogTagOf(),
                        "[setClickListenerJumpToSubscriptionPastFragment] return subscribeInfoList data size: " + wrapper.subscribeInfoList.size
                    )
                }
            } else {
                Logger.d(
                    manager.getLogTagOf(),
                    "[setClickListenerJumpToSubscriptionPastFragment] requestError sceneType=3"
                )
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so a cancelled coroutine stops here instead of falling into the generic
            // handler and going on to open the page.
            throw cancellation
        } catch (throwable: Throwable) {
            Logger.d(
                manager.getLogTagOf(),
                "[setClickListenerJumpToSubscriptionPastFragment] onFailure " + throwable.message
            )
        }
    }
    Logger.i(
        manager.getLogTagOf(),
        "[setClickListenerJumpToSubscriptionPastFragment] return: ${recommendCoverUrl.element}, refer: $refer"
    )
    // Empty or null URLs are not written back, so an existing cover on the group is not cleared.
    if (!TextUtils.isEmpty(recommendCoverUrl.element)) {
        manager.getDetailContextOf().dataSource
            .currentData?.group?.subscribeInfo?.recommendCoverUrl = recommendCoverUrl.element
    }
    // Without current data the jump still happens, with a new empty SubscribeInfo and subscribe
    // status 0.
    manager.getPastServiceOf()
        .jumpToSubscribePast(
            manager.getDetailContextOf().activity,
            "detail_column_icon",
            (
                manager.getDetailContextOf()
                    .dataSource
                    .currentData
                    ?.group?.subscribeInfo
                    ?: SubscribeInfo()
                ),
            (
                manager.getDetailContextOf()
                    .dataSource
                    .currentData
                    ?.group?.subscribeStatus
                    ?: 0
                )
        )
}
