/*
 * Builds and shows the list of reasons in a dislike panel, then acts on the reason the user taps.
 * The init block fills three lists once: allReasons, firstLevelReasons and secondLevelReasons. It
 * also trims them to maxItemCount, and may add a "more reason" entry. The same showDislikeType
 * switch then picks the backing list in getItemCount, onBindViewHolder and the click handler, so
 * those three must stay in step. A click stores feedback parameters in CommonMMKV and opens the
 * remove/unfollow fragment, whose callback reports the dislike through the controller. It also
 * fires a panel-click stat, either through the V10 helper or through WallpaperPanelClickUnit. Call
 * setFromV10 and setReasonClickListener before the user can tap a row.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DislikeType
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.feature.slide.ui.fragment.RemoveWallpaperUnfollowFragmentManager
import com.heytap.pictorial.feature.slide.utils.SlideDislikeHelper
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.databinding.UnlikeReasonItemArrowBinding
import com.heytap.pictorial.slide.databinding.UnlikeReasonItemBinding
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import com.heytap.pictorial.stats.units.category10001.WallpaperPanelClickUnit
import com.heytap.pictorial.utils.NetWorkController
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * showDislikeType picks the backing list: 1 or 3 use firstLevelReasons, 2 uses secondLevelReasons,
 * and any other value uses allReasons.
 */
class DislikeReasonNewAdapter(
    private var mActivity: Activity?,
    private var dislikeInfoList: List<DisLikeInfo>,
    private var iDislikeController: IShareDislikeController?,
    private var useLocal: Boolean?,
    private var sharedReqParams: ShareReqParams,
    private var isSlide: Boolean,
    private var slideType: Int,
    private val showDislikeType: Int
) : RecyclerView.Adapter<DislikeReasonNewAdapter.DislikeReasonViewHolder>() {

    /**
     * Called with the chosen reason at the end of every click that is not dropped as a repeat.
     */
    private var reasonClickListener: ((DisLikeInfo) -> Unit)? = null
    /**
     * Adapter position of the last handled click; nothing in this class resets it, so later taps
     * on that same row are ignored.
     */
    private var lastClickedPosition: Int? = null
    /**
     * When true, the panel-click stat goes through slideStatConstantV10; otherwise
     * fireWallpaperPririNex is used.
     */
    private var isFromV10 = false
    private var disLikeContent: String? = null
    /**
     * Row layout ids returned by getItemViewType; the arrow layout is used only for the last
     * first-level row in type 3 when second-level reasons exist.
     */
    private val viewTypeDefault = 1
    private val viewTypeArrow = 2
    private var firstLevelReasons: MutableList<DisLikeInfo> = ArrayList()
    private var secondLevelReasons: MutableList<DisLikeInfo> = ArrayList()
    private val allReasons: MutableList<DisLikeInfo> = ArrayList()
    /**
     * Upper bound on rows per level: 8 for performance ads and 6 otherwise, set in init.
     */
    private var maxItemCount = 6

    private val slideStatConstantV10 by lazy { SlideStatConstantV10() }

    inner class DislikeReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val reasonText: TextView = view.findViewById(R.id.tv_unlike_reason)
    }

    /**
     * Runs only when an activity is given; with a null activity every list stays empty and
     * getItemCount returns 0.
     */
    init {
        mActivity?.let { act ->
            PictorialLog.logDebug(TAG, "dislikeInfoList: $dislikeInfoList")

            val pictorialData = sharedReqParams.basePictorialData
            //如果是广告
            if (pictorialData != null && pictorialData.isPerformanceAd()) {
                // Ads skip the synthetic "not look" entry, so only server reasons can fill the
                // list.
                maxItemCount = 8
            } else {
                maxItemCount = 6
                //如果不是广告，添加一个特殊的item
                if (!pictorialData.isLightAppApplicationCard() && !pictorialData.isBrandAd && !pictorialData.isPerformanceAd()) {
                    if (dislikeInfoList.isNotEmpty()) {
                        // The synthetic entry carries the content token of the first server
                        // reason, or null when the list is empty.
                        disLikeContent = dislikeInfoList[0].disLikeContentTransparent
                    }
                    // For types 1 and 3 the synthetic entry goes straight into firstLevelReasons.
                    // For other types it goes into allReasons and, being level 1, is copied into
                    // firstLevelReasons by the split below.
                    if (showDislikeType != 1 && showDislikeType != 3) {
                        allReasons.add(
                            DisLikeInfo(
                                act.getString(R.string.un_like_not_look),
                                DislikeType.OTHER.type,
                                "",
                                1,
                                "",
                                "",
                                disLikeContent
                            )
                        )
                    } else {
                        firstLevelReasons.add(
                            DisLikeInfo(
                                act.getString(R.string.un_like_not_look),
                                DislikeType.OTHER.type,
                                "",
                                1,
                                "",
                                "",
                                disLikeContent
                            )
                        )
                    }
                }
            }
            //信息流视频不给不感兴趣
            val group = pictorialData.group
            // Server reasons are added only for non-info-flow-video groups and only while the
            // network is connected.
            if (group?.isInfoFlowVideo() != true) {
                if (NetWorkController.getInstance().isNetworkConnected) {
                    allReasons.addAll(dislikeInfoList)
                }
            }
            // Game-card groups stop here, leaving at most the synthetic first-level entry, no
            // second level and no trimming.
            if (group?.isContainGameCard == true) return@let
            // Splits by level; entries at other levels stay only in allReasons and are shown only
            // when showDislikeType is not 1, 2 or 3.
            allReasons.stream().forEach {
                when (it.level) {
                    1 -> {
                        firstLevelReasons.add(it)
                    }

                    2 -> {
                        secondLevelReasons.add(it)
                    }
                }
            }
            // With second-level reasons in type 3, one slot is kept for "more reason". For
            // example, 7 first-level entries with a cap of 6 leave 5 kept plus the appended entry,
            // 6 rows in all.
            if (secondLevelReasons.isNotEmpty()) {
                if (showDislikeType == 3) {
                    firstLevelReasons =
                        firstLevelReasons.subList(
                            0,
                            if (firstLevelReasons.size > maxItemCount - 1) maxItemCount - 1 else firstLevelReasons.size
                        )
                    firstLevelReasons.add(
                        DisLikeInfo(
                            act.getString(R.string.un_like_more_reason),
                            DislikeType.MORE_REASON.type,
                            "",
                            1
                        )
                    )
                }
            } else {
                // Without second-level reasons, non-ad data is cut to maxItemCount; ads keep every
                // first-level entry.
                if (!pictorialData.isBrandAd && !pictorialData.isPerformanceAd()) {
                    firstLevelReasons =
                        firstLevelReasons.subList(
                            0,
                            if (firstLevelReasons.size > maxItemCount) maxItemCount else firstLevelReasons.size
                        )
                }
            }

            // Second-level reasons are cut to maxItemCount in every case that reaches here.
            secondLevelReasons = secondLevelReasons.subList(
                0,
                if (secondLevelReasons.size > maxItemCount) maxItemCount else secondLevelReasons.size
            )
        }
    }

    /**
     * 将来源字符串映射为统计用的来源编码，未匹配时返回-1
     */
    private fun mapFromToCode(isFrom: String): Int {
        // Unknown sources map to -1 and are passed on to the stat unchanged.
        return when (isFrom) {
            "is_from_click_more" -> 1
            "is_from_long_press" -> 2
            "is_from_wallpaper" -> 3
            "is_from_service_card" -> 4
            "is_from_slide_dislike" -> 5
            else -> -1
        }
    }

    /**
     * Sends the dislike stat only when basePictorialData is non-null; the network post and click
     * event go out either way.
     */
    private fun reportDislikeStat(
        disLikeInfo: DisLikeInfo,
        isUnFollowMedia: Boolean
    ) {
        sharedReqParams.basePictorialData?.let {
            // Non-slide panels always report source code 3, the wallpaper source, whatever isFrom
            // holds.
            val from: Int = if (isSlide) mapFromToCode(sharedReqParams.isFrom) else 3
            iDislikeController?.dislikeStat(
                it,
                disLikeInfo,
                from,
                isUnFollowMedia
            )
        }
        iDislikeController?.postDislikeToNet(disLikeInfo)
        iDislikeController?.clickEvent(disLikeInfo.type)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: DislikeReasonViewHolder, position: Int) {
        // Must match the list chosen in getItemCount, or the index can fall outside the list.
        val disLikeInfo = when (showDislikeType) {
            1, 3 -> {
                firstLevelReasons[position]
            }

            2 -> {
                secondLevelReasons[position]
            }

            else -> {
                allReasons[position]
            }
        }
        holder.reasonText.text = disLikeInfo.name
        disLikeInfo.url?.let {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DislikeReasonViewHolder {
        // viewType comes from getItemViewType; any value other than viewTypeArrow inflates the
        // plain row.
        val binding = if (viewType == viewTypeArrow) {
            UnlikeReasonItemArrowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else {
            UnlikeReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        val viewHolder = DislikeReasonViewHolder(binding.root)
        // Both layouts expose tvUnlikeReason, and the click listener is attached to that text
        // view, not to the whole row.
        val slidingView = when (binding) {
            is UnlikeReasonItemArrowBinding -> binding.tvUnlikeReason
            is UnlikeReasonItemBinding -> binding.tvUnlikeReason
            else -> null
        }
        slidingView?.setClickWithTrigger {//减少多次响应
            val mPosition = viewHolder.adapterPosition
            // Drops a second tap on the row handled last, on top of the trigger-based throttling
            // of setClickWithTrigger.
            if (lastClickedPosition != null && lastClickedPosition == mPosition) {
                return@setClickWithTrigger
            }
            lastClickedPosition = mPosition
            val disLikeInfo = when (showDislikeType) {
                1, 3 -> {
                    firstLevelReasons[mPosition]
                }

                2 -> {
                    secondLevelReasons[mPosition]
                }

                else -> {
                    allReasons[mPosition]
                }
            }
            // OTHER entries store the content token with the flag true; all other types store
            // disLikeTransparent with false, and a null token becomes an empty string.
            if (disLikeInfo.type == DislikeType.OTHER.type) {
                CommonMMKV.instance.setFeedbackRealtimePullDisLikeParam(
                    true, disLikeInfo.disLikeContentTransparent ?: ""
                )
                CommonMMKV.instance.setFeedbackRealtimePullIsContent(true)
            } else {
                CommonMMKV.instance.setFeedbackRealtimePullDisLikeParam(
                    false, disLikeInfo.disLikeTransparent ?: ""
                )
                CommonMMKV.instance.setFeedbackRealtimePullIsContent(false)
            }
            PictorialLog.logInfo(TAG, "[onCreateViewHolder] onClick name: ${disLikeInfo.name}, type: ${disLikeInfo.type}")
            // For not-interested reasons the remove fragment opens with isContentFollowed false.
            // Its callback may delete the wallpaper, run the slide dislike, report the stat, open
            // the reason's url in the web view and then dismiss the dialog.
            if (disLikeInfo.type == DislikeType.NOT_INTEREST.type) {
                val key = DisLikeInfo(
                    disLikeInfo.name,
                    DislikeType.OTHER.type,
                    disLikeInfo.transparent,
                    disLikeInfo.level
                )
                RemoveWallpaperUnfollowFragmentManager.showRemoveFragment(false,
                    sharedReqParams.basePictorialData,
                    iDislikeController,
                    callback = { isDelete, isUnFollowMedia ->
                        //移除壁纸
                        if (isDelete) {
                            RemoveWallpaperUnfollowFragmentManager.deleteWallpaperImage(
                                sharedReqParams.basePictorialData
                            )
                        }
                        if (isUnFollowMedia) {
                            SlideDislikeHelper.onDislike(
                                mActivity, sharedReqParams.basePictorialData
                            )
                        }
                        reportDislikeStat(disLikeInfo, isUnFollowMedia)

                        if (disLikeInfo.url?.isNotEmpty() == true) {
                            mActivity?.let {
                                // Blocks until the router instance is ready, then opens the web
                                // view route with the reason's url.
                                ReadyGate.awaitInstance().build("/mainapp/web_view")
                                    .withString("url", disLikeInfo.url)
                                    .withBoolean("need_show_policy_update_dialog", false)
                                    .withBoolean("system_to_setting", false)
                                    .navigation(it)
                            }
                        }
                        iDislikeController?.dismissDisLikeDialog()
                    })
                // The panel-click stat fires right after the fragment is requested, before its
                // callback runs, always with position 0.
                if (isFromV10) {
                    slideStatConstantV10.wallpaperPanelClickUnitV10(sharedReqParams.basePictorialData, 0)
                } else {
                    fireWallpaperPririNex(sharedReqParams.basePictorialData, 0)
                }
            } else if (disLikeInfo.type == DislikeType.MORE_REASON.type) {
                PictorialLog.logInfo(
                    TAG,
                    "click more reason, secondLevel:$secondLevelReasons, iDislikeController:$iDislikeController"
                )
                // The second panel opens only if second-level reasons survived init.
                if (secondLevelReasons.isNotEmpty()) {
                    iDislikeController?.showSecondPanel(isSlide)
                }
                if (isFromV10) {
                    slideStatConstantV10.wallpaperPanelClickUnitV10(sharedReqParams.basePictorialData, 0)
                } else {
                    fireWallpaperPririNex(sharedReqParams.basePictorialData, 0)
                }
                // Types 1, 2 and 4 treat "more reason" as a final choice: they report it and
                // dismiss the dialog. Type 3 leaves the dialog open while the second panel is
                // shown.
                if (showDislikeType == 1 || showDislikeType == 2 || showDislikeType == 4) {
                    reportDislikeStat(disLikeInfo, false)
                    iDislikeController?.dismissDisLikeDialog()
                }
            } else {
                PictorialLog.logInfo(
                    TAG,
                    "click default, name: ${disLikeInfo.name}, type: ${disLikeInfo.type}"
                )
                // True only when the item's media is followed and the reason name starts with the
                // fixed author prefix; it is passed to the remove fragment.
                var isContentFollowed = false
                val statusService = UIPictorialStatusViewModel.instance
                // A missing media id becomes an empty string before the follow lookup.
                val mediaId = sharedReqParams.basePictorialData?.media?.mediaId ?: ""
                if (statusService.isMediaFollowed(mediaId)) {
                    if (disLikeInfo.name.startsWith("不看作者")) {
                        isContentFollowed = true
                        PictorialLog.logDebug(TAG, "setOnClickListener unFollowing media : ${disLikeInfo.name}")
                    }
                }
                RemoveWallpaperUnfollowFragmentManager.showRemoveFragment(
                    isContentFollowed,
                    sharedReqParams.basePictorialData,
                    iDislikeController,
                    callback = { isDelete, isUnFollowMedia ->
                        //移除壁纸
                        if (isDelete) {
                            RemoveWallpaperUnfollowFragmentManager.deleteWallpaperImage(
                                sharedReqParams.basePictorialData
                            )
                        }
                        if (isUnFollowMedia) {
                            SlideDislikeHelper.onDislike(
                                mActivity, sharedReqParams.basePictorialData
                            )
                        }

                        reportDislikeStat(disLikeInfo, isUnFollowMedia)
                        iDislikeController?.dismissDisLikeDialog()
                    })
                if (isFromV10) {
                    slideStatConstantV10.wallpaperPanelClickUnitV10(sharedReqParams.basePictorialData, 0)
                } else {
                    fireWallpaperPririNex(sharedReqParams.basePictorialData, 0)
                }
            }
            // Runs right after the fragment request, so listeners see the click before any
            // fragment callback has reported it.
            reasonClickListener?.invoke(disLikeInfo)
        }

        return viewHolder
    }

    /**
     * Builds a WallpaperPanelClickUnit for the given item and position, then fires it. Any
     * exception is logged and returned as a failed Result instead of being thrown.
     */
    class FireWallpaperStatCallable(
        private val data: BasePictorialData,
        private val position: Int
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                // The unit is created through its primary constructor with no arguments; a null or
                // throwing constructor ends the chain without firing.
                WallpaperPanelClickUnit::class.primaryConstructor?.call().apply {
                    this?.initStatIdAndCategory()
                }.also {
                    it?.apply {
                        this.groupId = data.groupId
                        this.id = data.imageId
                        this.position = this@FireWallpaperStatCallable.position
                        // The stat type is fixed at 1 for every panel click sent from here.
                        this.type = 1
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setReasonClickListener(clickReasonListener: (info: DisLikeInfo) -> Unit) {
        reasonClickListener = clickReasonListener
    }

    fun setFromV10(isFromV10: Boolean) {
        this.isFromV10 = isFromV10
    }

    override fun getItemViewType(position: Int): Int {
        return if (secondLevelReasons.isNotEmpty()) {
            // Example: type 3 with 6 first-level rows (5 reasons plus "more reason") returns the
            // arrow type for position 5 only.
            if (position == firstLevelReasons.size - 1 && showDislikeType == 3) {
                viewTypeArrow
            } else {
                viewTypeDefault
            }
        } else {
            viewTypeDefault
        }
    }

    /**
     * Uses the same showDislikeType switch as binding and clicks, so row count and row lookup use
     * the same list.
     */
    override fun getItemCount(): Int {
        return when (showDislikeType) {
            1, 3 -> {
                firstLevelReasons.size
            }

            2 -> {
                secondLevelReasons.size
            }

            else -> {
                allReasons.size
            }
        }
    }

    private fun fireWallpaperPririNex(info: BasePictorialData, inputPosition: Int) {
        // On the main thread the stat is moved to the IO dispatcher through Rx; on other threads
        // it is built and fired inline. Both paths catch and log exceptions.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(FireWallpaperStatCallable(info, inputPosition))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                WallpaperPanelClickUnit::class.primaryConstructor?.call().apply {
                    this?.initStatIdAndCategory()
                }.also {
                    it?.apply {
                        this.groupId = info.groupId
                        this.id = info.imageId
                        this.position = inputPosition
                        this.type = 1
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    companion object {
        private const val TAG = "DislikeReasonAdapter"
    }
}
