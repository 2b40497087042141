/*
 * Shows a swipeable full-screen list of picture URLs passed in a Bundle, and posts loading,
 * sliding and viewing-time statistics to an event bus under a private bus key. The host calls
 * onCreate to hand over the activity, restoreState to supply the arguments and attachDetailView to
 * supply the view. It then calls createContentView, where initData parses the arguments before
 * initView wires the ViewPager2 and its adapter. Page scroll states, image load callbacks and
 * onResume/onStop turn durationRecord focus on and off and trigger the stat methods. A non-empty
 * tab argument switches every event to topic mode.
 */
package app.comment.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.heytap.unified.comment.android.R
import com.heytap.unified.comment.base.common.imageloader.IImageLoader
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.stat.IDurationRecord
import com.heytap.unified.comment.base.common.ui.NiceImageView
import java.lang.ref.WeakReference
import app.log2.LogDispatcher
import eventbus.EventBus
import eventbus.EventData
import tracking.PicLoadFailedEvent
import tracking.PicLoadSuccessEvent
import tracking.PicSlidingEvent
import tracking.PicViewDurationEvent
import tracking.TopicPicLoadFailedEvent
import tracking.TopicPicLoadSuccessEvent
import tracking.TopicPicSlidingEvent
import tracking.TopicPicViewDurationEvent

open class PicDetailPresenter : UnifiedMultiPicDetailController {
    companion object {
        private val logTag = PicDetailPresenter::class.java.simpleName
    }

    /**
     * Held weakly so this presenter does not keep the activity alive; it is set only in onCreate,
     * so before that getActivity returns null and initData cannot close the activity.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    private var multiView: MultiPicDetailView? = null

    private var contentView: View? = null

    private var pager: ViewPager2? = null

    /**
     * Read by initData during createContentView; if it is still null then, initData closes the
     * activity instead of showing pictures.
     */
    open var arguments: Bundle?=null

    private var picList: List<String>? = null

    /**
     * Start page from the arguments; Bundle.getInt gives 0 when the key is absent.
     */
    private var currentIndex: Int = 0

    /**
     * Becomes true when the arguments carry a non-empty tab; it selects the topic event classes
     * and adds the tab field to each event.
     */
    private var topicMode = false

    /**
     * Follows onPageSelected, starting from currentIndex.
     */
    private var currentPosition: Int = 0
    private var topicSource: String = ""
    private var topicId: String = ""
    private var locId: String = ""
    private var ownerId: String = ""
    private var followId: String = ""
    private var tab: String = ""
    /**
     * Channel key for every EventBus.post here; empty when the bundle lacks it.
     */
    private var privateBusKey: String = ""
    /**
     * Viewing-time recorder driven through onFocus; each duration report turns focus off before
     * reading getDuration.
     */
    open val durationRecord: IDurationRecord = UnifiedImplementsFactory.createDurationRecord()
    /**
     * URL of the page that last settled; onStop reports the remaining viewing time against it.
     */
    private var currentUrl: String = ""


    override fun restoreState(data: Bundle) {
        arguments = data
    }

    override fun attachDetailView(multiPicDetailView: MultiPicDetailView) {
        this.multiView = multiPicDetailView
    }

    /**
     * Order matters: initData must fill picList and currentIndex before initView builds the
     * adapter and jumps to the start page, and both need the view created first.
     */
    override fun createContentView(): View? {
        contentView = multiView?.createContentView()
        initData(arguments)
        initView()
        return contentView
    }

    override fun getActivity(): FragmentActivity? {
        return activityRef?.get()
    }

    open fun initView() {
        pager = contentView?.findViewById(R.id.pic_viewpager)
        // Without a pager in the content view, no adapter or scroll tracking is set up, so no page
        // stats are sent.
        if (pager == null) return
        pager?.adapter = PicPagerAdapter()
        // Jumps without animation and before the callback below is registered, so this first jump
        // reports no scroll states.
        pager?.setCurrentItem(currentIndex, false)
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                LogDispatcher.d(logTag, "onPageScrollStateChanged, state = $state")
                // Example: moving from page 2 to page 3, DRAGGING reports a slide and the duration
                // for picList[2]; IDLE then stores picList[3] as currentUrl and resumes timing.
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        currentUrl = picList?.get(pager!!.currentItem) ?: ""
                        durationRecord.onFocus(true)
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // While dragging starts, currentItem is still the page being left, so both
                        // reports name that picture.
                        statPicSliding(picList?.get(pager!!.currentItem) ?: "")
                        durationRecord.onFocus(false)
                        statPicViewDuration(
                            picList?.get(pager!!.currentItem) ?: "",
                            durationRecord.getDuration()
                        )
                    }
                }
            }
        })
    }

    /**
     * A null bundle only logs and closes the held activity, leaving every field at its default;
     * missing strings become empty.
     */
    open fun initData(data: Bundle?) {
        if (data == null) {
            LogDispatcher.w(logTag, "initData, data is null")
            activityRef?.get()?.finish()
            return
        }

        privateBusKey = data.getString("key_private_bus_key") ?: ""
        picList = data.getStringArrayList("key_pic_detail_image_list")
        currentIndex =
            data.getInt("key_pic_detail_current_index")
        topicSource =
            data.getString("key_topic_stat_topic_source") ?: ""
        topicId = data.getString("key_topic_stat_topic_id") ?: ""
        locId = data.getString("key_topic_stat_loc_id") ?: ""
        ownerId = data.getString("key_topic_stat_owner_id") ?: ""
        followId = data.getString("key_topic_stat_follow_id") ?: ""
        tab = data.getString("key_topic_stat_tab") ?: ""
        // Only ever switches topic mode on, so a later call with an empty tab keeps it on.
        if (tab.isNotEmpty()) {
            topicMode = true
        }
        currentPosition = currentIndex
        // Seeded here so onStop has a URL even if no scroll ever settles; with a null list it
        // stays empty.
        currentUrl = picList?.get(currentPosition) ?: ""
        LogDispatcher.i(
            logTag,
            "PicList size = " + picList?.size + ", pos = " + currentIndex
        )
    }

    /**
     * Sends the shared fields plus empty errorCode and errorMsg; the branches differ only in the
     * module code and in the tab field, which topic mode adds.
     */
    private fun statPicLoadFailed(url: String) {
        LogDispatcher.d(logTag, "statPicLoadFailed: url = $url")
        val event = EventData.create()
        if (topicMode) {
            event.put("locId", locId)
            event.put("topicId", topicId)
            event.put("topicSource", topicSource)
            event.put("ownerId", ownerId)
            event.put("followId", followId)
            event.put("contentUrl", url)
            event.put("module", "103")
            event.put("tab", tab)
            event.put("errorCode", "")
            event.put("errorMsg", "")
        } else {
            event.put("locId", locId)
            event.put("topicId", topicId)
            event.put("topicSource", topicSource)
            event.put("ownerId", ownerId)
            event.put("followId", followId)
            event.put("contentUrl", url)
            event.put("module", "104")
            event.put("errorCode", "")
            event.put("errorMsg", "")
        }
        // The event class follows topicMode as well, so listeners on the bus key receive either
        // the topic or the plain variant, never both.
        EventBus.post(
            privateBusKey,
            if (topicMode) TopicPicLoadFailedEvent::class.java else PicLoadFailedEvent::class.java,
            event
        )
    }

    /**
     * Must run before createContentView for a missing bundle to close the activity.
     */
    override fun onCreate(activity: FragmentActivity) {
        LogDispatcher.i(logTag, "onCreate")
        activityRef = WeakReference(activity)
    }

    override fun onDestroy() {
    }

    override fun onNewIntent(intent: Intent?) {
    }

    override fun onPause() {
    }

    /**
     * Resumes timing whenever the screen comes back to the foreground.
     */
    override fun onResume() {
        durationRecord.onFocus(true)
    }

    override fun onStart() {
    }

    override fun onStop() {
        // Focus is set to false before reading the duration for the last shown picture.
        durationRecord.onFocus(false)
        // currentUrl is the page that last settled, or the start page if no scroll has ended.
        statPicViewDuration(currentUrl, durationRecord.getDuration())
    }

    /**
     * Same fields as the other stat events, with no error fields; called from each successful
     * image load.
     */
    private fun statPicLoadSuccess(url: String) {
        LogDispatcher.d(logTag, "statPicLoadSuccess: url = $url")
        val event = EventData.create()
        if (topicMode) {
            event.put("locId", locId)
            event.put("topicId", topicId)
            event.put("topicSource", topicSource)
            event.put("ownerId", ownerId)
            event.put("followId", followId)
            event.put("contentUrl", url)
            event.put("module", "103")
            event.put("tab", tab)
        } else {
            event.put("locId", locId)
            event.put("topicId", topicId)
            event.put("topicSource", topicSource)
            event.put("ownerId", ownerId)
            event.put("followId", followId)
            event.put("contentUrl", url)
            event.put("module", "104")
        }
        EventBus.post(
            privateBusKey,
            if (topicMode) TopicPicLoadSuccessEvent::class.java else PicLoadSuccessEvent::class.java,
            event
        )
    }

    /**
     * Called when a drag begins, with the URL of the page being left.
     */
    private fun statPicSliding(url: String) {
        LogDispatcher.d(logTag, "statPicSliding: url = $url")
        val event = EventData.create()
        if (topicMode) {
            event.put("locId", locId)
            event.put("topicId", topicId)
            event.put("topicSource", topicSource)
            event.put("ownerId", ownerId)
            event.put("followId", followId)
            event.put("contentUrl", url)
            event.put("module", "103")
            event.put("tab", tab)
        } else {
            event.put("locId", locId)
            event.put("topicId", topicId)
            event.put("topicSource", topicSource)
            event.put("ownerId", ownerId)
            event.put("followId", followId)
            event.put("contentUrl", url)
            event.put("module", "104")
        }
        EventBus.post(
            privateBusKey,
            if (topicMode) TopicPicSlidingEvent::class.java else PicSlidingEvent::class.java,
            event
        )
    }

    /**
     * Duration is stored as a long under "dur"; called on drag start and in onStop.
     */
    private fun statPicViewDuration(url: String, duration: Long) {
        LogDispatcher.d(
            logTag,
            "statPicViewDuration: url = $url, duration = $duration"
        )
        val event = EventData.create()
        if (topicMode) {
            event.put("locId", locId)
            event.put("topicId", topicId)
            event.put("topicSource", topicSource)
            event.put("ownerId", ownerId)
            event.put("followId", followId)
            event.put("contentUrl", url)
            event.put("module", "103")
            event.putLong("dur", duration)
            event.put("tab", tab)
        } else {
            event.put("locId", locId)
            event.put("topicId", topicId)
            event.put("topicSource", topicSource)
            event.put("ownerId", ownerId)
            event.put("followId", followId)
            event.put("contentUrl", url)
            event.put("module", "104")
            event.putLong("dur", duration)
        }
        EventBus.post(
            privateBusKey,
            if (topicMode) TopicPicViewDurationEvent::class.java else PicViewDurationEvent::class.java,
            event
        )
    }

    /**
     * Reads picList through the inner-class link to the presenter, so the count is 0 until
     * initData supplies a list.
     */
    inner class PicPagerAdapter : RecyclerView.Adapter<PicViewHolder>() {
        override fun getItemCount(): Int {
            return picList?.size ?: 0
        }

        override fun onBindViewHolder(holder: PicViewHolder, position: Int) {
            val url = picList?.get(position)
            // A null list leaves the holder showing whatever it was last bound to.
            if (url == null) return
            holder.bindUrl(url)
        }

        /**
         * Inflated without attaching, because RecyclerView adds each page itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicViewHolder {
            val picView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_unified_multi_pic_detail_item, parent, false)
            return PicViewHolder(picView)
        }
    }

    inner class PicViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each load reports success or failure against this URL; a success also turns timing focus
         * on, so viewing time counts once the picture is shown.
         */
        fun bindUrl(url: String) {
            val image = view.findViewById<NiceImageView>(R.id.iv_pic_detail)
            UnifiedImplementsFactory.getImageLoader().loadImage(
                url, image as ImageView, null,
                object : IImageLoader.OnLoadListener {
                    override fun onLoadFailed() {
                        LogDispatcher.w(logTag, "Image onLoadFailed")
                        statPicLoadFailed(url)
                    }

                    override fun onLoadSuccess() {
                        LogDispatcher.i(logTag, "Image onLoadSuccess")
                        statPicLoadSuccess(url)
                        durationRecord.onFocus(true)
                    }
                })
        }
    }
}
