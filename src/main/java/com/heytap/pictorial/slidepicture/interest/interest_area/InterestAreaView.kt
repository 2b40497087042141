/*
 * Shows a scrollable list of selectable interests and turns the user's confirmation into stored
 * preferences, server uploads, bus events and statistics. A caller constructs the view with a
 * source code (initFrom), may set fromWhere, the page scene and a callback, and then calls
 * bindInterestData, which creates the adapter whose selectedIds every later step reads. Pressing
 * confirm goes, depending on fromWhere, either to a dialog or straight to submitSelection, which
 * updates the wallpaper switches, reports and persists the selection, notifies the callback and
 * posts events. State is shared through selectedIds, the interestGroups list and several key-value
 * stores. The ids saved by one submission become the baseline that the next submission compares
 * against.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.InterestCardMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.utils.setButtonStyle
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.slidepicture.utils.InterestUtils
import com.heytap.pictorial.stats.units.category10001.InterestClickUnit
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.SpUtils
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config3.OptionConfig
import app.event.ChangeInterestChoiceEvent
import app.event.DpGuideShowToastEvent
import io.reactivex.Single
import ui.dialog2.DialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class InterestAreaView : LinearLayout, View.OnClickListener {

    /**
     * Created only in bindInterestData. Because it is lateinit, any method that reads selectedIds
     * throws UninitializedPropertyAccessException if it is called before data is bound.
     */
    private lateinit var interestAdapter: InterestAreaAdapter
    lateinit var recyclerView: InnerColorRecyclerView
    lateinit var viewContext: Context
    /**
     * Source code set by the constructor. The values 1, 3 and 7 enable the title bar close
     * handler. The value 2 makes the title colour follow the theme and suppresses the network tip.
     * The value 1 alone selects the "slide" upload key and the non-stream offline key.
     */
    private var initFrom: Int = 1

    var titleBar: TitleBar? = null
    var fromCyviRix: Boolean = false
    var fromCyviRixEmpty: Boolean = false
    var fromWelcomeGuide: Boolean = false
    var fromPersonalRecommedation: Boolean = false
    var fromNewCarouselPaper: Boolean = false
    var fromDpGuidePage: Boolean = false
    /**
     * Compared against two literal entry strings to choose the confirm path, the wallpaper switch
     * rules and which events are posted. Null behaves like any other non-matching entry.
     */
    private var fromWhere: String? = null
    var titleView: TextView? = null
    /**
     * Every bound group is appended here without clearing. If bindInterestData runs twice, the
     * earlier groups stay visible to collectSelectedInterests.
     */
    private val interestGroups = ArrayList<SecondInterestAreaItem>()
    private var callbackListener: InterestAreaCallback? = null
    var confirmButton: TextView? = null

    /**
     * Looked up on first access by route path and cast to the service type, so the lookup waits
     * until a method actually needs the service.
     */
    private val wallpaperService by lazy {
        (ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService)
    }
    private val interestService by lazy {
        (ReadyGate.awaitInstance().build("/slideviewpicture/interest_area")
            .navigation() as IInterestAreaService)
    }


    /**
     * Created in initView and used only for the online upload of changed interests.
     */
    private var viewModel: InterestAreaViewModel? = null
    /**
     * 是否是新的文案配置，根据后台接口开关判断使用的新老文案
     */
    private val useNewConfig by lazy {
        // Evaluated once on first access and then cached for the life of the view, so a later
        // config change does not affect a view that already exists.
        UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config", "0")
    }

    //记录当前弹窗
    private var currentDialog: AlertDialog? = null

    /**
     * Null unless setPageScene is called. It is forwarded to the stat as page_scene only when the
     * stat type is 11.
     */
    private var pageScene: Int? = null

    constructor(context: Context, initFrom: Int) : super(context) {
        initView(context, initFrom)
    }

    /**
     * Both constructors require the extra initFrom argument. The view is therefore built in code,
     * since the standard two-argument XML inflation constructor is not present.
     */
    constructor(context: Context, attrs: AttributeSet?, initFrom: Int) : super(
        context,
        attrs
    ) {
        initView(context, initFrom)
    }

    /**
     * initFrom must be stored before bindViews runs, because bindViews reads it to decide the
     * close handler and the title colour.
     */
    private fun initView(context: Context, initFrom: Int) {
        viewContext = context
        this.initFrom = initFrom
        // Inflates the layout with this view as root, so the returned view is this view and the
        // lookups in bindViews search its children.
        val view = inflate(context, R.layout.interest_area_view, this)
        bindViews(view, context)
        viewModel = InterestAreaViewModel()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fl_interest_confirm -> {
                // Both new-wallpaper entries go to confirmNewWallpaperSetting, which decides for
                // itself whether an empty selection needs a dialog. Every other entry goes through
                // the empty-selection check in confirmInterestSelection.
                if (fromWhere == "IS_NEW_WALLPAPER_CLICK_INTEREST" ||
                    fromWhere == "IS_NEW_WALLPAPER_SETTING_CHOICE_WAY"
                ) {
                    confirmNewWallpaperSetting()
                } else {
                    confirmInterestSelection()
                }
            }
        }

    }

    /**
     * Consuming every touch stops taps on empty areas from reaching views underneath this one.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    /**
     * 绑定View
     */
    fun bindViews(rootView: View, context: Context) {
        titleBar = rootView.findViewById(R.id.title_bar)
        recyclerView = rootView.findViewById(R.id.interest_area_recyclerView)
        // A single-column vertical grid, which lays the items out as a plain list.
        val gridLayoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = gridLayoutManager

        //指定来源下响应标题栏关闭按钮点击
        if (initFrom == 1
            || initFrom == 3
            || initFrom == 7
        ) {
            // A close tap reports type 0 to the callback, then fires a stat with case 2, delay 1
            // and the source code as the type.
            titleBar?.setOnEndTextButtonClickListener {
                callbackListener?.onViewClick(0)
                fireInterestStat(
                    2,
                    1,
                    initFrom
                )
            }
        }

        //底部确认按钮初始化
        confirmButton = rootView.findViewById(R.id.fl_interest_confirm)
        confirmButton?.let {
            TouchFeedbackHelper().setupTouchFeedbackWithClickArea(it)
            //设置字体样式
            TypeFaceUtil.setMediumStyle(it)
        }
        confirmButton?.setOnClickListener(this)

        //头部标题初始化
        titleView = rootView.findViewById(R.id.interest_area_title)
        // Only source 2 follows the system dark mode. Every other source always uses the white
        // title colour.
        if (initFrom == 2) {
            if (UiUtils.isDarkMode(context)) {
                titleView?.setTextColor(resources.getColor(R.color.desc_interest_white, null))
            } else {
                titleView?.setTextColor(resources.getColor(R.color.desc_interest_black, null))
            }
        } else {
            titleView?.setTextColor(resources.getColor(R.color.desc_interest_white, null))
        }


        //置灰确认按钮的颜色设置
        val confirmBtnDisableBgColor = resources.getColor(R.color.color_interest_area_confirm_disable_bg, null)
        //保存今天零点的时间
        CommonMMKV.interestTodayZero = DayRangeUtils.getTodayStart()
    }


    /**
     * 绑定信息流兴趣
     */
    fun bindInterestData(interestData: List<SecondInterestAreaItem>?) {
        // Null or empty data adds no groups, but buildInterestList below still produces its fixed
        // leading items.
        if (!interestData.isNullOrEmpty()) {
            interestGroups.addAll(interestData)
        }
        val returnList = buildInterestList(interestData)
        // The cast requires the view's context to be a FragmentActivity. Any other context type
        // throws ClassCastException here.
        val adapterLifecycleScope = (context as FragmentActivity).lifecycleScope
        interestAdapter = InterestAreaAdapter(
            adapterLifecycleScope,
            returnList,
            initFrom
        )
        recyclerView.adapter = interestAdapter

        // The confirm button is made visible here, once the data has been bound.
        confirmButton?.visibility = View.VISIBLE
    }

    /**
     * 生成最终展示的兴趣list，先添加固定项，再添加接口返回的兴趣
     */
    fun buildInterestList(interestData: List<SecondInterestAreaItem>?): List<SecondInterestAreaItem> {
        // Example: with simpleMode off, fromNewCarouselPaper false and three groups g1 to g3, the
        // ids come out as [-1, -2, g1, g2, g3]. With fromNewCarouselPaper true the list is [-2,
        // g1, g2, g3].
        val returnList = ArrayList<SecondInterestAreaItem>()
        //按配置及来源决定是否添加该固定项
        if (!OptionConfig.simpleMode && !fromNewCarouselPaper) {
            val recommendItem =
                SecondInterestAreaItem(
                    -1L,
                    "",
                    "",
                    mutableListOf()
                )
            returnList.add(recommendItem)
        }
        val interestWallpaperItem =
            SecondInterestAreaItem(
                -2L,
                "",
                "",
                mutableListOf()
            )
        // The -2 item is added in every case, so even null data yields at least one item.
        returnList.add(interestWallpaperItem)

        interestData?.let {
            returnList.addAll(interestData)
        }
        return returnList
    }

    /**
     * 更新新样式设置壁纸选择
     */
    fun updateWallpaperChoice() {
        val wallpaperChecked = getWallpaperSwitchValue()
        val recommendChecked = getWallpaperRecommendValue()
        // Both flags are computed before the call, and the service also receives the selected
        // count. Any recommendation id counts toward that size.
        wallpaperService.updateSwitchChoiceForInterestArea(
            wallpaperChecked, recommendChecked,
            interestAdapter.selectedIds.size
        )
    }

    /**
     * 从兴趣漫游进入(IS_NEW_WALLPAPER_CLICK_INTEREST,IS_NEW_WALLPAPER_SETTING_CHOICE_WAY)时为true，否则按是否选中推荐项判断
     */
    private fun getWallpaperRecommendValue(): Boolean{
        return if(fromWhere == "IS_NEW_WALLPAPER_SETTING_CHOICE_WAY" || fromWhere == "IS_NEW_WALLPAPER_CLICK_INTEREST"){
            true
        }else{
            // Outside the two new-wallpaper entries, this is true only when id 9999 is among the
            // selected ids.
            interestAdapter.selectedIds.contains(9999L)
        }
    }

    /**
     * 从兴趣漫游进入(IS_NEW_WALLPAPER_CLICK_INTEREST,IS_NEW_WALLPAPER_SETTING_CHOICE_WAY)时按壁纸状态判断，否则按选中数量和壁纸数量判断
     */
    private fun getWallpaperSwitchValue(): Boolean{
        return if(fromWhere == "IS_NEW_WALLPAPER_CLICK_INTEREST" || fromWhere == "IS_NEW_WALLPAPER_SETTING_CHOICE_WAY"){
            DynamicWallpaperChecker.isSupported() && UserManager2.getInstance()
                .isDefaultKeyguard
        }else{
            // Example: with no selected ids and a wallpaper count of 3 this is true. With zero
            // selected ids and zero wallpapers it is false.
            interestAdapter.selectedIds.size != 0 || wallpaperService.getWallpaperCount() != 0
        }
    }

    /**
     * 兴趣区域的点击逻辑
     */
    fun confirmInterestSelection(){
        // The refresh counter is reset before the empty check, so it is reset even when the dialog
        // stops the submission here.
        CommonMMKV.setInterestRefreshNum(0)
        // An empty selection never submits directly. The dialog's positive button still calls
        // submitSelection with the empty set.
        if (interestAdapter.selectedIds.size == 0) {
            showSelectNoneDialog(context, false)
            return
        }
        submitSelection()
    }

    /**
     * 提交被选中的兴趣
     */
    fun confirmNewWallpaperSetting(){
        CommonMMKV.setInterestRefreshNum(0)
        val unSelectedResult = isNothingSelected()
        PictorialLog.logDebug(TAG, "[confirmClickForNewWallpaperSetting]," +
                "unSelectedInterest:${unSelectedResult},size =${interestAdapter.selectedIds.size}")
        // Only the click-interest entry stops to ask. From the setting-choice entry, an empty or
        // recommendation-only selection is submitted directly.
        if (unSelectedResult && fromWhere == "IS_NEW_WALLPAPER_CLICK_INTEREST") {
            showChangeInterestDialog(context, false)
            return
        }
        submitSelection()
    }


    /**
     * 提交选中的兴趣
     */
    fun submitSelection() {
        // The order matters. The callback sees type 1 first. reportUserSelected must read the
        // previously saved ids before collectSelectedInterests overwrites them. onInterestSelected
        // fires only after the new values are stored.
        callbackListener?.onViewClick(1)
        updateWallpaperChoice()
        reportUserSelected()
        collectSelectedInterests()
        callbackListener?.onInterestSelected()
        postStateEvents()

        //选择后提示网络状况
        if (initFrom != 2) {
            val networkController = NetWorkController.getInstanceUsing()
            val netTipId: Int
            // On a connected non-wifi network, the data tip is shown only on a data network.
            // Otherwise, when offline, the no-network tip is shown, unless nothing was selected.
            if (!networkController.isWifiNetwork && networkController.isNetworkConnected) {
                netTipId =
                    if (networkController.isDataNetwork) R.string.data_net_tips
                    else 0
            } else {
                // On wifi this branch always yields 0, because a wifi connection counts as
                // connected.
                netTipId =
                    if (interestAdapter.selectedIds.size == 0 || networkController.isNetworkConnected) 0
                    else R.string.interest_area_confirm_no_net
            }
            if (netTipId != 0) {
                SnackBarUtils.showTip(context, netTipId)
            }
        }
        //记录当前兴趣选择场景
        CommonMMKV.setCurrentInterestSelectedScene(1)
        // For source 1, clearSettingSwitch records the show time and clears the SpUtils switch.
        // The block below then adds the CoreSharedPrefs record for both source 1 and source 7.
        clearSettingSwitch()
        if (initFrom == 1 || initFrom == 7) {
            recordViewShown()
            CoreSharedPrefs.getInstance().putRecordValue("LocalRecords", "setting_switch", false)
        }
    }



    /**
     * 處理事件傳遞
     */
    fun postStateEvents(){
        // Posted for the DP guide entry regardless of what was selected.
        if (fromDpGuidePage) {
            LiveEventBus.get(
                "EVENT_DP_GUIDE_SHOW_TOAST", DpGuideShowToastEvent::class.java)
                .post(
                    DpGuideShowToastEvent(sourceTags = TAG)
                )
        }

        //从新壁纸设置方式入口进入兴趣区域
        if (fromWhere == "IS_NEW_WALLPAPER_SETTING_CHOICE_WAY" && !isNothingSelected()) {
            // The two checks use different fromWhere values, so at most one of them posts. The
            // setting-choice entry posts false when a real interest beyond the recommendation item
            // is selected. The click-interest entry posts true when none is.
            LiveEventBus.get(
                "EVENT_CHANGE_INTEREST_CHOICE",
                ChangeInterestChoiceEvent::class.java
            )
                .post(ChangeInterestChoiceEvent(TAG, false))
        }

        //壁纸点击兴趣控件进入兴趣区域
        if (fromWhere == "IS_NEW_WALLPAPER_CLICK_INTEREST" && isNothingSelected()) {
            LiveEventBus.get(
                "EVENT_CHANGE_INTEREST_CHOICE",
                ChangeInterestChoiceEvent::class.java
            )
                .post(ChangeInterestChoiceEvent(TAG, true))
        }
    }

    /**
     * 收集用户选中的兴趣,特殊处理"个性化推荐"
     */
    fun collectSelectedInterests() {
        // Items are collected in group order and then config order, not in the order the user
        // selected them. The set keeps the first of any equal items.
        val selectedInterests = LinkedHashSet<InterestAreaItem>()
        for (group in interestGroups) {
            for (config in group.interactConfig) {
                // A selected id that matches no config in interestGroups is skipped here, although
                // reportUserSelected has already reported it.
                if (interestAdapter.selectedIds.contains(config.id)) {
                    val item = InterestAreaItem.fromPbData(config)
                    if (item.id == 9999L) {
                        // The display name for id 9999 comes from the interest service, not from
                        // the stored config.
                        item.name = interestService.getRecommendLabelText(context)
                    }
                    selectedInterests.add(item)
                }
            }
        }
        saveSelectedInterests(selectedInterests)
    }


    /**保存选中的兴趣*/
    fun saveSelectedInterests(selectedSet: Set<InterestAreaItem>) {
        // Writes four strings: the comma-joined ids, a display summary of at most five names with
        // "..." when there are more, all names up to 999, and the id-name pairs that
        // reportUserSelected later reads back.
        if (selectedSet.isNotEmpty()) {
            val sb = StringBuilder()
            var sbNames = StringBuilder()
            var sbIds = StringBuilder()
            var nameIdsAndNames = StringBuilder()
            val iterator = selectedSet.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                var name = item.name
                if (item.id == 9999L) {
                    name = interestService.getRecommendLabelText(context)
                }
                //存入id，逗号分割
                if (sbIds.split(",").indexOf(item.id.toString()) < 0) {
                    sbIds.append(item.id)
                    nameIdsAndNames.append(item.id)
                    nameIdsAndNames.append("-$name")
                    // The separator is left out only after the item whose index is the last
                    // position in the set.
                    if (index != selectedSet.size - 1) {
                        sbIds.append(",")
                        nameIdsAndNames.append(",")
                    }
                }
                //需要显示的
                if (index < 5) {
                    // Names are deduplicated the same way. Example: seven items named A to G give
                    // "A,B,C,D,E", and the suffix added after the loop makes it "A,B,C,D,E...".
                    if (sb.split(",").indexOf(name) < 0) {
                        sb.append(name)
                        if (selectedSet.size <= 5) {
                            if (index != selectedSet.size - 1) sb.append(",")
                        } else if (selectedSet.size > 5) {
                            if (index != 4) sb.append(",")
                        }
                    }
                }

                //存储所有的兴趣内容
                if (index < 999) {
                    // Same rule as the summary, with a cap of 999 names. A name shared by two ids
                    // appears once.
                    if (sbNames.split(",").indexOf(name) < 0) {
                        sbNames.append(name)
                        if (selectedSet.size <= 999) {
                            if (index != selectedSet.size - 1) sbNames.append(",")
                        } else if (selectedSet.size > 999) {
                            if (index != 998) sbNames.append(",")
                        }
                    }
                }
                index++
            }

            if (selectedSet.size > 5) sb.append("...")

            InterestPrefs.setSelectedIds(sbIds.toString())
            InterestPrefs.setSelectedNames(sb.toString())
            // The summary is copied to the multi-stream key only for the new carousel entry.
            if (fromNewCarouselPaper) {
                CommonMMKV.setKeyWallpaperMultiStream(sb.toString())
            }

            InterestPrefs.setSelectedNamesAll(sbNames.toString())
            InterestPrefs.setSelectedNamesAndIds(nameIdsAndNames.toString())
        } else {
            // An empty selection clears every key, so the next reportUserSelected compares against
            // an empty set.
            InterestPrefs.setSelectedIds("")
            InterestPrefs.setSelectedNames("")
            if (fromNewCarouselPaper) {
                CommonMMKV.setKeyWallpaperMultiStream("")
            }
            InterestPrefs.setSelectedNamesAll("")
            InterestPrefs.setSelectedNamesAndIds("")
        }
        // Set in both branches, so even an empty save requests a refresh.
        CommonMMKV.setWallpaperMultiStreamNeedRefresh(true)
    }


    /**
     * 上报用户选中的兴趣
     */
    fun reportUserSelected() {
        // Joins ids in the adapter set's iteration order. Example: {3, 9999} gives "3,9999".
        val ids = StringBuilder()
        for (id in interestAdapter.selectedIds) {
            if (ids.isNotEmpty()) {
                ids.append(",")
            }
            ids.append(id)
        }
        val oldInterestIds = LinkedHashSet<Long>()
        // The old ids are parsed from the pairs string that saveSelectedInterests wrote on the
        // previous submission.
        val string = InterestPrefs.getSelectedNamesAndIds()
        InterestUtils.parseInterests(string).forEach {
            oldInterestIds.add(it.id)
        }

        val isChanged = oldInterestIds != interestAdapter.selectedIds
        PictorialLog.logDebug(TAG, "[reportUserSelected] ids = $ids")
        PictorialLog.logDebug(
            TAG,
            "[reportUserSelected] oldInterests = $oldInterestIds adapterSelected = ${interestAdapter.selectedIds}"
        )

        // When nothing changed, the method returns before any upload, stat or tip flag is written.
        if (!isChanged) {
            PictorialLog.logInfo(TAG, "[onClick] interest not changed")
            return
        }
        PictorialLog.logInfo(TAG, "[onClick] old: $oldInterestIds, new: ${interestAdapter.selectedIds}")

        val netController = NetWorkController.getInstanceUsing()
        // Offline, the ids are stored in local records under a key chosen by source. Only sources
        // other than 1 also set the stream upload flag.
        if (!netController.isNetworkConnected) {
            var isStream = false
            val key = when (initFrom) {
                1 -> {
                    "interest_area_ids"
                }
                else -> {
                    isStream = true
                    "interest_area_ids_stream"
                }
            }
            SpUtils.writeValue(
                "UI_LocalRecords", key,
                ids.toString()
            )
            if (isStream) {
                SpUtils.writeValue(
                    "UI_LocalRecords",
                    "interest_area_ids_stream_upload",
                    true
                )
            }
            // The offline stat uses delay 1 with comma-separated ids.
            fireInterestStat(
                1,
                1,
                initFrom, pageScene,
                ids.toString()
            )
        } else {
            // The upload key is "slide" for source 1. For other sources it depends on whether the
            // view came from the new carousel entry.
            val kt = when (initFrom) {
                1 -> "slide"
                else -> {
                    if (fromNewCarouselPaper) "wallpaperMultiStream" else "multiStream"
                }
            }
            viewModel?.uploadInterests(
                ids.toString(), 1,
                null, callbackListener, true, kt
            )

            // The online stat uses delay 2. Example: "3,9999" is reported as "3_9999".
            fireInterestStat(
                1,
                2,
                initFrom, pageScene,
                ids.toString().replace(",", "_")//上报的兴趣以 "_" 分割
            )
        }

        if (fromNewCarouselPaper) {
            // The tip value moves to 2 only from 0, and this runs only when the selection actually
            // changed.
            if (CommonMMKV.getSpecialPreviewTip() == 0) {
                CommonMMKV.setSpecialPreviewTip(2)
            }
        }
    }


    /**
     * Builds an InterestClickUnit by reflection and fires it. page_scene is applied only for type
     * 11 and reason only for case 1, so other calls drop those arguments.
     */
    fun fireInterestStat(
        case: Int,
        delay: Int,
        type: Int,
        pageType: Int? = null,
        reason: String? = null,
    ) {
        // runCatching logs any failure, including a constructor that cannot be called without
        // arguments, instead of throwing to the caller.
        val fireStat = {
            runCatching {
                InterestClickUnit::class.primaryConstructor?.call().apply {
                    this?.initStatIdAndCategory()
                }?.also {
                    it.case = case
                    it.delay = delay
                    it.type = type
                    if (pageType != null) {
                        if (it.type == 11) {
                            it.page_scene = pageType
                        }
                    }
                    if (reason != null) {
                        if (it.case == 1) {
                            it.reason = reason
                        }
                    }
                    it.fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        // 主线程上切到IO线程上报，其他线程直接上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // On the main thread, the work is wrapped in a Single and run on the coroutine IO
            // dispatcher through the rx2 scheduler bridge. Failures are already caught inside
            // fireStat.
            Single.fromCallable(Callable { fireStat() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        fireStat()
    }

    /**
     * 来源为1时记录展示时间并关闭设置开关
     */
    fun clearSettingSwitch() {
        // Only source 1 records the show time and clears the switch here.
        if (initFrom == 1) {
            recordViewShown()
            SpUtils.writeValue("UI_LocalRecords", "setting_switch", false)
        }
    }

    /**
     * 是否未选择兴趣（仅选中推荐项也视为未选择）
     */
    fun isNothingSelected(): Boolean {
        // Example: {9999} counts as nothing selected, while {9999, 4} does not.
        if (interestAdapter.selectedIds.size == 0) {
            return true
        } else if (interestAdapter.selectedIds.size == 1) {
            if (interestAdapter.selectedIds.contains(9999L)) {
                return true
            }
        }
        return false
    }

    /**
     * 设置请求来源
     */
    fun setFromWhere(fromWhere: String?) {
        this.fromWhere = fromWhere
    }

    fun setOnCallbackListener(listener: InterestAreaCallback?) {
        callbackListener = listener
    }

    fun setPageScene(pageScene: Int) {
        this.pageScene = pageScene
    }

    /**
     * 弹窗给出兴趣选择
     */
    fun showChangeInterestDialog(context: Context, newValue: Boolean) {
        val dialogContentView =
            LayoutInflater.from(context).inflate(R.layout.alert_dialog_text_view, null)
        val contentView = dialogContentView.findViewById<ConstraintLayout>(R.id.cl_alert_text)
        val builderDialog = DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
        builderDialog.setView(contentView)
        // The positive button submits the current selection as it stands. The negative button only
        // dismisses the dialog and leaves this view open.
        builderDialog.setPositiveButton(R.string.insert_area_positive_btn_txt) { dialog, which ->
            onInterestConfirmClick(dialog, which)
        }
        builderDialog.setNegativeButton(R.string.insert_area_negative_btn_txt) { dialog, which ->
            onDismissAlertClick(dialog, which)
        }
        builderDialog.setWindowGravity(Gravity.BOTTOM)
        val alertDialog = builderDialog.show()
        alertDialog.setButtonStyle(
            DialogInterface.BUTTON_POSITIVE, R.color.close_interest
        )
        alertDialog.setButtonStyle(
            DialogInterface.BUTTON_NEGATIVE, R.color.close_interest
        )
    }

    /**
     * 确认后提交当前选择
     */
    private fun onInterestConfirmClick(dialog: DialogInterface, which: Int) {
        submitSelection()
    }

    /**
     * 关闭弹窗
     */
    private fun onDismissAlertClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    fun showSelectNoneDialog(context: Context, newValue: Boolean) {
        // Dismisses an earlier dialog that is still showing, so at most one tracked dialog from
        // this view is visible at a time.
        if (currentDialog != null && currentDialog!!.isShowing) {
            currentDialog!!.dismiss()
        }
        // The title is chosen from four strings by whether the wallpaper service reports zero
        // wallpapers and by the cached new-config switch.
        val stringId: Int = if (wallpaperService.getWallpaperCount() == 0) {
            if (isUseNewConfig()
            ) R.string.interest_area_select_none_without_selfSelect_paper_new
            else R.string.interest_area_select_none_without_selfSelect_paper
        } else {
            if (isUseNewConfig()
            ) R.string.interest_area_select_none_with_selfSelect_paper_new
            else R.string.interest_area_select_none_with_selfSelect_paper
        }
        val dialogBuilder = DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
        dialogBuilder.setTitle(context.getString(stringId))
        dialogBuilder.setPositiveButton(R.string.insert_area_positive_btn_txt) { dialog, which ->
            onSelectNoneConfirmClick(dialog, which)
        }
        dialogBuilder.setNegativeButton(R.string.insert_area_negative_btn_txt) { dialog, which ->
            onSelectNoneCancelClick(dialog, which)
        }
        dialogBuilder.setWindowGravity(Gravity.BOTTOM)
        val dialog = dialogBuilder.show()
        dialog.setButtonStyle(
            DialogInterface.BUTTON_POSITIVE,
            R.color.close_interest
        )
        dialog.setButtonStyle(
            DialogInterface.BUTTON_NEGATIVE,
            R.color.close_interest
        )
        this.currentDialog = dialog
    }

    private fun onSelectNoneConfirmClick(dialog: DialogInterface, which: Int) {
        // Confirming submits the empty selection anyway.
        submitSelection()
    }

    private fun onSelectNoneCancelClick(dialog: DialogInterface, which: Int) {
        // Dismisses the dialog stored in currentDialog, which showSelectNoneDialog set when it
        // opened.
        currentDialog?.dismiss()
    }

    /**
     * 记录兴趣区域展示的时间
     */
    fun recordViewShown() {
        // One timestamp is written to both stores so that they agree.
        val showTime = System.currentTimeMillis()
        SpUtils.writeValue(
            "UI_LocalRecords",
            "interest_area_view_showed",
            showTime
        )
        InterestCardMMKV.setInterestAreaViewShowed(showTime)

    }


    fun isUseNewConfig(): Boolean = useNewConfig

    /**
     * onViewClick receives 0 from the close button and 1 at the start of submission.
     * onInterestSelected fires after the selection is saved. The listener is also passed to the
     * view model's upload.
     */
    interface InterestAreaCallback {
        fun onInterestAreaPushSuccess(currentUsedProposal: Int)
        fun onViewClick(type: Int)

        fun onInterestSelected()
    }

    companion object {
        private const val TAG = "InterestAreaView"
    }

}
