/*
 * Drives the media and subscription bar under the web view in the ordinary detail layout. Each
 * override writes visibility, text, font and colour onto views held by the
 * OrdinaryWebViewBarContentUnit from the DetailContext, before or after calling
 * AbDetailMediaManager. Inputs are the view model's current picture data and referer, follow state
 * from UIPictorialStatusViewModel and subscription state from subscribeColumnManger. Several
 * methods write the same fbFollowed view, so the last call decides its visibility. reset restores
 * the bar layout and swallows taps on the media info area.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.ui.uisections.OrdinaryWebViewBarContentUnit
import app.config3.OptionConfig

internal class DetailOrdinaryMediaManager(detailContext: DetailContext) : AbDetailMediaManager(detailContext) {

    private val detailContext3: DetailContext = detailContext

    private val tag = "DetailOrdinaryMediaManager"

    /**
     * The lazy delegate reads ordinaryWebViewBarContent only on first use and keeps that unit
     * afterwards; the !! throws if the context has no unit at that moment, and a unit swapped into
     * the context later is not seen.
     */
    private val commonMediaLayoutUnit: OrdinaryWebViewBarContentUnit by lazy {
        detailContext3.ordinaryWebViewBarContent!!
    }

    /**
     * Caps the name width only when the text is at least as wide as the cap, so short names keep
     * their natural width.
     */
    private fun setMediaNameWidth(width: Int) {
        PictorialLog.logDebug(tag, "设置媒体号名称宽度")
        webViewBarContentUnit.mediaName?.run {
            // The cast assumes the name view sits in a LinearLayout; any other parent throws
            // ClassCastException.
            val tvLayoutParams = layoutParams as LinearLayout.LayoutParams

            // Example: with a cap of 300 px and a measured width of 420 the width becomes 300;
            // with a measured width of 200 it becomes WRAP_CONTENT. Before the first measure pass
            // measuredWidth is 0, so a non-zero cap falls back to WRAP_CONTENT.
            val mWidth = width.takeIf { measuredWidth >= width} ?: ViewGroup.LayoutParams.WRAP_CONTENT

            tvLayoutParams.width = mWidth

            layoutParams = tvLayoutParams
        }
    }

    override fun hideTitleViews() {
        super.hideTitleViews()
        // When the view model does not report media info as hidden, the views keep whatever
        // visibility the base class left.
        if (detailContext3.viewModel.isMediaInfoHidden()) {
            webViewBarContentUnit.mediaIcon?.visibility = View.GONE
            webViewBarContentUnit.mediaName?.visibility = View.GONE
            webViewBarContentUnit.newtTime?.visibility = View.GONE
            webViewBarContentUnit.fbFollowed?.visibility = View.GONE
        }
    }

    /**
     * Reuses the name view to show the description and hides the icon, shifting the content start
     * margin so the text fills the icon's space.
     */
    override fun showDescription(desc: String?, isShowFocusSubscribe: Boolean, isSubScribe: Boolean) {
        webViewBarContentUnit.mediaName?.visibility = View.VISIBLE
        webViewBarContentUnit.mediaIcon?.visibility = View.GONE

        webViewBarContentUnit.mediaContent?.apply {
            val params = layoutParams
            if (params != null) {
                (params as ViewGroup.MarginLayoutParams).marginStart = DensityUtils2.dp2px(detailContext3.activity, 16f)
                webViewBarContentUnit?.mediaContent?.layoutParams = params
            }
        }

        webViewBarContentUnit.mediaName?.run {
            text = desc
            typeface = Typeface.create("OPlus_Sans_SC_4", Typeface.NORMAL)
            textSize = 14f
            setTextColor(detailContext3.activity!!.getColor(R.color.subscribe_detail_desc_color))
        }

        if(detailContext3.viewModel.getBasePictorialData()?.isSubscribeColumn == true){
            // The string is resolved through the top subscribe button's context; if that button is
            // null the follow view's text is set to null.
            val contexts = topTitleLayoutUnit.subscribeButton?.context
            webViewBarContentUnit.fbFollowed?.visibility = View.VISIBLE
            webViewBarContentUnit.fbFollowed?.text = contexts?.getString(R.string.past_list)
        }else{
            webViewBarContentUnit.fbFollowed?.visibility = View.INVISIBLE
        }
        // This check runs after the subscribe-column check, so when isShowFocusSubscribe is false
        // the view ends INVISIBLE even for a subscribe column.
        if (isShowFocusSubscribe) {
            setSubscribeButton(webViewBarContentUnit.fbFollowed, detailContext3.activity, isSubScribe)
        } else {
            webViewBarContentUnit.fbFollowed?.visibility = View.INVISIBLE
        }
    }

    /**
     * 重置到最初的样子
     */
    override fun reset() {
        // Steps run in this order: the new title row is hidden, the old bar content is shown, the
        // divider is hidden, and then the bar is laid out again.
        detailTitleLayoutUnit.rlTitle?.visibility = View.GONE
        detailTitleLayoutUnit.llTitle?.visibility = View.VISIBLE
        webViewBarContentUnit.flWebViewBarContentOld?.visibility = View.VISIBLE
        detailContext3.webViewBar?.detailDivider?.visibility = View.GONE
        adjustWebViewBarLayout()

        // An empty listener makes the area clickable and consumes the tap, so it does not reach a
        // parent's listener.
        detailTitleLayoutUnit.llMediaInfo?.setOnClickListener {
            // 此处点击无需触发跳转,把点击事件拦截
        }
    }

    override fun setTitle(s: String?) {
        val mediaName: String? = detailContext3.viewModel.getBasePictorialData()?.media?.name
        // The text of s is only checked for emptiness; the title written is always the media name.
        // The width cap is applied whenever s is non-empty, even if no media name was written.
        if (!s.isNullOrEmpty()) {
            if (detailContext3.viewModel.getBasePictorialData()?.media != null && !TextUtils.isEmpty(mediaName)) {
                topTitleLayoutUnit.subscriberText?.text = mediaName
                webViewBarContentUnit.mediaName?.text = mediaName
            }
            detailContext3.activity?.let {
                setMediaNameWidth(it.resources.getDimensionPixelOffset(R.dimen.slide_tab_bar_desc_name_width))
            }
        }
    }

    override fun getIconView(): ImageView? {
        return webViewBarContentUnit.mediaIcon
    }

    override fun setGeneralGroupSubscribeData(context: Activity, isShowGeneralGroupSubscribe: Boolean) {
        super.setGeneralGroupSubscribeData(context, isShowGeneralGroupSubscribe)

        webViewBarContentUnit.mediaName?.visibility = View.VISIBLE
        webViewBarContentUnit.mediaIcon?.visibility = View.VISIBLE
        val typeface = Typeface.create("OPlus_Sans_SC_4", Typeface.NORMAL)
        webViewBarContentUnit.mediaName?.run {
            this.typeface = typeface
            textSize = 14f
            setTextColor(context.getColor(R.color.subscribe_detail_general_title_color))
        }
        // The group title is used when the picture is a general group subscription; otherwise the
        // media name is used, and either may be null, which clears the text.
        val generalTitleStr = detailContext3.viewModel.getBasePictorialData()?.group?.subscribeInfo?.name

        val desc = detailContext3.viewModel.getBasePictorialData()?.media?.name

        if (detailContext3.viewModel.getBasePictorialData()?.isGeneralGroupSubscribe == true) {
            topTitleLayoutUnit.subscriberText?.text = generalTitleStr
            webViewBarContentUnit.mediaName?.text = generalTitleStr
        } else {
            topTitleLayoutUnit.subscriberText?.text = desc
            webViewBarContentUnit.mediaName?.text = desc
        }

        // A null referer becomes an empty string, so the comparison simply fails.
        val referer = detailContext3.viewModel.getReferer() ?: ""
        val is_subscribe_column = detailContext3.viewModel.getBasePictorialData()?.isSubscribeColumn?:false

        // From the assistant screen, only the past-list text is set; no jump listeners are
        // attached and setSubscribeButton is not called.
        if (referer == "assistant_screen"){
            if(is_subscribe_column){
                val contexts = topTitleLayoutUnit.subscribeButton?.context
                webViewBarContentUnit.fbFollowed?.visibility = View.VISIBLE
                webViewBarContentUnit.fbFollowed?.text = contexts?.getString(R.string.past_list)
            }else{
                webViewBarContentUnit.fbFollowed?.visibility = View.INVISIBLE
            }
        }else {
            // Outside the assistant screen, taps on both title and icon pairs jump to the
            // past-subscription page, but only for general group subscriptions.
            if (detailContext3.viewModel.getBasePictorialData()?.isGeneralGroupSubscribe == true) {
                setClickListenerJumpToSubscriptionPastFragment(
                    topTitleLayoutUnit.subscriberText,
                    topTitleLayoutUnit.mediaIcon,
                    webViewBarContentUnit.mediaName,
                    webViewBarContentUnit.mediaIcon
                )
            }
            // The subscribed state is read fresh from subscribeColumnManger instead of being
            // passed in by the caller.
            val follow = subscribeColumnManger.isGroupSubscribed(detailContext3.viewModel.getBasePictorialData())

            if (isShowGeneralGroupSubscribe) {
                setSubscribeButton(
                    webViewBarContentUnit.fbFollowed,
                    context,
                    follow
                )
            } else {
                webViewBarContentUnit.fbFollowed?.visibility = View.INVISIBLE
            }
        }
    }

    override fun refreshBottom() {
        val group = detailContext3.viewModel.getBasePictorialData()?.group
        // The description is chosen in priority order: the general group's name, then the group's
        // subscribe description when the picture data's own referer is subscribe_manage_past
        // (empty string if missing), then the first focus article's description.
        val desc: String? = if (group != null && group.isGeneralGroupSubscribe()) {
            group.subscribeInfo?.name
        } else if (detailContext3.viewModel.getBasePictorialData()?.referer == "subscribe_manage_past") {
            detailContext3.viewModel.getBasePictorialData()?.group?.subscribeInfo?.desc ?: ""
        } else {
            // An empty or missing focusArticleList yields a null description here.
            group?.jsonData?.focusArticleList?.firstOrNull()?.desc
        }

        webViewBarContentUnit.mediaName?.text = desc
        // The same refresh call updates both the bar's follow view and the top subscribe button.
        subscribeColumnManger.updateSubscribeButtons(
            detailContext3.activity,
            detailContext3.viewModel.getBasePictorialData(),
            webViewBarContentUnit.fbFollowed,
            topTitleLayoutUnit.subscribeButton,
            1
        )
    }

    private val webViewBarContentUnit: OrdinaryWebViewBarContentUnit get() = commonMediaLayoutUnit


    override fun getMediaState(): AvatarBorderParams {
        val res = BaseApplication.instance.resources
        // Width and height both come from slide_tab_bar_icon_width, so the avatar border is
        // square. Application resources are used, so no activity is needed.
        return AvatarBorderParams(
            0.33f,
            R.color.detail_media_avatar_border_bg,
            res.getDimensionPixelOffset(R.dimen.slide_tab_bar_icon_width),
            res.getDimensionPixelOffset(R.dimen.slide_tab_bar_icon_width)
        )
    }

    override fun setMediaData(isFromFollowClick: Boolean, id: Int?) {
        // These values are set before the base call, which may change them again.
        if (detailContext3.viewModel.isFollowButtonHidden()) {
            webViewBarContentUnit.fbFollowed?.visibility = View.GONE
            webViewBarContentUnit.mediaIcon?.visibility = View.INVISIBLE
        }

        super.setMediaData(isFromFollowClick, id)

        detailContext3.viewModel.getBasePictorialData()?.let {
            // Media info is shown only off adaptive screens and the media has a non-empty id, and
            // the empty branch falls through to the visible state below. Otherwise everything is
            // hidden and the method returns early, unless the view model forces media to be shown.
            if (!OptionConfig.isMediaInfoDisabled() && it.media != null && !TextUtils.isEmpty(it.media?.mediaId)) {
            } else {
                // The early return skips the name text, width cap and follow button below, leaving
                // all four views INVISIBLE so they still take space.
                if (!detailContext3.viewModel.isForceShowMedia()) {
                    webViewBarContentUnit.fbFollowed?.visibility = View.INVISIBLE
                    webViewBarContentUnit.mediaIcon?.visibility = View.INVISIBLE
                    webViewBarContentUnit.mediaName?.visibility = View.INVISIBLE
                    webViewBarContentUnit.newtTime?.visibility = View.INVISIBLE
                    return
                }
            }
            webViewBarContentUnit.fbFollowed?.visibility = View.VISIBLE
            webViewBarContentUnit.mediaIcon?.visibility = View.VISIBLE
            webViewBarContentUnit.mediaName?.visibility = View.VISIBLE

            val mediaName = it.media?.name

            if (it.media != null && !TextUtils.isEmpty(mediaName)) {
                val generalTitleStr: String? = it.group?.subscribeInfo?.name
                if (it.isGeneralGroupSubscribe == true) {
                    topTitleLayoutUnit.subscriberText?.text = generalTitleStr
                    webViewBarContentUnit.mediaName?.text = generalTitleStr
                } else {
                    topTitleLayoutUnit.subscriberText?.text = mediaName
                    webViewBarContentUnit.mediaName?.text = mediaName
                }
            }
            detailContext3.activity?.let { activity ->
                setMediaNameWidth(activity.resources.getDimensionPixelOffset(R.dimen.slide_tab_bar_desc_name_width))
            }
            // The !! is guarded by the null check just above. The flag comes from the shared
            // UIPictorialStatusViewModel instance, so follow actions elsewhere are reflected here.
            val mediaFollowed: Boolean = if (it.media != null) {
                UIPictorialStatusViewModel.getInstance().isMediaFollowed(it.media!!.mediaId)
                    .also { f ->
                        PictorialLog.logDebug(
                            tag,
                            "[setMediaData]从UIPictorialStatusViewModel中取到的关注状态是" + f
                        )
                    }
            } else false

            if (!mediaFollowed) {
                // Hides the follow button when the media id equals the logged-in id, so a user
                // cannot follow their own media. If the fragment or service is missing, toString
                // yields the text "null", which is what gets compared.
                if (detailContext3.fragment?.loginService?.getBUUID().toString() ==
                    it.media?.mediaId
                ) {
                    webViewBarContentUnit.fbFollowed?.visibility = View.GONE
                } else if (!detailContext3.viewModel.isMediaInfoHidden()) {
                    webViewBarContentUnit.fbFollowed?.visibility = View.VISIBLE
                }
            }
            // setFollowButton runs whether or not the media is followed, so it styles the button
            // for both states.
            detailContext3.activity?.let { context ->
                setFollowButton(webViewBarContentUnit.fbFollowed, mediaFollowed, context)
            }

            val referer = detailContext3.viewModel.getReferer() ?: ""
            val is_assistant = referer == "assistant_screen"
            // Checked last, so a shown weather card or the assistant referer hides the follow
            // button whatever the steps above decided.
            if (detailContext3.fragment?.isWeatherCardShown() == true || is_assistant) {
                webViewBarContentUnit.fbFollowed?.visibility = View.GONE
            }
        }
    }

    override fun setSubscriberVisibility(isShowSubscriber: Boolean) {
        super.setSubscriberVisibility(isShowSubscriber)
        // The name is always made visible, and INVISIBLE is used for the follow view so the row
        // keeps its width.
        webViewBarContentUnit.mediaName?.visibility = View.VISIBLE
        if (isShowSubscriber) {
            webViewBarContentUnit.fbFollowed?.visibility = View.VISIBLE
        } else {
            webViewBarContentUnit.fbFollowed?.visibility = View.INVISIBLE
        }
    }

    override fun showMediaIcon() {
        super.showMediaIcon()
        // When the view model refuses the icon, the views keep whatever the base class set.
        if (detailContext3.viewModel.canShowMediaIcon()) {
            webViewBarContentUnit.mediaIcon?.visibility = View.VISIBLE
            webViewBarContentUnit.mediaName?.visibility = View.VISIBLE
            webViewBarContentUnit.newtTime?.visibility = View.VISIBLE
        }
    }

    private fun adjustWebViewBarLayout() {
        // Without an activity, dp2px and the dimension lookups below have no context, so the bar
        // is left unchanged.
        if (detailContext3.activity == null) {
            return
        }
        val webViewBar = detailContext3.webViewBar?.webViewBar
        if (webViewBar != null) {
            // The cast assumes the bar's parent is a RelativeLayout.
            val layoutParams = webViewBar.layoutParams as RelativeLayout.LayoutParams
            webViewBar.setPaddingRelative(0, DensityUtils2.dp2px(detailContext3.activity, 6f), 0, 0)
            webViewBar.layoutParams = layoutParams
            // A default picture, or a page config that hides the bar, sets it to GONE, but the
            // height is still adjusted below.
            if (detailContext3.viewModel.getBasePictorialData()?.isDefault == true || !detailContext3.detailPageConfig.isShowWebViewBar()) {
                webViewBar.visibility = View.GONE
            }

            // && binds tighter than ||, so the height is left as it is for header type -1 or for
            // header type 0 in NoHeaderDetailsActivity. For example, header type 0 in any other
            // activity sets the height to new_content_padding_58.
            if (detailContext3.viewModel.getHeaderType() == 0 && detailContext3.activity is NoHeaderDetailsActivity ||
                detailContext3.viewModel.getHeaderType() == -1
            ) {
            } else {
                detailContext3.activity?.resources?.let {
                    layoutParams.height = it.getDimensionPixelOffset(R.dimen.new_content_padding_58)
                    webViewBar.layoutParams = layoutParams
                }
            }
        }
    }

}
