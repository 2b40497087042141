/*
 * Shows a game-rankings panel at the bottom of a picture page and stores the ranking data it
 * needs. The data travels as JSON in the image info's detailUrl: saveRankInfo writes it from the
 * server DTO, and getRankInfo reads it back when setData runs. attachToFragment builds the panel,
 * calls setData, then adds it to the fragment's bottomPart and pins it to the bottom. A click on a
 * ranking row opens the item's link and reports the click through the shared PictorialBottomView.
 * setData must run before the panel's button or rows are clicked, because the click handlers read
 * the lateinit fields.
 */
package com.nearme.pictorialview.views

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.heytap.cdo.theme.domain.dto.response.RankInfoDto
import com.heytap.pictorial.R
import com.heytap.pictorial.databinding.GameRankingsViewBinding
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.slidepicture.view.LinearLayoutManagerWrapper
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.GestureNavUtils
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.nearme.pictorialview.adapter.GameRankingsItemAdapter
import com.nearme.pictorialview.bean.LocalRankInfo
import com.nearme.pictorialview.fragments.PictorialItemFragment
import com.nearme.pictorialview.fragments.SlideUpDetailFragment
import com.nearme.pictorialview.liveevent.ShowMagazineH5PageEvent
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.ColorUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.IntentUtil
import com.nearme.utils.LogUtil2

class GameRankingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated once in init and attached to this view; every later step styles or fills its
     * children.
     */
    private val binding: GameRankingsViewBinding
    private lateinit var itemFragment: PictorialItemFragment
    private lateinit var bottomView: PictorialBottomView
    private lateinit var imageInfo: LocalImageInfo3
    private lateinit var rankInfo: LocalRankInfo
    /**
     * Stays null when the item fragment's parent is not a SlideUpDetailFragment; in-app H5 pages
     * are then not shown.
     */
    private var slideUpDetailView: SlideUpDetailView? = null

    init {
        binding =
            DataBindingUtil.inflate<GameRankingsViewBinding>(
                LayoutInflater.from(context),
                R.layout.game_rankings_view,
                this,
                true
            ).apply {
                // The binding's button is the action container (clickListener),
                // headerLayout the gradient background, contentLayout the tinted panel.
                setClickListener {
                    // Reads the lateinit bottomView, so a click before setData throws
                    // UninitializedPropertyAccessException.
                    bottomView.onLinkClick()
                }
                // Extra bottom spacing when gesture navigation is active
                (button.layoutParams as ConstraintLayout.LayoutParams).bottomMargin +=
                    if (GestureNavUtils.getGestureNavMode(button.context)) {
                        // Adds 16dp to the margin already set in the layout rather than replacing
                        // it.
                        DensityUtil.dp2px(button.context, 16f)
                    } else {
                        0
                    }
            }
    }

    /**
     * Stores the collaborators and parses rankInfo first, then styles the panel and builds the
     * list. The styling and list steps run only when the context is an Activity; otherwise only
     * the fields are set.
     */
    fun setData(
        bottomView: PictorialBottomView,
        imageInfo: LocalImageInfo3,
        itemFragment: PictorialItemFragment,
        slideUpDetailView: SlideUpDetailView?
    ) {
        this.itemFragment = itemFragment
        this.bottomView = bottomView
        this.imageInfo = imageInfo
        this.rankInfo = getRankInfo(imageInfo)
        this.slideUpDetailView = slideUpDetailView

        val activity = context as? Activity
        activity?.let { act ->
            val coverUrl: String?
            if (imageInfo.coverUrl == null) {
                val summary = imageInfo.summary
                coverUrl = if (ColorUtil.isInvalidColor(summary)) {
                    null
                } else {
                    summary
                }
            } else {
                coverUrl = imageInfo.coverUrl
            }
            // Color.BLACK is passed as the default, and the alpha is forced to 1 so the color is
            // fully opaque.
            val baseColor = ColorUtil.applyAlpha(ColorUtil.parseColor(coverUrl, Color.BLACK), 1f)
            // Without an explicit color, derive a darker, less saturated tint
            val tintColor = if (imageInfo.coverUrl == null && baseColor != Color.BLACK) {
                ColorUtil.colorToHsv(baseColor).apply {
                    set(1, 0.8f)
                    set(2, 0.3f)
                }.let { Color.HSVToColor(it) }
            } else {
                baseColor
            }

            // The tint sits at the bottom and fades to transparent toward the top.
            binding.headerLayout.background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(tintColor, Color.TRANSPARENT)
            ).apply {
                this.gradientType = GradientDrawable.LINEAR_GRADIENT
            }
            binding.contentLayout.backgroundTintList = ColorStateList.valueOf(tintColor)
            // The button stays hidden when the bottom view has no link action, even though its
            // click handler is always set.
            binding.button.visibility = if (bottomView.hasLinkAction()) VISIBLE else GONE
            binding.recyclerView.run {
                // Receives the untinted baseColor, not tintColor.
                setImageData(imageInfo, baseColor)
                adapter = GameRankingsItemAdapter(act, rankInfo).apply {
                    setOnItemClickListener(object :
                        GameRankingsItemAdapter.OnItemClickListener {

                        // The adapter's listener method is onClick.
                        override fun onClick(
                            view: View,
                            position: Int,
                            itemInfo: LocalRankInfo.LocalRankDetailInfo,
                            isPlayClicked: Boolean
                        ) {
                            openItemDetail(itemInfo, position, isPlayClicked)
                            showBottomAction(itemInfo, position, isPlayClicked)
                        }
                    })
                }

                // The list itself never scrolls vertically.
                layoutManager = object : LinearLayoutManagerWrapper(
                    act,
                    LinearLayoutManager.VERTICAL,
                    false,
                ) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }

                // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
                setHasFixedSize(true)
            }
        }
    }

    /**
     * Builds one event for the row's link. The page is opened outside the app when the device
     * requires it or the row's openType is 2. Otherwise it is handed to slideUpDetailView, if one
     * exists.
     */
    private fun openItemDetail(
        rankDetailInfo: LocalRankInfo.LocalRankDetailInfo,
        position: Int,
        isPlayClicked: Boolean
    ) {
        ShowMagazineH5PageEvent(
            rankDetailInfo.link,
            imageInfo,
            null,
            DeviceStateUtils.getDeviceState(context),
            false,
            itemFragment.startTime ?: 0,
            // The impression id is the item page's containerId (read as pictureUrl).
            itemFragment.containerId,
            itemFragment.pagePosition,
            0
        )
            .apply {
                if (PictorialDeviceUtil.isExternalOpenRequired() ||
                    rankDetailInfo.openType == 2
                ) {
                    openUrl(url)
                } else {
                    slideUpDetailView?.showH5Page(
                        this,
                        if (isPlayClicked) "2" else "1", "${rankDetailInfo.appId}" +
                                "#${rankDetailInfo.appName}#${rankDetailInfo.link}#$position",
                        false
                    )
                }
            }
    }

    /**
     * Sets the external-jump flag first, then tries the URL as a deep link. Only if that returns
     * false does it fall back to a plain ACTION_VIEW intent. Nothing happens when the context is
     * not an Activity.
     */
    private fun openUrl(url: String?) {
        (context as? Activity)?.let { activity ->
            SlideDialogHelper.setExternalJump(
                activity,
                true
            )

            if (!IntentUtil.tryStartDeepLink(activity, url)) {
                try {
                    val uri = if (url != null) Uri.parse(url) else null
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, uri
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // A missing handler for the URL is caught here, so the click does not crash
                    // the page.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Reports through bottomView the same click that openItemDetail handles. The action value is
     * "4" for a play click and "3" otherwise. opt_obj uses the same appId#appName#link#position
     * format as the H5 page call.
     */
    private fun showBottomAction(
        rankDetailInfo: LocalRankInfo.LocalRankDetailInfo,
        position: Int,
        isPlayClicked: Boolean
    ) {
        val reportBizSpecialParamsMap = hashMapOf<String, String?>(
            "button_text" to null,
            "opt_obj" to "${rankDetailInfo.appId}#${rankDetailInfo.appName}" +
                    "#${rankDetailInfo.link}#$position",
            "data_s" to "1"
        )
        bottomView.reportClickEvent(
            rankDetailInfo.link,
            imageInfo.sortIndex,
            true,
            if (isPlayClicked) "4" else "3",
            reportBizSpecialParamsMap
        )
    }

    companion object {
        private const val TAG = "GameRankingsView"

        /**
         * Does nothing when the fragment has no activity.
         */
        fun attachToFragment(itemFragment: PictorialItemFragment) {
            itemFragment.activity?.let { act ->
                val gameRankingsView = GameRankingsView(act).apply {
                    // The id must be set before the ConstraintSet below is cloned, because connect
                    // finds the view by this id.
                    id = R.id.bottom_rankings_panel
                }
                val bottomView = itemFragment.bottomView
                val imageInfo = itemFragment.imageInfo
                gameRankingsView.setData(bottomView, imageInfo, itemFragment, (itemFragment.parentFragment as? SlideUpDetailFragment)?.slideUpDetailView)
                // Must come before the layout params are read. The cast to
                // ConstraintLayout.LayoutParams relies on bottomPart generating that type.
                itemFragment.bottomPart.addView(gameRankingsView)

                (gameRankingsView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                // Clones the current constraints of bottomPart and adds a bottom-to-parent-bottom
                // link with no margin, so the panel sits at the bottom edge.
                ConstraintSet().apply {
                    clone(itemFragment.bottomPart)
                    connect(
                        R.id.bottom_rankings_panel,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    applyTo(itemFragment.bottomPart)
                }
            }
        }

        /**
         * Never returns null. Unparsable, null or empty JSON all give an empty LocalRankInfo.
         */
        fun getRankInfo(imageInfo: LocalImageInfo3): LocalRankInfo {
            val rankInfo = try {
                // Gson returns null for null or empty input; the elvis below turns that into a
                // default instance.
                Gson().fromJson(imageInfo.detailUrl, LocalRankInfo::class.java)
            } catch (e: Exception) {
                null
            } ?: LocalRankInfo()
            LogUtil2.d(TAG, "getRankInfo, rankInfo = $rankInfo")
            return rankInfo
        }

        /**
         * Replaces imageInfo.detailUrl with the JSON form of the converted list, which getRankInfo
         * later reads back.
         */
        fun saveRankInfo(imageInfo: LocalImageInfo3, serverRankInfo: RankInfoDto?) {
            LogUtil2.d(TAG, "setRankInfo, serverRankInfo = $serverRankInfo")
            var rankInfoJson: String? = null
            val rankInfo = LocalRankInfo().apply {
                rankDetailInfoList =
                    serverRankInfo?.rankDetailInfoList?.mapNotNull {
                        it?.let { rankDetailInfo ->
                            LocalRankInfo.LocalRankDetailInfo().apply {
                                // Null type and openType become -1. A missing openType therefore
                                // never matches the value 2 that forces an external open.
                                type = rankDetailInfo.type ?: -1
                                appId = rankDetailInfo.appId
                                appName = rankDetailInfo.appName
                                iconUrl = rankDetailInfo.iconUrl
                                link = rankDetailInfo.link
                                openType = rankDetailInfo.openType ?: -1
                            }
                        }
                    } ?: mutableListOf()
            }

            try {
                rankInfoJson = Gson().toJson(rankInfo)
            } catch (_: Exception) {
            }
            LogUtil2.d(TAG, "setRankInfo, rankInfoJson = $rankInfoJson")
            // If serialization failed, detailUrl is set to null. getRankInfo then yields an empty
            // LocalRankInfo.
            imageInfo.detailUrl = rankInfoJson
        }
    }
}
