/*
 * Runs the inner chain first, then filters its groups. A group is dropped when it holds a music
 * card and the BelveRel check fails, or when it is a weather card V1 with no daily weather. Ids of
 * the remaining weather cards are passed to a background delete of expired show groups. Every
 * remaining group gets its first bright image download URL initialised, and the list is returned
 * as an Array result.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.ShowRecordManager
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.BuildTypeUtils as FeatureCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 后置处理 Handler。
 * 过滤不可用的音乐卡片和缺少每日天气数据的天气卡片，并对结果做最终修正。
 */
internal class PostProcessHandler : ConvertHandler() {

    override fun <T> convert(ctx: ConvertContext, data: T, block: () -> ConvertResult): ConvertResult {
        // Flattening first lets single and array inner results be filtered the same way.
        val groups = super.convert(ctx, data, block).toGroups()
        val musicFilteredResult = mutableListOf<ImageGroup>()

        for (imageGroup in groups) {
            // A group without any music card always passes; with one, checkBelveRelEnabled
            // decides.
            if (!isMusicAppAvailable(imageGroup.pictorials)) {
                ctx.logInfo("[PostProcessHandler] music app not support, groupId: ${imageGroup.group.groupId}")
                continue
            }

            if (isDailyWeatherEmpty(imageGroup.group)) {
                ctx.logInfo("[PostProcessHandler] dailyWeather is null, groupId: ${imageGroup.group.groupId}")
                continue
            }
            musicFilteredResult.add(imageGroup)
        }

        val weatherCards = mutableListOf<ImageGroup>()
        musicFilteredResult.forEach {
            if (it.group.isWeatherCard) {
                weatherCards.add(it)
            }
        }

        // Only weather groups that passed both filters are sent for deletion.
        if (weatherCards.isNotEmpty()) {
            val weatherIds = weatherCards.map { it.group.groupId }
            deleteWeatherGroups(weatherIds)
        }

        // This runs only on kept groups, after filtering, so dropped groups are not prepared.
        for (group in musicFilteredResult) {
            group.initFirstImageBrightDownloadUrl()
        }

        return ConvertResult.Array(musicFilteredResult)
    }

    private fun deleteWeatherGroups(weatherGroups: List<String>) {
        if (weatherGroups.isNotEmpty()) {
            // The delete is launched on a fresh IO scope and not awaited, so the result returns
            // before the records are removed.
            CoroutineScope(Dispatchers.IO).launch {
                // Release builds go through the data service from ServiceLocator and do nothing if
                // it is absent; other builds call ShowRecordManager directly.
                if (FeatureCheck.isReleaseBuild()) {
                    val module = ServiceLocator.getService(IPictorialDataInterface::class.java)
                    module?.deleteShowExpiredGroup(weatherGroups)
                } else {
                    ShowRecordManager.deleteExpiredGroup(weatherGroups)
                }
            }
        }
    }

    private fun isDailyWeatherEmpty(group: GroupData): Boolean {
        // Only weather cards V1 are checked; every other group counts as having weather.
        if (!group.isWeatherCardV1) return false
        val weatherData = group.jsonData?.operationCardData?.weatherCard?.dailyWeather
        // An empty daily weather list counts the same as null.
        return weatherData == null || weatherData.isEmpty()
    }

    private fun isMusicAppAvailable(list: List<BasePictorialData>): Boolean {
        val musicCard = list.firstOrNull { it.isMusicCard() }
        return if (musicCard != null) {
            BelveRelUtils.checkBelveRelEnabled()
        } else true
    }
}
