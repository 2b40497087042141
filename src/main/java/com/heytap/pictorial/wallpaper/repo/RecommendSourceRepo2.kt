/*
 * Flattens a two-level interact config list into the interests the user has selected. Every
 * first-level config whose selected equals selectedValue is added first, in order. Then every
 * selected config inside each second-level group is added unless its id already appeared at the
 * first level. All entries are created with the flag true, and the chosen names are logged.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.network.webservice.NoProxyService

import app.wallpaper.data.WallpaperRecommendInterest

/**
 * 推荐来源仓库实现
 */
class RecommendSourceRepo2 {

    internal val logTag = "RecommendSourceRepo2"
    /**
     * A config counts as chosen only when its selected field equals this value.
     */
    private val selectedValue = 1L
    private val wallpaperSourceType = "wallpaper"
    private val streamSourceType = "stream"
    private val noProxyService: Lazy<NoProxyService> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiUrls.getMainUrl().service(NoProxyService::class.java) }

    /**
     * 解析服务器配置并转化为推荐来源列表
     */
    internal fun parseInteractConfigs(
        second: PbInteractConfig.InteractConfigList,
        isRecommend: Boolean
    ): List<WallpaperRecommendInterest> {
        val sources = mutableListOf<WallpaperRecommendInterest>()
        // 先添加一级列表
        val firstConfig = second.configListList
        val firstList = mutableListOf<Long>()
        //记录名称用于日志
        val firstNames = mutableListOf<String>()
        // Example: first-level selected ids 5 and 7, and one second-level group with selected ids
        // 7 and 9, give the result 5, 7, 9.
        firstConfig.forEach { config ->
            if (config.selected == selectedValue) {
                sources.add(
                    WallpaperRecommendInterest(
                        config.id,
                        config.name,
                        true
                    )
                )
                firstList.add(config.id)
                firstNames.add(config.name)
            }

        }
        val secondConfig = second.secondConfigListList
        val secondNames = mutableListOf<String>()
        secondConfig.forEach { item ->
            //遍历二级列表
            val configList = item.configListList
            configList.forEach { config ->
                if (config.selected == selectedValue && !firstList.contains(config.id)) {
                    sources.add(
                        WallpaperRecommendInterest(
                            config.id,
                            config.name,
                            true
                        )
                    )
                    secondNames.add(config.name)
                }
            }
        }
        PictorialLog.logInfo(
            logTag,
            "[parseInterestArea] ${if (isRecommend) "recommend" else "interest"}: $firstNames $secondNames"
        )
        return sources
    }

}
