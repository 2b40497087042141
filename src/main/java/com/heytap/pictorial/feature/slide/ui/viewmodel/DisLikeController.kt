/*
 * Runs the long-press and "more" menus for one pictorial item. It picks dislike reasons, falling
 * back to four local strings filtered by card type, and stores them with the request, callback and
 * controller in the shared DisLikeListData. It then opens one of three UIs: a bottom-sheet
 * DisLikeDialogFragment, a ShareDisLikeFragment dialog, or, on adaptive screens, a fold-display
 * save dialog. The panels call back through the IShareDislikeController overrides, which forward
 * operations to the ShareCallback, fire stat and ad-tracking events, and post the choice to
 * UnInterestRepo. Call setParams before any show method; onDestroy clears the shared list, drops
 * activity and callback, and disposes pending background work.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog.logDebug
import com.heytap.pictorial.common.PictorialLog.logError
import com.heytap.pictorial.common.PictorialLog.logInfo
import com.heytap.pictorial.common.PictorialLog.logVerbose
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.dislike.DisLikeDialogFragment
import com.heytap.pictorial.common_ui.dislike.DisLikeListData
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DislikeType
import com.heytap.pictorial.core.bean.DislikeType2
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.bean.SlidePitConfig
import com.heytap.pictorial.core.bean.isBrowserImageAd
import com.heytap.pictorial.core.bean.isSlideXAd
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.getTransparentText
import com.heytap.pictorial.core.repo.UnInterestRepo
import com.heytap.pictorial.core.stat.PitStatReporter
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.core.vm.ExitSlidePullImageSpUtils
import com.heytap.pictorial.feature.slide.ui.fragment.DisLikeFirstFragment
import com.heytap.pictorial.feature.slide.ui.fragment.DisLikeSecondFragment
import com.heytap.pictorial.feature.slide.ui.fragment.ShareDisLikeFragment
import com.heytap.pictorial.feature.slide.ui.saveconfig.ImageSaveManager
import com.heytap.pictorial.feature.slide.ui.saveconfig.SaveConfigDialogFragment
import com.heytap.pictorial.feature.slide.ui.widget.FoldDisplaySaveContentLayout
import com.heytap.pictorial.feedback.vm.AdControlPolicyViewModel
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.PitPicFromItem
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.base.OpStubUnit
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import com.heytap.pictorial.stats.units.category10001.WallpaperPanelClickUnit
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.PictorialFileUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.wallpaper._api.WallpaperService
import app.config3.OptionConfig
import app.template.TemplateSaveConfig
import app.slide5.SlidePage
import pageview.PictorialPageView
import ui.dialog2.DialogBuilder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import kotlin.Result
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * Registered under the router path /slide/dislike. The no-argument constructor below builds it
 * with a null activity, an empty ShareReqParams and a null callback, so setParams must run before
 * any show method can reach an activity.
 */
@Route(path = "/slide/dislike")
class DisLikeController(private var mActivity: WeakReference<Activity?>?,
    private var mReq: ShareReqParams, private var mCallBack: FunctionEntryService.ShareCallback?) : IShareDislikeController {
    /**
     * Set true by longPressShow and false by shareMoreShow; showFirstPanel reads it to reopen the
     * panel either in long-press mode or with isMore set.
     */
    private var isLongShow: Boolean = false
    /**
     * Set through isFromV10(); it chooses the V10 stat helper in the fold dialog and is handed to
     * every DisLikeFirstFragment and ShareDisLikeFragment this class creates.
     */
    private var isFromV10 = false
    /**
     * Raised by clickEvent so that the next dismissal of the main panel skips the 502/"01" promote
     * tracking and lowers the flag again; a dismissal with no reason clicked reports it.
     */
    private var isClickDislikeReason: Boolean = false
    /**
     * Holds background stat and network work so onDestroy can dispose it. A disposed
     * CompositeDisposable disposes anything added to it at once, which is why every add goes
     * through ensureCompositeDisposableReady first.
     */
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * dislike dialog
     */
    private var mDisLikeDialogFragment: DisLikeDialogFragment? = null

    /**
     * Press timestamp in milliseconds from setTouchDownTime; 0 means no load-duration report is
     * pending, and statLoadDuration puts it back to 0 after reporting once.
     */
    private var touchDownTime:Long = 0L
    /**
     * Page name supplied by setParams and compared against literal names ("history_page",
     * "history_pic_page", "video_stream", "wallpaper_set", "wallpaper_channel"). It drives the
     * local-reason fallback, dislike_from, the history-page panel and the save action.
     */
    private var referer:String = "mag_pic_page"

    /**
     * Current share dialog; its dismiss callback sets this back to null.
     */
    private var mShareDisLikeDialog: ShareDisLikeFragment? = null
    /**
     * Second-level panel created by showSecondPanel; set back to null when it is dismissed or by
     * dismissDisLikeDialog.
     */
    private var mDisLikeSecondDialogFragment: DisLikeDialogFragment? = null
    private var mSaveConfigDialogFragment: SaveConfigDialogFragment? = null
    // dislike dialog ends.
    constructor() : this(null, ShareReqParams(), null)

    /**
     * Set true in longPressShow when local reasons replace an empty list, then passed to
     * DisLikeListData.update. Nothing in this class sets it back to false, so later longPressShow
     * calls on the same instance pass true as well; shareMoreShow passes a literal false instead.
     */
    var useLocal: Boolean? = false

    /**
     * Records the from value of the most recent dislikeStatV10 call; it stays -1 until that method
     * runs.
     */
    private var dislikeFromV10 = -1

    companion object {
        /**
         * Also used by the nested SaveConfigDismissCallback for its log lines.
         */
        const val TAG = "DisLikeController"
    }


    /**
     * Created lazily, so the V10 helper exists only after a fold-dialog action runs with isFromV10
     * set.
     */
    private val slideStatConstantV10 by lazy {
        SlideStatConstantV10()
    }


    /**
     * Needed because onDestroy disposes the container while setParams may later revive the same
     * instance; without the swap, later additions would be cancelled immediately.
     */
    private fun ensureCompositeDisposableReady() {
        if (mCompositeDisposable.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
    }

    /**
     * Large image and media icon set by setCurrentImageView; recycleBitmap and onDestroy clear
     * them, and the save paths read them.
     */
    private var largeBitmap: Bitmap? = null

    private var mediaBitmap: Bitmap? = null

    fun getCurrentLargeBitmap(): Bitmap? {
        return largeBitmap
    }

    fun getCurrentMediaBitmap(): Bitmap? {
        return mediaBitmap
    }

    fun setTouchDownTime(time: Long) {
        touchDownTime = time
    }

    /**
     * Builds a TemplateSaveConfig for the item, then asks for storage permission under request
     * code 2001 and saves through ImageSaveManager only when the permission is granted. act must
     * be a BaseActivity, because the cast further down throws otherwise.
     */
    private fun foldDisplaySave(item: BasePictorialData,
                                 inheritState: String, shareFrom: Int,
                                 act: Activity, largeBitmap: Bitmap?, mediaBitmap: Bitmap?) {
            // An item counts as already saved when its saveUrl is non-empty; hasSaved and saveUrl
            // both go into the config.
            val hasSaved = !TextUtils.isEmpty(item.saveUrl)
            // Local wallpapers save from their file path and all other items from downloadUrl, so
            // a remote item with no downloadUrl gives a null standardPath.
            val standardPath = if (item.isLocalWallpaper) {
                item.path
            } else {
                item.downloadUrl
            }
            logInfo(TAG, "[showSaveConfigDialog],standardPath=$standardPath")
            // The large bitmap is replaced by null whenever
            // SlidePictorialUtil.hasWatermarkUrlScene0Or1 is true for the item. The arguments are
            // positional, so moving one changes which config field it fills.
            val dataModel = TemplateSaveConfig(standardPath,
                if (SlidePictorialUtil.hasWatermarkUrlScene0Or1(item)) null else largeBitmap, hasSaved,
                item.saveUrl, item.displayTitle, item.displayContent,
                item.media?.mediaId, item.media?.icon, mediaBitmap,
                item.media?.name, true, item.path, item.media?.filePath,
                inheritState, shareFrom)
            logDebug("ImageSaveManager", dataModel.toString())
            // Checked before the cast and the permission request, so a destroyed activity never
            // gets a permission prompt or a snackbar.
            if (act.isDestroyed) {
                logVerbose(TAG, "foldDisplaySave, activity is null or is finishing.")
                return
            }
            (act as BaseActivity).permissionHelper
                ?.requestStoragePermission(2001, {
                    // The first lambda receives the grant result; a false result saves nothing and
                    // stays silent.
                    if (it) {
                        ImageSaveManager.saveImageForNew(item, dataModel, null)
                    }
                }, {
                    // Second lambda: it shows the storage-permission tip with a settings action on
                    // the same activity.
                    val message = act.getString(R.string.storage_permission_tips)
                    (act as BaseActivity).permissionHelper.showSnackBar(message, R.string.pictorial_setting)
                })
    }

    /**
     * 折叠屏展开模式下保存界面保存按钮点击事件
     */
    private fun saveFoldDisplayImageToAlbum() {
        // Handles the save button of the fold-display dialog. It returns early while the same
        // image or video is already being saved, works out the inherit state from cas and the
        // data, and calls foldDisplaySave with shareFrom 1. If there is no activity, nothing is
        // saved.
        val activity = mActivity?.get()
        mReq.basePictorialData?.let { item ->
            if (PictorialFileUtils.isImageSaving(item.imageId, item.isVideo)) {
                logInfo(TAG, "saveFoldDisplayImageToAlbum image is saving. imageId: ${item.imageId}")
                return@let
            }
            val queueType = InheritStateUtils.getInheritState(mReq.cas, mReq.basePictorialData)
            if (activity != null) {
                foldDisplaySave(item, queueType, 1, activity, getCurrentLargeBitmap(), getCurrentMediaBitmap())
            }
        }
    }

    /**
     * Joins four localized reasons with commas and splits them again, so index 0 is video, 1
     * author, 2 clarity and 3 content. skipDisLikeReason filters by these indices. Each entry
     * starts with type 0 and an empty third field; setDislikeType later maps the name to a type.
     */
    private fun getLocalDislikeReason(): List<DisLikeInfo> {
        val tmpDislikeList: MutableList<DisLikeInfo> = ArrayList()
        // With no activity, reason is null and the method returns an empty list.
        val reason = mActivity?.get()?.let {
            it.getString(R.string.un_like_reason_video_default) + "," + it.getString(R.string.un_like_reason_author_default)+
                "," + it.getString(R.string.un_like_reason_clarity_low) + "," + it.getString(R.string.un_like_reason_content_low)
        }
        reason?.split(",")
            ?.toTypedArray()
            ?.let{
                // Example: a plain picture card that is not a music or search-rank card drops
                // index 0 and keeps author, clarity and content. A search-rank card, or an
                // info-flow video on video_stream, drops every index, so the list comes back
                // empty.
                for (i in it.indices){
                    val disLikeInfo = DisLikeInfo(it[i], 0, "")
                    //过滤dislike原因
                    if(!skipDisLikeReason(i)){
                        tmpDislikeList.add(disLikeInfo)
                    }
                }
            }
        return tmpDislikeList
    }



    /**
     * 添加或移除简约模式时候改变显示
     */
    private fun initAddOrRemoveView(activity: BaseActivity, addOrRemoveIcon: AppCompatImageView?, addOrRemoveTitle: AppCompatTextView?) {
        // Only when the item can be shown as wallpaper and the request is a slide does it ask
        // WallpaperService whether imageId is already listed. A listed image gets the remove icon
        // and text, any other the add ones; in all other cases the views keep their layout state.
        val item: BasePictorialData? = mReq.basePictorialData
        if (item != null) {
            val isSlide = mReq.isSlide
            val canSave = item.isShowWallpaper()
            // The service is looked up by router path before the branch below is checked; the cast
            // throws if the path does not resolve to a WallpaperService.
            val wallpaperService = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
            if (canSave && isSlide) {
                val isInWallpaperList = wallpaperService.isImageExist(item.imageId)
                val iconRes = if (isInWallpaperList) {
                    R.drawable.wallpaper_remove
                } else {
                    R.drawable.wallpaper_add
                }
                val stringRes = if (isInWallpaperList) {
                    R.string.loop_wallpaper_remove_from_manager
                } else {
                    R.string.loop_wallpaper_add_to_manager
                }
                addOrRemoveIcon?.setImageResource(iconRes)
                addOrRemoveTitle?.setText(stringRes)
                if (addOrRemoveTitle != null) {
                    // The title colour is set on every call, on both the add and the remove state.
                    addOrRemoveTitle.setTextColor(run { activity.resources.getColor(R.color.unlike_reason_text_color) })
                }

            }

        }
    }

    /**
     * 展示长按弹窗
     */
    private fun longPressShow(list: List<DisLikeInfo>?, isLocalWallpaper: Boolean, casType: Int, isSlide: Boolean,
                              isMore: Boolean = false, isAd: Boolean = false) {
        // Marks the panel as long-press so that showFirstPanel reopens it the same way and not as
        // the "more" variant.
        isLongShow = true
        logInfo(TAG, "[longPressShow] isLocalWallpaper:$isLocalWallpaper,case:$casType,referer:$referer,isMore:$isMore")
        var mutableList: List<DisLikeInfo>? = list
        //浏览历史、视频流等场景下列表为空时，使用本地默认原因
        if(!isLocalWallpaper && ((list == null || list.isEmpty() ) &&
                (casType == 0 || referer == "history_pic_page"
                || referer == "history_page" || referer == "video_stream" || CommonMMKV.isDebugDislike)) ) {

            useLocal = true
            mutableList = getLocalDislikeReason()
        }

        // The shared data is filled before any dialog opens, because the panels get the list,
        // request, controller and callback from this singleton.
        with(DisLikeListData.get()){
            update(mutableList, mReq, this@DisLikeController,useLocal,mCallBack)
            logInfo(TAG, "[longPressShow] iDislikeController:$dislikeController")
            val show10UIStyle = UIControlUtil.is10UIStyle()
            val activity = mActivity?.get()
            // With the 10 UI style and an ad, the share dialog opens instead of a panel (isSlide
            // and isAd both true), and swipe is re-enabled before returning.
            if (show10UIStyle && isAd) {
                shareMoreShow( mutableList, true, true)
                val suits= mReq.suits
                if(suits is SlidePage ){
                    setPullUpAndScrollYEnable(activity,true,suits)
                }
                return
            }
            // The panels need a BaseActivity's FragmentManager; any other host only gets its
            // gestures re-enabled.
            if (activity is BaseActivity && activity.supportFragmentManager != null) {
                try {
                    // Adaptive screens get the fold save dialog and every other screen the bottom
                    // sheet; the load-duration stat runs only if neither call throws.
                    if (OptionConfig.isScreenAdaptive()) {
                        showFoldDisplaySaveDialog(activity)
                    } else {
                        normalDialogShow(isSlide, activity.supportFragmentManager, isMore)
                    }
                    statLoadDuration()
                } catch (e: IllegalStateException) {
                    logVerbose(TAG, "[longPressShow] show error = " + e.message)
                    if(mReq.suits is SlidePage){
                        setPullUpAndScrollYEnable(activity,true,  mReq.suits as SlidePage)
                    }
                }
                // Runs after the try as well, so swipe, pull-up and scroll animation are turned on
                // again whether or not the dialog showed.
                if (mReq.suits is SlidePage) {
                    setPullUpAndScrollYEnable(activity, true,  mReq.suits as SlidePage)
                }
            } else {
                logVerbose(TAG, "[longPressShow], activity is null or has been recycled.")
                if(mReq.suits is SlidePage){
                    setPullUpAndScrollYEnable(mActivity?.get(),true,  mReq.suits as SlidePage)
                }
            }
        }
    }

    /**
     * Swipe on the SlidePage is always toggled. When the host is a PictorialPageView, its
     * slideLayout also toggles scroll animation, setCyviRixEnabled and pull-up. Any other host,
     * including a non-BaseActivity, toggles the SlidePage's own swipe-back layout for scroll
     * animation and pull-bottom.
     */
    private fun setPullUpAndScrollYEnable(topActivity: Activity?, enable: Boolean, suits: SlidePage) {
        val activity = if (topActivity is BaseActivity) topActivity else null
        val swipeBackLayout = activity?.slideLayout
        swipeBackLayout?.setDetailScrollYAniEnable(enable)
        suits.setSwipeEnabled(enable)
        if (activity is PictorialPageView) {
            swipeBackLayout?.setCyviRixEnabled(enable)
            swipeBackLayout?.setPullUpEnabled(enable)
        } else {
            suits.getSwipeBackLayout()?.setDetailScrollYAniEnable(enable)
            suits.getSwipeBackLayout()?.setPullBottomEnabled(enable)
        }
    }

    /**
     * Wraps a FoldDisplaySaveContentLayout in a bottom-assigned alert dialog titled more_action
     * with a close button. It keeps the dialog in displaySaveDialog so that the three listeners
     * can dismiss it.
     */
    private fun showFoldDisplaySaveDialog(b: BaseActivity) {
        //初始化保存配置弹窗
        if (displaySaveDialog != null) {
            displaySaveDialog = null
        }
        val foldDisplaySaveContentLayout = FoldDisplaySaveContentLayout(b)
        foldDisplaySaveContentLayout.setOnConfigChangeListener(object : FoldDisplaySaveContentLayout.ConfigChangeListener {
            // A configuration change closes the dialog if it is showing; the layout is not rebuilt
            // here.
            override fun onChange() {
                val dialog = displaySaveDialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        })
        foldDisplaySaveContentLayout.setFoldDisplaySaveContentListener(object : FoldDisplaySaveContentLayout.SaveContentListener {
            // Starts the save before dismissing. The dismissal and the position-4 panel stat
            // happen only when the request still has data.
            override fun onSave() {
                saveFoldDisplayImageToAlbum()
                mReq.basePictorialData?.let {
                    displaySaveDialog?.dismiss()
                    // V10 screens report through SlideStatConstantV10 and others through
                    // wallpaperPanelClickUnit; both get the same position value.
                    if (isFromV10) {
                        slideStatConstantV10.wallpaperPanelClickUnitV10(it, 4)
                    } else {
                        wallpaperPanelClickUnit(it, 4)
                    }

                }
            }

            override fun onLayoutReady(icon: AppCompatImageView, title: AppCompatTextView) {
                // Runs once the layout has inflated its add/remove views, so the icon and text can
                // reflect the wallpaper-list state.
                initAddOrRemoveView(b, icon, title)
            }

            override fun onAddRemove() {
                // Dismisses before forwarding operation 8 to the callback stored in
                // DisLikeListData and reporting position 1; with no data, only the dismissal
                // happens.
                displaySaveDialog?.dismiss()
                mReq.basePictorialData?.let {
                    val callback = DisLikeListData.get().callBack
                    callback?.handleOperation(8, null, null, null)

                    if (isFromV10) {
                        slideStatConstantV10.wallpaperPanelClickUnitV10(it, 1)
                    } else {
                        wallpaperPanelClickUnit(it, 1)
                    }
                }
            }
        })
        displaySaveDialog =
            DialogBuilder(b, R.style.COUIAlertDialog_BottomAssignment).setView(foldDisplaySaveContentLayout).setTitle(b.getString(R.string.more_action))
                .setNegativeButton(R.string.toolbar_close, null)
                .create()
        displaySaveDialog?.show()
    }
    private var displaySaveDialog: AlertDialog? = null
    /**
     * Builds a new DisLikeDialogFragment on every call and shows the first panel with the current
     * referer and isMore value.
     */
    private fun normalDialogShow(isSlide: Boolean, fragmentManager: FragmentManager, isMore: Boolean) {
        mDisLikeDialogFragment = DisLikeDialogFragment(mCallBack, this, isSlide)
        //添加外部透传callback
        mDisLikeDialogFragment?.callBackListener(object : DisLikeDialogFragment.DismissCallback {
            override fun onDismiss() {
                // A reason click already handled this dismissal, so the flag is only cleared; any
                // other dismissal reports promote tracking 502 with "01".
                if (isClickDislikeReason) {
                    isClickDislikeReason = false
                } else {
                    postPromoteTracking(502, mReq.basePictorialData, "01")
                }
                mDisLikeDialogFragment = null
            }

        })
        // A newly built fragment is not visible yet, so on the normal path this check passes and
        // the panel shows.
        if (mDisLikeDialogFragment != null && !mDisLikeDialogFragment!!.isVisible) {
            mDisLikeDialogFragment?.showMainPanel(fragmentManager, DisLikeFirstFragment(isSlide, mDisLikeDialogFragment, referer, isMore).also {
                it.setIsFromV10(isFromV10)
            })
            // Exposure tracking runs after the panel is shown; postPromoteTracking does nothing
            // unless the item is a performance ad.
            postPromoteTracking(502, mReq.basePictorialData, "03")
            postPromoteTracking(501, mReq.basePictorialData)
        }
    }

    /**
     * Builds and fires the "dislike" event (code 10001) for a chosen reason. dislikeStat calls it
     * on an IO scheduler, so the method blocks only that worker.
     */
    private fun postDislikeStat(info: BasePictorialData, dislikeInfo: DisLikeInfo, from: Int, isUnFollowMedia: Boolean) {
        logInfo(TAG, "[postDislikeStat] start")
        StatEventBuilder.create().run {
            //风格分类
            val imageCategory = info.group?.category?.toJsonString() ?: ""
            val statEventBuilder = setEventName("dislike").setEventCode("10001")
                .putString("imageCategory", imageCategory)
                .putString("label", info.label?.toJsonString() ?: "")
                .putString("id", info.imageId)
                .putInt("pictype", PictorialDataUtils.getCardType(info))
                .run {
                    // transparent is put again further down from getTransparentText(), and that
                    // later put runs after this one.
                    this.putString("transparent", info.group?.transparent)
                    this
                }
            PitStatReporter.fillPitStat(statEventBuilder, info)
            // Requests whose iconType equals ShareReqParams.defaultLongPressSource always report
            // from as 2; all others report the caller's from.
            putInt("from", if (mReq.iconType == ShareReqParams.defaultLongPressSource) {
                2
            } else {
                from
            })
                .putString("transparent", info.getTransparentText())
            //广告(效果)type不一样（原因）
            if (info.isPerformanceAd()) {
                putString("reason", dislikeInfo.name)
                putString("adid", info.imageId)
            } else {
                // Level 1 reports the reason's own type as case, adding mediaDislke 1 or 2 for
                // media reasons. Level 2 reports MORE_REASON with the text in more_reason; any
                // other level sets no case here.
                when (dislikeInfo.level) {
                    1 -> {
                        putInt("case", dislikeInfo.type)
                        if (dislikeInfo.type == DislikeType.MEDIA.type) {
                            putInt("mediaDislke", if (isUnFollowMedia) 1 else 2)
                        }
                    }

                    2 -> {
                        putInt("case", DislikeType.MORE_REASON.type)
                        putString("more_reason", dislikeInfo.name)
                    }

                    else -> {}
                }
                putString("reason", dislikeInfo.name)
                // This runs after the level block, so types 5 and 6 overwrite case. Example: a
                // level-1 reason with type 5 first puts case 5, then CLARITY_LOW.type.
                if (dislikeInfo.type == 5) {
                    putInt("case", DislikeType.CLARITY_LOW.type)
                } else if (dislikeInfo.type == 6) {
                    putInt("case", DislikeType.CONTENT_LOW.type)
                }
                // Double-stream mode wins with 2, history referers give 1, and everything else
                // gives 0. Example: "history_pic_page" with double stream off gives 1.
                putInt("dislike_from", if (CommonMMKV.isUseDoubleStream) {
                    2
                } else if (referer == "history_pic_page" || referer == "history_page") {
                    1
                } else {
                    0
                })

            }

            if (info.isInformationCard()) {
                putString("origin_news_id", info.getOriginNewsId())
            }
            // from 4 adds the service-card id and purpose, defaulting to 0 when the promote info
            // is absent.
            if (from == 4) {
                val serviceCard = info.jsonData?.cardPromoteInfo?.serviceCard
                val serviceId = serviceCard?.id ?: 0L
                putLong("service_id", serviceId)
                val servicePurpose = info.jsonData?.cardPromoteInfo?.serviceCard?.servicePurpose ?: 0
                putInt("service_goal", servicePurpose)
            }

            statPicType(statEventBuilder, info)
            

            fire()
        }
        logInfo(TAG, "[postDislikeStat] end")
    }

    /**
     * Returns true for entries that the local-reason list should drop; with no item data, nothing
     * is dropped.
     */
    private fun skipDisLikeReason(index: Int): Boolean {
        val basePictorialData = mReq.basePictorialData
        basePictorialData?.let {
            //过滤音乐卡片主播信息描述的不满意原因
            val hideAnchorInfo = it.isMusicCard() && index == 1
            //视频卡片
            val hideVideoReason = !MediaTypeUtils.isVideo(mReq.basePictorialData) &&!MediaTypeUtils.isDynamicRes(mReq.basePictorialData) && index == 0
            //搜索榜单卡片过滤dislike原因
            val hideSearchRankReason = it.isSearchRankCard()
            //视频发现流过滤dislike作者
            val hideVideoAuthorReason = referer == "video_stream"  && it.group?.isInfoFlowVideo() == true
            return hideAnchorInfo || hideVideoReason || hideSearchRankReason || hideVideoAuthorReason
        }
        return false;
    }


    /**
     * 长按加载时长统计
     */
    private fun statLoadDuration() {
        // No press time is recorded, so there is nothing to measure.
        if (touchDownTime == 0L) {
            return
        }
        // Example: a press at 1000 ms that reaches this point at 1350 ms reports a load_duration
        // of 350.
        val currentTime = System.currentTimeMillis() - touchDownTime
        touchDownTime = 0L
        ensureCompositeDisposableReady()
        // Fired on an IO scheduler through the composite, so onDestroy cancels the report if it
        // has not run yet.
        mCompositeDisposable.add(Observable.fromCallable {
            StatEventBuilder.create()
                .setEventCode("10001")
                .setEventName("longpress_click")
                .putLong("load_duration",currentTime)
                .fire()
            Unit
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe())
    }

    private fun statPicType(modelStat: StatEventBuilder, info:BasePictorialData){
        // Slide-pit items take precedence, giving 2; operation stubs give 1 and everything else 0.
        // The value goes into pit_type straight away and may be changed below.
        val picType = if (info.isOpSlidePit()) {
            2
        } else if (info.isOpStub()) {
            1
        } else {
            0
        }
        modelStat.putInt("pit_type", picType)
        if (picType == 1) {
            val opConfig: OperationConfig = info.group?.operationConfig
                ?: run {
                    modelStat.putInt("pit_type", 0)
                    return
                }
            modelStat.putInt("pit_type", 1)
            // show_end events carry only pit_type and poolid; pit_num, the pic-from item and
            // pitshow_num are left out.
            if (modelStat.getEventName() != "show_end") {
                modelStat.putInt("pit_num", opConfig.operationPos)
                modelStat.addItem(PitPicFromItem(info))
                modelStat.putInt("pitshow_num", opConfig.maxPerResourcePerson)
            }
            if (opConfig.isContentPool()) {
                modelStat.putString("poolid", opConfig.contentPoolId)
            }
        } else if (picType == 2) {
            // A slide pit without slidePitConfig keeps pit_type 2 and nothing else. Missing values
            // default to -1 for priority and frequency and to Int.MAX_VALUE for the slot.
            val slidePitConfig: SlidePitConfig = info.group?.jsonData?.slidePitConfig ?: return
            modelStat.putInt("pit_priority", info.group?.jsonData?.slidePitConfig?.opConfig?.orderNum ?: -1)
            modelStat.putInt("pit_num", info.group?.slideLocation ?: Int.MAX_VALUE)
            modelStat.putInt("pitshow_num", slidePitConfig.opConfig?.frequencyControl ?: -1)
            val picFrom: Int = OpStubUnit.getPitPicFrom(info)
            modelStat.putInt("pit_pic_from", picFrom)
            // Only a pic-from value of 2 adds the poolid from the group's generic info.
            if (picFrom == 2) {
                modelStat.putString("poolid", info.group?.genericInfo?.extra?.poolId)
            }
        }
    }


    private fun wallpaperPanelClickUnit(info: BasePictorialData, mPosition: Int){
        // On the main thread the stat moves to an IO scheduler and is not added to the composite,
        // so onDestroy does not cancel it; on any other thread it runs in place.
        val isOnMainThread = Looper.getMainLooper() == Looper.myLooper()
        if (isOnMainThread) {
            Observable.fromCallable(SavePririNexCallable(info, mPosition))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            SavePririNexCallable(info, mPosition).call()

        }
    }

    /**
     * Creates WallpaperPanelClickUnit through its primary constructor by reflection, fills group,
     * image id, position and type 1, and fires it. A class without a primary constructor gives
     * null, so nothing fires. Exceptions are caught, logged and returned as a Result that the
     * callers ignore.
     */
    private class SavePririNexCallable(private val info: BasePictorialData, private val mPosition: Int) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                val unit = WallpaperPanelClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.groupId = info.groupId
                unit?.id = info.imageId
                unit?.position = mPosition
                unit?.type = 1
                unit?.fire()
            }.onFailure {
                logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Called when a reason is tapped. It raises the flag that suppresses the next dismiss tracking
     * and records the click condition. RETURN and NOT_INTEREST feedback forward operation 2 and
     * any other type forwards 10. A missing activity or callback yields null, which throws inside
     * the try and is only logged.
     */
    override fun clickEvent(feedBackType:Int) {
        logDebug(TAG, "onBtnClick")
        isClickDislikeReason = true
        ExitSlidePullImageSpUtils.saveClickCondition(true)
        try {
            val shareActivity = mActivity?.get()
            val isSuccess = shareActivity?.let {
                mCallBack?.handleOperation(
                    if (feedBackType == DislikeType.RETURN.type || feedBackType == DislikeType.NOT_INTEREST.type)
                        2 else 10,
                    mReq.picId, mReq.picPath, shareActivity)
            }
            if (isSuccess != null) {
            } else {
                throw Exception("activity has been recycled or null.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logVerbose(TAG, "share onBtnClick error :${Log.getStackTraceString(e)}")
        }
        return
    }

    /**
     * The stat goes to IO through the composite. Brand and performance ads also fire 502/"02"
     * tracking with the chosen reason and report ad feedback tagged "first", "slide" or "in",
     * checked in that order, or an empty tag.
     */
    override fun dislikeStat(info: BasePictorialData, dislikeInfo: DisLikeInfo, from: Int, isUnFollowMedia: Boolean) {
        ensureCompositeDisposableReady()
        mCompositeDisposable.add(
            Observable.fromCallable {
                postDislikeStat(info, dislikeInfo, from, isUnFollowMedia)
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe())
        logInfo(TAG, "[dislikeStat] info:$info, dislikeInfo:$dislikeInfo, from:$from, isUnFollowMedia:$isUnFollowMedia")
        when {
            info.isBrandAd || info.isPerformanceAd() -> {
                TrackingEvents.postPromoteTracking(502, info, "02", dislikeInfo)
                val showTag = when {
                    info.isOneSlideAd() -> "first"
                    info.isSlideXAd() -> "slide"
                    info.isBrowserImageAd() -> "in"
                    else -> ""
                }
                AdControlPolicyViewModel.reportAdFeedback(showTag)
            }

            else -> {}
        }
    }

    /**
     * Unlike dislikeStat, this builds and fires its event on the calling thread, and it takes case
     * directly from the caller instead of deriving it from a reason. All fields tolerate a null
     * item, which only drops dislike_from and the pit fields.
     */
    override fun dislikeStatV10(info: BasePictorialData?, from: Int, case: Int) {
        StatEventBuilder.create().run {
            //风格分类
            val imageCategory = info?.group?.category?.toJsonString() ?: ""
            val statEventBuilder = setEventName("dislike").setEventCode("10001")
                .putString("imageCategory", imageCategory)
                .putString("label", info?.label?.toJsonString() ?: "")
                .putString("id", info?.imageId)
                .putInt("pictype", PictorialDataUtils.getCardType(info))
                .putString("transparent", info?.group?.transparent)
            PitStatReporter.fillPitStat(statEventBuilder, info)
            statEventBuilder
                .putInt("case", case)
                .putInt("from", from)
                .putString("transparent", info?.getTransparentText())
            dislikeFromV10 = from
            // Performance ads and null items get no dislike_from; the rule otherwise matches
            // postDislikeStat.
            if (info != null && !info.isPerformanceAd()) {
                putInt("dislike_from", if (CommonMMKV.isUseDoubleStream) {
                    2
                } else if (referer == "history_pic_page" || referer == "history_page") {
                    1
                } else {
                    0
                })
            }
            if (info?.isInformationCard() == true){
                putString("origin_news_id", info.getOriginNewsId())
            }
            if(from == 4){
                val serviceCard = info?.jsonData?.cardPromoteInfo?.serviceCard
                val serviceId = serviceCard?.id ?: 0L
                putLong("service_id", serviceId)
                val servicePurpose = info?.jsonData?.cardPromoteInfo?.serviceCard?.servicePurpose ?: 0
                putInt("service_goal", servicePurpose)
            }
            info?.let { statPicType(this, it) }
            fire()
        }
    }

    /**
     * Failures from the fragment are printed and swallowed, so the shared list is cleared either
     * way.
     */
    override fun dismissAndFinish() {
        try {
            mDisLikeDialogFragment?.dismissAndFinish()
        }catch (e:Exception){
            e.printStackTrace()
        }
        DisLikeListData.get().clear()
    }

    /**
     * Closes both panels and nulls the fields. Any exception is ignored, and the shared list is
     * still cleared afterwards.
     */
    override fun dismissDisLikeDialog() {
        logInfo(TAG, "[dismissDisLikeDialog]")
        try {
            mDisLikeDialogFragment?.let {
                it.dismiss()
                it.clearPanelFragment()
                mDisLikeDialogFragment = null
            }
            mDisLikeSecondDialogFragment?.let {
                it.dismiss()
                it.clearPanelFragment()
                mDisLikeSecondDialogFragment = null
            }
        }catch (e:Exception){

        }
        DisLikeListData.get().clear()
    }

    override fun getDisLikeSecondDialogFragment(): DisLikeDialogFragment? {
        return mDisLikeSecondDialogFragment
    }

    override fun getDisLikeSheetDialogFragment(): DisLikeDialogFragment? {
        return mDisLikeDialogFragment
    }

    override fun getShareDisLikeFragment(): AlertDialog? {
        return mShareDisLikeDialog
    }

    override fun init(context: Context?) {

    }

    override fun isFromV10(isFromV10: Boolean) {
        this.isFromV10 = isFromV10;
    }

    /**
     * Once the activity is dropped, show methods log and return. A later setParams restores the
     * activity, and ensureCompositeDisposableReady supplies a new composite.
     */
    override fun onDestroy() {
        DisLikeListData.get().clear()
        mActivity = null
        mCallBack = null
        recycleBitmap()
        mCompositeDisposable.dispose()
    }

    /**
     * Maps the reason name to a type, then posts on an IO scheduler. Posts from "history_page" are
     * not added to the composite, so onDestroy leaves them running.
     */
    override fun postDislikeToNet(disLikeInfo: DisLikeInfo) {
        val isFromHistory = referer == "history_page"
        val disposable= Observable.fromCallable {
            setDislikeType(disLikeInfo)
            UnInterestRepo().postDislike2(mReq, disLikeInfo)
            Unit
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        if(!isFromHistory){
            ensureCompositeDisposableReady()
            mCompositeDisposable.add(disposable)
        }
    }

    /**
     * Changes the passed DisLikeInfo in place when its name equals one of the four local strings.
     * Names from any other source keep their type, and with no activity nothing changes.
     */
    private fun setDislikeType(dislikeInfo: DisLikeInfo) {
        val shareActivity = mActivity?.get()
        shareActivity?.let {
            val dispatchDislikeTypeMap = mapOf(
                it.getString(R.string.un_like_reason_author_default) to DislikeType2.AUTHOR.type,
                it.getString(R.string.un_like_reason_video_default) to DislikeType2.VIDEO.type,
                it.getString(R.string.un_like_reason_clarity_low) to DislikeType2.UNCLEAR.type,
                it.getString(R.string.un_like_reason_content_low) to DislikeType2.DISCOMFORT.type
            )
            val disLikeType = dispatchDislikeTypeMap[dislikeInfo.name]
            disLikeType?.let { dislikeInfo.type = it }
        }
    }

    fun postPromoteTracking(type: Int, info: BasePictorialData?, feedbackEv: String = "", dislikeInfo: DisLikeInfo? = null) {

        // Only performance ads report; any other item, or a null one, returns without doing
        // anything.
        if (info?.isPerformanceAd()==true) {
            logInfo(TAG, "postPromoteTracking type = $type , feedbackEv = $feedbackEv , DisLikeInfo = ${dislikeInfo?.toString()}")
            val picImageActionInfo = PicImageActionInfo().apply {
                // The reason id goes into title (-1 when there is no reason), feedbackEv into
                // appName and the reason name into subtitle; mix index and list position default
                // to 1.
                title = (dislikeInfo?.id ?: -1).toString()
                appName = feedbackEv
                subtitle = dislikeInfo?.name ?: ""
                groupType = info.groupType
                imageSort = info.group?.jsonData?.mixSortInfo?.mixIndex ?: 1
                displayIndex = info.group?.jsonData?.mixSortInfo?.listPos ?: 1
            }
            with(ActionReportHelper.getInstance()) {
                // Reports once per URL of each tracking entry whose type matches. Example: two
                // entries of type 502 with three URLs each give six reports for type 502.
                info.trackingDataList?.forEach { trackingData ->
                    if (trackingData.type == type) {
                        trackingData.urls?.forEach { url ->
                            this.reportAdTrack(picImageActionInfo, AdTrackBean.fromTrackingData(trackingData, url, info))
                        }
                    }
                }
            }

        }
    }


    /**
     * Only drops the references; the bitmaps themselves are not recycled here.
     */
    fun recycleBitmap() {
        largeBitmap = null
        mediaBitmap = null
    }

    fun setCurrentImageView(largeImageView: Bitmap?, mediaIcon: Bitmap?) {
        largeBitmap = largeImageView
        mediaBitmap = mediaIcon
        // The log prints true when the large image is null.
        logInfo(TAG, "[setCurrentImageView],save_image,currentImageView=${largeImageView == null}")
    }

    /**
     * Replaces activity, request, callback and referer together. The unchecked cast only widens
     * the reference type to match the field.
     */
    override fun setParams(mActivity: WeakReference<Activity>?, mReq: ShareReqParams, mCallBack: FunctionEntryService.ShareCallback?, referer:String) {
        ensureCompositeDisposableReady()
        @Suppress("UNCHECKED_CAST")
        this.mActivity = mActivity as WeakReference<Activity?>?
        this.mReq = mReq
        this.mCallBack = mCallBack
        this.referer = referer
    }

    /**
     * One-shot hook: it runs when the share dialog is dismissed and is then cleared, so each show
     * needs a new call to setShareMoreDismissCallback.
     */
    private var dismissCallback: (()->Unit)? = null

    override fun setShareMoreDismissCallback(callback: () -> Unit) {
        dismissCallback =callback
    }


    /**
     * Marks the menu as not long-press and stores the given reasons, or the local ones when the
     * list is null or empty, with useLocal false. The history page gets the bottom-sheet first
     * panel with isMore false; every other page gets a ShareDisLikeFragment dialog.
     */
    override fun shareMoreShow(list: List<DisLikeInfo>?, isSlide: Boolean,
                               isAd: Boolean) {
        isLongShow = false
        logInfo(TAG, "[DisLikeController] shareMoreShow list:$list")
        DisLikeListData.get().update(list?.takeIf{ it.isNotEmpty() } ?:getLocalDislikeReason(), mReq, this, false, mCallBack)
        if(referer == "history_page"){
            mDisLikeDialogFragment = DisLikeDialogFragment(mCallBack, this, isSlide)
            //添加外部透传callback
            mDisLikeDialogFragment?.callBackListener(object : DisLikeDialogFragment.DismissCallback {
                override fun onDismiss() {
                    mDisLikeDialogFragment = null
                }
            })

            (mActivity?.get() as? BaseActivity)?.supportFragmentManager?.let {
                if (mDisLikeDialogFragment != null && !mDisLikeDialogFragment!!.isVisible) {
                    mDisLikeDialogFragment?.showMainPanel(it, DisLikeFirstFragment(isSlide, mDisLikeDialogFragment, referer, false)
                        .also { f->
                            f.setIsFromV10(isFromV10)
                        }
                    )
                }
            }
        } else {
            val activity = mActivity?.get()
            if (activity != null) {
                // Exposure tracking 501 is sent only for ads, and postPromoteTracking further
                // restricts it to performance ads.
                if (isAd) postPromoteTracking(501, mReq.basePictorialData)

                val mShareDisLikeDialog = ShareDisLikeFragment(activity, isSlide, isAd)
                mShareDisLikeDialog.setFromV10(isFromV10)
                this.mShareDisLikeDialog = mShareDisLikeDialog
                // On dismissal it calls the external hook, then clears both the dialog field and
                // the hook.
                mShareDisLikeDialog.createDialog {
                    dismissCallback?.invoke()
                    this.mShareDisLikeDialog = null
                    dismissCallback = null
                }.show()
            } else {
                logVerbose(TAG, "[shareMoreShow] activity is null or is finishing.")

            }
        }
    }

    /**
     * Reopens the first panel with the given list, keeping whichever mode opened the menu: plain
     * long-press, or isMore after shareMoreShow.
     */
    override fun showFirstPanel(list: List<DisLikeInfo>?, isSlide: Boolean) {
        logInfo(TAG, "[showFirstPanel] isLongShow:$isLongShow,list:$list")
        if (isLongShow) {
            longPressShow(list, false, mReq.cas, isSlide)
        } else {
            longPressShow(list, false, mReq.cas, isSlide, isMore = true)
        }
    }

    /** Opens the long-press panel with these dislike reasons (local reasons when there are none). */
    fun showDislike(list: List<DisLikeInfo>?, case: Int, isSlide: Boolean) {
        longPressShow(list, false, case, isSlide)
    }

    /** Opens the long-press panel for a picture that takes no like, such as a local wallpaper. */
    fun showWithoutLike(list: List<DisLikeInfo>?, isLocalWallpaper: Boolean, case: Int, isSlide: Boolean) {
        longPressShow(list, isLocalWallpaper, case, isSlide)
    }

    /**
     * Defaults isLocalWallpaper to false and passes isAd on to longPressShow.
     */
    override fun showOnlyDisLike(list: List<DisLikeInfo>?, case: Int, isSlide: Boolean, isAd: Boolean) {
        this.showOnlyDisLike(list, false, case, isSlide, isAd)
    }

    override fun showOnlyDisLike(list: List<DisLikeInfo>?, isLocalWallpaper: Boolean, case: Int, isSlide: Boolean, isAd: Boolean) {
        logDebug(TAG, "showBottomSheetDialog: $list")
        longPressShow(list, isLocalWallpaper, case, isSlide, isAd = isAd)
    }


    /**
     * Closes any dislike panel first. The action is 4 for series-wallpaper shares (read from the
     * item's referer), then 5 for "wallpaper_set", 6 for "wallpaper_channel" and 2 otherwise, the
     * last three from this controller's referer. Example: a "wallpaper_channel" controller with an
     * item from another referer gives 6.
     */
    override fun showSaveConfigDialog(basePictorialData: BasePictorialData, queueType: String, isSlide: Boolean) {
        dismissDisLikeDialog()
        val action = if(basePictorialData.referer == "share_from_series_wallpaper")  {
            4
        } else if(referer == "wallpaper_set") {
            5
        } else if(referer == "wallpaper_channel") {
            6
        } else {
            2
        }
        ImageSaveManager.showSaveConfigDialog(basePictorialData, queueType, mActivity?.get(), largeBitmap, mediaBitmap,
            action, SaveConfigDismissCallback(basePictorialData, this, isSlide))
    }

    /**
     * Switches from the first panel to the second. setSwitch(true) is set on the first fragment
     * before it is dismissed, then a new second-level fragment shows DisLikeSecondFragment.
     * Nothing happens without a BaseActivity, and IllegalStateException from a late show is only
     * logged.
     */
    override fun showSecondPanel(isSlide: Boolean) {
        (mActivity?.get() as? BaseActivity)?.supportFragmentManager?.let { fm ->
            try {
                logInfo(TAG, "[showSecondPanel] mDisLikeDialogFragment:$mDisLikeDialogFragment")
                if (mDisLikeDialogFragment != null) {
                    mDisLikeDialogFragment?.setSwitch(true)
                    mDisLikeDialogFragment?.dismiss()
                    mDisLikeDialogFragment = null
                }

                mDisLikeSecondDialogFragment = DisLikeDialogFragment(mCallBack, this, isSlide)
                mDisLikeSecondDialogFragment?.callBackListener(object : DisLikeDialogFragment.DismissCallback {
                    override fun onDismiss() {
                        mDisLikeSecondDialogFragment = null
                    }
                })
                if (mDisLikeSecondDialogFragment != null && !mDisLikeSecondDialogFragment!!.isVisible) {
                    mDisLikeSecondDialogFragment?.showSecondPanel(fm, DisLikeSecondFragment())
                }
            } catch (e: IllegalStateException) {
                logVerbose(TAG, "[showSecondPanel] show error = " + e.message)
            }
        }
    }

    /**
     * Decides what follows the save-config dialog. Type 1 reopens the first panel with the current
     * shared list, unless the item came from a series-wallpaper share or the controller's referer
     * is "wallpaper_set" or "wallpaper_channel". Every other case calls dismissAndFinish on the
     * controller's main fragment, if one is set.
     */
    class SaveConfigDismissCallback
    constructor(private val data: BasePictorialData,
                private val controller: DisLikeController,
                private val isSlide: Boolean
                ): SaveConfigDialogFragment.DismissCallback{
        override fun onDismiss(type: Int) {
            logInfo(TAG, "[dismissSaveConfigDialog],save_image.close first fragment.type=$type")
            if (type == 1 && data.referer != "share_from_series_wallpaper" &&
                controller.referer != "wallpaper_set" && controller.referer != "wallpaper_channel") {
                controller.showFirstPanel(DisLikeListData.get().dislikeList, isSlide)
            } else {
                controller.mDisLikeDialogFragment?.dismissAndFinish()
            }
        }
    }
}
