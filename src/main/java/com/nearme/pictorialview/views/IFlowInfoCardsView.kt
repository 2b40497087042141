/*
 * Shows a bottom-anchored block of info cards for one pictorial image, tinted from a colour taken
 * from the image data, with a refresh button that swaps to a loading animation while a request
 * runs. The companion creates the view, calls setData and pins it to the bottom of the fragment's
 * bottomPart. setData shows cached cards or starts an automatic request. Results come back only
 * through three LiveEventBus events that the view observes forever. So detachFrom, which removes
 * those observers and stops the animation, must be called once the view is no longer needed.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.heytap.pictorial.R
import com.heytap.pictorial.databinding.IflowInfoCardsViewBinding
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.slidepicture.view.LinearLayoutManagerWrapper
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.GestureNavUtils
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.common.util.AppUtil
import com.nearme.pictorialview.adapter.IFlowInfoCardsAdapter
import com.nearme.pictorialview.bean.LocalFeedSdkInfo
import com.nearme.pictorialview.bean.LocalIFlowCardsInfo
import com.nearme.pictorialview.bean.LocalIFlowCardsInfo.CardDetailInfo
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

class IFlowInfoCardsView : FrameLayout {
    companion object {
        /**
         * Looks the view up by its fixed id, so it finds only a view that addToFragment added; it
         * returns null when no such view is present.
         */
        fun findIn(bottomPart: View): IFlowInfoCardsView? {
            return bottomPart.findViewById(R.id.iflow_info_cards_view)
        }

        /**
         * Same as addToFragment, kept as a second entry point.
         */
        fun init(itemFragment: PictorialItemFragment, feedSdkInfo: LocalFeedSdkInfo) = addToFragment(itemFragment, feedSdkInfo)

        /**
         * Does nothing if the fragment has no activity. Because the view is built with that
         * activity, the Activity cast in setData and openUrl succeeds.
         */
        fun addToFragment(itemFragment: PictorialItemFragment, feedSdkInfo: LocalFeedSdkInfo) {
            val activity = itemFragment.activity ?: return
            val itemCardsView = IFlowInfoCardsView(activity)
            itemCardsView.id = R.id.iflow_info_cards_view
            // setData runs before addView, so cards and observers are ready before the view is
            // attached.
            itemCardsView.setData(
                itemFragment.bottomView,
                itemFragment.imageInfo,
                feedSdkInfo,
                itemFragment,
                (itemFragment.parentFragment as? SlideUpDetailFragment)?.slideUpDetailView
            )
            itemFragment.bottomPart.addView(itemCardsView)
            // The cast only holds because bottomPart is a ConstraintLayout, which gives the newly
            // added child ConstraintLayout.LayoutParams.
            val lp = itemCardsView.layoutParams as ConstraintLayout.LayoutParams
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            // clone is called after the width and height are set, so applyTo keeps
            // MATCH_PARENT/WRAP_CONTENT and adds only the bottom-to-parent-bottom constraint.
            val set = ConstraintSet()
            set.clone(itemFragment.bottomPart)
            set.connect(
                R.id.iflow_info_cards_view, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                0
            )
            set.applyTo(itemFragment.bottomPart)
        }

        /**
         * Leaves the view in the hierarchy. It only removes the event observers and stops the
         * loading animation.
         */
        fun detachFrom(bottomPart: View) {
            val view: IFlowInfoCardsView = findIn(bottomPart) ?: return
            view.unregisterObservers()
            view.stopLoading()
        }

        private const val TAG = "IFlowInfoCardsView"
    }

    /**
     * Both constructors repeat the same setup, because binding is a val that each constructor must
     * assign.
     */
    constructor(context: Context) : super(context) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.iflow_info_cards_view,
            this,
            true
        )
        binding.clickListener = View.OnClickListener {
            onRefreshClick(it)
        }

        // When gesture navigation mode is reported, the button and the loading view both get 16dp
        // more bottom margin. They stay aligned because both receive the same amount on top of
        // their layout margins.
        val hasGestureNav = GestureNavUtils.getGestureNavMode(context)
        val navGap = if (hasGestureNav) DensityUtil.dpToPx(context, 16f) else 0
        (binding.button.layoutParams as ConstraintLayout.LayoutParams).bottomMargin += navGap
        (binding.loadingView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin += navGap
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.iflow_info_cards_view,
            this,
            true
        )
        binding.clickListener = View.OnClickListener {
            onRefreshClick(it)
        }

        val hasGestureNav = GestureNavUtils.getGestureNavMode(context)
        val navGap = if (hasGestureNav) DensityUtil.dpToPx(context, 16f) else 0
        (binding.button.layoutParams as ConstraintLayout.LayoutParams).bottomMargin += navGap
        (binding.loadingView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin += navGap
    }

    private val binding: IflowInfoCardsViewBinding
    private lateinit var bottomView: PictorialBottomView
    private lateinit var imageInfo: LocalImageInfo3
    private lateinit var feedSdkInfo: LocalFeedSdkInfo
    private var slideUpDetailView: SlideUpDetailView? = null
    /**
     * Public copy of the cards the adapter was last given. It is replaced only when a non-empty
     * list arrives, so an empty result keeps the old cards.
     */
    val cardList: MutableList<CardDetailInfo> = ArrayList()
    private lateinit var cardsAdapter: IFlowInfoCardsAdapter
    private lateinit var itemFragment: PictorialItemFragment
    private var refreshObserver: Observer<String>? = null
    private var autoRefreshObserver: Observer<String>? = null
    private var btnRefreshObserver: Observer<String>? = null

    /**
     * ClickUtil.isDoubleClick with 800 filters repeated taps. Only a tap that gets past it starts
     * a request and sends the refresh-click report.
     */
    private fun onRefreshClick(view: View) {
        if (ClickUtil.isDoubleClick(view, 800))
            return

        requestCardDataByButton()
        reportRefreshClick()
    }

    private fun requestCardDataByButton() {
        LogUtil2.d(TAG, "btnRequestCardData")
        prepareLoading()
        // The button path passes true as the second argument, while autoRequestCardData uses the
        // one-argument form. The button stays disabled until a bus event calls finishLoading.
        LocalIFlowCardsInfo.requestInfoCardData(imageInfo.mediaId, true)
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
        // All visual setup, including creating cardsAdapter, happens only when the context is an
        // Activity. updateCards below uses cardsAdapter, so it relies on this branch having run.
        val activity = context as? Activity
        if (activity != null) {
            binding.emptyText.text = feedSdkInfo.title
            binding.titleText.text = feedSdkInfo.subtitle

            // The colour string is coverUrl if present, otherwise a non-empty summary. If it
            // cannot be parsed, black is used.
            val summary = imageInfo.coverUrl
                ?: imageInfo.summary.takeIf { !ColorUtil.isEmpty(it) }
            val originColor = ColorUtil.parseColor(summary, Color.BLACK)
            var baseColor = ColorUtil.applyAlpha(originColor, 1f)
            // Without a cover color, turn the derived color into a dark, fully saturated tone
            if (imageInfo.coverUrl == null && baseColor != Color.BLACK) {
                val hsv = ColorUtil.colorToHsv(baseColor)
                hsv[1] = 1f
                hsv[2] = 0.2f
                // Example: a parsed red 0xFFFF0000 is HSV (0,1,1). It becomes (0,1,0.2), which is
                // 0xFF330000.
                baseColor = Color.HSVToColor(hsv)
            }

            // Going from bottom to top, the header fades from baseColor to transparent. The
            // content area below is tinted with the same baseColor, so the two join without a
            // visible edge.
            binding.headerLayout.background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(baseColor, Color.TRANSPARENT)
            ).apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }
            binding.contentLayout.backgroundTintList = ColorStateList.valueOf(baseColor)

            cardsAdapter = IFlowInfoCardsAdapter(activity).apply {
                setOnCardClickListener(object : IFlowInfoCardsAdapter.OnCardClickListener {
                    override fun onCardClick(view: View, index: Int, cardDetailInfo: CardDetailInfo) {
                        openCardLink(index, cardDetailInfo)
                        // The exposure report is sent after the link is opened, once for each card
                        // click.
                        reportExposure()
                    }
                })
            }
            binding.recyclerView.apply {
                adapter = cardsAdapter
                layoutManager = object : LinearLayoutManagerWrapper(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                ) {
                    // Vertical scrolling is turned off, so all cards are shown at the height the
                    // view wraps to.
                    override fun canScrollVertically(): Boolean = false
                }
                setHasFixedSize(true)
            }
        }

        // Observers are registered before any request is made, so an event sent in reply to
        // autoRequestCardData is not missed. If there are no cached non-empty cards, updateCards
        // returns null and the automatic request runs.
        registerObservers()
        updateCards()
            ?: autoRequestCardData()
    }

    /**
     * The animation is stopped only when the check on the loading widget passes. In that case it
     * is also reset to frame 0, so the next start begins from the beginning.
     */
    fun stopLoading() {
        binding.loadingView.loadingView?.let {
            if (it.p()) {
                it.i()
                it.setFrame(0)
            }
        }
    }

    private fun startLoadingAnimation() {
        binding.loadingView.loadingView?.let {
            if (!it.p()) {
                it.v()
            }
        }
    }

    private fun prepareLoading() {
        setRefreshEnabled(false)
        // The button text is cleared so the loading view shows in the button's place without
        // overlapping text.
        binding.button.text = ""
        startLoadingAnimation()
        binding.loadingView.visibility = VISIBLE
    }

    /**
     * Reverses prepareLoading. buttonEnabled decides whether the user can tap refresh again.
     */
    private fun finishLoading(buttonEnabled: Boolean) {
        stopLoading()
        binding.loadingView.visibility = GONE
        setRefreshEnabled(buttonEnabled)
        binding.button.text = AppUtil.getAppContext().getString(
            R.string.iflow_info_view_btn_refresh_text
        )
    }

    private fun setRefreshEnabled(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }

    private fun registerObservers() {
        // Each handler ignores the mediaId it receives, so an event for any media updates this
        // view.
        refreshObserver = Observer<String> {
            onRefreshSucceed(it)
        }.also {
            LiveEventBus.get(
                "event_on_iflow_info_cards_refresh_succeed",
                String::class.java
            ).observeForever(it)
        }
        autoRefreshObserver = Observer<String> {
            onAutoRefreshFailed(it)
        }.also {
            LiveEventBus.get(
                "event_on_iflow_info_cards_auto_refresh_failed",
                String::class.java
            ).observeForever(it)
        }
        btnRefreshObserver = Observer<String> {
            onBtnRefreshFailed(it)
        }.also {
            LiveEventBus.get(
                "event_on_iflow_info_cards_btn_refresh_failed",
                String::class.java
            ).observeForever(it)
        }
    }

    private fun autoRequestCardData() {
        LogUtil2.d(TAG, "autoRequestCardData")
        // The button is shown with its text but stays disabled while the automatic request runs.
        // It is enabled again only by the success or auto-failure event.
        finishLoading(false)
        LocalIFlowCardsInfo.requestInfoCardData(imageInfo.mediaId)
    }

    /**
     * The observers were added with observeForever, so they stay registered until this runs.
     */
    fun unregisterObservers() {
        refreshObserver?.let {
            LiveEventBus.get(
                "event_on_iflow_info_cards_refresh_succeed",
                String::class.java
            ).removeObserver(it)
        }
        autoRefreshObserver?.let {
            LiveEventBus.get(
                "event_on_iflow_info_cards_auto_refresh_failed",
                String::class.java
            ).removeObserver(it)
        }
        btnRefreshObserver?.let {
            LiveEventBus.get(
                "event_on_iflow_info_cards_btn_refresh_failed",
                String::class.java
            ).removeObserver(it)
        }
    }

    private fun openCardLink(position: Int, item: CardDetailInfo) {
        val url = item.link

        val networkTypeWifiOrData = DeviceStateUtils.getNetworkType(context)
        // A missing fragment start time is sent as 0.
        val startTime = itemFragment.startTime ?: 0L

        val pageInfo = ShowMagazineH5PageEvent(
            url,
            imageInfo,
            null,
            networkTypeWifiOrData,
            false,
            startTime,
            itemFragment.containerId,
            itemFragment.pagePosition, // A property, called as a function
            0
        )

        // Either opens the link outside the app or hands the event to the slide-up view. When
        // slideUpDetailView is null, the click opens nothing.
        if (PictorialDeviceUtil.shouldOpenUrlDirectly()) {
            openUrl(pageInfo.url)
        } else {
            slideUpDetailView?.showWebDetail(pageInfo) // The slide-up view's H5 opener
        }
    }

    private fun openUrl(url: String?) {
        val activity = context as? Activity ?: return
        // prepareLaunch runs before either launch attempt.
        SlideDialogHelper.prepareLaunch(activity, true)

        if (IntentUtil.tryOpenUrl(activity, url)) {
            return
        }
        // This generic ACTION_VIEW fallback runs only when IntentUtil could not open the link. A
        // null url gives an intent with no data. Only ActivityNotFoundException is caught and
        // logged; other exceptions propagate.
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    url?.let { Uri.parse(it) }
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the cards it applied, or null if there were none. setData uses that null to decide
     * whether to request data.
     */
    private fun updateCards(): List<CardDetailInfo>? {
        LogUtil2.d(TAG, "updateCards")
        val infoCards = LocalIFlowCardsInfo.getInfoCards() // A function, read as a property
        val cards = infoCards?.detailInfoList?.takeIf {
            it.isNotEmpty()
        }
        if (cards != null) {
            cardList.clear()
            cardList.addAll(cards)
            cardsAdapter.setCards(cards)
        }
        return cards
    }

    private fun onRefreshSucceed(mediaId: String) {
        // If the refreshed data is empty, the old cards stay on screen, but the button is still
        // enabled.
        updateCards()
        finishLoading(true)
    }

    private fun onAutoRefreshFailed(mediaId: String) {
        finishLoading(true)
    }

    private fun onBtnRefreshFailed(mediaId: String) {
        // Loading always ends. The toast appears only when the context is an Activity and the
        // fragment is resumed.
        finishLoading(true)
        val activity = context as? Activity ?: return

        if (itemFragment.isResumed) {
            ToastUtil.showToast(
                R.string.iflow_info_view_btn_refresh_failed_toast,
                activity,
                true
            )
        }
    }

    private fun reportExposure() {
        val map = HashMap<String, String>()
        map["iflow_type"] = "1"

        // Both reports use category "3005" with different event ids. The refresh report also adds
        // button_type.
        StatisticsReporter.report(
            "3005",
            "300550",
            map
        )
    }

    private fun reportRefreshClick() {
        val map = HashMap<String, String>()
        map["button_type"] = "6"
        map["iflow_type"] = "1"

        StatisticsReporter.report(
            "3005",
            "300541",
            map
        )
    }
}
