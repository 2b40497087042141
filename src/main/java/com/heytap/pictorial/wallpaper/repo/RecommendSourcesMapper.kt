/*
 * Turns one interact config list into a single-item Observable holding a success Resource with the
 * selected sources that RecommendSourceRepo2 parses from it.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig

import io.reactivex.Observable
import io.reactivex.ObservableSource

import app.wallpaper.data.WallpaperRecommendInterest
import resource.Resource

internal class RecommendSourcesMapper(
    private val repo: RecommendSourceRepo2,
) : Function1<PbInteractConfig.InteractConfigList, ObservableSource<out Resource<List<WallpaperRecommendInterest>>>> {
    override fun invoke(second: PbInteractConfig.InteractConfigList): ObservableSource<out Resource<List<WallpaperRecommendInterest>>> {
        // Like InterestSourcesMapper this passes false, so both mappers build the same list and
        // differ only in their own log line.
        val sources = repo.parseInteractConfigs(second, false)
        PictorialLog.logInfo(repo.logTag, "[getRecommendSources] stream source size: ${sources.size}")
        return Observable.just(Resource.success(sources))
    }
}
