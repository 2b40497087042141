/*
 * Shows one topic's feed screen. The topic id comes from intent extras or a deep-link URI, and a
 * FeedTopicPage built for that id fills the container. Page show and stay statistics are reported
 * at creation and destruction. A scroll listener on the feed's RecyclerView adds up the scroll
 * distance and maps it to a 0–1 alpha, which fades the title bar in and switches the back icon and
 * status bar style. EventBus events drive the rest: LoadStateEvent decides when the participate
 * button appears, and TopicHeadEvent records whether the header is light, which the fade logic
 * reads while the bar is mostly transparent.
 */
package com.cyberia.haokan.lehualock.business.topic

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.login.common.k
import com.cyberia.haokan.R
import com.cyberia.haokan.event.TopicHeadEvent
import com.cyberia.haokan.lehualock.App
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo
import com.cyberia.haokan.lehualock.business.release_works.ReleaseWorksActivity
import com.cyberia.haokan.lehualock.common.base.BaseActivity
import com.cyberia.haokan.lehualock.common.base.PromptState as LoadState
import com.cyberia.haokan.lehualock.common.stat.PririNexEvent
import com.cyberia.haokan.lehualock.common.stat.PageStatEvent
import com.cyberia.haokan.lehualock.common.util.DeviceHelper
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil
import kotlinx.android.synthetic.main.activity_topic.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicActivity : BaseActivity() {

    private var topicId: String? = null
    /**
     * Running sum of every vertical dy from the feed's scroll listener; it is never reset, so it
     * tracks the distance from the top of the list.
     */
    private var scrollOffset = 0
    /**
     * Set by topicHeadLoaded; picks the back icon and status bar style while the title bar alpha
     * is 0.5 or less.
     */
    private var topicHeadLight = false
    private var topicName: String? = null
    private lateinit var feedTopicPage: FeedTopicPage
    private val feedItems: ArrayList<EvvitixPojo> = ArrayList()
    private var pageIndex: Int = 1
    private var useLightColor = true

    //计算时长
    private var startTime: Long? = 0L

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("topic_id"))
            topicId = intent.getStringExtra("topic_id")
        if (intent.hasExtra("topic_name"))
            topicName = intent.getStringExtra("topic_name")

        // The "topicId" query parameter of the intent's data URI is read only when the "topic_id"
        // extra is missing or empty; a link without that parameter leaves the id null.
        if (topicId.isNullOrEmpty()) {
            val pushUrl = intent.data
            topicId = pushUrl?.getQueryParameter("topicId")
        }

        // Start of the stay period; onDestroy subtracts it to report how long the page stayed.
        startTime = System.currentTimeMillis()

        PageStatEvent().setPage("topic_lh")
            .setReferer(App.referer)
            .setContentId(topicId)
            .reportShow()

        // The status bar is made translucent before inflating; onResume then grows the title bar
        // by the status bar height so its contents are not covered.
        StatusBarUtil.setTranslucent(this)

        setContentView(R.layout.activity_topic)
        // setupViews reads the layout's views, so it must follow setContentView; registering
        // afterwards means the event handlers, which also touch those views, only run once they
        // exist.
        setupViews()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        PageStatEvent().setPage("topic_lh")
            .setDuration(System.currentTimeMillis() - startTime!!)
            .setContentId(topicId)
            .reportStay()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // feedTopicPage is lateinit and set in setupViews, so onPause, onResume and onDestroy rely
        // on onCreate having run setupViews.
        feedTopicPage.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        feedTopicPage.onPause()
    }

    override fun onResume() {
        super.onResume()
        val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        // Height is the action bar height plus the status bar height, and the top padding adds the
        // status bar height to action_margin_top. For example, a 48 px bar under a 24 px status
        // bar becomes 72 px tall.
        var params = title_bar.layoutParams as ViewGroup.LayoutParams
        params.height =
            resources.getDimensionPixelOffset(R.dimen.pictorial_details_view_action_bar_height) + statusBarHeight
        title_bar.setPadding(
            title_bar.paddingLeft,
            statusBarHeight + resources.getDimensionPixelOffset(R.dimen.action_margin_top),
            title_bar.paddingRight,
            title_bar.paddingBottom
        )
        title_bar.layoutParams = params

        feedTopicPage.onResume()
    }

    private fun setupViews() {
        this.tvParticipateTopic.setOnClickListener {
            // When k.a() is true, the click is reported and ReleaseWorksActivity opens with the
            // same topic id and name; this activity then finishes, so going back does not return
            // here.
            if (k.a()) {
                PririNexEvent().setPage("topic_lh")
                    .setContentId("$topicId")
                    .reportClick()
                val intent = Intent(this, ReleaseWorksActivity::class.java)
                intent.putExtra("topic_id", topicId)
                intent.putExtra("topic_name", topicName)
                startActivity(intent)
                overridePendingTransition(R.anim.activity_in_bottom2top, R.anim.activity_retain)
                finish()

            } else {
                k().a(this, 3, object : k.a_2 {
                    override fun a(i: Int) {}

                    override fun a(b: Boolean) {}
                })
            }
        }

        ivBack.setOnClickListener { finish() }
        feedTopicPage = FeedTopicPage(this, topicId)
        // Each FeedTopicPage gets its own new RecycledViewPool here.
        feedTopicPage.setup(this, RecyclerView.RecycledViewPool())
        applyTitleBarStyle(!DeviceHelper.getInstance().isDarkMode(this))

        // Half the header height is the scroll distance over which the title bar goes from
        // transparent to opaque.
        val offsetMax =resources.getDimension(R.dimen.subject_header_height).toInt() / 2
        // Stays hidden until refreshLoadStatus reports a state that shows it.
        tvParticipateTopic.visibility = View.GONE
        feedTopicPage.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                // Maps the accumulated offset to an alpha: 0 at or above the top, offset/offsetMax
                // inside the range, and 1 beyond it. With a 400 px header, offsetMax is 200, so an
                // offset of 50 gives 0.25 and an offset of 300 gives 1.
                var g: Float = when {
                    scrollOffset <= 0 -> 0f
                    1 <= scrollOffset && offsetMax >= scrollOffset -> scrollOffset.toFloat() / offsetMax
                    else -> 1f
                }
                updateTitleAlpha(g)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }
        })

        setPageContainer(container)
        container.addView(feedTopicPage)
    }

    /**
     * Overwrites the title that applyTitleBarStyle set from topicName.
     */
    fun setTopicTitle(title: String) {
        tvTopicTitle.text = title
    }

    /**
     * Resets the bar to its default look: the title is shown, the participate button is hidden,
     * the back icon follows dark mode, and the title text comes from topicName, which is null
     * without a "topic_name" extra. The parameter only reaches setStatusBarStyle; getTitleBarColor
     * reads the field of the same name.
     */
    private fun applyTitleBarStyle(useLightColor: Boolean) {
        tvTopicTitle.visibility = View.VISIBLE
        tvParticipateTopic.visibility = View.GONE
        ivBack.setImageResource(
            when {
                DeviceHelper.getInstance().isDarkMode(this) -> {
                    R.drawable.icon_action_dark_back
                }
                else -> {
                    R.drawable.icon_action_back
                }
            }
        )

        StatusBarUtil.setStatusBarStyle(this, useLightColor)
        tvTopicTitle.text = topicName

    }

    //根据滑动距离更新标题栏透明度、返回按钮和状态栏样式
    fun updateTitleAlpha(alpha: Float) {
        title_bar.setBackgroundColor(getTitleBarColor(alpha))
        tvTopicTitle.alpha = alpha
        // Above 0.5 the back icon fades with the bar, and both the icon and the status bar follow
        // dark mode. At or below 0.5 they follow topicHeadLight instead.
        when {
            alpha > 0.5f -> {
                ivBack.alpha = alpha
                StatusBarUtil.setStatusBarStyle(this, !DeviceHelper.getInstance().isDarkMode(this))
                ivBack.setImageResource(
                    when {
                        DeviceHelper.getInstance().isDarkMode(this) ->
                            R.drawable.icon_action_dark_back

                        else ->
                            R.drawable.icon_action_back

                    }
                )

            }
            else -> {
                //保证 接近顶部时返回按钮完全不透明
                if (alpha <= 0.1f) {
                    // Between 0.1 and 0.5 the back icon keeps whatever alpha it last had.
                    ivBack.alpha = 1f
                }
                //滑动过程中
                if (scrollOffset != 0) {
                    StatusBarUtil.setStatusBarStyle(
                        this,
                        when {
                            topicHeadLight ->
                                DeviceHelper.getInstance().isDarkMode(this)
                            else ->
                                true
                        }
                    )
                } else {  //已经变成大图了
                    StatusBarUtil.setStatusBarStyle(this, !topicHeadLight)
                }

                when {
                    !topicHeadLight -> {
                        ivBack.setImageResource(R.drawable.icon_action_back)
                    }
                    else -> {
                        ivBack.setImageResource(R.drawable.icon_action_dark_back)

                    }
                }

            }
        }


    }

    //用于透明度变化
    private fun getTitleBarColor(f: Float): Int {
        try {
            // Alpha channel: f is scaled to 0–255, written as hex and padded to two digits. For f
            // = 0.5 the value is 127, or "7f", giving "#7fffffff" while useLightColor is true; for
            // f = 0.02 the value 5 becomes "05".
            val hex = Integer.toHexString((f * 255).toInt())
            return Color.parseColor("#${if (hex.length < 2) "0$hex" else hex}${if (useLightColor) "ffffff" else "000000"}")
        } catch (e: Exception) {
        }
        // Reached only when building or parsing the colour throws; the fallback is opaque white
        // outside dark mode and black in dark mode.
        return if (!DeviceHelper.getInstance().isDarkMode(this)) Color.WHITE else Color.BLACK
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLoadStatus(event: LoadStateEvent) {
        if (event.isSuccess()) {
            //判断当前状态
            if (event.loadState() < LoadState.FOOT_LOADING) {
                tvParticipateTopic.visibility = View.VISIBLE
                StatusBarUtil.setStatusBarStyle(this, false)
            }
        } else {
            when (event.loadState()) {
                //网络错误
                LoadState.ERROR_NET -> {//网络错误
                    applyTitleBarStyle(true)
                    Log.d("TopicActivity   ", "网络错误")

                }
                LoadState.ERROR_SERVER -> { //服务器错误
                    applyTitleBarStyle(true)
                    Log.d("TopicActivity   ", "网络错误")
                }
                else -> {
                    tvParticipateTopic.visibility = View.VISIBLE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topicHeadLoaded(event: TopicHeadEvent) {
        // Stored for updateTitleAlpha, which reads it whenever the bar alpha is 0.5 or less.
        topicHeadLight = event.isLight //话题头部背景颜色判断

        // A dark header gets the dark back icon and style false; a light header gets the normal
        // icon and style true.
        if (!event.isLight) {
            ivBack.setImageResource(R.drawable.icon_action_dark_back)
            StatusBarUtil.setStatusBarStyle(this, false)
        } else {
            ivBack.setImageResource(R.drawable.icon_action_back)
            StatusBarUtil.setStatusBarStyle(this, true)
        }
    }
}
