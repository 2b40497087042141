/*
 * Builds the long-press and dislike bottom panel for a pictorial item. initView inflates one of
 * two layouts depending on isSlide and passes it to init. init reads the shared DisLikeListData
 * singleton (request params, dislike list, controller, callback) and wires the save, delete,
 * wallpaper, dislike-reason and Taobao image-search entries. Clicks go back through
 * IShareDislikeController or the DisLikeListData callback, and most of them fire a
 * WallpaperPanelClickUnit stat with a position code. onDestroy sends the closing exposure report,
 * disposes subscriptions and clears DisLikeListData, so that data must be filled before the panel
 * view is created.
 */
package com.heytap.pictorial.feature.slide.ui.fragment

import android.annotation.SuppressLint
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.bumptech.glide.Glide
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.dislike.DisLikeDialogFragment
import com.heytap.pictorial.common_ui.dislike.DisLikeListData
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.NoScrollGridLayoutManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.data.ImageProperty.ImageNodeType
import com.heytap.pictorial.feature.slide.bean.isSpecialCard
import com.heytap.pictorial.feature.slide.ui.adapter.DislikeReasonNewAdapter
import com.heytap.pictorial.feature.slide.ui.saveconfig.ImageSaveManager
import com.heytap.pictorial.feature.slide.ui.saveconfig.SaveFailureDialog
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.feature.slide.ui.widget.AppImageTextViewHorizontal
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import com.heytap.pictorial.stats.units.category10001.WallpaperPanelClickUnit
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.FileNameUtils
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.MediaStoreUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.PictorialFileUtils
import com.heytap.pictorial.utils.PictorialTypeResolver
import com.heytap.pictorial.wallpaper._api.WallpaperService
import app.config3.MainHandler
import support.isContextAlive
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import tooltips.NearToolTips
import app.slide5.SlidePage
import save.ImageCallback

/**
 * isSlide picks the layout and decides whether back, save and wallpaper are wired. The held dialog
 * fragment is dismissed by the back button and by reason clicks in the content-feed grid. referer
 * values "history_page" and "video_stream", and isMore, change which entries are shown.
 */
class DisLikeFirstFragment(
  var isSlide: Boolean,
  private var mDisLikeDialogFragment: DisLikeDialogFragment?,
  val referer: String = "mag_pic_page",
  val isMore: Boolean = false,
) : COUIPanelFragment() {
    private var ivBackDislike: TextView? = null
    private var llSave: LinearLayout? = null
    private var llDelete: LinearLayout? = null
    private var llUnlikeReason: InnerColorRecyclerView? = null
    private var rvContentFeed: InnerColorRecyclerView? = null
    private var tvContentFeed: TextView? = null
    private var llUnlike: LinearLayout? = null
    private var fillInView: View? = null

    private var saveBtn: AppImageTextViewHorizontal? = null
    private var tvSaveOperation: TextView? = null
    private var tagLine: View? = null

    private var mDisposable: Disposable? = null
    private var mShowDisposable: Disposable? = null
    private var doWallpaperView: RelativeLayout? = null
    private var picSearchRoot: LinearLayout? = null
    var popTipView: NearToolTips? = null
    /**
     * Holds the result of the last exposure-start report. Once it is true, reportShowTracking
     * sends nothing more, so the report from init and the one from the preload callback do not
     * both go out.
     */
    private var reportSuccess: AtomicBoolean = AtomicBoolean(false)

    /**
     * Read when init builds the reason adapters and again when the wallpaper entry is clicked, so
     * it must be set before initView runs.
     */
    private var isFromV10 = false
    private val functionEntryService by lazy {
        ReadyGate.awaitInstance().getService(FunctionEntryService::class.java)
    }

    /**
     * Used only for getLightMode; initWallpaperView builds its own local WallpaperService to check
     * whether an image exists.
     */
    private val mWallpaperService by lazy {
        ReadyGate.awaitInstance().build("/pictorial/wallpaper")
            .navigation() as WallpaperService
    }

    /**
     * Shown by startSave when the storage permission request is denied.
     */
    private val saveFailureDialog = SaveFailureDialog()

    private val slideStatConstantV10 by lazy {
        SlideStatConstantV10()
    }

    companion object {
        const val TAG = "DisLikeFirstFragment"
    }

    fun setIsFromV10(isFromV10: Boolean) {
        this.isFromV10 = isFromV10
    }

    /**
     * 判断该文件在系统中是否存在
     */
    private fun getFileIsExit(info: BasePictorialData): Boolean {
        //不是视频和动态图，则按照静态图方式查询文件
        return if (!MediaTypeUtils.isVideo(info) && !MediaTypeUtils.isDynamicRes(info)) {
            // For groupId "g1" and imageId "7", the hash is taken over the concatenation "g17" and
            // ".webp" is appended.
            val imagePath =
                FileNameUtils.md5Hex(info.groupId + info.imageId) + ".webp"
            MediaStoreUtils.isImageExists(imagePath)
        } else {
            val fileName =
                FileNameUtils.buildFileNameInternal(
                    info.groupId,
                    info.imageId,
                    (info as VideoData).fileUrl,
                    ImageNodeType.VIDEO.name,
                    false
                )
            (!TextUtils.isEmpty(fileName) && MediaStoreUtils.isFileExists(fileName))
        }
    }

    /**
     * Everything here reads DisLikeListData, so its shareReqParams must be set before the panel is
     * created. The method binds views first and wires listeners second, then applies visibility.
     * The referer/card overrides at the end run last, so they win over every earlier visibility
     * decision.
     */
    private fun init(contentView: View) {
        val cmd = DisLikeListData.get().shareReqParams
        val mReq: ShareReqParams? = cmd
        // The presenter is null when suits is not a SlidePage; in that case a granted save in
        // startSave does nothing.
        val mSavePresenter = (cmd.suits as? SlidePage)?.getImageCallback()
        PictorialLog.logDebug("DisLikeFirstFragment", "[init] init value SavePresenter =$mSavePresenter")
        // The queue type is derived from the entry case and the data. It is passed on to both the
        // save-config dialog and saveImage.
        val mQueue = InheritStateUtils.getInheritState(cmd.cas, cmd.basePictorialData)
        val mIDislikeController = DisLikeListData.get().dislikeController
        // orEmpty makes a null dislike list behave like an empty one in every check below.
        val mList: List<DisLikeInfo> = DisLikeListData.get().dislikeList.orEmpty()
        val useLocal = DisLikeListData.get().useLocal

        // Clears any previous share image path on the shared data object before this panel offers
        // save or share.
        cmd.basePictorialData?.apply {
            this.shareImgPath = ""
        }

        llSave = contentView.findViewById(R.id.ll_save)
        llDelete = contentView.findViewById(R.id.ll_delete)
        // When offline, delete only shows a snackbar. Otherwise it calls the callback's onDelete
        // and then closes the panel through the controller after a 150 ms delay.
        llDelete?.setOnClickListener {
            if (activity != null && !NetWorkController.getInstanceUsing().isNetworkConnected) {
                SnackBarUtils.showViewSnackBar(
                    this@DisLikeFirstFragment.contentView,
                    activity?.getString(R.string.no_network_request).toString()
                )
                return@setOnClickListener
            }

            DisLikeListData.get().callBack?.onDelete()

            MainHandler.postDelayedOrRun({
                if (mIDislikeController != null) {
                    mIDislikeController.dismissAndFinish()
                }
            }, 150)
        }

        ivBackDislike = contentView.findViewById(R.id.iv_back_dislike)
        saveBtn = contentView.findViewById(R.id.itv_save)
        tvSaveOperation = contentView.findViewById(R.id.tv_save_operation)
        llUnlikeReason = contentView.findViewById(R.id.ll_unlike_reason)
        rvContentFeed = contentView.findViewById(R.id.rv_content_feed)
        tvContentFeed = contentView.findViewById(R.id.tv_content_feed)
        fillInView = contentView.findViewById(R.id.fill_in_view)
        llUnlike = contentView.findViewById(R.id.ll_unlike)
        doWallpaperView = contentView.findViewById(R.id.doWallpaperView)
        picSearchRoot = contentView.findViewById(R.id.ll_pic_recognize)
        tagLine = contentView.findViewById(R.id.tag_line)

        // Only the slide layout gets back and save wiring. The wallpaper layout keeps whatever the
        // inflated view defines.
        if (isSlide) {
            //返回按钮
            ivBackDislike?.setOnClickListener {
                mDisLikeDialogFragment?.dismiss()
            }
            //下载按钮
            val saveIcon: ImageView? = saveBtn?.getChildAt(0) as ImageView?
            val saveIconTexts: TextView? = saveBtn?.getChildAt(2) as TextView?
            saveIcon?.setBackgroundResource(R.drawable.save_item_bg)
            saveIconTexts?.visibility = View.GONE
            saveBtn?.textViewLp = tvSaveOperation

            saveIconTexts?.apply {
                if (activity != null) {
                    setTextColor(activity!!.resources.getColor(R.color.unlike_reason_text_color))
                }
            }
            // When saving is not allowed, the item shows a disabled icon and text and gets no
            // click listener, so tapping it does nothing.
            val canShowSaveTemplate = ImageSaveManager.canShowSaveTemplate(cmd.basePictorialData)
            PictorialLog.logInfo(TAG, "[canShowSaveTemplate],can save = $canShowSaveTemplate")
            if (!canShowSaveTemplate) {
                saveIcon?.setImageResource(R.drawable.unlike_download_disable)
                tvSaveOperation?.setText(R.string.save_not_allow)
                if (activity != null) {
                    tvSaveOperation?.setTextColor(activity!!.resources.getColor(R.color.disable_save_text_color))
                }
            } else {
                saveIcon?.setImageResource(R.drawable.unlike_save)
                saveIcon?.setBackgroundResource(R.drawable.save_item_bg)
                tvSaveOperation?.setText(R.string.image_save_title)
                if (activity != null) {
                    tvSaveOperation?.setTextColor(activity!!.resources.getColor(R.color.unlike_reason_text_color))
                }
                // Offline taps only show a snackbar. Otherwise the click reports stat position 4,
                // the code this class uses for save (0 is image search, 1 is wallpaper), and then
                // saves.
                llSave?.setOnClickListener {
                    if (activity != null && !NetWorkController.getInstanceUsing().isNetworkConnected) {
                        SnackBarUtils.showViewSnackBar(
                            this@DisLikeFirstFragment.contentView,
                            activity?.getString(R.string.no_network_request).toString()
                        )
                        return@setOnClickListener
                    }

                    // 保存图片统计
                    wallpaperPanelClickUnit(cmd.basePictorialData, 4)
                    savePicture(cmd, mSavePresenter, mQueue, mIDislikeController, saveIcon, saveIconTexts)
                }
            }
        }

        // A level-2 reason in the list shows the content-feed section. Search-rank cards, and
        // info-flow videos opened from the video stream, also force the dislike area on.
        val showSensitiveView = mList?.any { it.level == 2 } ?: false
        val isSearchRankCard = cmd.basePictorialData?.isSearchRankCard() == true
        val isFromVideoFlow = referer == "video_stream" && cmd.basePictorialData?.group?.isInfoFlowVideo() == true
        val showSensitiveViewPlus = isSearchRankCard || isFromVideoFlow
        // This is only the initial value. Both branches below overwrite it.
        tvContentFeed?.visibility = if (showSensitiveView || showSensitiveViewPlus) View.VISIBLE else View.GONE

        // 只有普通卡片并且具备不喜欢原因时，才展现"不喜欢"展示区。
        if ((mList.isNullOrEmpty() || cmd.basePictorialData?.group?.groupType == GroupType.SUBSCRIPTION) && !showSensitiveViewPlus) {
            llUnlike?.visibility = View.GONE
            llUnlikeReason?.visibility = View.GONE
            fillInView?.visibility = View.VISIBLE
            tvContentFeed?.visibility = View.GONE
            rvContentFeed?.visibility = View.GONE
        } else {
            // Both grids get two columns and are built from the same list. They differ only in the
            // final adapter argument, and only the content-feed grid dismisses the dialog when a
            // reason is clicked.
            val manager = NoScrollGridLayoutManager(activity, 2)
            llUnlikeReason?.layoutManager = manager

            PictorialLog.logInfo(
                TAG,
                "mList=" + mList + ",iDislikeController=" +
                        mIDislikeController + ",useLocal=" + useLocal + ",mReq=" + mReq
            )
            val mDislikeReasonAdapter = DislikeReasonNewAdapter(
                activity,
                mList!!,
                mIDislikeController,
                useLocal,
                cmd,
                isSlide,
                2,
                1
            )
            mDislikeReasonAdapter.setFromV10(isFromV10)
            llUnlikeReason?.adapter = mDislikeReasonAdapter

            rvContentFeed?.layoutManager = NoScrollGridLayoutManager(activity, 2)
            val rvContentFeedAdapter = DislikeReasonNewAdapter(
                activity,
                mList,
                mIDislikeController,
                useLocal,
                cmd,
                isSlide,
                2,
                2
            )
            rvContentFeedAdapter.setFromV10(isFromV10)
            rvContentFeedAdapter.setReasonClickListener{
                mDisLikeDialogFragment?.dismiss()
            }
            rvContentFeed?.adapter = rvContentFeedAdapter

            // llUnlike appears when a level-1 reason exists or a plus case applies. tvContentFeed
            // is reset to depend on level 2 only. Example: a list with only level-1 reasons on a
            // stream video shows llUnlike and hides tvContentFeed.
            llUnlike?.visibility = if (mList.find { it.level == 1 } != null || showSensitiveViewPlus) View.VISIBLE else View.GONE
            tvContentFeed?.visibility = if (mList.find { it.level == 2 } != null) View.VISIBLE else View.GONE
        }

        // The first value tells whether image search is supported. The second is the reason code
        // that is reported when it is not.
        val isSupportTaoBao = TaoBaoPicSearchController.isSupportTaoBaoPicSearch(cmd.basePictorialData)
        if (activity != null) {
            // Performance ads never show the wallpaper entry.
            if (cmd.basePictorialData?.isPerformanceAd() == true) {
                doWallpaperView?.visibility = View.GONE
            } else {
                initWallpaperView(contentView, cmd, mIDislikeController)
            }

            // The long-press show stat and the exposure-start report are sent only while the
            // fragment is attached to an activity.
            cmd.basePictorialData?.apply {
                // 上报长按显示事件
                postLongPressStat(this, cmd, isSupportTaoBao)
                reportShowTracking(cmd, isSupportTaoBao.first)
            }
        }

        // 淘宝以图搜图入口
        initTaoBaoPicSearch(cmd, contentView, mIDislikeController, isSupportTaoBao.first)

        // 历史页、应用/天气/探索/小游戏卡片及更多入口不显示保存、壁纸和搜图入口
        if (referer == "history_page" || cmd.basePictorialData?.isAppCard == true || cmd.basePictorialData?.group?.isWeatherCard == true
            || cmd.basePictorialData?.isExploreCard == true || cmd.basePictorialData?.isMiniGameCard() == true || isMore) {
            llSave?.visibility = View.GONE
            doWallpaperView?.visibility = View.GONE
            picSearchRoot?.visibility = View.GONE
            tagLine?.visibility = View.GONE
        }
        // Delete visibility is otherwise left as the layout defines it. Here it is turned on only
        // for the history page.
        if (referer == "history_page") {
            llDelete?.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化淘宝以图搜图
     */
    private fun initTaoBaoPicSearch(
        req: ShareReqParams,
        contentView: View,
        mIDislikeController: IShareDislikeController?,
        isSupportTaoBao: Boolean,
    ) {
        if (!isSupportTaoBao) {
            PictorialLog.logError("DisLikeFirstFragment", "[initTaoBaoPicSearch],don't support pic search.")
            return
        }
        TaoBaoPicSearchController.preLoadTaoBaoAdInfo(requireActivity(), WeakReference<(() -> Unit)?>({
            // 数据加载完毕，并且显示时才进行曝光
            PictorialLog.logInfo(
                "DisLikeFirstFragment",
                "[preLoadTaoBaoAdInfo],load data success,reportSuccess=$reportSuccess,${Thread.currentThread()}"
            )
            reportShowTracking(req, isSupportTaoBao)
        }))
        val iconPicSearch = contentView.findViewById<ImageView>(R.id.iv_pic_recognize)
        val tvPicSearch = contentView.findViewById<TextView>(R.id.tv_pic_recognize)
        tvPicSearch?.text = TaoBaoPicSearchController.getRecognizeText()
        picSearchRoot?.visibility = View.VISIBLE
        picSearchRoot?.setClickWithTrigger {
            // 上报点击统计
            wallpaperPanelClickUnit(req.basePictorialData, 0)

            //跳到拍照搜同款页面
            val activity = PictorialActivityManager.getInstance().firstActivity as? FragmentActivity
            if (activity.isContextAlive()) {
                TaoBaoPicSearchController.clickToTaoBaoSearch(
                    activity!!,
                    req.basePictorialData,
                    2,
                    req.cas
                )
                mIDislikeController?.dismissDisLikeDialog()
            }
        }
        // onDestroy clears this flag after a supported display, so the first-show value passed to
        // the animation is true only until the panel has been shown once with search.
        val isFirstMark = CommonMMKV.isFirstShowTaobao
        functionEntryService.startIconSharkAnimation(requireActivity(), iconPicSearch, isFirstMark)
    }

    /**
     * Picks one of three states for the wallpaper entry. If the image is already in the library,
     * it offers removal. If not, and the item is not a brand ad, content-link ad or special card,
     * it offers adding. Otherwise it shows a disabled add state. The entry is hidden when the data
     * disallows wallpaper or the panel is not in slide mode.
     */
    private fun initWallpaperView(
        contentView: View,
        cmd: ShareReqParams,
        mIDislikeController: IShareDislikeController?,
    ) {
        val wallpaperService =
            ReadyGate.awaitInstance().build("/pictorial/wallpaper")
                .navigation() as WallpaperService
        cmd.basePictorialData?.apply {
            val isShowWallpaper = this.isShowWallpaper()
            PictorialLog.logDebug(TAG, "showOnlyDisLike isShowWallpaper: $isShowWallpaper")
            // Runs for every item before the wallpaper checks, so watermark originals are
            // preloaded even when the entry ends up hidden.
            this@DisLikeFirstFragment.preloadUrlIfWaterMarkData(this)

            if (isShowWallpaper) {
                if (isSlide) {
                    val isImageExist = wallpaperService.isImageExist(imageId)
                    PictorialLog.logInfo(TAG, "showOnlyDisLike isImageExist: $isImageExist")

                    val doWallpaperText = contentView.findViewById<TextView>(R.id.doWallpaperTextView)
                    val doWallpaperImage = contentView.findViewById<ImageView>(R.id.doWallpaperImageView)
                    if (isImageExist) {
                        doWallpaperImage?.setImageResource(R.drawable.wallpaper_remove)
                        doWallpaperText?.setText(R.string.loop_wallpaper_remove_from_manager)
                        if (activity != null) {
                            doWallpaperText?.setTextColor(resources.getColor(R.color.unlike_reason_text_color))
                        }
                    } else if (!isBrandAd && !isContentLinkAd && !this.isSpecialCard()) {
                        doWallpaperImage?.setImageResource(R.drawable.wallpaper_add)
                        doWallpaperText?.setText(R.string.loop_wallpaper_add_to_manager)
                        if (activity != null) {
                            doWallpaperText?.setTextColor(resources.getColor(R.color.unlike_reason_text_color))
                        }
                    } else {
                        doWallpaperImage?.setImageResource(R.drawable.wallpaper_add_disable)
                        if (doWallpaperText != null) {
                            // The disabled text is looked up by name at runtime. If the resource
                            // is missing (id 0), the text keeps the layout default.
                            val add_disable =
                                doWallpaperText.context.resources.getIdentifier(
                                    "loop_wallpaper_add_disable", "string", doWallpaperText.context.packageName
                                )
                            if (add_disable > 0) {
                                doWallpaperText.text = doWallpaperText.context.resources.getText(add_disable)
                            }
                            if (activity != null) {
                                doWallpaperText.setTextColor(doWallpaperText.resources.getColor(R.color.disable_save_text_color))
                            }
                        }
                    }

                    doWallpaperView?.visibility = View.VISIBLE
                    // The entry is clickable for removal whenever the image is already in the
                    // library, and for adding only when the item is not a brand or content-link
                    // ad. Special cards are never clickable. Example: a brand ad already in the
                    // library can be removed, while one not in it cannot be added.
                    if (((!isBrandAd && !isContentLinkAd) || isImageExist) && !this.isSpecialCard()) {
                        doWallpaperView?.isClickable = true
                        doWallpaperView?.setOnClickListener {
                            PictorialLog.logDebug(TAG, "setOnClickListener addOrDeleteWallpaper")
                            // Operation code 8 hands the add or remove action to the shared
                            // callback. The panel itself then only reports the stat and dismisses.
                            DisLikeListData.get().callBack?.handleOperation(
                                8,
                                null,
                                null,
                                null
                            )

                            // 上报点击统计
                            if (isFromV10) {
                                slideStatConstantV10.wallpaperPanelClickUnitV10(cmd.basePictorialData, 1)
                            } else {
                                wallpaperPanelClickUnit(cmd.basePictorialData, 1)
                            }

                            mIDislikeController?.dismissDisLikeDialog()
                        }
                    } else {
                        doWallpaperView?.isClickable = false
                    }

                    // The explanatory description and icon animation appear only when the light
                    // mode is not 3 and the image is not yet in the library.
                    if (mWallpaperService.getLightMode() == 3 || isImageExist) {
                        val doWallpaperDesc = contentView.findViewById<View>(R.id.doWallpaperDescTextView)
                        doWallpaperDesc?.visibility = View.GONE
                    } else {
                        // 图片未加入壁纸库时展示图标动效和说明
                        functionEntryService.startIconSharkAnimation(
                            requireActivity(),
                            doWallpaperImage,
                            true
                        )
                        val doWallpaperDesc = contentView.findViewById<View>(R.id.doWallpaperDescTextView)
                        doWallpaperDesc?.visibility = View.VISIBLE
                    }
                } else {
                    doWallpaperView?.visibility = View.GONE
                }
            } else {
                doWallpaperView?.visibility = View.GONE
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun initView(panelView: View?) {
        super.initView(panelView)
        toolbar.visibility = View.GONE//永远不显示toolbar
        val inflater = LayoutInflater.from(activity)
        val viewLayout: Int = if (isSlide) {
            R.layout.long_press_dialog_view
        } else {
            R.layout.wallpaper_dislike_dialog_view
        }
        val infoView = inflater.inflate(viewLayout, null, false)
        infoView?.let {
            (contentView as? ViewGroup)?.addView(it)
            init(it)
            view?.setBackgroundResource(R.drawable.dis_like_bg)
        }
    }

    /**
     * Reads the request before clearing DisLikeListData, which must happen last. For supported
     * search, it marks the first show as done and sends exposure code 3 (end). reportShowTracking
     * then sends the start report only if none has succeeded yet.
     */
    override fun onDestroy() {
        super.onDestroy()
        val req = DisLikeListData.get().shareReqParams
        if (TaoBaoPicSearchController.isSupportTaoBaoPicSearch(req?.basePictorialData).first) {
            CommonMMKV.isFirstShowTaobao = false

            // 上报曝光结束
            TaoBaoPicSearchController.reportStatAndTracking(req.basePictorialData.downloadUrl, 3)
            reportShowTracking(req, true)
        }

        mDisposable?.dispose()
        mShowDisposable?.dispose()

        DisLikeListData.get().clear()
    }

    @SuppressLint("CheckResult")
    private fun wallpaperPanelClickUnit(info: BasePictorialData, mPosition: Int) {
        fun fireStat() {
            runCatching {
                val unit =
                    WallpaperPanelClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    this.groupId = info.groupId
                    this.id = info.imageId
                    this.position = mPosition
                    this.type = 1
                }
                unit?.fire() // 统计
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat]" + " fireStat throws exception due to " + it.message)
            }
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            Observable.fromCallable(WallpaperStatCallable(info, mPosition))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            fireStat()
        }
    }

    /**
     * 如果包含需要水印相关的原图链接时，进行preloadUrl
     *
     * @param info
     */
    private fun preloadUrlIfWaterMarkData(info: BasePictorialData) {
        // For watermark scenes 0 or 1, the original download URL is loaded into the Glide cache
        // ahead of time.
        if (SlidePictorialUtil.hasWatermarkUrlScene0Or1(info)) {
            Glide.with(this).load(info.downloadUrl).preload()
        }
    }

    // 上报长按展示统计
    private fun postLongPressStat(
        info: BasePictorialData,
        req: ShareReqParams,
        showTaoBaoPicSearch: Pair<Boolean, Int>,
    ) {
        // A null deep link becomes an empty string. The URL is reported only when search is shown.
        val url = TaoBaoPicSearchController.getTaoBaoAdDp() ?: ""
        StatEventBuilder.create().apply {
            setEventName("long_press_show")
            setEventCode("10000")
            putString(
                "imageCategory",
                info.group?.category?.let { it.toJsonString() } ?: ""
            )
            putString("label", info.label?.let { it.toJsonString() } ?: "")
            putString("id", info.imageId)
            putString("groupid", info.groupId)
            putInt("pictype", PictorialDataUtils.getCardType(info))
            putInt("pic_from", PictorialTypeResolver.getPictorialType(info))
            // 是否展示同款搜索 0 不展示 1展示
            putInt("search_same", if (showTaoBaoPicSearch.first) 1 else 0)
            // 同款搜索跳转地址，非展示上报空串
            putString("url", if (showTaoBaoPicSearch.first) url else "")
            // 进入场景
            putInt("case", req.cas)
            if (!showTaoBaoPicSearch.first) {
                putInt("reason", showTaoBaoPicSearch.second)
            }
        }.fire()
    }

    /**
     * 曝光上报
     */
    private fun reportShowTracking(req: ShareReqParams, isSupportTaoBao: Boolean) {
        if (isSupportTaoBao && !reportSuccess.get()) {
            val report = TaoBaoPicSearchController.reportStatAndTracking(
                req.basePictorialData?.downloadUrl,
                2
            )
            reportSuccess.set(report)
        }
    }

    @SuppressLint("CheckResult")
    private fun savePicture(
        req: ShareReqParams,
        mSavePresenter: ImageCallback?,
        queueType: String,
        mIDislikeController: IShareDislikeController?,
        saveIcon: ImageView?,
        saveIconTexts: TextView?,
    ) {
        val basePictorialData = req.basePictorialData
        basePictorialData?.apply {
            if (PictorialFileUtils.isSaved(imageId, req.basePictorialData.isVideo)) {
                PictorialLog.logInfo(TAG, "image is saving. imageId: ${basePictorialData.imageId}")
                return
            }

            if (isVideo || isDynamicRes) {
                if (ImageSaveManager.canShowSaveTemplate(req.basePictorialData)) {
                    startSave(basePictorialData, mSavePresenter, queueType)
                } else {
                    PictorialLog.logInfo(TAG, "image is not support save. imageId: ${req.basePictorialData?.enableSave}")
                }
            } else {
                mIDislikeController?.showSaveConfigDialog(req.basePictorialData, queueType, isSlide)
            }

            if (getFileIsExit(req.basePictorialData) && downloadStatus != 2) {
                downloadStatus = 2
                saveIcon?.setImageResource(R.drawable.unlike_save)
                saveIcon?.setBackgroundResource(R.drawable.save_item_bg)
                saveIconTexts?.setText(R.string.image_save_title)
                if (activity != null) {
                    tvSaveOperation?.setTextColor(activity!!.resources.getColor(R.color.unlike_reason_text_color))
                }
            }

            if (MediaTypeUtils.isVideo(req.basePictorialData) || req.basePictorialData.isDynamicRes) {
                //如果是视频需要关闭弹窗
                MainHandler.postDelayedOrRun({
                    mIDislikeController?.dismissDisLikeDialog()
                }, 0)
            }
        }
    }

    /**
     * Assumes the host activity is a BaseActivity. If permissionHelper is null, nothing happens.
     * With request code 3001, a grant saves through the presenter using mode 2 and the queue type,
     * and a denial shows the failure dialog.
     */
    private fun startSave(
        data: BasePictorialData,
        mSavePresenter: ImageCallback?,
        queueType: String,
    ) {
        (activity as BaseActivity).permissionHelper?.requestStoragePermission(3001,
            { aBoolean: Boolean ->
                if (aBoolean) {
                    mSavePresenter?.saveImage(data, 2, queueType)
                } else {
                    // show failure dialog
                    PictorialLog.logInfo(
                        TAG,
                        "requestStoragePermissions video denied permission"
                    )
                    saveFailureDialog.showDialog()
                }
            })
    }
}
