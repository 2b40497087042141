/*
 * Shows the past items of one subscription column. It reads the column and the caller's referer
 * from the arguments, then draws a collapsing header with the cover, title, trimmed description
 * and subscribe button, above a paged RecyclerView. Loading starts in onFirstResume, which asks
 * the shared activity view model for page 0 and observes pastData. Reaching the list end bumps
 * page and requests the next one, while isLoadingMore keeps one request in flight. Tapping an item
 * opens the image browser or the detail page, marks the group read and posts event_subscribe_read,
 * which this fragment also observes to redraw that row.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleUnionInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.SubScribeMessage
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.core.utils.SubscribeColumnRedPointUtils
import com.heytap.pictorial.core.utils.SubscribeColumnUtils
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeContent.SubscribeContent
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slide._api.ISubscribeService
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.stats.units.category10000.SubscribeContentShowUnit
import com.heytap.pictorial.stats.units.category10000.SubscribeListShowUnit
import com.heytap.pictorial.stats.units.category10001.SubscribeContentClickUnit
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.databinding.FragmentSubscriptionPastBinding
import com.heytap.pictorial.utils.DayRangeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet
import kotlin.reflect.full.primaryConstructor

class SubscriptionPastFragment : BaseBindingFragment<FragmentSubscriptionPastBinding>() {
    private val viewModel: SubscriptionManagerModel by activityViewModels()
    private lateinit var pastAdapter: SubscriptionPastAdapter
    /**
     * Filled in initData from the "data" argument, or an empty SubscribeInfo when the argument is
     * missing, so later code can read it without a null check.
     */
    lateinit var data: SubscribeInfo
    /**
     * Status 1 or 2 is shown as subscribed in the header. The value is replaced whenever a
     * matching EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE message arrives, and only this class can set it.
     */
    var subscribeStatus = 0
        private set
    private var page = 0
    private var isLoadingMore = false

    /**
     * Adapter positions already reported by the exposure stat, so each row is counted once per
     * view. The set is cleared in onDestroyView.
     */
    private val exposedPositions = HashSet<Int>()
    /**
     * Decides the refer codes of the click, exposure and list stats; an empty string falls into
     * each mapping's default branch.
     */
    private var referer: String = ""
    private var position: Int? = -1

    /**
     * Header descriptions longer than this are cut to this many characters plus "...".
     */
    private val maxDescLength = 17

    /**
     * Resolved as soon as the fragment is constructed, unlike the image browser service below,
     * which is looked up on first use.
     */
    private val detailService: IDetailService =
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService

    private var isFromPicPage: Boolean = false

    private val pushImageBrowserService: IPushImageBrowserService by lazy {
        ReadyGate.awaitInstance().build("/slideviewpicture/push_image_browser")
            .navigation() as IPushImageBrowserService
    }

    // 已订阅且进入时有新资源，离开页面时需通知最近访问
    private var showRedPoint = false

    override fun createBinding(): FragmentSubscriptionPastBinding {
        return FragmentSubscriptionPastBinding.inflate(layoutInflater)
    }

    override fun initData() {
        data = arguments?.getParcelable<SubscribeInfo>("data") ?: SubscribeInfo()
        position = arguments?.getInt("position")
        // Defaults to 0 (not subscribed) when the argument is absent.
        subscribeStatus = arguments?.getInt("subscribeStatus") ?: 0
        referer = arguments?.getString("referer") ?: ""
        isFromPicPage = "history_pic_page" == referer || "mag_pic_page" == referer
        // Only a subscribed column (status argument 1) is checked for new resources, using its
        // latest update time and resource id with 0 and "" as fallbacks. When true, onDestroyView
        // posts the latest-visit event.
        showRedPoint =
            if ((arguments?.getInt("subscribeStatus") ?: 0) == 1) {
                // 已订阅才判断是否有新资源
                SubscribeColumnRedPointUtils.hasNewResource(
                    data.id,
                    data.latestUpdateTime ?: 0L,
                    data.latestResourceId ?: ""
                )
            } else {
                false
            }
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun initView() {
        // Registers the list with the view lifecycle so it receives that lifecycle's events.
        viewLifecycleOwner.lifecycle.addObserver(binding!!.rvList)

        pastAdapter =
            SubscriptionPastAdapter({ content ->
                if (content != null) {
                    // Builds a comma-joined list of the groupIds of every contentType 1 item
                    // without focusCardGroupIds, in adapter order. It also finds the clicked
                    // item's index in that list. Example: items g1 (type 1), g2 (type 2) and g3
                    // (type 1); clicking g3 gives "g1,g3" and index 1.
                    val groupIds = StringBuilder()
                    var clickGroupIdIndex = 0
                    var groupIdCount = 0
                    pastAdapter.getDataList().forEachIndexed { index, item ->
                        (item as? SubscribeContent)?.let { subScribe ->
                            if (subScribe.contentType == 1) {
                                // 当contentType为1时需要拼接所有图片资讯的groupId
                                if (subScribe.focusCardGroupIds.isNullOrEmpty()) {
                                    PictorialLog.logInfo(
                                        "AdStatHelper",
                                        "[initView] subscribeContent id: " + subScribe.id + ", groupId: " + subScribe.groupId
                                    )
                                    // A comma goes before every id except the first, so no leading
                                    // or trailing separator appears.
                                    if (groupIdCount > 0) {
                                        groupIds.append(",")
                                    }
                                    groupIds.append(subScribe.groupId)
                                    // 拼接到当前点击groupId时
                                    if (content == subScribe) {
                                        // The browser's start index is the position of the
                                        // clicked id within the joined id list.
                                        clickGroupIdIndex = groupIdCount
                                    }
                                    // Counts only the ids that were appended, which keeps
                                    // clickGroupIdIndex aligned with the joined string rather than
                                    // with adapter positions.
                                    groupIdCount++
                                }
                            }
                        }
                    }

                    // 点击统计，异常只记录日志
                    fun firePririNex() = runCatching {
                        // The stat unit is built by reflection through its no-arg primary
                        // constructor. Type is "normal" for subscribeStatus 1 and "star"
                        // otherwise. Refer is my_subscribe→1, detail_column_icon→2 and anything
                        // else→3. A failure anywhere is logged and swallowed.
                        val statUnit = SubscribeContentClickUnit::class.primaryConstructor?.call()
                        statUnit?.initStatIdAndCategory()
                        statUnit?.let { unit ->
                            unit.subscription_id = content.id
                            unit.groupId = content.groupId
                            unit.subscription_type =
                                if (content.subscribeStatus == 1) "normal" else "star"
                            unit.refer = when (referer) {
                                "my_subscribe" -> 1
                                "detail_column_icon" -> 2
                                else -> 3
                            }
                        }
                        statUnit?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to " + it.message
                        )
                    }

                    // Plain image groups go to the push image browser with the joined id list;
                    // everything else, including type 1 items that carry focusCardGroupIds, goes
                    // to the detail page.
                    if (content.contentType == 1 && content.focusCardGroupIds.isNullOrEmpty()) {
                        // Nothing is started when the fragment is detached, so requireActivity
                        // below cannot throw.
                        if (activity != null) {
                            pushImageBrowserService.startPushImageBrowserActivity(
                                requireActivity(),
                                Bundle().apply {
                                    // The browser receives every eligible group plus the start
                                    // index, so the user can swipe across the column's images
                                    // starting at the tapped one.
                                    putString("groupId", groupIds.toString())
                                    putInt("current_index", clickGroupIdIndex)
                                    putInt("current_case", 29)
                                    putString(
                                        "generalGroupSubscribeThumbUrl",
                                        content.thumbImageUrl
                                    )
                                }
                            )
                            // 标记已读
                            SubscribeColumnUtils.markGroupRead(content.groupId)
                            // This fragment also observes this event in onFirstResume, which
                            // redraws the tapped row and may report an active read.
                            LiveEventBus.get<Any>("event_subscribe_read").post(content.groupId)
                            // 标记订阅是否可展示小红点
                            SubscribeColumnRedPointUtils.markRead(
                                content.subscribeInfoId,
                                System.currentTimeMillis()
                            )
                            // On the main thread the stat is moved to the IO dispatcher through an
                            // Rx Single; on any other thread it runs inline.
                            if (Looper.getMainLooper() == Looper.myLooper()) {
                                Single.fromCallable { firePririNex() }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                            } else {
                                firePririNex()
                            }
                        }
                    } else {
                        // 跳图文页面，获取详情页信息
                        if (activity != null) {
                            // The view model turns the item, the column and the current status
                            // into the data the detail page expects.
                            val pictorialData: BasePictorialData =
                                viewModel.buildPictorialData(
                                    content,
                                    data,
                                    subscribeStatus
                                )
                            // The source is "click_focus_article" for non-type-1 content and
                            // "button" for type 1 items that reached this branch because they have
                            // focusCardGroupIds.
                            detailService.startDetailActivityForLongHead(
                                requireActivity(),
                                pictorialData,
                                if (content.contentType != 1) "click_focus_article" else "button",
                                "subscribe_manage_past",
                                "",
                                null, null, null, null, null,
                                extension = buildContentExtraJson(content),
                            )
                            // 标记已读
                            SubscribeColumnUtils.markGroupRead(content.groupId)
                            LiveEventBus.get<Any>("event_subscribe_read").post(content.groupId)
                            // 标记订阅是否可展示小红点
                            SubscribeColumnRedPointUtils.markRead(
                                content.subscribeInfoId,
                                System.currentTimeMillis()
                            )
                            // 订阅图文页点击统计
                            if (Looper.getMainLooper() == Looper.myLooper()) {
                                Single.fromCallable { firePririNex() }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                            } else {
                                firePririNex()
                            }
                        }
                    }
                }
            }, data.latestResourceId ?: "")
        binding!!.rvList.layoutManager = LinearLayoutManager(context)
        binding!!.rvList.adapter = pastAdapter
        // The listener drives paging: each call advances page and requests it. The guard drops
        // calls while a request is outstanding, and the pastData observer clears it.
        binding!!.rvList.setLoadMoreListener(true, object : SubscribeRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                if (isLoadingMore) return
                page++
                isLoadingMore = true
                viewModel.getPastDataList(data.id, page)
            }
        })

        // The header cover is decoded as a bitmap and set directly once ready. Nothing is shown if
        // loading fails.
        Glide.with(binding!!.ivTopBg).asBitmap().load(data.recommendCoverUrl)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    binding!!.ivTopBg.setImageBitmap(resource)
                }
            })

        binding!!.tvSubscriptionTitle.text = data.name
        // For a subscribed column (status 1 or 2), the update time text is placed in front of the
        // description through a format string; otherwise only the description is shown.
        binding!!.tvSubscriptionContent.text = when (subscribeStatus) {
            2, 1 ->
                getString(
                    R.string.subscription_mine_card_desc,
                    getString(
                        R.string.subscribed_resourse_update_show_text,
                        data.resourceUpdateTime
                    ),
                    data.desc
                )

            else -> data.desc
        }
        // Example: with a 20-character text, the first 17 characters plus "..." are kept, giving
        // 20 characters again, but cut at a fixed point.
        if (binding!!.tvSubscriptionContent.text.length > maxDescLength) {
            val newText = binding!!.tvSubscriptionContent.text.subSequence(0, maxDescLength).toString() + "..."
            binding!!.tvSubscriptionContent.text = newText
        }
        binding!!.toolbar.setTitle(data.name)
        binding!!.toolbar.setExpandedStyle()
        // The button label follows the same subscribed/unsubscribed split as the description.
        binding!!.btnSubscription.text = when (subscribeStatus) {
            2, 1 ->
                context?.resources?.getString(R.string.Subscribed_column)

            else -> context?.resources?.getString(R.string.subscribe)
        }
        // Closing goes through the host activity. The cast assumes the host is a
        // SubscriptionActivity.
        binding!!.toolbar.setOnCloseClickListener {
            if (activity != null) {
                (activity as SubscriptionActivity).statBackFinshActivity()
            }
        }

        // Once the collapsed scrim shows, the toolbar switches to its collapsed style and leaves
        // forced dark mode; while expanded over the cover, dark mode is forced.
        binding!!.collapsingLayout.setOnScrimsShowListener(object :
            NestCollapsingToolbarLayout.OnScrimsShowListener {
            override fun onScrimsShowChanged(
                nestCollapsingToolbarLayout: NestCollapsingToolbarLayout,
                isScrimsShow: Boolean
            ) {
                if (isScrimsShow) binding!!.toolbar.setCollapsedStyle()
                else binding!!.toolbar.setExpandedStyle()
                binding!!.toolbar.setForceDarkMode(!isScrimsShow)
            }
        })

        TouchFeedbackHelper().setupTouchFeedback(binding!!.btnSubscription, null)
        // Builds a minimal BasePictorialData carrying only this column's subscription info, so the
        // shared subscribe service can toggle it. The service also receives the description view
        // and the button so it can update them.
        binding!!.btnSubscription.setClickWithTrigger {
            val pictorialData = BasePictorialData("", "")
            val groupData = GroupData()
            groupData.subscribeStatus = subscribeStatus
            groupData.subscribeId = data.id
            val groupExtraData = GroupExtraData()
            groupData.subscribeId = data.id
            val sub = SubscribeInfo(
                data.id,
                data.type,
                subscribeStatus,
                data.resourceUpdateTime,
                data.name,
                data.desc,
                data.latestUpdateTime,
                data.recommendCoverUrl,
                data.mySubscribeCoverUrl,
                data.recommendCardColor
            )

            groupExtraData.subscribeInfo = sub
            // For columns whose contentType is not 1, a single focus article entry with an empty
            // list is attached.
            if (data.contentType != 1) {
                val focusArticleList = ArrayList<FocusArticleUnionInfo>()
                focusArticleList.add(FocusArticleUnionInfo(emptyList()))
                groupExtraData.focusArticleList = focusArticleList
            }
            groupData.jsonData = groupExtraData
            pictorialData.group = groupData
            val subscribeService =
                ReadyGate.awaitInstance().build("/subscribe/service").navigation() as ISubscribeService
            subscribeService.subscribeAction(
                activity,
                pictorialData,
                3,
                -99,
                data.desc,
                binding!!.tvSubscriptionContent,
                null, binding!!.btnSubscription
            )
        }

        attachScrollListener()
    }

    /**
     * Returns the JSON extension string passed to the detail page. The item is only read. The two
     * flags share the isNeedExtraStringSign value, and position defaults to -1.
     */
    fun buildContentExtraJson(
        item: SubscribeContent,
        isNeedExtraStringSign: Boolean = false,
        position: Int = -1
    ): String {
        val focusCardGroupIds = item.focusCardGroupIds
        // 拼卡栏目的组合id：取前三个groupId以下划线拼接
        val combinationGroupId = focusCardGroupIds?.split(",")
        val detailExtraJson = JSONObject().apply {
            put("is_open_long_header", isNeedExtraStringSign)
            put("is_click_focus_list", isNeedExtraStringSign)
            combinationGroupId?.let {
                if (it.isNotEmpty() && it.size >= 3) put(
                    "focus_combination_id",
                    "${it[0] ?: ""}_${it[1] ?: ""}_${it[2] ?: ""}"
                )
            }
            put("focus_outer_group_id", item.groupId)
            put("focus_article_child_group_list_position", position)
            put("focus_article_js_inslide_refer", false)
        }
        return detailExtraJson.toString()
    }

    /**
     * Reports each newly visible row once, on every scroll callback, by walking the range between
     * the first and last visible positions.
     */
    fun attachScrollListener() {
        binding!!.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding!!.rvList.layoutManager as? LinearLayoutManager
                if (layoutManager != null) {
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    // NO_POSITION appears while the list is empty or not yet laid out, so nothing
                    // is reported then.
                    if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return

                    // 曝光统计，异常只记录日志
                    fun fireShowStat(content: SubscribeContent?) = runCatching {
                        // Same reflective build and log-only failure as the click stat. Refer is
                        // my_subscribe→1, detail_column_icon→4 and anything else→6. A null content
                        // reports id -1 and type "star".
                        val statUnit = SubscribeContentShowUnit::class.primaryConstructor?.call()
                        statUnit?.initStatIdAndCategory()
                        statUnit?.let { unit ->
                            unit.subscription_id = content?.id ?: -1L
                            unit.name = content?.groupTitle
                            unit.column_type =
                                if (content != null && content.subscribeStatus == 1) "normal" else "star"
                            unit.groupId = content?.groupId
                            unit.refer = when {
                                referer != "my_subscribe" -> if (referer == "detail_column_icon") 4 else 6
                                else -> 1
                            }
                        }
                        statUnit?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to " + it.message
                        )
                    }

                    // With a single visible row only that position is checked; otherwise every
                    // position from first to last inclusive is checked.
                    if (first == last) {
                        // Position 0 is never reported, and a position already in exposedPositions
                        // is skipped.
                        if (!exposedPositions.contains(first) && first > 0) {
                            val content =
                                pastAdapter.getDataList()[first] as SubscribeContent?
                            if (Looper.getMainLooper() == Looper.myLooper()) {
                                Single.fromCallable { fireShowStat(content) }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                            } else {
                                fireShowStat(content)
                            }

                            // The position is recorded right after the stat is dispatched, so
                            // later scroll callbacks skip it even though the stat may still be
                            // running on IO.
                            exposedPositions.add(first)
                        }
                    } else {
                        for (position in first..last) {
                            if (!exposedPositions.contains(position) && position > 0) {
                                val content = pastAdapter.getDataList()[position] as SubscribeContent?
                                if (Looper.getMainLooper() == Looper.myLooper()) {
                                    Single.fromCallable { fireShowStat(content) }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                                } else {
                                    fireShowStat(content)
                                }

                                exposedPositions.add(position)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Clearing the set means a recreated view reports its rows again. A subscribed column is
     * marked read at leave time, and the latest-visit event is posted only if new resources were
     * found in initData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        exposedPositions.clear()
        if (subscribeStatus == 1) {
            SubscribeColumnRedPointUtils.markRead(data.id, System.currentTimeMillis())
        }
        if (showRedPoint) {
            LiveEventBus.get<Any>("event_subscribe_latest_visit").post(data.id)
        }
    }

    override fun onRefresh() {
    }

    /**
     * Fires the list stay-time stat each time the fragment stops, measured from lastResumeTime to
     * now.
     */
    override fun onStop() {
        super.onStop()
        // 列表展示时长统计，异常只记录日志
        fun fireListShowStat() = runCatching {
            val statUnit = SubscribeListShowUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.let { unit ->
                unit.refer = when (referer) {
                    "my_subscribe" -> 1
                    "detail_column_icon" -> 2
                    else -> 3
                }
                unit.column_id = data.id
                // Type comes from the column's own subscribeStatus in data, not from the
                // fragment's updated field: 2 is "star", anything else "normal".
                unit.column_type =
                    if (data.subscribeStatus == 2) "star" else "normal"
                unit.duration = System.currentTimeMillis() - lastResumeTime
            }
            statUnit?.fire()
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to " + it.message
            )
        }

        // Same threading split as the other stats: moved to IO when on the main thread, inline
        // otherwise.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fireListShowStat() }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireListShowStat()
        }
    }

    /**
     * Sets isLoadingMore before the first request so a load-more fired before page 0 arrives is
     * ignored.
     */
    override fun onFirstResume() {
        isLoadingMore = true
        viewModel.getPastDataList(data.id, page)
        val dataLiveData: LiveData<Pair<Int, List<SubscribeContent>>> = viewModel.pastData
        // The observer is bound to the fragment lifecycle, so it is added once here and not on
        // each view creation.
        dataLiveData.observe(this, Observer { pair ->
            if (page == 0) {
                pastAdapter.updatePeriodCount(pair.first)
                pastAdapter.insertItems(pair.second)
            } else {
                pastAdapter.appendItems(pair.second)
            }
            // Cleared after every delivery, which reopens onLoadMore for the next page.
            isLoadingMore = false
        })

        // 订阅变化
        LiveEventBus.get("EVENT_SUBSCRIBE_COLUMN_SUBSCRIBE", SubScribeMessage::class.java)
            .observe(this, { subScribeMessage ->
                if (subScribeMessage.id == data.id) {
                    // 更新订阅状态，刷新页面
                    subscribeStatus = subScribeMessage.status
                    // Only a message for this column's id changes the header; the button text uses
                    // the same 1/2 mapping as initView.
                    binding!!.btnSubscription.text = when (subscribeStatus) {
                        2, 1 ->
                            context?.resources?.getString(R.string.Subscribed_column)

                        else -> context?.resources?.getString(R.string.subscribe)
                    }
                    // Here only status 1 gets the update-time prefix, while status 2 shows the
                    // plain description, unlike the 1-or-2 rule in initView.
                    binding!!.tvSubscriptionContent.text = when (subscribeStatus) {
                        1 ->
                            getString(
                                R.string.subscription_mine_card_desc,
                                getString(
                                    R.string.subscribed_resourse_update_show_text,
                                    data.resourceUpdateTime
                                ),
                                data.desc
                            )

                        else -> data.desc
                    }
                    // Same truncation as in initView, so the header stays within maxDescLength
                    // plus "...".
                    if (binding!!.tvSubscriptionContent.text.length > maxDescLength) {
                        val newText =
                            binding!!.tvSubscriptionContent.text.subSequence(
                                0,
                                maxDescLength
                            ).toString() + "..."
                        binding!!.tvSubscriptionContent.text = newText
                    }
                }
            })
        // 标记已读
        LiveEventBus.get("event_subscribe_read", String::class.java)
            .observe(this, { groupId ->
                pastAdapter.getDataList().forEachIndexed { index, item ->
                    val content = item as? SubscribeContent
                    // Only the first row whose groupId matches is redrawn, so its read state can
                    // update.
                    if (content?.groupId == groupId) {
                        pastAdapter.notifyItemChanged(index)
                        // 今天内读过时上报活跃阅读
                        if (SubscribeColumnRedPointUtils.getSubscribeVisitTime(
                                data.id
                            ) > DayRangeUtils.getTodayStart()
                        ) {
                            (ServiceLocator.get(IPictorialDataInterface::class.java))?.onActiveRead(
                                data.id
                            )
                        }
                        // Returns from the observer lambda, ending the scan after the first match.
                        return@observe
                    }
                }
            })
    }
}
