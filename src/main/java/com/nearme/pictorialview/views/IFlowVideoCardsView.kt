/*
 * Shows a strip of video cards under a pictorial item. It adds the strip to the fragment's bottom
 * layout, fills it from cached card data, and offers a refresh button. The companion's
 * attachToFragment builds the view, calls setData, then pins the view to the bottom of its parent.
 * setData registers three forever-observers on LiveEventBus keys. Those observers turn request
 * results into UI state, so release must run to remove them and stop the loading animation. Card
 * clicks open the card link either directly or through the slide-up detail view.
 */
package com.nearme.pictorialview.views

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.heytap.pictorial.R
import com.heytap.pictorial.databinding.IflowVideoCardsViewBinding
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.GestureNavUtils
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.common.util.AppUtil
import com.nearme.pictorialview.adapter.IFlowVideoCardsAdapter
import com.nearme.pictorialview.bean.LocalFeedSdkInfo
import com.nearme.pictorialview.bean.LocalIFlowCardsInfo
import com.nearme.pictorialview.fragments.PictorialItemFragment
import com.nearme.pictorialview.fragments.SlideUpDetailFragment
import com.nearme.pictorialview.liveevent.ShowMagazineH5PageEvent
import com.nearme.themespace.framework.common.utils.click.ClickUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.ColorUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.IntentUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.ToastUtil
import statistics.StatisticsReporter

class IFlowVideoCardsView : FrameLayout {

    companion object {
        /**
         * Looks up the view by the id that attachToFragment assigns, so it returns null until
         * attachToFragment has added a view to this bottom part.
         */
        fun findCardView(bottomPart: View): IFlowVideoCardsView? {
            return bottomPart.findViewById(R.id.iflow_video_cards_view)
        }

        /**
         * Plain alias that forwards to attachToFragment with the same arguments.
         */
        fun init(itemFragment: PictorialItemFragment, feedSdkInfo: LocalFeedSdkInfo) = attachToFragment(itemFragment, feedSdkInfo)

        fun attachToFragment(itemFragment: PictorialItemFragment, feedSdkInfo: LocalFeedSdkInfo) {
            // A fragment with no activity gets no card view, and nothing else happens.
            val context = itemFragment.activity ?: return
            val view = IFlowVideoCardsView(context).also {
                // The fixed id lets findCardView and release locate this instance later, and lets
                // the ConstraintSet below address it.
                it.id = R.id.iflow_video_cards_view
            }
            view.setData(
                itemFragment.bottomView, itemFragment.imageInfo, feedSdkInfo,
                itemFragment, (itemFragment.parentFragment as? SlideUpDetailFragment)?.slideUpDetailView
            )
            // The view is added before its layout params are touched, because the params only
            // exist once the parent has assigned them. The cast assumes bottomPart is a
            // ConstraintLayout.
            itemFragment.bottomPart.addView(view)
            (view.layoutParams as ConstraintLayout.LayoutParams).run {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
            // The constraint set is cloned from the current layout so existing constraints
            // survive. Only the bottom edge is added, connected to id 0, which ConstraintSet
            // treats as the parent.
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemFragment.bottomPart)
            constraintSet.connect(
                R.id.iflow_video_cards_view, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, 0
            )
            constraintSet.applyTo(itemFragment.bottomPart)
        }

        /**
         * Does nothing if no card view was attached. Otherwise it drops the event observers and
         * halts the loading animation, so a detached view stops reacting to bus events.
         */
        fun release(bottomPart: View) {
            val instance = findCardView(bottomPart)
            instance?.let {
                it.unregisterObservers()
                it.stopLoadingAnim()
            }
        }
    }

    private lateinit var binding: IflowVideoCardsViewBinding

    /**
     * These lateinit fields are set only in setData. Any click, event or card action that reaches
     * this view before setData would throw on access.
     */
    private lateinit var imageInfo: LocalImageInfo3
    private lateinit var feedSdkInfo: LocalFeedSdkInfo

    private lateinit var itemFragment: PictorialItemFragment
    private lateinit var bottomView: PictorialBottomView
    private var slideUpDetailView: SlideUpDetailView? = null

    /**
     * Always mirrors the last non-empty card list that updateCards received. It keeps the previous
     * cards when a refresh brings back nothing.
     */
    val cardList: MutableList<LocalIFlowCardsInfo.CardDetailInfo> = ArrayList()
    private lateinit var cardsAdapter: IFlowVideoCardsAdapter

    /**
     * Both constructors inflate the same layout and attach it to this view. In gesture navigation
     * mode they add 16 dp to the button's bottom margin from the layout; otherwise the margin
     * stays unchanged.
     */
    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            binding = DataBindingUtil.inflate(this, R.layout.iflow_video_cards_view, this@IFlowVideoCardsView, true)
            binding.setClickListener { onButtonClick(it) }
            (binding.button.layoutParams as ConstraintLayout.LayoutParams).run {
                val gestureNav = GestureNavUtils.getGestureNavMode(binding.button.context)
                bottomMargin += if (gestureNav) DensityUtil.dpToPx(binding.button.context, 16.0f) else 0
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            binding = DataBindingUtil.inflate(this, R.layout.iflow_video_cards_view, this@IFlowVideoCardsView, true)
            binding.setClickListener { onButtonClick(it) }
            (binding.button.layoutParams as ConstraintLayout.LayoutParams).run {
                val gestureNav = GestureNavUtils.getGestureNavMode(binding.button.context)
                bottomMargin += if (gestureNav) DensityUtil.dpToPx(binding.button.context, 16.0f) else 0
            }
        }
    }

    /**
     * The observers are kept in fields because removeObserver needs the same instances that were
     * registered.
     */
    private var refreshSucceedObserver: Observer<String>? = null
    private var autoRefreshFailedObserver: Observer<String>? = null
    private var btnRefreshFailedObserver: Observer<String>? = null

    private fun onButtonClick(view: View) {
        // A repeated click within the 800 window passed to ClickUtil is ignored, so it neither
        // starts another request nor reports another click.
        if (ClickUtil.isDoubleClick(view, 800)) {
            return
        }
        btnRequestCardData()
        reportButtonClick()
    }

    private fun autoRequestCardData() {
        LogUtil2.d("IFlowVideoCardsView", "autoRequestCardData")
        // The automatic request shows no spinner. It leaves the button disabled with its normal
        // text until a success or failure event re-enables it.
        updateRefreshState(false)
        LocalIFlowCardsInfo.requestVideoCardData(imageInfo.mediaId)
    }

    private fun btnRequestCardData() {
        LogUtil2.d("IFlowVideoCardsView", "btnRequestCardData")
        beginRefresh()
        // The true flag marks a button-driven request, whose failure is expected to arrive on the
        // btn failure key and trigger a toast.
        LocalIFlowCardsInfo.requestVideoCardData(imageInfo.mediaId, true)
    }

    private fun registerObservers() {
        // Each key maps to one outcome. Success reloads the cards, and both failures only restore
        // the button. The button failure also toasts.
        refreshSucceedObserver = Observer<String> { onRefreshSucceed(it) }.also {
            LiveEventBus.get("event_on_iflow_video_cards_refresh_succeed", String::class.java)
                .observeForever(it)
        }
        autoRefreshFailedObserver = Observer<String> { onAutoRefreshFailed(it) }.also {
            LiveEventBus.get("event_on_iflow_video_cards_auto_refresh_failed", String::class.java)
                .observeForever(it)
        }
        btnRefreshFailedObserver = Observer<String> { onBtnRefreshFailed(it) }.also {
            LiveEventBus.get("event_on_iflow_video_cards_btn_refresh_failed", String::class.java)
                .observeForever(it)
        }
    }

    /**
     * The frame is reset to 0 after stopping, so a later start begins from the first frame. A null
     * loading view is skipped.
     */
    fun stopLoadingAnim() {
        val loadingView = binding.loadingView.loadingView
        if (loadingView != null && loadingView.p()) {
            loadingView.i()
            loadingView.setFrame(0)
        }
    }

    private fun startLoadingAnim() {
        val loadingView = binding.loadingView.loadingView
        if (loadingView != null && !loadingView.p()) {
            loadingView.v()
        }
    }

    /**
     * Null fields, which occur when setData never ran, are skipped, so calling this before
     * registration is harmless.
     */
    fun unregisterObservers() {
        refreshSucceedObserver?.let {
            LiveEventBus.get("event_on_iflow_video_cards_refresh_succeed", String::class.java).removeObserver(it)
        }
        autoRefreshFailedObserver?.let {
            LiveEventBus.get("event_on_iflow_video_cards_auto_refresh_failed", String::class.java).removeObserver(it)
        }
        btnRefreshFailedObserver?.let {
            LiveEventBus.get("event_on_iflow_video_cards_btn_refresh_failed", String::class.java).removeObserver(it)
        }
    }

    private fun beginRefresh() {
        setRefreshEnabled(false)
        // The text is cleared so only the spinner shows in the button while loading.
        // updateRefreshState puts the refresh label back.
        binding.button.text = ""
        startLoadingAnim()
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun onRefreshSucceed(it: String) {
        updateCards()
        updateRefreshState(true)
    }

    private fun onAutoRefreshFailed(it: String) {
        updateRefreshState(true)
    }

    /**
     * The button is always re-enabled, but the error toast appears only when the context is an
     * Activity and the item fragment is resumed.
     */
    private fun onBtnRefreshFailed(it: String) {
        updateRefreshState(true)
        (context as? Activity)?.let {
            if (itemFragment.isResumed) {
                ToastUtil.showToast(R.string.iflow_load_error, it, true)
            }
        }
    }

    /**
     * Every outcome funnels through here. The spinner stops and hides and the label is restored,
     * and only the enabled flag differs between the pending automatic request and a finished one.
     */
    private fun updateRefreshState(enabled: Boolean) {
        stopLoadingAnim()
        binding.loadingView.visibility = View.GONE
        setRefreshEnabled(enabled)
        binding.button.text = AppUtil.getAppContext()
            .getString(R.string.iflow_video_cards_view_btn_refresh)
    }

    private fun setRefreshEnabled(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }

    private fun openUrl(url: String?) {
        // Opening a link needs an Activity context; otherwise the call is dropped.
        val context = context as? Activity ?: return
        SlideDialogHelper.setupDialog(context, true)
        // An app-specific intent is tried first. The generic ACTION_VIEW below runs only when that
        // returns false.
        if (IntentUtil.tryStartAppIntent(context, url)) {
            return
        }
        // A null url yields an intent with no data. A missing handler is caught and logged instead
        // of crashing.
        val pageIntent = Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) })
        try {
            context.startActivity(pageIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun handleCardItemClick(position: Int, cardDetailInfo: LocalIFlowCardsInfo.CardDetailInfo) {
        val link = cardDetailInfo.link
        val handleInfo = DeviceStateUtils.getHandleInfo(context)
        // startTime falls back to 0 when the fragment has none.
        val showMagazineH5PageEvent = ShowMagazineH5PageEvent(link, imageInfo,
            null, handleInfo, false,
            itemFragment.startTime ?: 0L, itemFragment.containerId,
            itemFragment.pagePosition, 0)
        // Large screens open the link in an outside activity. Otherwise the slide-up view handles
        // it, and nothing happens if that view is null.
        if (PictorialDeviceUtil.isLargeScreen()) {
            openUrl(showMagazineH5PageEvent.url)
        } else {
            slideUpDetailView?.showWebDetail(showMagazineH5PageEvent) // The slide-up view's H5 opener
        }
    }

    fun setData(
        bottomView: PictorialBottomView,
        imageInfo: LocalImageInfo3,
        feedSdkInfo: LocalFeedSdkInfo,
        itemFragment: PictorialItemFragment,
        slideUpDetailView: SlideUpDetailView?
    ) {
        this.itemFragment = itemFragment
        this.bottomView = bottomView
        this.imageInfo = imageInfo
        this.feedSdkInfo = feedSdkInfo
        this.slideUpDetailView = slideUpDetailView
        val context = context as? Activity ?: return
        // The binding's title/subtitle views, the empty layout behind the cards (gradient), the
        // content layout (tint) and the card list.
        binding.titleView.text = feedSdkInfo.title
        binding.subtitleView.text = feedSdkInfo.subtitle

        var color = 0
        val summaryColor = Color.BLACK
        var colorStr: String? = null
        // The color source is coverUrl when present, else a non-empty summary. The parse falls
        // back to black when neither yields a color.
        if (imageInfo.coverUrl != null) {
            colorStr = imageInfo.coverUrl
        } else if (!ColorUtil.isEmpty(imageInfo.summary)) {
            colorStr = imageInfo.summary
        }
        color = ColorUtil.applyAlpha(ColorUtil.parseColor(colorStr, summaryColor), 1.0f)
        // Without a cover, a non-black color is forced to full saturation and value 0.2. For
        // example, a pale blue at hue 210 becomes a dark, fully saturated blue with the same hue.
        if (imageInfo.coverUrl == null && color != Color.BLACK) {
            val tmpHsv = ColorUtil.toHsv(color)
            tmpHsv[1] = 1.0f
            tmpHsv[2] = 0.2f
            color = Color.HSVToColor(tmpHsv)
        }
        // The gradient runs from the derived color at the bottom to transparent at the top. The
        // content layout is tinted with the same solid color.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(color, Color.TRANSPARENT)
        )
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        binding.emptyLayout.background = drawable
        binding.contentLayout.backgroundTintList = ColorStateList.valueOf(color)

        // Each card click opens the link first and then sends a report.
        cardsAdapter = IFlowVideoCardsAdapter(context).apply {
            setOnCardClickListener(object : IFlowVideoCardsAdapter.OnCardClickListener {
                override fun onCardClick(
                    cardItemView: View,
                    position: Int,
                    cardDetailInfo: LocalIFlowCardsInfo.CardDetailInfo
                ) {
                    this@IFlowVideoCardsView.handleCardItemClick(position, cardDetailInfo)
                    this@IFlowVideoCardsView.reportCardExposure()
                }
            })
        }
        binding.recyclerView.apply {
            adapter = cardsAdapter
            // Three columns with vertical scrolling disabled, so the grid never scrolls inside the
            // bottom area.
            layoutManager = object : GridLayoutManager(this.context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            setHasFixedSize(true)
        }

        // Observers are registered before the first load, so an automatic request's result event
        // is not missed.
        registerObservers()

        // Cached cards are shown immediately. A network request is made only when the cache has
        // nothing usable.
        if (updateCards() == null) {
            autoRequestCardData()
        }
    }

    private fun updateCards(): List<LocalIFlowCardsInfo.CardDetailInfo>? {
        LogUtil2.d("IFlowVideoCardsView", "updateCards")
        // Returns null for a missing cache, a missing list or an empty list. In each of those
        // cases cardList and the adapter keep their previous cards.
        val cards = LocalIFlowCardsInfo.getVideoCards() ?: return null
        val cardDetailInfoList = cards.detailInfoList ?: return null
        return cardDetailInfoList.ifEmpty { null }?.apply {
            cardList.clear()
            cardList.addAll(this)
            cardsAdapter.setCards(this)
        }
    }

    /**
     * Sent after every card click, once the click has been handled.
     */
    private fun reportCardExposure() {
        val map = HashMap<String, String>()
        map["iflow_type"] = "2"
        StatisticsReporter.report("3005", "300550", map)
    }

    /**
     * Runs after btnRequestCardData has already started the request, and only for clicks that
     * passed the repeat check.
     */
    private fun reportButtonClick() {
        val map = HashMap<String, String>()
        map["button_type"] = "6"
        map["iflow_type"] = "2"
        StatisticsReporter.report("3005", "300541", map)
    }

}
