/*
 * Runs the web comment activity: it hosts the comment fragment, shares that fragment's BaseParam
 * through globalBaseParam, loads topic detail data on an IO coroutine and sends page analytics
 * events on the mPrivateBusKey bus. Each event method looks at the page-type predicates
 * (isTopicListPage, isTopicDetailPage and the others). All of them return false in this class, so
 * the topic branches only fire where a subclass overrides them. Call order matters:
 * setWebCommentActivityView and setActivity must come before onCreate, because initView and
 * parseTopicBundle use the view and the activity. addFragment then starts the one-time topic
 * header load when the first BaseParam arrives. onResume starts duration tracking and onPause
 * stops it and reports it.
 */
package com.heytap.unified.comment.inner.web_impl.def.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.stat.IDurationRecord
import com.heytap.unified.comment.base.common.ui.IUnifiedCommentViewContainerFactory
import com.heytap.unified.comment.base.common.ui.UnifiedCommentFragment
import com.heytap.unified.comment.base.common.ui.UnifiedCommentViewContainer
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentActivityController
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentActivityView
import com.heytap.unified.comment.base.common.utils.NumUtils
import com.heytap.unified.comment.base.common.utils.runMainThread
import com.heytap.unified.comment.inner.web_impl.R
import com.heytap.unified.unified_topic.BottomBarViewContainerFactory
import com.heytap.unified.unified_topic.UnifiedTopicParams
import com.heytap.unified.unified_topic.view.UnifiedTopicExpandLayout
import app.comment.ui.PresenterFactoryImpl
import app.comment.topic.TopicDetailViewModel
import model.TopicDetailResponse
import tracking.TopicListDurationEvent
import tracking.TopicFollowDurationEvent
import tracking.TopicDetailDurationEvent
import tracking.TopicDocDetailDurationEvent
import tracking.TopicDocDetailExposeEvent
import tracking.TopicFollowCommentClickEvent
import tracking.TopicDocDetailCommentClickEvent
import tracking.TopicFollowShareClickEvent
import tracking.TopicListBackClickEvent
import tracking.TopicDetailBackClickEvent
import tracking.TopicFollowBackClickEvent
import tracking.TopicDocDetailBackClickEvent
import tracking.TopicFollowActionClickEvent
import tracking.TopicDocDetailActionClickEvent
import tracking.TopicRankClickEvent
import tracking.TopicDetailDocClickEvent
import app.log2.LogDispatcher
import eventbus.EventData
import eventbus.EventBus

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class DefaultUnifiedWebCommentActivityController : IUnifiedWebCommentActivityController {

    /**
     * Set through setWebCommentActivityView. createContentView, initView,
     * getTopicViewContainerFactory and initTopicDetailView all go through it, and each does
     * nothing or returns null while it is unset.
     */
    final var webCommentView: IUnifiedWebCommentActivityView? = null

    /**
     * Set by setActivity and cleared when the activity is destroyed. Every use is a safe call, so
     * work that arrives after destroy is skipped.
     */
    private var hostActivity: FragmentActivity? = null

    /**
     * Filled in by addFragment's cast, so it only ever holds a UnifiedCommentFragment.
     */
    private var commentFragment: UnifiedCommentFragment? = null

    /**
     * Nothing in this class assigns these header views. Every use is a safe call, so their clicks,
     * texts and visibility are skipped while they are null.
     */
    final var backIcon: ImageView? = null
    final var commentNum: TextView? = null

    final var topicContainer: ConstraintLayout? = null
    final var expandLayout: UnifiedTopicExpandLayout? = null
    final var docDetailLayout: LinearLayout? = null
    final var arrowIcon: ImageView? = null
    final var subTitle: TextView? = null
    final var hotNum: TextView? = null
    final var topicNum: TextView? = null
    final var hotListTitle: TextView? = null
    final var hotUnit: TextView? = null
    final var topicUnit: TextView? = null
    final var topicIcon: ImageView? = null

    /**
     * A one-way latch. Only the first BaseParam from the fragment triggers initTopicDetailView,
     * while later emissions still update globalBaseParam.
     */
    var baseParamObserved = false

    /**
     * Internal so that TopicExceptionHandler can tag its log lines with the controller's name.
     */
    internal val logTag = "DefaultUnifiedWebCommentActivityController"

    private var topicSource = ""
    private var topicDocUrl = ""
    private var topicContentId = ""
    /**
     * Shared state written by parseTopicBundle and read when each event is sent and by
     * getTopicDetail. Events posted before parsing carry whatever UnifiedTopicParams starts with.
     */
    val topicParams = UnifiedTopicParams()


    /**
     * Focus is switched on in onResume and off in onPause, and the duration is read right after it
     * is switched off.
     */
    private var durationRecord: IDurationRecord = UnifiedImplementsFactory.createDurationRecord()


    /**
     * The channel for every EventBus.post here. It starts empty until the interface's user assigns
     * it.
     */
    override var mPrivateBusKey: String = ""

    /**
     * Written from the fragment's baseParamLiveData in addFragment. getTopicDetail copies its
     * current value into each request.
     */
    override var globalBaseParam: MutableLiveData<BaseParam> =
        MutableLiveData<BaseParam>()

    /**
     * Switches focus off before reading durationRecord.duration, then posts one duration event for
     * each page predicate that is true. The checks are separate ifs, not else-ifs, so a subclass
     * that answers true to two predicates posts two events.
     */
    private fun onPageDurationRecord() {

        durationRecord.onFocus(false)
        if (isTopicListPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicListDurationEvent::class.java,
                EventData.obtain().apply {
                    put("module", "102")
                    put("dur", durationRecord.duration)
                    put("topicList", topicParams.topicList)
                }
            )

        }

        if (isTopicFollowPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicFollowDurationEvent::class.java,
                EventData.obtain().apply {
                    put("module", "104")
                    put("dur", durationRecord.duration)
                    put("topicList", topicParams.topicList)
                    put("followId", topicParams.followId)
                }
            )
        }

        // The detail branch is the only duration event that also carries the current tab.
        if (isTopicDetailPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicDetailDurationEvent::class.java,
                EventData.obtain().apply {
                    put("module", "103")
                    put("tab", topicParams.currentTab)
                    put("dur", durationRecord.duration)
                    put("topicList", topicParams.topicList)
                }
            )

        }

        // Only the doc detail branch sends the content id, source, title, URL, type and media
        // fields.
        if (isTopicDocDetailPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicDocDetailDurationEvent::class.java,
                EventData.obtain().apply {
                    put("module", "105")
                    put("dur", durationRecord.duration)
                    put("topicList", topicParams.topicList)
                    put("contentId", topicParams.contentId)
                    put("contentSource", topicParams.contentSource)
                    put("contentTitle", topicParams.contentTitle)
                    put("contentUrl", topicParams.contentUrl)
                    put("contentType", topicParams.contentType)
                    put("contentMedia", topicParams.contentMedia)
                }
            )
        }
    }


    /**
     * The defaults for this class: it is a comment page, and neither a reply page nor any kind of
     * topic page.
     */
    override fun isCommentPage(): Boolean {
        return true
    }

    override fun isReplyPage(): Boolean {
        return false
    }

    override fun isTopicPage(): Boolean {
        return false
    }

    // 话题列表
    override fun isTopicListPage(): Boolean {
        return false
    }

    // 话题详情
    override fun isTopicDetailPage(): Boolean {
        return false
    }

    // 评论文章详情
    override fun isTopicDocDetailPage(): Boolean {
        return false
    }

    // 话题关注主页
    override fun isTopicFollowPage(): Boolean {
        return false
    }


    override fun hideStatusBar(): Boolean {
        return false
    }

    /**
     * The activity argument is ignored; hostActivity must already be set by setActivity, or
     * parseTopicBundle finds no intent.
     */
    override fun onCreate(activity: FragmentActivity) {
        initView()
    }

    /**
     * Restarts duration tracking. On doc detail pages it also posts an exposure event that carries
     * only the module code.
     */
    override fun onResume() {
        durationRecord.onFocus(true)

        if (isTopicDocDetailPage()) {
            EventBus.post(
                mPrivateBusKey,
                TopicDocDetailExposeEvent::class.java,
                EventData.obtain().apply {
                    put("module", "105")
                }
            )
        }
    }

    override fun onDestroy() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    /**
     * Pairs with onResume: each pause reports the time tracked since focus was last switched on.
     */
    override fun onPause() {
        onPageDurationRecord()
    }
    override fun getJsApiObjectList(): List<Any>? {
        return null
    }

    override fun onNewIntent(intent: Intent?) {

    }

    override fun parseIntent() {
    }

    override fun getActivity(): FragmentActivity? {
        return this.hostActivity
    }


    /**
     * Runs the parseIntent hook first, then lets the view build its layout for the host activity.
     * It returns null if either the activity or the view is missing.
     */
    override fun createContentView(): View? {
        parseIntent()
        return hostActivity?.let { webCommentView?.createContentView(it) }
    }

    /**
     * Ties cleanup to the activity's lifecycle. On destroy, every coroutine started by
     * getTopicDetail is cancelled and the activity reference is dropped, so late callbacks find
     * hostActivity null.
     */
    override fun setActivity(activity: FragmentActivity) {
        this.hostActivity = activity
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cancelCoroutines()
                hostActivity = null
            }
        })
    }

    /**
     * Reading coroutineScope here creates it if it was never used. Once it is cancelled, its Job
     * stays cancelled, so later getTopicDetail launches on this controller do not run.
     */
    fun cancelCoroutines() {
        if (coroutineScope.coroutineContext.get(Job.Key) != null) {
            LogDispatcher.d(logTag, "Cancel jobs with coroutineScope onActivityDestroyed.")
            coroutineScope.cancel()
        } else {
            LogDispatcher.d(
                logTag,
                "CoroutineScope no need to be cancelled because it does not have a job onActivityDestroyed."
            )
        }
    }

    /**
     * One IO scope is shared by all topic detail requests, so a single cancel stops them all.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    /**
     * Resolved on first access and then cached. If it is first read while hostActivity is null, it
     * stays null. Calling the factory's create directly builds a new instance instead of one kept
     * in the activity's ViewModelStore.
     */
    private val topicViewModel: TopicDetailViewModel? by lazy {
        hostActivity?.let {
            ViewModelProvider.AndroidViewModelFactory(it.application).create(TopicDetailViewModel::class.java)
        }
    }

    /**
     * Builds request parameters from a fresh BaseParam, copying globalBaseParam if it holds a
     * value. It adds the topic id, hot sorting, offset 0, limit 5 and JSON format, then fetches on
     * the IO dispatcher. success runs on that IO thread, and only when the view model exists and
     * the fetch returns non-null. Thrown exceptions go to TopicExceptionHandler and are logged.
     */
    fun getTopicDetail(success: (response: TopicDetailResponse) -> Unit) {
        val baseParam = BaseParam().apply {
            globalBaseParam.value?.also { this.init(it) }
        }
        val extraParams = baseParam.toUnifiedRequestParam().apply {
            addParam("topicId", this@DefaultUnifiedWebCommentActivityController.topicParams.topicId)
            addParam("sortType", "hot")
            addParam("offset", "0")
            addParam("limit", "5")
            addParam("f", "json")
        }
        // Passing the handler to launch makes it the handler for this root coroutine. Cancellation
        // exceptions are not sent to it.
        coroutineScope.launch(TopicExceptionHandler(CoroutineExceptionHandler.Key, this@DefaultUnifiedWebCommentActivityController)) {
            topicViewModel?.fetchTopicDetail(extraParams)?.let {
                success(it)
            }
        }
    }

    /**
     * Wired to hotListTitle in initView. It posts the rank click with the location, topic id and
     * topic source.
     */
    override fun onTopicRankBtnClick(view: View) {
        EventBus.post(
            mPrivateBusKey,
            TopicRankClickEvent::class.java,
            EventData.obtain().apply {
                put("module", "103")
                put("locId", topicParams.locId)
                put("topicId", topicParams.topicId)
                put("topicSource", topicParams.topicSource)
            }
        )
    }

    /**
     * Only follow pages and doc detail pages send a comment click event; on every other page type
     * this posts nothing.
     */
    override fun onCommentBtnClick(view: View) {
        if (isTopicFollowPage()) {
            EventBus.post(
                mPrivateBusKey,
                TopicFollowCommentClickEvent::class.java,
                EventData.obtain().apply {
                    put("module", "104")
                    put("locId", topicParams.locId)
                    put("topicId", topicParams.topicId)
                    put("topicSource", topicParams.topicSource)
                    put("followId", topicParams.followId)
                }
            )
        }

        if (isTopicDocDetailPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicDocDetailCommentClickEvent::class.java,
                EventData.obtain().apply {
                    put("module", "105")
                    put("topicId", topicParams.topicId)
                    put("topicSource", topicParams.topicSource)
                    put("contentId", topicParams.contentId)
                    put("contentSource", topicParams.contentSource)
                    put("contentTitle", topicParams.contentTitle)
                    put("contentUrl", topicParams.contentUrl)
                    put("contentType", topicParams.contentType)
                    put("contentMedia", topicParams.contentMedia)
                }
            )

        }
    }

    /**
     * Posts the follow share event on every page type, since it checks no page predicate.
     */
    override fun onShareBtnClick(view: View) {

        EventBus.post(
            mPrivateBusKey,
            TopicFollowShareClickEvent::class.java,
            EventData.obtain().apply {
                put("module", "104")
                put("locId", topicParams.locId)
                put("topicId", topicParams.topicId)
                put("topicSource", topicParams.topicSource)
                put("followId", topicParams.followId)
            }
        )

    }

    /**
     * Only reports analytics for the matching page types. It performs no navigation itself.
     */
    override fun onTopBarBackBtnClick(view: View) {

        if (isTopicListPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicListBackClickEvent::class.java,
                EventData.obtain().apply {
                    put("module", "102")
                    put("topicList", topicParams.topicList)
                }
            )


        }

        if (isTopicDetailPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicDetailBackClickEvent::class.java,
                EventData.obtain().apply {
                    put("module", "103")
                    put("topicList", topicParams.topicList)
                }
            )


        }

        if (isTopicFollowPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicFollowBackClickEvent::class.java,
                EventData.obtain().apply {
                    put("module", "104")
                    put("topicList", topicParams.topicList)
                    put("followId", topicParams.followId)
                }
            )

        }

        if (isTopicDocDetailPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicDocDetailBackClickEvent::class.java,
                EventData.obtain().apply {
                    put("module", "105")
                    put("topicList", topicParams.topicList)
                    put("contentId", topicParams.contentId)
                    put("contentSource", topicParams.contentSource)
                    put("contentTitle", topicParams.contentTitle)
                    put("contentUrl", topicParams.contentUrl)
                    put("contentType", topicParams.contentType)
                    put("contentMedia", topicParams.contentMedia)
                }
            )

        }
    }

    /**
     * Like onCommentBtnClick, only follow and doc detail pages report the action button, each with
     * its own field set.
     */
    override fun onTopBarActionBtnClick(view: View) {

        if (isTopicFollowPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicFollowActionClickEvent::class.java,
                EventData.obtain().apply {
                    put("module", "104")
                    put("locId", topicParams.locId)
                    put("topicId", topicParams.topicId)
                    put("topicSource", topicParams.topicSource)
                    put("followId", topicParams.followId)
                }
            )
        }
        if (isTopicDocDetailPage()) {

            EventBus.post(
                mPrivateBusKey,
                TopicDocDetailActionClickEvent::class.java,
                EventData.obtain().apply {
                    put("module", "105")
                    put("topicId", topicParams.topicId)
                    put("topicSource", topicParams.topicSource)
                    put("contentId", topicParams.contentId)
                    put("contentSource", topicParams.contentSource)
                    put("contentTitle", topicParams.contentTitle)
                    put("contentUrl", topicParams.contentUrl)
                    put("contentType", topicParams.contentType)
                    put("contentMedia", topicParams.contentMedia)
                }
            )
        }
    }


    /**
     * Returns null when there is no view or no bottom bar container. Otherwise it wraps the
     * container so topic UI can be placed in the bottom bar.
     */
    override fun getTopicViewContainerFactory(): IUnifiedCommentViewContainerFactory? {

        val container = webCommentView?.getCommentBottomBarContainer() ?: return null

        return BottomBarViewContainerFactory(container)
    }

    /**
     * only for init click listener and parse arguments of intent.
     */
    override fun initView() {

        // The view initialises before listeners are attached. The listeners read topicParams at
        // click time, so parsing the bundle last still gives them the parsed values.
        webCommentView?.init()

        hotListTitle?.setOnClickListener { onTopicRankBtnClick(it) } // 点击热榜榜单

        // Reports the doc click first, then passes the stored doc URL, content id and content
        // source to jumpToDocDetailActivity under the open source "detail".
        docDetailLayout?.setOnClickListener {
            reportTopicDetailClick()
            jumpToDocDetailActivity(
                "detail",
                topicParams.docUrl,
                topicParams.contentId,
                topicParams.contentSource
            )
        }


        parseTopicBundle()
    }


    /**
     * Runs only when isTopicPage is true and the intent has the extra bundle. A missing string
     * becomes "". The index is stored plus one as text: a stored 0, or a missing key that getInt
     * reads as 0, becomes "1", and that is the value shown in the hot list title.
     */
    fun parseTopicBundle() {
        if (isTopicPage()) {
            hostActivity?.let { activity ->
                activity.intent.getBundleExtra("key_topic_extra_bundle")?.let { optBundle ->
                    topicParams.topicIndex = optBundle.getInt("key_topic_index").plus(1).toString()
                    topicParams.topicList = optBundle.getString("key_topic_stat_topic_list") ?: ""
                    topicParams.locId = optBundle.getString("key_topic_stat_loc_id") ?: ""
                    topicParams.topicId = optBundle.getString("key_topic_stat_topic_id") ?: ""
                    topicParams.topicSource = optBundle.getString("key_topic_stat_topic_source") ?: ""
                    topicParams.followId = optBundle.getString("key_topic_stat_follow_id") ?: ""
                    topicParams.contentId = optBundle.getString("key_topic_doc_stat_content_id") ?: ""

                    topicParams.contentSource = optBundle.getString("key_topic_doc_stat_content_source") ?: ""
                    topicParams.contentUrl = optBundle.getString("key_topic_doc_stat_content_url") ?: ""
                }
            }
        }
    }

    override fun jumpToDocDetailActivity(
        topicOpenSource: String,
        docUrl: String,
        contentId: String,
        contentSource: String
    ) {

    }

    override fun handleLaunchReplyPage(it: EventData) {

    }

    /**
     * commit schedules the add, so it does not run synchronously. The cast comes after that
     * commit, so a fragment that is not a UnifiedCommentFragment throws ClassCastException once
     * the transaction is already queued. The observer uses the activity as its lifecycle owner, so
     * updates stop when the activity is destroyed.
     */
    override fun addFragment(containerId: Int, fragment: Fragment) {

        hostActivity?.also {
            it.supportFragmentManager.beginTransaction().add(containerId, fragment)
                .commit()
            commentFragment = fragment as UnifiedCommentFragment
            commentFragment?.baseParamLiveData?.observe(it, FunctionObserver<BaseParam> { baseParam ->
                globalBaseParam.value = baseParam
                // The latch is checked after globalBaseParam is updated, so the first topic
                // request already sees that BaseParam.
                if (!baseParamObserved) {
                    initTopicDetailView()
                    baseParamObserved = true
                }
            })


        }
    }

    override fun createWebCommentFragment(): UnifiedCommentFragment? {
        return null
    }

    override fun createBottomBarViewContainer(): UnifiedCommentViewContainer? {
        return null
    }

    private val unifiedIUnifiedMultiPicDetailFactory: PresenterFactoryImpl by lazy {
        PresenterFactoryImpl()
    }

    /**
     * Only runs on topic detail pages. The fetch finishes on the IO thread, so view updates are
     * sent to the main thread and skipped if the activity has gone by then. The title is formatted
     * from topicIndex, for example index 0 in the bundle gives "1".
     */
    private fun initTopicDetailView() {
        if (isTopicDetailPage()) {
            getTopicDetail {
                it.data
                it.data
                runMainThread {
                    hostActivity?.let { activity ->
                        hotListTitle?.text =
                            activity.getString(R.string.unified_topic_hot_list, topicParams.topicIndex)

                        commentNum?.text = ""

                        (webCommentView as DefaultUnifiedWebCommentActivityView).setTitle("")
                        // The topic icon is shown only when a doc URL is present; an empty URL
                        // hides it and frees its space.
                        topicIcon?.visibility = if (topicParams.docUrl.isNotEmpty()) View.VISIBLE else View.GONE
                        expandLayout?.setDescribeText(activity.getString(R.string.unified_topic_describe_is_empty))

                        // Shows both counters as zero through NumUtils, which sets each number
                        // together with its unit view.
                        NumUtils.setNumAndUnit(hotNum, hotUnit, 0, activity)
                        NumUtils.setNumAndUnit(topicNum, topicUnit, 0, activity)
                    }
                }
            }

        }
    }

    /**
     * Posts the detail doc click on every page type. initView calls it before navigating from
     * docDetailLayout.
     */
    fun reportTopicDetailClick() {

        EventBus.post(
            mPrivateBusKey,
            TopicDetailDocClickEvent::class.java,
            EventData.obtain().apply {
                put("module", "103")
                put("locId", topicParams.locId)
                put("topicId", topicParams.topicId)
                put("topicSource", topicParams.topicSource)
                put("contentSource", topicParams.contentSource)
            }
        )
    }

    /**
     * Must run before onCreate and createContentView, because both reach the view through
     * webCommentView.
     */
    override fun setWebCommentActivityView(view: IUnifiedWebCommentActivityView) {
        this.webCommentView = view
    }
}
