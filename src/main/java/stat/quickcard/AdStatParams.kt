/*
 * Builds a fresh mutable map of common ad report values from a QuickCard. It takes ids from the
 * card's light-app data, the render code as a string under "case", a scene id derived from that
 * code and data, and the app version and package name. Some keys are added only when the data says
 * they apply, and the caller may add more to the returned map.
 */
package stat.quickcard

import app.lightapp.card.QuickCard
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.utils.LightAppSpecialUtil

/**
 * 统一上报参数构建。
 */
object AdStatParams {

    /**
     * 构建公共广告上报参数。
     *
     * @param quickCard 快应用卡片
     * @param sceneCase 可选的 scene case 覆盖
     * @return 包含公共参数的 Map
     */
    @JvmStatic
    fun buildAdStatParams(quickCard: QuickCard, sceneCase: Int? = null): MutableMap<String, Any?> {
        // The override is applied to the card before anything is read from it, and it stays set on
        // the card after this returns.
        if (sceneCase != null) {
            quickCard.setQuickCardScene(sceneCase)
        }
        val imageData = quickCard.getLightAppData()
        val renderCode = quickCard.renderCode
        val baseApplication = BaseApplication.getInstance()

        // adid, and later traceId, come through safe calls, so they may map to null values.
        val params = mutableMapOf<String, Any?>(
            "groupId" to imageData.groupId,
            "imageId" to imageData.imageId,
            "case" to renderCode.toString(),
            "adid" to imageData.group?.originGroupId,
            "sceneId" to ScenesUtil.getSceneIdByCase(renderCode, imageData),
            "isTemplate3PerformanceAd" to imageData.isTemplate3PerformanceAd(),
            "versionCode" to VersionUtil.getVersionCode(baseApplication).toString(),
            "packageName" to baseApplication.packageName,
        )

        // Conditional keys are absent unless their check passes. For example, a new ad outside its
        // effective period gets effective = 0, while a non-new ad has no effective key at all.
        if (quickCard.getDraneMexType() == 4) {
            params["listType"] = imageData.getRankingType()
        }
        if (imageData.isNewAd()) {
            params["effective"] = if (imageData.isEffectivePeriod) 1 else 0
        }
        if (imageData.isPromoteDownloadApkType()) {
            params["traceId"] = imageData.jsonData?.imagePromoteInfo?.downloadInfo?.traceId
        }
        if (imageData.isSearchRank()) {
            params["isExpired"] = LightAppSpecialUtil.checkIfRankDataOverTime(imageData)
        }

        return params
    }
}
