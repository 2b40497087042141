/*
 * Looks up a FestivalScenesConfig by integer type, which may be null.
 */
package app.slide.festival

import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig

interface SceneConfigProvider {
    fun getSceneConfig(type: Int): FestivalScenesConfig?
}
