/*
 * Runs a timed mini game trial inside a slide card and then replaces it with a finish page that
 * links to the full game. onBindData only fills the name, description and countdown text. The
 * first onPageSelected2 builds a GameTrialManager and loads its view into the game container.
 * trialCallback then records load status in MiniGameCardHelper and updates the countdown, and on
 * trial finish it shows the finish page and fires the show statistic. Pause and resume calls take
 * effect only after onLoadFinish has set isLoadGameSuccess. Recycling or destroying the view
 * releases the manager and resets both flags, so the next selection loads the game again.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.MiniGameCardData
import com.heytap.pictorial.core.bean.MiniGameStatusBean
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.MiniGameCardHelper
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.MiniGameCardShowUnit
import com.heytap.pictorial.stats.units.category10001.CardButtonClickUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.StatKeyConstants
import com.nearme.play.trial.GameTrialManager
import io.reactivex.Single
import app.slide5.SlidePage
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * rootView may be null; every view lookup then yields null and the view operations below do
 * nothing.
 */
class MiniGameCardViewHolder(
    lifecycleOwner: LifecycleOwner,
    slideItemBinding: SlideItemBinding,
    val commonSuits: SlidePage,
    private val rootView: View?
) : BaseViewHolder(slideItemBinding, lifecycleOwner, commonSuits), View.OnLongClickListener {

    private val logTag = "MiniGameCardViewHolder"

    //小游戏卡片相关view
    private var gameContainer: ViewGroup? = null
    private var finishPageContainer: ViewGroup? = null
    private var gameNameView: TextView? = null
    private var gameDescView: TextView? = null

    /**
     * A new instance is built on each load in loadGameBySdk and is set back to null in
     * releaseMiniGame.
     */
    private var trialManager: GameTrialManager? = null

    //根布局
    private var rootFrame: FrameLayout? = null

    //小游戏游玩页面倒计时
    private var countDownView: TextView? = null
    /**
     * Only onLoadFinish sets this to true; pauseMiniGame and resumeMiniGame ignore the manager
     * until then.
     */
    private var isLoadGameSuccess = false
    /**
     * Makes onPageSelected2 start the load only on the first selection; releaseMiniGame clears it
     * so a rebound card loads again.
     */
    private var isPageSelected = false
    /**
     * Set in onLoadStart and used by onLoadFinish for the load duration, e.g. a start at 1000 ms
     * and a finish at 3500 ms record 2500.
     */
    private var loadStartTime = 0L
    /**
     * Resolved once, on the first getActivity call, and cached even when it is null; the data
     * manager's context wins if it is a BaseActivity, otherwise the top activity is used.
     */
    private val activityLazy = lazy {
        (getDataManager().context as? BaseActivity) ?: (PictorialActivityManager.getInstance()
            .getTopActivity() as? BaseActivity)
    }

    init {
        initView()
    }

    private fun initView() {
        gameContainer = rootView?.findViewById(R.id.fl_mini_game_container)
        gameNameView = rootView?.findViewById(R.id.tv_mini_game_name)
        gameDescView = rootView?.findViewById(R.id.tv_mini_game_des)
        rootFrame = rootView?.findViewById(R.id.fl_root)
        countDownView = rootView?.findViewById(R.id.tv_count_down)
        // Both the root frame and the constraint layout send long presses to onLongClick, which
        // opens the long-press handling.
        rootFrame?.setOnLongClickListener(this)
        rootView?.findViewById<View>(R.id.mini_game_constraint)?.setOnLongClickListener(this)
    }

    private fun getActivity(): BaseActivity? {
        return activityLazy.value
    }

    /**
     * Does nothing when the container is null; otherwise it wires the jump button and fills the
     * name, online count, icon and background from miniGameCardInfo.
     */
    private fun bindFinishPage(finishPageView: ViewGroup?, data: BasePictorialData) {
        finishPageView?.let { pageView ->
            pageView.findViewById<COUIButton>(R.id.nb_game_click)?.setOnClickListener {
                // 通过快应用链接跳转到小游戏
                val jumpIntent = JumpIntent().apply {
                    sceneid = StatKeyConstants.getStoreSceneIdKey()
                    delayOpenData = DelayOpenData().apply {
                        sceneId = StatKeyConstants.getStoreSceneIdKey()
                        case = 32
                        val clickTaskId = ClickSceneSeq.createSequenceId()
                        this.clickTaskId = clickTaskId
                        // The trace id exists only when shortTraceId is set, e.g. shortTraceId
                        // "t1" with task id 5 gives "t1-5".
                        this.clickTraceId = data.shortTraceId?.let { "$it-$clickTaskId" }
                    }
                    basePictorialData = data
                }

                JumpLinkApiUtil.openLink(
                    pageView.context,
                    LinkItem(LinkType.QUICK_APP, data.jsonData?.miniGameCardInfo?.jumpUrl),
                    jumpIntent
                )
                //埋点，小游戏卡片点击
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(CardButtonClickCallable(data))
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    runCatching {
                        // Builds the unit through its no-argument primary constructor; any
                        // exception in building or firing is logged, not rethrown.
                        val statUnit = CardButtonClickUnit::class.primaryConstructor?.call() as BaseStatUnit?
                        statUnit?.initStatIdAndCategory()
                        (statUnit as CardButtonClickUnit?)?.apply {
                            this.type = 9
                            this.case = 11
                            this.game_id = data.jsonData?.miniGameCardInfo?.id
                        }
                        statUnit?.fire()
                    }.onFailure { throwable ->
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${throwable.message}"
                        )
                    }
                }
            }
            pageView.findViewById<TextView>(R.id.tv_game_name)?.let { gameNameTv ->
                gameNameTv.text = data.jsonData?.miniGameCardInfo?.title
            }
            pageView.findViewById<TextView>(R.id.tv_game_description)?.let { gameDescTv ->
                val playersNum = data.jsonData?.miniGameCardInfo?.onlineCount ?: 0L
                // Counts above 10000 are shown in units of ten thousand with integer division, so
                // 25300 shows "2"; exactly 10000 still uses the plain count string.
                gameDescTv.text = if (playersNum > 10000) {
                    getDataManager().context.getString(
                        R.string.mini_game_online_person_many,
                        (playersNum / 10000).toString()
                    )
                } else {
                    getDataManager().context.getString(
                        R.string.mini_game_online_person,
                        playersNum.toString()
                    )
                }
            }
            // Icon is center-cropped first and then given 8 dp rounded corners.
            val iconView = pageView.findViewById<ImageView>(R.id.iv_game_icon)
            Glide.with(getDataManager().context)
                .load(data.jsonData?.miniGameCardInfo?.iconUrl)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(),
                            RoundedCornersTransformation(
                                DensityUtils2.dp2px(getDataManager().context, 8f),
                                0
                            )
                        )
                )
                .into(iconView)
            val bgIv = pageView.findViewById<ImageView>(R.id.iv_finish_bg)
            Glide.with(getDataManager().context)
                .load(data.jsonData?.miniGameCardInfo?.gameEndBackgroundUrl)
                .into(bgIv)
        }
    }

    /**
     * The game container is hidden and removed from the root frame before binding; if no data is
     * bound the method returns after this swap and the finish page stays unfilled.
     */
    private fun showFinishPage() {
        finishPageContainer = rootView?.findViewById(R.id.fl_finish_page_container)
        finishPageContainer?.visibility = View.VISIBLE
        gameContainer?.visibility = View.GONE
        rootFrame?.removeView(gameContainer)
        bindFinishPage(finishPageContainer, getData()?.getData() ?: return)
    }

    /**
     * Records the card's groupId as the current loaded game before the manager is built.
     */
    private fun loadGameBySdk(miniGameData: MiniGameCardData) {
        //当前卡片的groupId
        val currentGroupId = getData()?.getData()?.groupId
        //记录当前正在加载的游戏
        MiniGameCardHelper.recordCurrentLoadedGame(currentGroupId)
        // The SDK's floating view, finish page, close button and countdown are all turned off;
        // this holder shows its own countdown text and finish page instead.
        val trialManagerBuilder =
            GameTrialManager.builder()
                .setActivity(getActivity())
                .setLifecycleOwner(getActivity())
                .setGameUrl(miniGameData.trialJumpUrl) //小游戏链接
                .isNeedShowFloatingView(false) //是否需要展示悬浮窗
                .isNeedShowTrialFinishPage(false) //是否需要显示结束页
                .isNeedShowCloseGameBtn(false)  //是否显示关闭按钮
                .isNeedShowCountDownView(false) //是否需要显示倒计时
                .setDebuggable(false)
                .setEnv(MiniGameCardHelper.getEnvInt())
                .setDarkMode(true)
                .setCroppingDistance(
                    DensityUtils2.dp2px(getDataManager().context, 171f)
                ) //裁剪距离
                .setDefaultMute(true) // 默认是否需要静音

        trialManager = trialManagerBuilder.build()
        trialManager?.setTrialCallback(trialCallback)
        // A load failure is only logged; trialManager stays assigned with the callback attached.
        runCatching {
            trialManager?.loadTrialView(gameContainer)
        }.onFailure { throwable ->
            PictorialLog.logError(logTag, "[loadGameBySdk],error=${throwable.message}")
        }
        // Called after the trial view is loaded into the container, so the countdown text is moved
        // in front of it.
        gameContainer?.bringChildToFront(countDownView)
    }

    /**
     * Binds text only; the game itself is not loaded until onPageSelected2.
     */
    fun onBindData(data: PictorialDataInfo, position: Int) {
        PictorialLog.logInfo(logTag, "[onBindData],position=$position")
        getLongPressPanelAgent().bindData(data.getData())
        getDataManager().getLinkagePlayBack()?.setVideoMode(false)
        // Cards without miniGameCardInfo stop here, after the long-press panel binding and the
        // video mode change.
        val miniGameData = data.getData().jsonData?.miniGameCardInfo ?: return
        PictorialLog.logDebug(logTag, "[onBindData],miniGameData=$miniGameData")
        //游戏名字
        miniGameData.title?.let { gameNameView?.text = it }
        //游戏描述
        miniGameData.content?.let { gameDescView?.text = it }
        // Starts the countdown at 30 until onCountDown supplies the live value.
        countDownView?.text = getDataManager().context.resources.getString(
            R.string.mini_game_count_down,
            30
        )

        // Warms the disk cache so the finish page background can be drawn at once when the trial
        // ends.
        preloadEndBackground(getActivity(), miniGameData.gameEndBackgroundUrl)
    }

    private fun preloadEndBackground(activity: BaseActivity?, gameEndBackgroundUrl: String?) {
        // 使用Glide预加载图片
        Glide.with(getDataManager().context)
            .load(gameEndBackgroundUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL) // 磁盘缓存策略
            .preload() // 预加载
    }

    /**
     * Has no effect before onLoadFinish, since there is no loaded game to pause.
     */
    private fun pauseMiniGame(method: String) {
        safelyRunMiniGame(method) {
            if (isLoadGameSuccess) {
                PictorialLog.logDebug(logTag, "$method,onPause")
                trialManager?.onPause()
            }
        }
    }

    /**
     * The callback is removed first so the manager cannot call back into this holder during or
     * after its teardown.
     */
    private fun releaseMiniGame(method: String) {
        safelyRunMiniGame(method) {
            trialManager?.removeTrialCallback()
            trialManager?.onRecycled()
            trialManager?.onDestroy()
            trialManager = null
            isPageSelected = false
            isLoadGameSuccess = false
        }
    }

    private fun resumeMiniGame(method: String) {
        safelyRunMiniGame(method) {
            if (isLoadGameSuccess) {
                PictorialLog.logDebug(logTag, "$method,onResume")
                trialManager?.onResume()
            }
        }
    }

    /**
     * Exceptions from the block are logged under the given method name and swallowed, so lifecycle
     * callbacks never throw from here.
     */
    private fun safelyRunMiniGame(method: String, block: () -> Unit) {
        runCatching {
            PictorialLog.logDebug(logTag, "[safelyRunMiniGame],method=$method")
            block.invoke()
        }.onFailure {
            PictorialLog.logError(logTag, "[$method],error=${it.message}")
        }
    }

    private fun startLoadMiniGame(miniGameData: MiniGameCardData) {
        safelyRunMiniGame("startLoadMiniGameFromOnBind") {
            loadGameBySdk(miniGameData)
        }
    }

    override fun onPageLeave() {
        super.onPageLeave()
        pauseMiniGame("enterPullSlide")
    }

    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        PictorialLog.logDebug(logTag, "[onPageSelected],mini game selected,isPageSelected=$isPageSelected")
        // Only the first selection starts a load; the resume below does nothing until onLoadFinish
        // sets isLoadGameSuccess.
        if (!isPageSelected) {
            getData()?.getData()?.jsonData?.miniGameCardInfo?.let { gameData ->
                startLoadMiniGame(gameData)
            }
        }
        // Set after the load has started; onLoadFinish reads it and pauses a freshly loaded game
        // if it is false.
        isPageSelected = true
        resumeMiniGame("onPageSelected")
    }

    override fun onBackFromModeSlide() {
        super.onBackFromModeSlide()
        resumeMiniGame("backFromModeSlide")
    }

    override fun onEnterPullSlide() {
        super.onEnterPullSlide()
        pauseMiniGame("enterPullSlide")
    }

    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onViewDestroy(holder)
        PictorialLog.logInfo(logTag, "[onViewDestroy]")
        // releaseMiniGame already guards itself, so this outer wrapper only adds a second log
        // entry.
        safelyRunMiniGame("onViewDestroy") {
            releaseMiniGame("onViewDestroy")
        }
    }

    /**
     * Besides releasing the manager, drops this groupId's status and current-game entries from
     * MiniGameCardHelper and clears the start time.
     */
    override fun onViewRecycled(info: BasePictorialData?) {
        super.onViewRecycled(info)
        releaseMiniGame("onViewRecycled")
        getData()?.getData()?.let {
            MiniGameCardHelper.removeGameStatus(it.groupId)
            MiniGameCardHelper.removeCurrentLoadedGame(it.groupId)
        }
        loadStartTime = 0L
    }

    /**
     * SDK callbacks are recorded in MiniGameCardHelper through MiniGameStatusBean: status 1 on
     * start, 3 on error and 2 on finish, each with the same loadStartTime.
     */
    private val trialCallback = object : GameTrialManager.TrialCallback {

        override fun onLoadStart() {
            PictorialLog.logInfo(logTag, "onLoadStart")
            loadStartTime = System.currentTimeMillis()
            // Duration is 0 here because loading has only begun.
            getData()?.getData()?.let { miniGameData ->
                MiniGameCardHelper.recordGameStatus(
                    MiniGameStatusBean(
                        miniGameData.jsonData?.miniGameCardInfo?.id!!,
                        miniGameData.groupId,
                        1,
                        loadStartTime,
                        0L
                    )
                )
            }
        }

        override fun onLoadProgress(progress: Int, max: Int) {
            PictorialLog.logInfo(logTag, "onLoadProgress,progress=$progress,max=$max")
        }

        override fun onCloseGame() {
            PictorialLog.logInfo(logTag, "onCloseGame")
        }

        // Records status 3 with duration 0 and leaves isLoadGameSuccess false, so later pause and
        // resume calls stay no-ops.
        override fun onLoadError(error: Int) {
            PictorialLog.logInfo(logTag, "onLoadError,error=$error")
            getData()?.getData()?.let { miniGameData ->
                MiniGameCardHelper.recordGameStatus(
                    MiniGameStatusBean(
                        miniGameData.jsonData?.miniGameCardInfo?.id!!,
                        miniGameData.groupId,
                        3,
                        loadStartTime,
                        0L
                    )
                )
            }
        }

        // Pauses at once if the holder was released while loading, then marks the load successful
        // so later pause and resume calls reach the manager.
        override fun onLoadFinish() {
            if (!isPageSelected) {
                pauseMiniGame("onLoadFinish")
            }
            countDownView?.visibility = View.VISIBLE
            isLoadGameSuccess = true
            PictorialLog.logInfo(logTag, "onLoadFinish,isLoadGameSuccess=$isLoadGameSuccess")
            getData()?.getData()?.let { miniGameData ->
                MiniGameCardHelper.recordGameStatus(
                    MiniGameStatusBean(
                        miniGameData.jsonData?.miniGameCardInfo?.id!!,
                        miniGameData.groupId,
                        2,
                        loadStartTime,
                        System.currentTimeMillis() - loadStartTime
                    )
                )
            }
        }

        // Replaces the countdown text with the seconds from the SDK; returns if there is no
        // countdown view.
        override fun onCountDown(second: Int) {
            PictorialLog.logDebug(logTag, "onCountDown,second=$second")
            countDownView?:return
            countDownView?.text =
                getDataManager().context.resources.getString(R.string.mini_game_count_down, second)
        }

        // Swaps in the finish page, clears the current loaded game entry and fires the card show
        // statistic, using the same main-thread split as the button click.
        override fun onTrialFinish() {
            PictorialLog.logInfo(logTag, "onTrialFinish")
            showFinishPage()
            getData()?.getData()?.let { miniGameData ->
                MiniGameCardHelper.removeCurrentLoadedGame(miniGameData.groupId)
                if(Looper.getMainLooper() == Looper.myLooper()){
                    Single.fromCallable(MiniGameCardShowCallable(miniGameData))
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                } else {
                    runCatching {
                        val statUnit = MiniGameCardShowUnit::class.primaryConstructor?.call() as BaseStatUnit?
                        statUnit?.initStatIdAndCategory()
                        (statUnit as MiniGameCardShowUnit?)?.apply {
                            this.game_id = miniGameData.jsonData?.miniGameCardInfo?.id
                            this.type = 9
                            this.new_show_num= ABCInfoManager.getInstance().getAbcByImageId(miniGameData.imageId)
                            // Uses -1 when the group has no operation position.
                            this.pit_num = miniGameData.group?.operationConfig?.operationPos?:-1
                        }
                        statUnit?.fire()
                    }.onFailure { throwable ->
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${throwable.message}"
                        )
                    }
                }
            }
        }

        override fun onLaunchMainGame() {
            PictorialLog.logInfo(logTag, "onLaunchMainGame")
        }
    }

    /**
     * Returns true to consume the long press, so no normal click follows it.
     */
    override fun onLongClick(v: View?): Boolean {
        handleLongPressTouch(null)
        return true
    }

    /**
     * 封装的Callable类，用于在子线程中执行CardButtonClickUnit的初始化和埋点
     */
    class CardButtonClickCallable(private val data: BasePictorialData) : Callable<Result<Unit?>> {

        /**
         * Returns the runCatching Result, so a failure is logged and held in the Result instead of
         * being thrown into the Rx chain.
         */
        override fun call(): Result<Unit?> = runCatching {
            val statUnit = CardButtonClickUnit::class.primaryConstructor?.call() as BaseStatUnit?
            statUnit?.initStatIdAndCategory()
            (statUnit as CardButtonClickUnit?)?.apply {
                this.type = 9
                this.case = 11
                this.game_id = data.jsonData?.miniGameCardInfo?.id
            }
            statUnit?.fire()
        }.onFailure { throwable ->
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${throwable.message}"
            )
        }
    }

    /**
     * 小游戏卡片展示埋点的Callable类
     */
    class MiniGameCardShowCallable(private val data: BasePictorialData) : Callable<Result<Unit?>> {

        /**
         * Sets the same fields as the inline branch in onTrialFinish; pit_num falls back to -1
         * when no operation position exists.
         */
        override fun call(): Result<Unit?> = runCatching {
            val statUnit = MiniGameCardShowUnit::class.primaryConstructor?.call() as BaseStatUnit?
            statUnit?.initStatIdAndCategory()
            (statUnit as MiniGameCardShowUnit?)?.apply {
                this.game_id = data.jsonData?.miniGameCardInfo?.id
                this.type = 9
                this.new_show_num = ABCInfoManager.getInstance().getAbcByImageId(data.imageId)
                this.pit_num = data.group?.operationConfig?.operationPos ?: -1
            }
            statUnit?.fire()
        }.onFailure { throwable ->
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${throwable.message}"
            )
        }
    }
}
