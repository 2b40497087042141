/*
 * Fills an ad link-jump panel with a title and an icon for the app that a link opens, and forwards
 * the jump action; it does no drag or animation work. A caller invokes bindData with an action
 * type. That resolves the LinkItem for the main image through LargeImageAdJumpHandler, looks up
 * installed-app info, sets the title and then loads the icon. onJumpRequested hands the main image
 * and action type to a handler created once per binder. The percent, shown and recycle callbacks
 * do nothing here.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adpanel

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.AppInfoHelper
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.getAdCommonExtInfo
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView
import com.heytap.pictorial.feature.slide.ui_v10.bottom.LargeImageAdJumpHandler
import com.heytap.pictorial.slide.R
import app.slide3.SlidePage

/**
 * 链接跳转面板绑定器
 * 纯 UI 绑定组件，不管理动画和拖动
 */
class LinkJumpPanelBinder(
    private val contentView: View,
    private val data: NonImmGroupList,
    private val slideSuits: SlidePage
) : AdPanelListener {

    /**
     * Resolved when the binder is constructed, so contentView must already contain both ids.
     */
    private val appIconView: RoundImageView = contentView.findViewById(R.id.from_app_icon)
    private val appNameView: AppCompatTextView = contentView.findViewById(R.id.from_app_name)
    private val jumpHandler: LargeImageAdJumpHandler = LargeImageAdJumpHandler(
        contentView.context
    )

    companion object {
        private const val LOG_TAG = "LinkJumpPanelBinderV10"
    }

    fun loadAppIcon(
        appIconUrl: String,
        linkItem: LinkItem,
        appInfo: AppInfoHelper.AppInfo
    ) {
        // A non-empty remote icon URL takes priority over every local fallback. Glide shows the
        // default icon while loading and caches the result both on disk and in memory.
        if (appIconUrl.isNotEmpty()) {
            Glide.with(contentView.context)
                .asBitmap()
                .placeholder(R.drawable.ic_default_app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .load(appIconUrl)
                .into(appIconView)
        } else {
            // Without a URL, the icon is chosen by link type: quick apps and the two WeChat types
            // get bundled icons, and any other type uses the installed app's icon.
            when (linkItem.type) {
                LinkType.QUICK_APP -> {
                    appIconView.setImageDrawable(
                        AppCompatResources.getDrawable(
                            contentView.context,
                            R.drawable.quick_app_icon
                        )
                    )
                }

                LinkType.WECHAT, LinkType.WECHAT_NATIVE -> {
                    appIconView.setImageDrawable(
                        AppCompatResources.getDrawable(
                            contentView.context,
                            R.drawable.wechat_friends_icon
                        )
                    )
                }

                else -> {
                    // A null appIcon falls back to the bundled default icon.
                    appIconView.setImageDrawable(
                        appInfo.appIcon ?: AppCompatResources.getDrawable(
                            contentView.context,
                            R.drawable.ic_default_app_icon
                        )
                    )
                }
            }
        }
    }

    fun showAppName(
        appName: String,
        appInfo: AppInfoHelper.AppInfo,
        actionType: String
    ) {
        val context: Context = contentView.context

        // The result is text, not a resource id. For example, take an empty ad app name and an
        // appInfo.appName of "X". On a non-web link this gives the formatted continue-slide-up
        // string containing "X". On a web link it gives "X", unless "X" equals the
        // content_from_other text, in which case the loading text is shown.
        val targetAppName = appName.ifEmpty { appInfo.appName }
        val titleResId = if (isWebLink(actionType)) {
            if (targetAppName == context.getString(R.string.content_from_other)) {
                context.getString(R.string.common_loading_new)
            } else {
                targetAppName
            }
        } else {
            context.getString(R.string.continue_slide_up_to_open, targetAppName)
        }

        appNameView.text = titleResId
    }

    fun isWebLink(actionType: String): Boolean {
        // Resolves the LinkItem the same way bindAppInfo does, from the main image and the action
        // type.
        val linkItem = LargeImageAdJumpHandler.getLinkItem(data.mainImage, actionType)
        return linkItem.type == LinkType.WEB_VIEW
    }

    private fun bindAppInfo(actionType: String) {
        // Missing ad ext info or app details become empty strings. That sends showAppName to the
        // installed app name and loadAppIcon to its type-based fallback.
        val appIconUrl: String = data.mainImage.getAdCommonExtInfo()?.appBaseDetail?.iconUrl.orEmpty()
        val appName: String = data.mainImage.getAdCommonExtInfo()?.appBaseDetail?.appName.orEmpty()
        val linkItem = LargeImageAdJumpHandler.getLinkItem(data.mainImage, actionType)
        val appInfo: AppInfoHelper.AppInfo = AppInfoHelper.getAppInfo(contentView.context, linkItem)
        PictorialLog.logInfo(
            LOG_TAG,
            "[bindViewData] linkItem=$linkItem, appInfo: $appInfo, appName=$appName, appIconUrl=$appIconUrl"
        )

        showAppName(appName, appInfo, actionType)
        loadAppIcon(appIconUrl, linkItem, appInfo)
    }

    /**
     * 拖动百分比回调
     * 链接跳转面板不需要特殊处理百分比变化
     */
    override fun onPercentChanged(percent: Float) {
        // 确保百分比在有效范围内
        val clampedPercent = percent.coerceIn(0f, 1f)
    }

    override fun onPanelShown(data: NonImmGroupList, actionType: String) {

    }

    override fun onJumpRequested(data: NonImmGroupList, actionType: String) {
        // Uses the data passed in rather than the constructor data, so the jump may target a
        // different item than the one bound.
        jumpHandler.startOpenLink(data.mainImage, actionType, slideSuits)
    }

    override fun bindData(actionType: String) {
        PictorialLog.logDebug(LOG_TAG, "[bindData] Binding data for link jump panel")
        bindAppInfo(actionType);
    }

    /**
     * 视图回收时调用
     */
    override fun onViewRecycled() {
    }
}
