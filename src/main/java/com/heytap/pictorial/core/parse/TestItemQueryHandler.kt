/*
 * Takes an image group query result and converts its groups through PictorialBaseRepo, using
 * TestItemKeyFilter as the key filter. Every resulting pictorial gets a time-suffixed id and is
 * then added to both the shared ThemeContentParser cachedItems list and the caller's list. The
 * handler also records its constructor's ThemeContent as the shared themeContent when none is set
 * yet.
 */
package com.heytap.pictorial.core.parse

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.ThemeContent
import com.heytap.pictorial.core.parse.ThemeContentParser.Companion.cachedItems
import com.heytap.pictorial.core.parse.ThemeContentParser.Companion.themeContent
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery

private class TestItemQueryHandler(
    private val item: ThemeContent,
    private val mutableList: MutableList<BasePictorialData>
): (PbImageGroupQuery.ImageGroupQuery) -> Unit {

    override fun invoke(query: PbImageGroupQuery.ImageGroupQuery) {
                    PictorialBaseRepo.convertBySourceType(
                        "DEBUG:getGroups",
                        query.imageGroupsList,
                        ImageSourceType.REALTIME,
                        false,
                        System.currentTimeMillis(),
                        null,
                        TestItemKeyFilter
                    ).forEach { group ->
                        group.pictorials.forEach {
                            // Appending the current millis turns an id like abc into abc_<millis>,
                            // so converting the same group twice gives different ids. Pictorials
                            // handled within the same millisecond still share one suffix.
                            it.imageId = "${it.imageId}_${System.currentTimeMillis()}"
                            // The shared cache is created on first use, so the first pictorial
                            // from any handler allocates it.
                            if (cachedItems == null) {
                                cachedItems = mutableListOf()
                            }
                            cachedItems?.add(it)
                            // The same object goes into both lists, so a later change through one
                            // list shows in the other.
                            mutableList.add(it)
                        }
                    }
                    // The first item recorded is kept; later handlers leave an existing
                    // themeContent untouched.
                    if (themeContent == null) {
                        themeContent = item
                    }
    }

}
