/*
 * Contract for paged list loading that gives an initial page size per list type. Once data is
 * local, it also gives the load-more label and the next page size, both derived from the last page
 * size, the remaining count and the total count.
 */
package com.heytap.unified.comment.base.common.ui.android

import android.content.Context
import com.heytap.unified.comment.base.common.StrategyListType

interface IUnifiedPagingStrategy {

    /**
     * 初始化[listType]中pageSize的大小
     */
    fun provideInitPagingSize(listType: StrategyListType): Int

    /**
     * [listType]对应的数据已经获取到本地，需要准备加载更多的提示性文案
     */
    fun provideLoadMoreText(
        listType: StrategyListType,
        context: Context,
        lastPagingSize: Int,
        leftCount: Int,
        totalCount: Int
    ): String

    /**
     * 提供下次分页拉取[listType]的数据的size
     */
    fun provideNextPagingSize(
        listType: StrategyListType,
        lastPagingSize: Int,
        leftCount: Int,
        totalCount: Int
    ): Int
}
