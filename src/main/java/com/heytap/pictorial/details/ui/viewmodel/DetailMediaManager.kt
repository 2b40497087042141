/*
 * Front for the detail page's media header. On first use it picks either a feed-style or an
 * ordinary implementation and forwards calls to it. The choice is made once by isNeedFeedUiStyle
 * and kept for the object's lifetime, so later changes to the view model or server config do not
 * switch implementations. Comment-count, comment-manager and exposure calls reach only the feed
 * implementation and are ignored otherwise.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.stats.ModelStatReporter

class DetailMediaManager(private val detailContext: DetailContext) {

    private val tag = "DetailMediaManager"
    /**
     * Lazy, so isNeedFeedUiStyle runs at the first delegated call, not at construction, and the
     * view model's style flags are read at that moment.
     */
    private val abDetailMediaManager: AbDetailMediaManager by lazy {
        if (isNeedFeedUiStyle()) {
            DetailFeedMediaManager(detailContext)
        } else {
            DetailOrdinaryMediaManager(detailContext)
        }
    }

    fun handleTopFollowClick(id: Int): Boolean {
        // Returns whatever the selected implementation reports for this view id.
        return abDetailMediaManager.handleFollowClick(id)
    }

    fun onResume() {
        // Resuming restores the default subscription media data, the same call setMediaDataDefault
        // makes.
        abDetailMediaManager.setMediaDataDefault()
    }

    fun hideTitleViews() {
        abDetailMediaManager.hideTitleViews()
    }

    fun setDetailStat(detailStat: ModelStatReporter?) {
        abDetailMediaManager.setDetailStat(detailStat)
    }

    fun refreshTitle() {
        abDetailMediaManager.refreshTitle()
    }

    fun lookPreviousList() {
        abDetailMediaManager.lookPreviousList()
    }

    /**
     * 设置生命周期相关联
     */
    fun bindLifecycleOwner(owner: LifecycleOwner) {
        // Binding the owner here only starts preloading the media icon with it.
        abDetailMediaManager.preloadMediaIcon(owner)
    }

    /**
     * 展示标题
     */
    fun showTitleOnUi(text: String) {
        abDetailMediaManager.showTitleOnUi(text)
    }

    fun resetState() {
        abDetailMediaManager.resetState()
    }

    /**
     * 设置评论数（feed流使用）
     */
    fun updateCommentCount(commentCnt: Int) {
        val manager = abDetailMediaManager
        // Feed-only; with the ordinary implementation the count is dropped silently.
        if (manager is DetailFeedMediaManager) {
            manager.updateCommentCount(commentCnt)
        }
    }

    /**
     * 设置评论管理类（feed流使用）
     */
    fun setCommentManager(manager: DetailCommentManager?) {
        val mediaManager = abDetailMediaManager
        if (mediaManager is DetailFeedMediaManager) {
            mediaManager.setCommentManager(manager)
        }
    }

    /**
     * 设置公众号订阅信息
     */
    fun setFocusArticleData(context: Activity, isShowFocusSubscribe: Boolean) {
        abDetailMediaManager.setFocusArticleData(context, isShowFocusSubscribe)
    }

    /**
     * 设置通用公众号订阅信息
     */
    fun setGeneralGroupSubscribeData(context: Activity, isShowGeneralGroupSubscribe: Boolean) {
        abDetailMediaManager.setGeneralGroupSubscribeData(context, isShowGeneralGroupSubscribe)
    }

    /**
     * 设置默认的公众号订阅信息
     */
    fun setMediaDataDefault() {
        abDetailMediaManager.setMediaDataDefault()
    }

    /**
     * 是否需要feed风格 ui
     */
    fun isNeedFeedUiStyle(): Boolean {
        val viewModel = detailContext.viewModel
        // Server value "1" lets isFeedStyle alone decide; any other value, including none, also
        // accepts a merely supported feed style. E.g. supported true and style false give false
        // under "1" and true otherwise.
        val isNeedUiStyleDecide = if (UIServerConfig.getCacheConfigValue2("feed_ui_style_decide") == "1") {
            viewModel.isFeedStyle()
        } else {
            viewModel.isFeedStyleSupported() || viewModel.isFeedStyle()
        }
        PictorialLog.logInfo(tag, "showFeedUIStyle isNeedUiStyleDecide $isNeedUiStyleDecide")

        return isNeedUiStyleDecide
    }

    /**
     * 设置是否展示订阅
     */
    fun setSubscriberVisibility(isShowSubscriber: Boolean) {
        abDetailMediaManager.setSubscriberVisibility(isShowSubscriber)
    }

    fun showMediaIcon() {
        abDetailMediaManager.showMediaIcon()
    }

    /**
     * 刷新详情曝光ui
     */
    fun resetExposure() {
        val manager = abDetailMediaManager
        if (manager is DetailFeedMediaManager) {
            manager.resetExposure()
        }
    }

    fun refreshDetailTitle() {
        abDetailMediaManager.refreshDetailTitle()
    }
}
