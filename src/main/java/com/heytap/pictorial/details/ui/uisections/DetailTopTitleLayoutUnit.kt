/*
 * Sets up the top title bar of a details page: it chooses whether the follow button shows, applies
 * night-mode resources and wires the bar's clicks. bindViews calls super.bindViews() first and
 * then runs its steps. Each view is looked up lazily on first access and cached. Clicks on the
 * close button, avatar, media name and follow button go to detailContext.fragment. The media views
 * are also exposed under other names, and all of those names resolve to the same cached views.
 */
package com.heytap.pictorial.details.ui.uisections

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.config3.OptionConfig
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.common_ui.R.dimen
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext

/**
 * 顶部标题部分
 *
 */
class DetailTopTitleLayoutUnit(rootView: ViewGroup, detailContext: DetailContext) : BaseContentUnit(rootView, detailContext) {
    override val containerId: Int get() = R.id.rl_new_title_layout
    override fun bindViews() {
        super.bindViews()
        val isFromSubject = detailContext.viewModel.isFromSubject() == true
        // The follow button may show only when the screen is not adaptive and the page config
        // allows following. The next check can still veto it. For example, an allowed config
        // combined with isFromSubject() true still hides the button.
        var needShowFollowButton: Boolean = (
                !OptionConfig.isScreenAdaptive()
                        && detailContext.detailPageConfig.canShowFollow())
        if (detailContext.viewModel.getBasePictorialData()?.isOpenUnity() == true || isFromSubject
                || detailContext.viewModel.isFollowHidden() || detailContext.viewModel.isFollowDisabled()
        ) {
            needShowFollowButton = false
        }
        // This only ever hides the button. It never sets it to VISIBLE, so when following is
        // allowed the button keeps the visibility set by the layout.
        if (!needShowFollowButton) {
            getNbFollow()?.visibility = View.GONE
        }
        // Only night mode changes these resources. In day mode the layout's own images and colours
        // stay in place.
        if (isNightMode) {
            getIvCloseFragment()?.setImageResource(R.mipmap.ic_title_bar_back_dark)    // 关闭
            getViewTitleDivider()?.setBackgroundResource(R.color.white)                 // 分隔线
            getRlNewTitleLayout()?.setBackgroundResource(R.color.detail_content_media_bg_color_night) // Title Bar背景
        }
        getRlNewTitleLayout()?.also {
            // Consumes clicks on the title bar
            it.setOnClickListener { }
            // A long press passes the current web URL, which may be null, to the fragment's action
            // if one is set. Returning false reports the long click as not consumed.
            it.setOnLongClickListener {
                val listener = detailContext.fragment.getUrlLongClickAction()
                listener?.invoke(detailContext.viewModel.getWebUrl())
                false
            }
        }
        getIvCloseFragment()?.also {
            it.setOnClickListener(detailContext.fragment)
            UiUtils.setRippleForeground(detailContext.activity, it)
            // 增大左上角关闭按钮的点击范围
            adjustCloseButtonPadding()
        }
        detailContext.viewModel.getWebUrl()?.also {
            // The prompt shows only for event-remind URLs. When the URL is null, the prompt keeps
            // the layout's visibility.
            getIvPrompt()?.visibility = if (it.contains("magazine/event_remind/index.html")) View.VISIBLE else View.GONE
        }
        getIvPrompt()?.also {
            it.setOnClickListener {
                // The click does nothing if the activity is no longer available.
                val activity = detailContext.activity ?: return@setOnClickListener
                NoHeaderDetailsActivity.navigationOptions(activity).apply {
                    setUrl("https://static.example/userfiles/cms/magazine/event_remind/explain.html")
                    start()
                }
            }
        }
        getTvNoheaderTitle()?.also {
            TypeFaceUtil.setMediumStyle(it)
        }
        getIvMediaAvatar()?.setOnClickListener(detailContext.fragment)
        getTvMediaName()?.setOnClickListener(detailContext.fragment)
        getNbFollow()?.setOnClickListener(detailContext.fragment)
    }

    /**
     * Each delegate runs findViewById once, on the first call to its getter, and keeps the result.
     * A view that is missing from the root is cached as null and stays null.
     */
    private val rlNewTitleLayoutDelegate: Lazy<RelativeLayout?> = lazy { findViewById(R.id.rl_new_title_layout) }
    private val ivPromptDelegate: Lazy<ImageView?> = lazy { findViewById(R.id.iv_prompt) }
    private val ivCloseFragmentDelegate: Lazy<ImageView?> = lazy { findViewById(R.id.iv_close_fragment) }
    private val tvNoheaderTitleDelegate: Lazy<TextView?> = lazy { findViewById(R.id.tv_noheader_title) }
    private val ivMediaAvatarDelegate: Lazy<ImageView?> = lazy { findViewById(R.id.tv_media_avatar) }
    private val tvMediaNameDelegate: Lazy<TextView?> = lazy { findViewById(R.id.tv_media_name) }
    private val nbFollowDelegate: Lazy<COUIButton?> = lazy { findViewById(R.id.nb_follow) }
    private val viewTitleDividerDelegate: Lazy<View?> = lazy { findViewById<View>(R.id.view_title_divider) }
    private val tvMoreWallpaperDelegate: Lazy<TextView?> = lazy { findViewById(R.id.tv_more_wallpaper) }

    fun getIvCloseFragment() = ivCloseFragmentDelegate.value
    fun getIvMediaAvatar() = ivMediaAvatarDelegate.value
    fun getIvPrompt() = ivPromptDelegate.value
    fun getNbFollow() = nbFollowDelegate.value
    fun getRlNewTitleLayout() = rlNewTitleLayoutDelegate.value
    fun getTvMediaName() = tvMediaNameDelegate.value
    fun getTvMoreWallpaper() = tvMoreWallpaperDelegate.value
    fun getTvNoheaderTitle() = tvNoheaderTitleDelegate.value
    fun getViewTitleDivider() = viewTitleDividerDelegate.value

    // The media views as the media managers name them: avatar, name and follow button.
    val mediaIcon: ImageView? get() = getIvMediaAvatar()
    val subscriberText: TextView? get() = getTvMediaName()
    val subscribeButton: COUIButton? get() = getNbFollow()

    /**
     * The close button's padding is changed only when an activity exists and the screen density is
     * not exactly 2.0.
     */
    fun adjustCloseButtonPadding() {
        val ctx = detailContext.activity ?: return
        if (ctx.resources.displayMetrics.density == 2.0f) {
            return
        }
        val paddingBottom = ctx.resources.getDimensionPixelSize(dimen.s_12_dp)
        val paddingLeft = ctx.resources.getDimensionPixelSize(dimen.s_10_dp)
        // setPadding takes left, top, right, bottom. So the left edge gets the s_10_dp size, while
        // the top, right and bottom edges all get the s_12_dp size.
        getIvCloseFragment()?.setPadding(paddingLeft, paddingBottom, paddingBottom, paddingBottom)
    }

    /** The media name of the top title (see [subscriberText]). */
    fun getTopTitleView(): TextView? = subscriberText

    /** The media icon of the top title (see [mediaIcon]). */
    fun getTopIconView(): ImageView? = mediaIcon
}
