/*
 * Caches festival scene configs, keyed by integer type, parsed from the JSON string in
 * CommonMMKV.cyviRixContent, and serves them through getSceneConfig. The first lookup runs
 * initFestivals, which fills the map and sets isLoaded. Later misses parse the stored JSON again
 * and merge it into the map, except for the down-space types in alwaysAttemptTypes. reset clears
 * the map and the flag, so the next lookup loads from the start.
 */
package app.cyvirix

import app.slide.festival.SceneConfigProvider
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.utils.JsonUtils

/**
 * [SceneConfigProvider] 的拉出空间实现。
 *
 * 从 MMKV 中读取拉出数据，并维护节日场景的配置映射。
 * 支持按 [FestivalScenes.type] 查询配置，缓存未命中时按条件重新加载。
 */
class CyviRixFestivalFactory : SceneConfigProvider {

    private val tag = "CyviRixFestivalFactory"

    /**
     * A key mapped to null counts as a miss in loadFestivalConfig, the same as an absent key.
     */
    private var festivalConfigs: MutableMap<Int, FestivalScenesConfig?> = mutableMapOf()
    /**
     * Set by initFestivals even when MMKV holds nothing or parsing yields null; only reset clears
     * it.
     */
    private var isLoaded = false

    /** 已加载后缓存未命中时不再从 MMKV 重新读取的下拉空间场景类型 */
    private val alwaysAttemptTypes = mutableListOf(
        FestivalScenes.DOWNSPACE_TITLE_CUT.type,
        FestivalScenes.DOWNSPACE_TRANSITION_EFFECT.type,
        FestivalScenes.DOWNSPACE_BACKGROUND.type
    )

    override fun getSceneConfig(type: Int): FestivalScenesConfig? {
        return loadFestivalConfig(type)
    }

    /**
     * 获取指定类型的节日场景配置。
     *
     * 1. 若缓存未初始化，先执行 [initFestivals] 完成同步加载；
     * 2. 从缓存中按 type 获取配置；
     * 3. 若未命中，且缓存未加载或 type 不在 [alwaysAttemptTypes] 中，
     *    则从 MMKV 重新读取并写入缓存后再次尝试获取；
     * 4. 否则直接返回缓存中的结果。
     *
     * @param type 拉出场景配置类型。
     * @return 对应的 [FestivalScenesConfig]；不存在或加载后仍无数据时返回 null。
     */
    fun loadFestivalConfig(type: Int): FestivalScenesConfig? {
        if (!isLoaded) {
            initFestivals()
        }

        var config = festivalConfigs[type]
        // initFestivals above always leaves isLoaded true, so a miss re-reads MMKV only for types
        // outside alwaysAttemptTypes; for example, a miss on DOWNSPACE_BACKGROUND returns null at
        // once.
        if (config == null && (!isLoaded || !alwaysAttemptTypes.contains(type))) {
            val content = CommonMMKV.cyviRixContent ?: return null
            val data = JsonUtils.jsonToObject(content, CyviRixContent::class.java) ?: return null
            // Entries are merged rather than replaced, so keys missing from the fresh JSON keep
            // their earlier value.
            data.festivalDatas?.forEach { entry ->
                festivalConfigs[entry.key] = entry.value
            }
            config = festivalConfigs[type]
        }
        return config
    }

    /**
     * 初始化节日数据：从 MMKV 读取已缓存的拉出数据并加载到本地缓存。
     *
     * 加载完成后标记 [isLoaded] 为 true。
     */
    fun initFestivals() {
        val festivalCodeExist = mutableListOf<Int>()
        val pullContent = CommonMMKV.cyviRixContent
        pullContent?.let { JsonUtils.jsonToObject(it, CyviRixContent::class.java) }?.apply {
            festivalDatas?.forEach {
                val festivalType = it.key
                festivalCodeExist.add(festivalType)
                festivalConfigs[festivalType] = it.value
            }
        }
        isLoaded = true
        PictorialLog.logInfo(tag, "[initFestivals] finish, exist: $festivalCodeExist")
    }

    /** 重置缓存状态：清空配置缓存并标记未加载，下次查询时将重新从 MMKV 读取。 */
    fun reset() {
        isLoaded = false
        festivalConfigs.clear()
    }
}
