/*
 * Shows the user's own subscriptions as a paged list. Pages are loaded through the activity-scoped
 * SubscriptionManagerModel and delivered back through its LiveData. onFirstResume starts the first
 * request and registers every observer; loadData and the load-more listener ask for further pages.
 * The fields page and requestLoading are shared between those callers and the observer:
 * requestLoading blocks a second request while one is pending, and page tells the observer whether
 * to replace the list or append to it. Adapter callbacks (open, star, unsubscribe) either change
 * the adapter in place, show a one-time dialog, or hand work to the router and subscribe service.
 * Status changes from another page, arriving by event bus or cached on SubscriptionActivity until
 * resume, are applied to the adapter, with a full reload when the item is not found.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleUnionInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.SubScribeMessage
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.common_ui.ext.applyDialogBlur
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.slide._api.ISubscribeService
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.SubscribePageShowUnit
import com.heytap.pictorial.stats.units.category10001.SubscribePageClickUnit
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.databinding.FragmentSubscriptionMyBinding
import com.heytap.pictorial.subscription.view.SubscriptionStateLayout
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.DayRangeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.dialog2.DialogBuilder
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 订阅栏目管理界面
 */
class SubscriptionMyFragment : BaseBindingFragment<FragmentSubscriptionMyBinding>() {

    /**
     * Created in initView; because it is lateinit, any use before initView runs throws.
     */
    private lateinit var subscriptionMyAdapter: SubscriptionMyAdapter
    private lateinit var stateLayout: SubscriptionStateLayout
    /**
     * Set true before each page request and back to false when the observer receives a result or
     * when the network check fails, so onLoadMore skips requests while one is pending.
     */
    private var requestLoading = false
    /**
     * Zero-based page index. At 0 the observer replaces the whole list; above 0 it appends to it.
     */
    private var page = 0
    /**
     * Scoped to the host activity, so the model and its LiveData are shared with that activity and
     * survive re-creation of this fragment.
     */
    private val viewModel: SubscriptionManagerModel by activityViewModels()
    private val cachedIds = HashSet<Int>()
    private var referer = ""
    /**
     * Lazy, so the router lookup happens only when the toolbar's right icon is first clicked.
     */
    private val detailService: IDetailService by lazy {
        ReadyGate.getInstance().build("/detail/service").navigation() as IDetailService
    }
    /**
     * Resolved once when the fragment object is constructed, unlike detailService.
     */
    val subscribeService: ISubscribeService =
        ReadyGate.getInstance().build("/subscribe/service").navigation() as ISubscribeService

    override fun createBinding(): FragmentSubscriptionMyBinding {
        return FragmentSubscriptionMyBinding.inflate(layoutInflater)
    }

    /**
     * 记录首次进入的日期
     */
    fun recordFirstEnter() {
        // Only one case writes to storage: the saved day equals today and the close flag is unset.
        // Then it stores today again and resets the flag to false. For example, saved=today with
        // the flag false writes both values, while saved=yesterday only logs.
        val todayInt = DayRangeUtils.getTodayDateInt()
        val commonMMKV = CommonMMKV

        val savedDay = commonMMKV.getKeyMySubscribeUserFirstEnterDay()

        if (savedDay == todayInt) {
            if (commonMMKV.isKeyMySubscribeToptipsCloseClicked()) {
                // 用户已关闭过
                PictorialLog.logDebug("SubscriptionMyFragment", "User has clicked close before, not first enter")
                return
            } else {
                // 第一次进入
                commonMMKV.setKeyMySubscribeUserFirstEnterDay(todayInt)
                commonMMKV.setKeyMySubscribeToptipsCloseClicked(false)
                PictorialLog.logDebug("SubscriptionMyFragment", "First enter recorded: $todayInt")
            }
        } else {
            PictorialLog.logDebug("SubscriptionMyFragment", "Not first enter: saved=$savedDay, current=$todayInt")
        }
    }

    fun loadData() {
        // Resets to the first page, so the observer replaces the list rather than appending to it.
        page = 0
        requestLoading = true
        val netWorkController: NetWorkController =
            NetWorkController.getInstanceUsing()
        // Without a connection no request is sent. The failed state's refresh action calls
        // loadData again.
        if (!netWorkController.isNetworkConnected) {
            stateLayout.showFailed()
            requestLoading = false
            return
        }
        stateLayout.showLoading()
        viewModel.getMySubscriptionData(page)
    }

    override fun initData() {
        // Defaults to an empty string, which the stat methods map to refer code 5.
        referer = arguments?.getString("referer") ?: ""
    }

    override fun initView() {
        // Registers the recycler view on the fragment lifecycle so it receives lifecycle
        // callbacks.
        lifecycle.addObserver(binding.subscriptionMyRecyclerView)
        stateLayout = binding.subscriptionMyStateLayout
        stateLayout.updateStateSize()
        stateLayout.setClickEvent(object : SubscriptionStateLayout.ClickEvent {
            override fun refresh() {
                loadData()
            }
        })
        binding.subscriptionMyToolbar.showBackIcon()
        binding.subscriptionMyToolbar.setRightIconClickListener {
            // The page opens only while the fragment has a context; a click after detach does
            // nothing.
            context?.let { ctx ->
                detailService.openUrl(
                    ctx,
                    "https://content.example/userfiles/cms/magazine/subscribe_remind/index.html",
                    ""
                )
            }
        }
        subscriptionMyAdapter = SubscriptionMyAdapter()
        binding.subscriptionMyRecyclerView.adapter = subscriptionMyAdapter
        val recyclerViewAnimator = binding.subscriptionMyRecyclerView.itemAnimator
        // Applies only when the RecyclerView's animator is a DefaultItemAnimator. For that type the flag and
        // duration are set to false and 0.
        if (recyclerViewAnimator is DefaultItemAnimator) {
            recyclerViewAnimator.setSupportsChangeAnimations(false)
            recyclerViewAnimator.setChangeDuration(0L)
        }
        binding.subscriptionMyRecyclerView.setLoadMoreListener(
            true,
            object : SubscribeRecyclerView.LoadMoreListener {
                override fun onLoadMore() {
                    PictorialLog.logDebug(
                        "SubscriptionMyFragment",
                        "onLoadMore: requestLoading=$requestLoading, page=$page"
                    )
                    // Guards against stacking requests: a second scroll to the end while a page is
                    // pending is ignored.
                    if (requestLoading) {
                        PictorialLog.logDebug(
                            "SubscriptionMyFragment",
                            "onLoadMore: Already loading, skipping"
                        )
                        return
                    }
                    // Incremented before the request so the observer sees page above 0 and
                    // appends. For example, after page 0 has loaded, the next scroll to the end
                    // asks for page 1 and the result is added to the list.
                    page++
                    requestLoading = true
                    viewModel.getMySubscriptionData(page)
                }
            })
        binding.subscriptionMyToolbar.setOnBackClickListener {
            activity?.onBackPressed()
        }
        // Opening a subscription first stamps its visit time with the current time. It then posts
        // the id on the latest-visit event, which this fragment also observes to refresh red dots.
        // Finally it routes to the manager screen.
        subscriptionMyAdapter.setPreviousSubscriptionClickListener { subscribe ->
            if (subscribe != null) {
                SubscribeColumnRedPointUtils.updateVisitTime(
                    subscribe.id,
                    System.currentTimeMillis()
                )
                PictorialLog.logDebug(
                    "SubscriptionMyFragment",
                    "Updated visit time for subscription: ${subscribe.name}, id: ${subscribe.id}"
                )
                LiveEventBus.get(
                    "event_subscribe_latest_visit",
                    Long::class.java
                ).post(subscribe.id)
            }
            if (subscribe != null) {
                ReadyGate.getInstance()
                    .build("/subscription/manager")
                    .withBundle(
                        "extra", Bundle().apply {
                            putInt("actType", 2)
                            // The position is looked up by id in the adapter, not taken from the
                            // click.
                            putInt("position", subscriptionMyAdapter.findPositionById(subscribe.id))
                            putString("referer", "my_subscribe")
                            putInt("subscribeStatus", subscribe.subscribeStatus)
                            putParcelable("data", subscribe)
                        }).navigation()
            }
        }
        // The first callback receives the parent row position and a column position; a null parent
        // position becomes -1 before it reaches the adapter.
        subscriptionMyAdapter.setStarAndUnsubscribeListeners(
            { subscribeInfo, position, position2 ->
                PictorialLog.logDebug(
                    "SubscriptionMyFragment",
                    "Change star subscription: ${subscribeInfo?.name} at parentPosition $position, at columnPosition $position2"
                )
                // The confirmation dialog is shown only when the parent item is a single
                // SubscribeInfo and the first-star flag is still set. Three-column groups and
                // later stars are updated directly.
                if (subscriptionMyAdapter.getItemAt(position ?: -1) is SubscribeInfo) {
                    val commonMMKV = CommonMMKV
                    if (commonMMKV.isKeyMySubscribeFirstStarSub()) {
                        val context = binding.subscriptionMyRecyclerView.context
                        val dialog =
                            DialogBuilder(
                                context,
                                R.style.COUIAlertDialog_Bottom
                            )
                        dialog.applyDialogBlur()
                        dialog.setTitle(
                            context.getString(R.string.my_subscription_first_star_dialog_title)
                        ).setPositiveButton(
                            dialog.context.getString(R.string.my_subscription_first_star_dialog_potisive_text),
                            DialogInterface.OnClickListener { di, _ ->
                                subscriptionMyAdapter.updateStarSubscribeStatus(position ?: -1, position2)
                                di.dismiss()
                            }).setNegativeButton(
                            dialog.context.getString(R.string.my_subscription_first_star_dialog_negative_text),
                            DialogInterface.OnClickListener { di, _ ->
                                di.dismiss()
                            }).setOnDismissListener {

                        }
                        // The flag is cleared before show, so the dialog appears at most once,
                        // whichever button is pressed.
                        commonMMKV.setKeyMySubscribeFirstStarSub(false)
                        dialog.show()
                        // Skips the direct update below; in this case the change depends on the
                        // dialog's positive button.
                        return@setStarAndUnsubscribeListeners
                    }
                }
                subscriptionMyAdapter.updateStarSubscribeStatus(position ?: -1, position2)
            },
            { subscribeInfo, position ->
                PictorialLog.logDebug(
                    "SubscriptionMyFragment",
                    "Unsubscribe: ${subscribeInfo?.name} at parentPosition $position"
                )
                if (subscribeInfo != null) {
                    // On the main thread the click stat is run on the IO scheduler through a
                    // Single. On any other thread it runs inline. statFireClick catches its own
                    // throwables, so the subscription has no error handler.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        Single.fromCallable(Callable {
                            statFireClick(subscribeInfo)
                        }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                    } else {
                        statFireClick(subscribeInfo)
                    }

                    // Builds a minimal BasePictorialData whose group carries the subscription's
                    // id, current status and info, so that the subscribe service can act on this
                    // entry.
                    val basePictorialData: BasePictorialData =
                        BasePictorialData("", "")
                    val groupData: GroupData = GroupData()
                    groupData.subscribeId = subscribeInfo.id
                    groupData.subscribeStatus = subscribeInfo.subscribeStatus
                    val groupExtraData: GroupExtraData = GroupExtraData()
                    groupData.subscribeId = subscribeInfo.id
                    groupExtraData.subscribeInfo = subscribeInfo
                    // For any contentType other than 1, a focus list holding a single
                    // FocusArticleUnionInfo with an empty list is attached.
                    if (subscribeInfo.contentType != 1) {
                        val focusList: MutableList<FocusArticleUnionInfo> =
                            ArrayList()
                        focusList.add(FocusArticleUnionInfo(emptyList()))
                        groupExtraData.focusArticleList = focusList
                    }
                    groupData.jsonData = groupExtraData
                    basePictorialData.group = groupData
                    // The host context is passed as a nullable Activity, so after detach the
                    // service receives null.
                    subscribeService.subscribeActionDefault(
                        this@SubscriptionMyFragment.context as Activity?,
                        basePictorialData,
                        5,
                        -99,
                        ""
                    )
                    return@setStarAndUnsubscribeListeners
                }
                // Reached only when the callback delivered a null SubscribeInfo.
                PictorialLog.logVerbose(
                    "SubscriptionMyFragment",
                    "SubscribeInfo is null for unsubscribe at parentPosition $position"
                )
            })
        subscriptionMyAdapter.setScrollToTopListener {
            // Posting defers the scroll until after pending layout work, so it runs against the
            // updated list.
            binding.subscriptionMyRecyclerView.post { binding.subscriptionMyRecyclerView.smoothScrollToPosition(0) }
        }
    }

    override fun onResume() {
        // The observer sets needsRefresh after its first delivery, so every resume after data has
        // arrived reports the "from_back" referer, which maps to stat refer code 2.
        if (needsRefresh) {
            referer = "from_back"
        }
        // The adapter's source is refreshed on each resume from the current referer.
        subscriptionMyAdapter.source = referer
        
        // 检查是否有来自 Activity 层的缓存状态变化
        val activity = getActivity()
        if (activity != null && activity is SubscriptionActivity) {
            if (activity.pendingMessage != null) {
                val pendingMessage = activity.pendingMessage
                // Cleared before handling so each cached message is applied once, even if the
                // fragment resumes again.
                activity.pendingMessage = null // 清除缓存
                PictorialLog.logDebug(
                    "SubscriptionMyFragment",
                    "onResume: Processing cached subscribe status change from Activity: " +
                            "id=${pendingMessage?.id}, status=${pendingMessage?.status}"
                )
                // Posting runs the change after the current frame. If the view is null the message
                // is dropped, since it has already been cleared from the activity.
                view?.post {
                    pendingMessage?.let { handleSubscribeStatusChange(it) }
                }
            }
        }
        
        PictorialLog.logDebug("SubscriptionMyFragment", "onResume: Fragment became active")
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // A show stat is fired on every stop, using the same threading rule as the click stat.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                statFireShow()
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            statFireShow()
        }
    }

    override fun onFirstResume() {
        // The first request uses the field's initial page of 0, with requestLoading set so that
        // load-more cannot overlap it.
        requestLoading = true
        recordFirstEnter()
        val netWorkController: NetWorkController =
            NetWorkController.getInstanceUsing()
        val networkConnected = netWorkController.isNetworkConnected
        if (!networkConnected) {
            stateLayout.showFailed()
            requestLoading = false
        } else {
            stateLayout.showLoading()
            viewModel.getMySubscriptionData(page)
        }
        // Registered after the request is sent. LiveData delivers its latest value to a newly
        // active observer, so a result set before this call is still received. The owner is the
        // fragment itself, not its view lifecycle.
        viewModel.mySubscriptionLiveData.observe(this) { dataList ->
            PictorialLog.logDebug(
                "SubscriptionMyFragment",
                "Data received: page=$page, dataSize=${dataList?.size ?: 0}"
            )
            // On the first page an empty or null result shows the empty state when online and the
            // failed state when offline; a non-empty result replaces the list.
            if (page == 0) {
                if (!dataList.isNullOrEmpty()) {
                    // 确保隐藏所有状态视图
                    stateLayout.hide()
                    subscriptionMyAdapter.setList(dataList)
                } else {
                    val netWorkController: NetWorkController =
                        NetWorkController.getInstanceUsing()
                    val networkConnected = netWorkController.isNetworkConnected
                    if (networkConnected) {
                        stateLayout.showEmpty()
                    } else {
                        stateLayout.showFailed()
                    }
                }
            } else {
                // On later pages an empty result adds nothing and only logs, which ends paging in
                // practice.
                if (!dataList.isNullOrEmpty()) {
                    PictorialLog.logDebug(
                        "SubscriptionMyFragment",
                        "Adding ${dataList.size} more items to list"
                    )
                    subscriptionMyAdapter.addList(dataList)
                } else {
                    PictorialLog.logDebug(
                        "SubscriptionMyFragment",
                        "No more data, hiding loading state"
                    )
                }
            }
            // Marks that data has arrived at least once and reopens loading, whichever branch ran.
            needsRefresh = true
            requestLoading = false
        }
        initDefaultState()
        // Both bus observers are tied to the fragment lifecycle, so they stop when it is
        // destroyed.
        LiveEventBus.get("event_subscribe_latest_visit", Long::class.java).observe(this) { subscribeId: Long? ->
            onLatestVisitEvent(subscribeId)
        }
        LiveEventBus.get("event_subscribe_status_change_from_past", SubScribeMessage::class.java).observe(this) { subscribeMessage: SubScribeMessage ->
            onStatusChangeFromPast(subscribeMessage)
        }
    }

    private fun statFireClick(subscribeInfo: SubscribeInfo) {
        try {
            // The stat unit is created by reflection through its primary constructor. If no
            // constructor is found, nothing is fired. Any throwable from creating, filling or
            // firing the unit is caught and logged.
            val baseStatUnit: BaseStatUnit? = SubscribePageClickUnit::class.primaryConstructor?.call()
            baseStatUnit?.initStatIdAndCategory()
            baseStatUnit?.apply {
                this as SubscribePageClickUnit
                this.click_area = 4
                this.subscription_id = subscribeInfo.id
                this.name = subscribeInfo.name
                // Increments the unit's own position by one, not the adapter position.
                this.position = this.position + 1
                // The referer maps to a refer code: "cyvirix" is 0, "from_back" is 2, and
                // anything else, including an empty string, is 5.
                this.refer = when (referer) {
                    "cyvirix" -> 0
                    "from_back" -> 2
                    else -> 5
                }
                this.click_type = 0
                this.click_way = 2
            }?.fire()
        } catch (th: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${th.message}")
        }
    }

    private fun statFireShow() {
        try {
            val baseStatUnit: BaseStatUnit? = SubscribePageShowUnit::class.primaryConstructor?.call()
            baseStatUnit?.initStatIdAndCategory()
            baseStatUnit?.apply {
                this as SubscribePageShowUnit
                this.refer = when (referer) {
                    "cyvirix" -> 0
                    "from_back" -> 2
                    else -> 5
                }
                // num counts normal subscriptions, and starnum is all subscriptions minus the
                // normal ones. For example, 10 in total with 7 normal gives num 7 and starnum 3.
                this.num = subscriptionMyAdapter.getNormalSubscribeInfos().size
                this.starnum =
                    subscriptionMyAdapter.getAllSubscribeInfos().size - subscriptionMyAdapter.getNormalSubscribeInfos().size
                // Elapsed milliseconds since lastResumeTime, measured at stop.
                this.duration = System.currentTimeMillis() - lastResumeTime
            }?.fire()
        } catch (th: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${th.message}")
        }
    }

    fun initDefaultState() {
    }

    private fun onLatestVisitEvent(subscribeId: Long?) {
        PictorialLog.logDebug(
            "SubscriptionMyFragment",
            "Received EVENT_SUBSCRIBE_LATEST_VISIT for id: $subscribeId"
        )
        // 更新单列视图项的红点
        for (i in 0 until subscriptionMyAdapter.itemCount) {
            val holder: RecyclerView.ViewHolder? =
                binding.subscriptionMyRecyclerView.findViewHolderForAdapterPosition(i)
            if (holder is SubscriptionMyAdapter.SubscriptionNormalImageViewHolder) {
                val item: Any? = subscriptionMyAdapter.getItemAt(i)
                if (item is SubscribeInfo) {
                    val newEntry = item
                    if (newEntry.id == subscribeId) {
                        PictorialLog.logDebug(
                            "SubscriptionMyFragment",
                            "Updating red dot for normal subscription: ${newEntry.name}"
                        )
                        holder.updateRedDot(newEntry)
                        break
                    }
                }
            }
        }
        // 更新三列视图项的红点
        for (i in 0 until subscriptionMyAdapter.itemCount) {
            val holder: RecyclerView.ViewHolder? =
                binding.subscriptionMyRecyclerView.findViewHolderForAdapterPosition(i)
            if (holder is SubscriptionMyAdapter.SubscriptionStarThreeColumnViewHolder) {
                val item: Any? = subscriptionMyAdapter.getItemAt(i)
                if (item is SubscriptionMyAdapter.StarThreeColumnGroup) {
                    val group = item
                    if (group.item1?.id == subscribeId || group.item2?.id == subscribeId || group.item3?.id == subscribeId) {
                        PictorialLog.logDebug(
                            "SubscriptionMyFragment",
                            "Updating red dot for star subscription group, id: $subscribeId"
                        )
                        holder.updateRedDotsForSubscription(subscribeId!!, group)
                    }
                }
            }
        }
    }

    /**
     * 处理从过去页面转移过来的订阅状态变化事件
     */
    private fun onStatusChangeFromPast(subscribeMessage: SubScribeMessage) {
        PictorialLog.logDebug(
            "SubscriptionMyFragment",
            "Received subscribe status change event from past page: " +
                    "id=${subscribeMessage.id}, status=${subscribeMessage.status}"
        )
        // Deferred to the view's queue; if the view is already gone the event is dropped.
        view?.post{
            processStatusChange(subscribeMessage)
        }
    }

    /**
     * 处理状态变化的核心逻辑
     */

    private fun processStatusChange(subscribeMessage: SubScribeMessage) {
        // 安全检查：确保 Fragment 还处于活动状态
        if (!isAdded || isDetached) {
            PictorialLog.logDebug(
                "SubscriptionMyFragment",
                "Fragment not attached, skipping event processing"
            )
            return
        }
        PictorialLog.logDebug(
            "SubscriptionMyFragment",
            "Processing subscribe status change event from past page: " +
                    "id=${subscribeMessage.id}, status=${subscribeMessage.status}"
        )
        handleSubscribeStatusChange(subscribeMessage)
    }

    /**
     * When no subscription remains, the list is reset to empty and the state layout hidden, rather
     * than showing the empty state.
     */
    fun checkEmpty() {
        if (subscriptionMyAdapter.getAllSubscribeInfos().isEmpty()) {
            subscriptionMyAdapter.setList(emptyList())
            stateLayout.hide()
        }
    }

    /**
     * 处理订阅状态变化事件
     */
    fun handleSubscribeStatusChange(subscribeMessage: SubScribeMessage) {
        PictorialLog.logDebug(
            "SubscriptionMyFragment",
            "handleSubscribeStatusChange: id=${subscribeMessage.id}, status=${subscribeMessage.status}"
        )
        // Status 0 removes the entry, and 1 and 2 update it in place to the given status; any
        // other value is ignored. For example, status 2 for an id missing from the adapter makes
        // updateSubscribeStatusById return false, which triggers loadData and a reload from page
        // 0.
        when (subscribeMessage.status) {
            0 -> {
                PictorialLog.logDebug(
                    "SubscriptionMyFragment",
                    "Removing subscription id=${subscribeMessage.id}"
                )
                subscriptionMyAdapter.removeSubscriptionById(subscribeMessage.id)
                // A removal may leave the list with no subscriptions, which checkEmpty handles.
                checkEmpty()
            }
            1 -> {
                PictorialLog.logDebug(
                    "SubscriptionMyFragment",
                    "Updating subscription to NORMAL_SUBSCRIBED locally for id=${subscribeMessage.id}"
                )
                val updated = subscriptionMyAdapter.updateSubscribeStatusById(
                    subscribeMessage.id,
                    subscribeMessage.status
                )
                if (!updated) {
                    PictorialLog.logDebug(
                        "SubscriptionMyFragment",
                        "Subscription not found locally, refreshing data from server for id=${subscribeMessage.id}"
                    )
                    loadData()
                } else {
                    PictorialLog.logDebug(
                        "SubscriptionMyFragment",
                        "Successfully updated subscription status locally for id=${subscribeMessage.id}"
                    )
                }
            }
            2 -> {
                PictorialLog.logDebug(
                    "SubscriptionMyFragment",
                    "Updating subscription to STAR_SUBSCRIBED locally for id=${subscribeMessage.id}"
                )
                val updated = subscriptionMyAdapter.updateSubscribeStatusById(
                    subscribeMessage.id,
                    subscribeMessage.status
                )
                if (!updated) {
                    PictorialLog.logDebug(
                        "SubscriptionMyFragment",
                        "Subscription not found locally, refreshing data from server for id=${subscribeMessage.id}"
                    )
                    loadData()
                } else {
                    PictorialLog.logDebug(
                        "SubscriptionMyFragment",
                        "Successfully updated subscription status locally for id=${subscribeMessage.id}"
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears cached ids and releases the adapter's resources. It then records a visit time for
        // id -1 and posts -1 on the latest-visit event.
        cachedIds.clear()
        subscriptionMyAdapter.cleanup()
        SubscribeColumnRedPointUtils.updateVisitTime(-1L, System.currentTimeMillis())
        LiveEventBus.get<Any>("event_subscribe_latest_visit")
            .post(-1L)
    }

    override fun onRefresh() {
    }
}
