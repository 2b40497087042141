/*
 * Shows a lock-screen weather entrance that is either a type-1 recommendation widget or a type-2
 * commercial widget. The type, both configs and the close date all come from SettingsManager. Each
 * constructor inflates the bound layout, takes the icon URL, title and close-button visibility
 * from the active config, and wires a click that hides the slide-up detail, opens the target and
 * reports the click. Before showing the view, callers use the companion's needShowWeatherEntrance,
 * which combines region, close-date, image and slide-position checks, plus a per-day frequency cap
 * in CommonWidgetCache for type 2. The companion also stores configs sent by the server and fills
 * URL placeholders before an H5 page opens outside the app.
 */
package com.nearme.pictorialview.views

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import appinfo.AppVersionUtils
import com.heytap.cdo.theme.domain.dto.ImageInfoDto
import com.heytap.cdo.theme.domain.dto.response.CommonWidgetConfig
import com.heytap.cdo.theme.domain.dto.response.TaboolaWidgetConfigDto
import com.heytap.pictorial.R
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.databinding.WeatherEntranceViewBinding
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.DateUtils
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.ExperimentUtils
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.nearme.cache.CommonWidgetCache
import com.nearme.common.util.AppUtil
import com.nearme.imageloader.ImageOptions
import com.nearme.pictorialview.bean.TaboolaWeatherEntranceConfig
import com.nearme.pictorialview.fragments.PictorialItemFragment
import com.nearme.pictorialview.fragments.SlideUpDetailFragment
import com.nearme.pictorialview.liveevent.ShowMagazineH5PageEvent
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.AccessibilityDelegateUtils
import com.nearme.utils.CpStatUtils
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.ImageLoadUtils
import com.nearme.utils.IntentUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.OneLinkJumper
import com.nearme.utils.SettingsManager
import device.DeviceUtils
import statistics.StatisticsReporter
import java.util.Locale

/**
 * 锁屏天气入口包含 Taboola推荐入口, 及商业化入口
 *
 */
class WeatherEntranceView : FrameLayout {
    /**
     * Load options for the icon: original URL, cached, with a fixed error drawable shown if the
     * load fails.
     */
    private val imageOptions: ImageOptions
    private val binding: WeatherEntranceViewBinding
    /**
     * Host page that supplies image info, start time, container id and page position to H5 events
     * and reports, and the activity for OneLink jumps; while null, those values fall back to
     * defaults.
     */
    var itemFragment: PictorialItemFragment? = null
    /**
     * Receives H5, deeplink and hide-detail requests; while null, those requests do nothing.
     */
    var slideUpDetailView: SlideUpDetailView? = null

    constructor(context: Context) : super(context) {
        imageOptions = ImageOptions.Builder().urlOriginal(true).setCache(true)
                .errorRes(2131231910).build()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.weather_entrance_view, this, true)
        // Config and type are read once here, so the click listener acts on these snapshots; only
        // the type-1 config is read again on each click.
        val commonWidgetConfig = getCommonWidgetConfig()
        val widgetType = getWidgetType()
        var url = ""
        var defaultClickText: CharSequence = ""
        val showIconCloseButton: Boolean
        // A region mismatch makes the type-1 config null, which leaves no icon URL and no close
        // button.
        if (widgetType == 1) { // Taboola
            val taboolaWeatherEntranceConfig = getTaboolaWeatherEntranceConfig()
            showIconCloseButton = taboolaWeatherEntranceConfig?.showsCloseIcon ?: false
            url = taboolaWeatherEntranceConfig?.coloredIconUrl ?: ""
        } else if (widgetType == 2) { // 商业化
            url = commonWidgetConfig.iconUrl ?: ""
            defaultClickText = commonWidgetConfig.iconTitle ?: ""
            showIconCloseButton = false
        } else {
            showIconCloseButton = false
        }
        binding.iconView.visibility = if (showIconCloseButton) VISIBLE else GONE
        AccessibilityDelegateUtils.setAccessibilityDelegate(binding.imageView)

        // Any open detail page is hidden first; the click report runs for every type, even one
        // that opens nothing.
        binding.clickListener = View.OnClickListener {
            hideSlideUpDetail()
            if (widgetType == 1) {
                // Read again on each click, so a config cleared or saved after construction, or a
                // region change, takes effect; a null config passes a null URL to showH5Page.
                val taboolaWeatherEntranceConfig = getTaboolaWeatherEntranceConfig()
                showH5Page(taboolaWeatherEntranceConfig?.templateUrl)
            }
            if (widgetType == 2) {
                // A null jumpType becomes 0, which jumpLink ignores; the default type and content
                // are used only when a OneLink gives no redirect.
                jumpLink(commonWidgetConfig.jumpType ?: 0, commonWidgetConfig.jumpContent,
                        commonWidgetConfig.defaultJumpType.toInt(),
                        commonWidgetConfig.defaultJumpContent)
            }
            reportPririNex(widgetType)
        }

        // Stores today's date string, and isWeatherEntranceAllowed then refuses type 1 until that
        // string changes.
        binding.iconClickListener = View.OnClickListener { // x号按钮
            visibility = GONE
            val today = DateUtils.getTodayString()
            LogUtil2.d(TAG, "onCloseClickListener, today = $today")
            SettingsManager.getInstance().setWeatherEntranceCloseDate(today)
        }

        // An empty title keeps the text the layout already has.
        if (defaultClickText.isNotEmpty()) {
            binding.textView.text = defaultClickText
        }
        ImageLoadUtils.getImageLoader().loadAndShowImage(url, binding.imageView, imageOptions)
    }

    /**
     * Does the same set-up as the single-argument constructor, for inflation from XML with
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        imageOptions = ImageOptions.Builder().urlOriginal(true).setCache(true)
                .errorRes(2131231910).build()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.weather_entrance_view, this, true)
        val commonWidgetConfig = getCommonWidgetConfig()
        val widgetType = getWidgetType()
        var url = ""
        var defaultClickText: CharSequence = ""
        val showIconCloseButton: Boolean
        if (widgetType == 1) { // Taboola
            val taboolaWeatherEntranceConfig = getTaboolaWeatherEntranceConfig()
            showIconCloseButton = taboolaWeatherEntranceConfig?.showsCloseIcon ?: false
            url = taboolaWeatherEntranceConfig?.coloredIconUrl ?: ""
        } else if (widgetType == 2) { // 商业化
            url = commonWidgetConfig.iconUrl ?: ""
            defaultClickText = commonWidgetConfig.iconTitle ?: ""
            showIconCloseButton = false
        } else {
            showIconCloseButton = false
        }
        binding.iconView.visibility = if (showIconCloseButton) VISIBLE else GONE
        AccessibilityDelegateUtils.setAccessibilityDelegate(binding.imageView)

        binding.clickListener = View.OnClickListener {
            hideSlideUpDetail()
            if (widgetType == 1) {
                val taboolaWeatherEntranceConfig = getTaboolaWeatherEntranceConfig()
                showH5Page(taboolaWeatherEntranceConfig?.templateUrl)
            }
            if (widgetType == 2) {
                jumpLink(commonWidgetConfig.jumpType ?: 0, commonWidgetConfig.jumpContent,
                        commonWidgetConfig.defaultJumpType.toInt(),
                        commonWidgetConfig.defaultJumpContent)
            }
            reportPririNex(widgetType)
        }

        binding.iconClickListener = View.OnClickListener { // x号按钮
            visibility = GONE
            val today = DateUtils.getTodayString()
            LogUtil2.d(TAG, "onCloseClickListener, today = $today")
            SettingsManager.getInstance().setWeatherEntranceCloseDate(today)
        }

        if (defaultClickText.isNotEmpty()) {
            binding.textView.text = defaultClickText
        }
        ImageLoadUtils.getImageLoader().loadAndShowImage(url, binding.imageView, imageOptions)
    }

    private fun hideSlideUpDetail() {
        slideUpDetailView?.hideDetailPage()
    }

    /**
     * Type 1 opens an H5 page, 2 shows a deeplink detail with source "3", 4 resolves a OneLink.
     * Any other type does nothing, including 0 from a missing jumpType and the -1 passed on the
     * fallback path.
     */
    private fun jumpLink(linkType: Int, linkUri: String, defLinkType: Int, defLinkUri: String) {
        LogUtil2.d(TAG, "jumpLink  linkType = $linkType   linkUri = $linkUri  " +
                "defLinkType = $defLinkType  defLinkUri = $defLinkUri")
        when (linkType) {
            1 -> showH5Page(linkUri) // H5
            2 -> {
                slideUpDetailView?.showDeeplinkDetail(linkUri, "3")
            }
            4 -> { // OneLink
                jumpOneLink(linkUri, defLinkType, defLinkUri)
            }
        }
    }

    /**
     * Resolves the link through a callback. With a redirect URL it prepares the host activity for
     * the jump, then opens the market if the package is missing or otherwise launches the app. An
     * empty redirect retries with the default type and URL, passing -1 and "" so a second empty
     * redirect ends in jumpLink's no-op branch instead of looping.
     */
    private fun jumpOneLink(linkUri: String, defLinkType: Int, defLinkUri: String) {
        // Without a jumper instance the click ends here.
        val oneLinkJumper = OneLinkJumper.getInstance() ?: return
        oneLinkJumper.loadOneLinkUrl(linkUri, object : OneLinkJumper.OneLinkListener {
            override fun onRedirect(redirectUrl: String, pkgName: String) {
                if (!TextUtils.isEmpty(redirectUrl)) {
                    itemFragment?.activity?.let {
                        SlideDialogHelper.prepareJump(it, false)
                    }
                    if (!oneLinkJumper.isPackageInstalled(pkgName)) {
                        oneLinkJumper.openInMarket(context, redirectUrl)
                    } else {
                        oneLinkJumper.launchApp(pkgName)
                    }
                } else {
                    DelayedTaskUtil.post {
                        // 后端给个兜底链接
                        jumpLink(defLinkType, defLinkUri, -1, "")
                    }
                }
            }
        })
    }

    /**
     * Works only when the view's context is an Activity. A deep link that IntentUtil handles ends
     * the call; otherwise a VIEW intent starts, and a missing handler is only printed.
     */
    private fun openExternalUrl(url: String?) {
        val activity = context as? Activity ?: return
        SlideDialogHelper.prepareJump(activity, true)
        if (IntentUtil.handleDeepLink(activity, url)) {
            return
        }
        try {
            // A null URL gives an intent with no data.
            val uri = if (url == null) null else Uri.parse(url)
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the H5 event from the host fragment, using an empty LocalImageInfo3, start time 0 and
     * an empty container id when no fragment is set. If PictorialDeviceUtil says H5 opens
     * externally, the event URL gets its placeholders filled and goes to openExternalUrl;
     * otherwise the whole event goes to the slide-up detail view.
     */
    private fun showH5Page(url: String?) {
        val imageInfo = itemFragment?.imageInfo ?: LocalImageInfo3()
        val refer = DeviceStateUtils.getPageSource(context)
        val startTime = itemFragment?.startTime ?: 0L
        val containerId = itemFragment?.containerId ?: ""
        val pagePosition = itemFragment?.pagePosition
        val event = ShowMagazineH5PageEvent(url, imageInfo, null, refer, false, startTime, containerId, pagePosition,
                2)
        if (PictorialDeviceUtil.shouldOpenH5Externally()) {
            val destUrl = replaceUrlPlaceholders(event.url)
            openExternalUrl(destUrl)
        } else {
            slideUpDetailView?.showH5Detail(event)
        }
    }

    /**
     * opt_obj is "2" for type 1 and "3" for any other type. With no itemFragment, source_type is
     * the string "null" and source_key is empty. The click-event URL comes from the region-checked
     * type-1 config, so for type 2 it is null unless a matching type-1 config is also stored.
     */
    private fun reportPririNex(widgetType: Int) {
        val imageInfo = itemFragment?.imageInfo
        val params = hashMapOf(
                "opt_obj" to if (widgetType == 1) "2" else "3",
                "source_type" to imageInfo?.sortOrder.toString(),
                "source_key" to (imageInfo?.authorUrl ?: ""),
                "experiment_id" to ExperimentUtils.getExperimentId(),
                "deviceId" to DeviceUtils.getOpenIDSyn(context),
                "language" to Locale.getDefault().language,
                "ipv4" to SettingsManager.getInstance().getClientIp(),
        )
        StatisticsReporter.onEvent("3005", "300507", params)
        val timeStamp = MagazineDisplayManager.getInstance().timestamp
        CpStatUtils.TaboolaStat
                .statClick(getTaboolaWeatherEntranceConfig()?.clickEventUrl, timeStamp, 1)
    }

    companion object {
        private const val TAG = "WeatherEntranceView"

        fun getCommonWidgetConfig(): CommonWidgetConfig {
            return SettingsManager.getInstance().commonWidgetConfig
        }

        /**
         * Returns the stored config only when its upper-cased region equals the device's current
         * ISO region. Example: stored "in" and current "IN" both become "IN" and match. A config
         * with no region never matches.
         */
        fun getTaboolaWeatherEntranceConfig(): TaboolaWeatherEntranceConfig? {
            val config = SettingsManager.getInstance()?.getTaboolaWeatherEntranceConfig() ?: return null
            val region = config.region?.uppercase(Locale.ROOT)
            val currentRegion = RegionManager.isoRegionCode.uppercase(Locale.ROOT)
            if (region == currentRegion) return config
            return null
        }

        fun getWidgetType(): Int {
            return SettingsManager.getInstance().widgetType
        }

        /**
         * Type 1 needs the entrance allowed, a SlideUpDetailFragment at position 1 and a valid
         * image. Type 2 needs the time window, a valid image and the frequency check. The
         * frequency check comes last and records shown positions, so short-circuiting && means it
         * counts only when the other two checks pass.
         */
        fun needShowWeatherEntrance(imageInfo: LocalImageInfo3, fragment: Fragment?): Boolean {
            return when (getWidgetType()) {
                1 -> {
                    isWeatherEntranceAllowed() && isFirstImageShownOnSlide(fragment)
                            && isImageValidForWeatherEntrance(imageInfo)
                }
                2 -> {
                    val commonWidgetConfig = getCommonWidgetConfig()
                    isInTimeRange(commonWidgetConfig) && isImageValidForCommercialWeather(imageInfo)
                            && canShowWithFrequency(fragment, commonWidgetConfig)
                }
                else -> false
            }.also {
                LogUtil2.d(TAG, "needShowWeatherEntrance $it")
            }
        }

        /**
         * Matches only when fileType is 4, sortIndex2 is 1 and type is 1 together; neither
         * entrance shows on such images.
         */
        private fun isAdSdkImage(imageInfo: LocalImageInfo3): Boolean {
            return (imageInfo.fileType == 4
                    && imageInfo.sortIndex2 == 1 && imageInfo.type == 1).also {
                LogUtil2.d(TAG, "isAdSdkImage $it")
            }
        }

        /**
         * The window is half-open: with start 1000 and end 2000, a clock of 1000 passes and 2000
         * fails. A missing bound hides the entrance.
         */
        private fun isInTimeRange(commonWidgetConfig: CommonWidgetConfig): Boolean {
            val startTime = commonWidgetConfig.startTime
            val endTime = commonWidgetConfig.endTime
            if (startTime != null && endTime != null) {
                val currentTimeMillis = System.currentTimeMillis()
                return currentTimeMillis in startTime until endTime
            }
            return false
        }

        /**
         * Any fragment other than a SlideUpDetailFragment, including null, gives false.
         */
        private fun isFirstImageShownOnSlide(fragment: Fragment?): Boolean {
            return (fragment is SlideUpDetailFragment && fragment.getCurrentPosition() == 1).also {
                LogUtil2.d(TAG, "isFirstImageShownOnSlide $it")
            }
        }

        /**
         * Rejects the loading placeholder image, ad-SDK images and images that are not of the
         * general type.
         */
        private fun isImageValidForCommercialWeather(imageInfo: LocalImageInfo3): Boolean {
            return (imageInfo.mediaId != "id_for_loading_image"
                    && !isAdSdkImage(imageInfo) && imageInfo.isGeneralType()).also {
                LogUtil2.d(TAG, "isImageValidForCommercialWeather $it")
            }
        }

        /**
         * Applies the commercial rules and also rejects fileType 3.
         */
        private fun isImageValidForWeatherEntrance(imageInfo: LocalImageInfo3): Boolean {
            return (imageInfo.mediaId != "id_for_loading_image"
                    && imageInfo.fileType != 3 && !isAdSdkImage(imageInfo)
                    && imageInfo.isGeneralType()).also {
                LogUtil2.d(TAG, "isImageValidForWeatherEntrance $it")
            }
        }

        /**
         * Allowed only when the stored position setting is 1, the region-checked config has a
         * non-empty template URL, and the stored close date differs from today.
         */
        private fun isWeatherEntranceAllowed(): Boolean {
            val settingsManager = SettingsManager.getInstance()
            val position = settingsManager.getWeatherEntrancePosition()
            var allowed = false
            if (position == 1) {
                val weatherEntranceConfig = getTaboolaWeatherEntranceConfig()
                val url = weatherEntranceConfig?.templateUrl
                if (url != null && url.isNotEmpty()) {
                    val showDate = settingsManager.getWeatherEntranceCloseDate()
                    val today = DateUtils.getTodayString()
                    allowed = showDate != today
                }
            }
            LogUtil2.d(TAG, "isWeatherEntranceAllowed $allowed")
            return allowed
        }

        /**
         * The slide position is the display count. A position qualifies when it is at or past
         * startPosition and an exact multiple of frequency + 1 steps beyond it. Example:
         * startPosition 2 and frequency 3 give positions 2, 6, 10. Frequency 0 gives every
         * position from the start. A missing startPosition or frequency turns the entrance off,
         * which also keeps the divisor from being 0.
         */
        private fun canShowWithFrequency(fragment: Fragment?, commonWidgetConfig: CommonWidgetConfig): Boolean {
            if (fragment == null) {
                return false
            }
            // Other fragments count as 0, so they qualify only when startPosition is 0.
            var displayCount = if (fragment is SlideUpDetailFragment) fragment.getCurrentPosition() else 0
            val startPosition = commonWidgetConfig.startPosition ?: -1
            val frequency = commonWidgetConfig.frequency ?: -1
            if (startPosition == -1 || frequency == -1) {
                return false
            }
            val mod = displayCount >= startPosition && (displayCount - startPosition) % (frequency + 1) == 0
            // a position that was already counted may show again without being counted twice
            var canShow = mod && CommonWidgetCache.instance.isPositionShown(displayCount)
            if (mod) {
                val cache = CommonWidgetCache.instance
                if (!cache.isPositionShown(displayCount)) {
                    // The first new position on a new day resets the stored count and date before
                    // the maxTimes check. A missing maxTimes counts as 0, so no new position
                    // shows.
                    if (cache.getDisplayDate() != DateUtils.getTodayString()) {
                        cache.setDisplayCount(0)
                        cache.setDisplayDate(DateUtils.getTodayString())
                    }
                    canShow = cache.getTodayWeatherDisplayCount() < (commonWidgetConfig.maxTimes ?: 0)
                    if (canShow) {
                        // Once recorded, the position passes the already-shown shortcut on later
                        // visits without raising the count again.
                        cache.addShownPosition(displayCount)
                        cache.setDisplayCount(cache.getDisplayCount() + 1)
                        cache.setDisplayDate(DateUtils.getTodayString())
                    }
                }
            }
            LogUtil2.d("getTodayWeatherDisplayCount", "TodayWeatherDisplayCount = ${
                CommonWidgetCache.instance.getTodayWeatherDisplayCount()} --------maxTimes = " +
                    "${commonWidgetConfig.maxTimes}")
            return canShow
        }

        private fun clearConfig() {
            LogUtil2.d(TAG, "clearConfig")
            SettingsManager.getInstance()?.setTaboolaWeatherEntranceConfig(null)
        }

        /**
         * Stamped with the current upper-cased region, so the region-checked getter returns this
         * config only while the device stays in that region.
         */
        private fun saveTaboolaConfig(widgetConfig: TaboolaWidgetConfigDto, widgetClickEventUrl: String?) {
            LogUtil2.d(TAG, "setConfig")
            val taboolaWeatherEntranceConfig = TaboolaWeatherEntranceConfig()
            taboolaWeatherEntranceConfig.region = RegionManager.isoRegionCode.uppercase(Locale.ROOT)
            taboolaWeatherEntranceConfig.templateUrl = widgetConfig.templateUrl
            taboolaWeatherEntranceConfig.coloredIconUrl = widgetConfig.coloredIconUrl
            taboolaWeatherEntranceConfig.widgetName = widgetConfig.widgetName
            taboolaWeatherEntranceConfig.publisherName = widgetConfig.publisherName
            taboolaWeatherEntranceConfig.clickEventUrl = widgetClickEventUrl
            taboolaWeatherEntranceConfig.showsCloseIcon = widgetConfig.isShowCloseIcon
            SettingsManager.getInstance()?.setTaboolaWeatherEntranceConfig(taboolaWeatherEntranceConfig)
        }

        /**
         * The stored display count is reset to 0 in both cases. Clearing empties the version,
         * while an update stores the new config's version, or null if the config is null.
         */
        fun updateWidgetConfig(clearWidgetConfig: Boolean, commonWidgetConfig: CommonWidgetConfig?) {
            val settingsManager = SettingsManager.getInstance()
            if (clearWidgetConfig) {
                settingsManager.setCommonWidgetConfig(null)
                settingsManager.setCommonWidgetDisplayCount(0)
                settingsManager.setCommonWidgetConfigVersion("")
            } else {
                settingsManager.setCommonWidgetConfig(commonWidgetConfig)
                settingsManager.setCommonWidgetDisplayCount(0)
                settingsManager.setCommonWidgetConfigVersion(commonWidgetConfig?.version)
            }
        }

        /**
         * Returns the input unchanged when it is null or there is no SettingsManager instance. A
         * missing type-1 config puts the text "null" in place of the publisher name, because the
         * null is interpolated into a string.
         */
        fun replaceUrlPlaceholders(templateUrl: String?): String? {
            val settingsManager = SettingsManager.getInstance() ?: return templateUrl
            if (templateUrl == null) return templateUrl

            val replacedUrl = templateUrl
                .replace("{publisher-name}", "${getTaboolaWeatherEntranceConfig()?.publisherName}")
                .replace("{consent}", "${settingsManager.getConsent()}")
                .replace("{app-version}",
                        "${AppVersionUtils.getAppVersion(AppUtil.getAppContext())}")
                .replace("{ip-address}", settingsManager.getClientIp())
            return replacedUrl
        }

        /**
         * Only the first widget is saved, and a null or empty list leaves the stored config as it
         * is. The click-event URL is the first non-empty widgetClickBuriedEvent among the server
         * images, or null if none has one.
         */
        fun updateTaboolaWidgetConfigIfNeeded(clearWidgetConfig: Boolean, widgetList: List<TaboolaWidgetConfigDto>?,
                                              serverImageInfoList: List<ImageInfoDto>?) {
            LogUtil2.d(TAG, "updateTaboolaWidgetConfigIfNeeded, " +
                    "clearWidgetConfig = $clearWidgetConfig, widgetList = $widgetList")
            if (clearWidgetConfig) {
                clearConfig()
            } else {
                val widgetConfig = widgetList?.getOrNull(0) ?: return
                val widgetClickEventUrl = serverImageInfoList?.firstNotNullOfOrNull {
                    val widgetClickBuriedEvent = it.widgetClickBuriedEvent
                    LogUtil2.d(TAG, "updateConfigIfNeeded, widgetClickBuriedEvent = $widgetClickBuriedEvent")
                    if (!TextUtils.isEmpty(widgetClickBuriedEvent)) widgetClickBuriedEvent else null
                }
                LogUtil2.d(TAG, "updateConfigIfNeeded, widgetConfig = $widgetConfig, " +
                        "widgetClickEventUrl = $widgetClickEventUrl")
                saveTaboolaConfig(widgetConfig, widgetClickEventUrl)
            }
        }

        /** Same as replaceUrlPlaceholders, under the name PictorialWebFragment calls. */
        fun buildWeatherUrl(templateUrl: String?): String? = replaceUrlPlaceholders(templateUrl)
    }
}
