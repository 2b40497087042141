/*
 * Turns a resource module id into a handler that takes part in one combined resource request. Each
 * handler answers four questions for its resource: whether it wants data now (isActive), its name,
 * its request parameters, and what to do with its part of the response or with a failure. Most
 * handlers only forward these calls to a view model, a repository or a routed service that keeps
 * the real state. QuickOfflineResource is the exception: getReqParams sends what the last isActive
 * call cached, so isActive must run first on the same instance.
 */
package com.heytap.pictorial.core.vm.combinedresource

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.ResourceVersion
import com.heytap.pictorial.core.vm.ContentLinkAdViewModel
import com.heytap.pictorial.core.vm.LifecycleCardViewModel
import com.heytap.pictorial.core.vm.LightColumnViewModel
import com.heytap.pictorial.core.vm.OfflineResourceManager
import com.heytap.pictorial.core.vm.SubscribeColumnViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbCombinedResourceListResp
import com.heytap.pictorial.mainapp._api.IPullNotificationService
import com.heytap.pictorial.toJsonString
import app.config3.OptionConfig
import app.ralraren.VersionController

class CombinedResourceFactory {
    companion object {
    }

    // Maps a resource module id to its handler; unknown ids have none.
    fun createHandler(module: ResourceVersion.Module): CombinedResourceCallback? {
        // Each call builds a new instance, so state such as the offline id cache is never shared
        // between handlers from separate calls; for example, id 9 gives a fresh
        // QuickOfflineResource and id 7 gives null.
        return when (module.id) {
            6 -> PullNotificationResource()
            14 -> BrightColumnResource()
            15 -> SubscribeColumnResource()
            12 -> ContentLinkAdResource()
            13 -> GuideCardResource()
            9 -> QuickOfflineResource()
            16 -> DynamicPitStopResource()
            17 -> AdFeedbackPolicyResource()
            else -> {
                null
            }
        }
    }

    /**
     * Always active; it sends only a timestamp and ignores both the response and any failure.
     */
    class AdFeedbackPolicyResource : CombinedResourceCallback {
        override fun isActive(): Boolean {
            return true
        }

        override fun getName(): String {
            return "adFeedbackPolicy"
        }

        override fun getReqParams(): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            // This is read when the parameters are built, so every request carries its own
            // millisecond time rather than one fixed at construction.
            map["time"] = System.currentTimeMillis()
            return map
        }

        override fun onCombinedResource(cr: PbCombinedResourceListResp.CombinedResource) {
        }

        override fun onFailed(e: Throwable) {
        }

    }

    class DynamicPitStopResource : CombinedResourceCallback {
        override fun isActive(): Boolean {
            // Active only when the screen adaptive option is off and the version controller
            // reports the first decoupling version; it sends no parameters and discards the
            // response.
            return !OptionConfig.isScreenAdaptive() && VersionController.instance.isFirstDecouplingVersion()
        }

        override fun getName(): String {
            return "dynamicPitStop"
        }

        override fun getReqParams(): Map<String, Any> {
            return emptyMap()
        }

        override fun onCombinedResource(cr: PbCombinedResourceListResp.CombinedResource) {
        }

        override fun onFailed(e: Throwable) {
        }

    }

    class PullNotificationResource : CombinedResourceCallback {
        @JvmField
        val resourceName: String = "pullNotification"

        /**
         * The service is looked up during construction, that is, inside createHandler; if the
         * routed object is not an IPullNotificationService, the cast throws there.
         */
        @JvmField
        val notificationService = ReadyGate.awaitInstance()
            .build("/mainapp/pullNotification")
            .navigation() as IPullNotificationService

        override fun isActive(): Boolean {
            return true
        }

        override fun getName(): String {
            return resourceName
        }

        override fun getReqParams(): Map<String, Any?> {
            // Parameters, data and failures all go straight to the routed service, so this handler
            // keeps no state of its own.
            return notificationService.getReqParams()
        }

        override fun onCombinedResource(cr: PbCombinedResourceListResp.CombinedResource) {
            notificationService.onNewData(cr.notificationResource)
        }

        override fun onFailed(e: Throwable) {
            notificationService.onFailed(e)
        }
    }

    class QuickOfflineResource : CombinedResourceCallback {

        // Ids cached by isActive() and sent with the next request.
        @JvmField
        var offlineIdToName: Map<Int, String>? = null

        @JvmField
        val resourceName: String = "quickOfflineResource"

        override fun isActive(): Boolean {
            // The cache is overwritten on every check, even with null or empty, so a list that is
            // no longer current is never sent after the manager stops reporting ids.
            val types = OfflineResourceManager.getOperationIdsByType()
            offlineIdToName = types
            return !types.isNullOrEmpty()
        }

        override fun getName(): String {
            return resourceName
        }

        override fun getReqParams(): Map<String, Any?> {
            // Copies the cache before turning it into JSON; for example, a cache of {3: "a"} is
            // serialised and handed to the repository, while null or empty yields no parameters.
            val fetchResources = offlineIdToName?.toMap()
            return if (!fetchResources.isNullOrEmpty()) {
                OfflineResourceManager.repo.buildReqParams(fetchResources.toJsonString())
            } else emptyMap()
        }

        override fun onCombinedResource(cr: PbCombinedResourceListResp.CombinedResource) {
            val res = cr.offlineResources
            // The offline resource list from the response is passed on as it is; the manager
            // decides what to do with it.
            OfflineResourceManager.handleOfflineResources(res)
        }

        override fun onFailed(e: Throwable) {
            // A failure is only logged at verbose level and nothing else reacts to it.
            PictorialLog.logVerbose("CombinedManager", "[onFailed] name=" + getName() + " failed: " + e)
        }

    }

    class SubscribeColumnResource : CombinedResourceCallback {
        @JvmField
        val resourceName: String = "subscribeColumn"

        override fun isActive(): Boolean {
            // The view model decides whether a list pull is allowed; when it refuses, this module
            // is left out of the request.
            return SubscribeColumnViewModel.canPullList()
        }

        override fun getName(): String {
            return resourceName
        }

        override fun getReqParams(): Map<String, Any?> {
            return SubscribeColumnViewModel.repo.getReqParams()
        }


        override fun onCombinedResource(cr: PbCombinedResourceListResp.CombinedResource) {
            val columnCrs = cr.subscribeColumnResource
            // If the response has no subscribe column part, the groups arrive as null and the
            // transparent value as an empty string; the fixed path tells the view model which
            // endpoint the data came from.
            SubscribeColumnViewModel.onGroupUnitsReceived(
                columnCrs?.groupsList,
                columnCrs?.transparent.orEmpty(),
                "/magazine/v10/polling/list"
            )
        }


        override fun onFailed(e: Throwable) {
            SubscribeColumnViewModel.onPullFailed(e)
        }
    }

    class BrightColumnResource : CombinedResourceCallback {
        @JvmField
        val resourceName: String = "brightColumn"

        override fun isActive(): Boolean {
            return LightColumnViewModel.canPullList()
        }

        override fun getName(): String {
            return resourceName
        }

        override fun getReqParams(): Map<String, Any> {

            return LightColumnViewModel.repo.getReqParams()
        }

        override fun onCombinedResource(cr: PbCombinedResourceListResp.CombinedResource) {
            val columnCrs = cr.brightColumnResource
            // Follows the same pattern as the subscribe column handler, but for the bright column
            // part and LightColumnViewModel.pullColumns.
            LightColumnViewModel.pullColumns(
                columnCrs?.groupsList,
                columnCrs?.transparent.orEmpty(),
                "/magazine/v10/polling/list"
            )
        }

        override fun onFailed(e: Throwable) {
            LightColumnViewModel.onPullFailed(e)
        }
    }

    class ContentLinkAdResource : CombinedResourceCallback {
        @JvmField
        val resourceName: String = "contentLinkAd"

        override fun isActive(): Boolean {
            return ContentLinkAdViewModel.instance.canPullList()
        }

        override fun getName(): String {
            return resourceName
        }

        override fun getReqParams(): Map<String, Any> {
            return ContentLinkAdViewModel.instance.repo.buildReqParams()
        }


        override fun onCombinedResource(cr: PbCombinedResourceListResp.CombinedResource) {
            val res = cr.contentLinkAdRt
            // The content link ad part goes to the view model singleton, but failures are only
            // logged and are not passed back to it.
            ContentLinkAdViewModel.instance.handleRt(res)
        }

        override fun onFailed(e: Throwable) {
            PictorialLog.logError(
                "CombinedManager",
                "[onFailed] name=" + getName() + " failed: " + e
            )
        }
    }

    class GuideCardResource : CombinedResourceCallback {
        @JvmField
        val resourceName: String = "guideCard"

        override fun isActive(): Boolean {
            // The singleton's pull permission decides whether guide cards are requested.
            return LifecycleCardViewModel.getInstance().isPullAllowed()
        }

        override fun getName(): String {
            return resourceName
        }

        override fun getReqParams(): Map<String, Any> {
            return LifecycleCardViewModel.getInstance().run {
                // Inside run, repo, getPullExt and countUnexposed all come from the same
                // singleton, so the pull extension and the unexposed count are read together when
                // the parameters are built.
                repo.buildReqParams(getPullExt(), countUnexposed())
            }
        }

        override fun onCombinedResource(cr: PbCombinedResourceListResp.CombinedResource) {
            // The lifecycle card part of the response is written back into the same singleton that
            // supplied the request parameters.
            LifecycleCardViewModel.getInstance().writeFromResponse(cr.lifecycleCardRt)
        }

        override fun onFailed(e: Throwable) {
            PictorialLog.logError(
                "CombinedManager",
                "[onFailed] name=" + getName() + " failed: " + e
            )
        }
    }
}
