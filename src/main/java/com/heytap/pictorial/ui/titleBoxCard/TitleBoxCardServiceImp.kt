/*
 * Shows an ad card for a title box inside a host container and tracks whether it is up. bindAd
 * must run first, because it stores the AdCardParams that every other method reads and it creates
 * the download controller. dismiss inflates a fresh card, binds its icon, texts and download
 * button, adds it to params.viewContainer and animates it in against params.entryView. show
 * reverses this and restores the entry view. cardShown records which of the two ran last, and
 * bindTitleBox reports show statistics and records the current page's data.
 */
package com.heytap.pictorial.ui.titleBoxCard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.api.titleBoxCard.AdCardParams
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdDetail
import com.heytap.pictorial.api.titleBoxCard.AppActionListener
import com.heytap.pictorial.api.titleBoxCard.TitleBoxCard
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.download.DownloadUtils
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.service.ITimedRemindService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.utils.AnimationUtils2
import support.isContextAlive

internal class TitleBoxCardServiceImp : TitleBoxCard {

    /**
     * hashCode keeps log lines from separate instances apart.
     */
    private val logTag : String = "TitleBoxCardServiceImp_${hashCode()}"

    companion object {
        private fun getCardParams(imp: TitleBoxCardServiceImp): AdCardParams? {
            return imp.cardParams
        }

        /**
         * A tap on close hides the card with animation, notifies the click listener and then
         * reports click area 3 plus a download-area click. params.data must already be set by
         * bindTitleBox, or the !! throws.
         */
        private fun onCloseClick(imp: TitleBoxCardServiceImp, v: View) {
            imp.show(false)
            imp.cardParams?.run {
                clickListener?.onAdClick(this)
            }
            imp.cardParams?.run {
                TitleBoxCardEventStat.reportAdCardClick(cardType, data!!, adData, status = "", clickArea = 3)
                TitleBoxCardEventStat.reportDownloadAreaClick(cardType, data, adData)
            }
        }

        private fun onShowAnimationEnd(imp: TitleBoxCardServiceImp) {
            imp.resetContainerAlpha()
        }

        private fun onHideAnimationEnd(imp: TitleBoxCardServiceImp) {
            imp.removeCard()
        }
    }

    private var cardContainer: ViewGroup? = null
    private val timedRemindService : ITimedRemindService? = ServiceLocator.getService(ITimedRemindService::class.java)
    private var cardParams: AdCardParams? = null
    /**
     * Created only by the first bindAd and reused afterwards, so the first params' context,
     * lifecycle owner and card type stay in effect.
     */
    private var downloadController: TitleBoxDownloadController? = null

    private var iconView: ImageView? = null
    private var nameView: TextView? = null
    private var descView: TextView? = null
    private var downloadButton: DownloadProgressButton? = null
    private var closeView: ImageView? = null


    /**
     * Set true by dismiss and false by show. Both isAdLoaded and isShowing return it.
     */
    private var cardShown = false

    /**
     * Kept so that a later dismiss can cancel a running hide animation. The cancel runs the hide
     * listener while cardContainer still refers to the old card.
     */
    private var hideAnimator: AnimatorSet? = null

    private var cardListener: AppActionListener? = null

    /**
     * removeView does nothing for a view that is not a child, so a second call after both cancel
     * and end does no harm to the container.
     */
    private fun removeCard() {
        cardParams?.viewContainer?.removeView(cardContainer)
        downloadController?.onViewDetachedFromWindow()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun attachToView(viewLayout: ViewGroup, bpData: BasePictorialData, position: Int) {
        super.attachToView(viewLayout, bpData, position)
    }

    override fun onItemChanged(bpData: BasePictorialData?, position: Int) {
        super.onItemChanged(bpData, position)
    }

    override fun bindData(data: BasePictorialData) {
        super.bindData(data)
    }

    override fun bindTitleBox(data: BasePictorialData, titleBoxData: ITitleBox?) {
        PictorialLog.logDebug(logTag, "[onPageSelected]_$logTag data: ${data.toMinString()}")
        // The download state is read from the controller's current button before params.data
        // switches to the new page. Later click reports and dismiss read that data.
        getCardParams(this)?.also { params ->
            TitleBoxCardEventStat.reportAdCardShow(params.cardType, data, params.adData)
            TitleBoxCardEventStat.reportDownloadShow(
                params.cardType, data,
                params.adData,
                (downloadController?.getView() as? DownloadProgressButton)?.currentState
            )
            params.data = data
        }
        downloadController?.onPageSelected(data)
    }

    override fun bindAd(params: AdCardParams, cardListener : AppActionListener?) {
        this.cardParams = params
        this.cardListener = cardListener
        // Only the first call creates the controller, and at that point context and lifecycleOwner
        // must be non-null.
        if (downloadController == null) {
            downloadController =
                TitleBoxDownloadController(params.context!!, params.lifecycleOwner!!, params.cardType)
        }
    }

    override fun isAdLoaded(): Boolean {
        PictorialLog.logInfo(logTag, "isCardShown:$cardShown")
        return cardShown
    }

    override fun dismiss(noAnim: Boolean) {
        PictorialLog.logInfo(logTag, "show card:$cardParams")
        // The card is marked shown before inflation starts. Any pending hide is cancelled so that
        // its removal does not reach the card created below.
        this.cardShown = true
        hideAnimator?.cancel()
        hideAnimator = null
        if (cardContainer != null) {
            removeCard()
        }
        // Inflated with a null parent, so the card's placement comes from the
        // FrameLayout.LayoutParams built below.
        val view = LayoutInflater.from(cardParams?.context)
            .inflate(R.layout.layout_title_box_card_new, null)
        this.cardContainer = view as ViewGroup
        PictorialLog.logInfo(logTag, "show card view:$view, context: ${cardParams?.context?.javaClass?.simpleName}")
        initView(cardContainer!!)
        bindViews()
        // The card wraps its content and is offset from the container's left edge by
        // effect_ad_card_width.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = cardParams?.context?.resources?.getDimensionPixelOffset(
                R.dimen.effect_ad_card_width)!!
        }
        cardParams?.viewContainer?.addView(cardContainer, params)
        // The controller receives the button, page data and listener before it is attached, and
        // adData and lifecycleOwner must be non-null.
        downloadController?.initView(
            downloadButton!!,
            cardParams?.data,
            cardParams?.adData!!,
            cardListener
        )
        downloadController?.onViewAttachedToWindow(cardParams?.adData!!, cardParams?.lifecycleOwner!!)

        // Without animation the card is fully opaque and the entry view is hidden at once.
        // Otherwise the enter animator built from both views handles them.
        if (noAnim) {
            cardContainer?.run {
                alpha = 1f
            }
            cardParams?.entryView?.alpha = 0f
        } else {
            startShowAnimation()
        }
    }

    override fun show(noAnim: Boolean) {
        // Before the first dismiss there is no card to hide.
        if (cardContainer == null) {
            return
        }
        PictorialLog.logInfo(logTag, "hide card:$cardParams")
        this.cardShown = false
        // Hiding without animation restores the entry view and removes the card at once. Otherwise
        // removal waits until the hide animator ends or is cancelled.
        if (noAnim) {
            cardContainer?.run {
                alpha = 0f
            }
            cardParams?.entryView?.alpha = 1f
            removeCard()
        } else {
            startHideAnimation()
        }
    }

    override fun release() {
        super.release()
    }

    override fun isShowing(): Boolean {
        return cardShown
    }

    private fun canShowDownloadButton(): Boolean {
        // TitleBoxAdDetail ads always get the button. Other ads depend on DownloadUtils reporting
        // market download support for the context.
        if (cardParams?.adData is TitleBoxAdDetail) {
            return true
        }
        return DownloadUtils.getInstance().supportMarkDownload(cardParams?.context!!)
    }

    private fun initView(view: View) {
        iconView = view.findViewById(R.id.app_icon)
        nameView = view.findViewById(R.id.app_name)
        descView = view.findViewById(R.id.app_desc)
        downloadButton = view.findViewById(R.id.download_btn)
        closeView = view.findViewById(R.id.card_close)
        closeView?.run {
            setOnClickListener{
                onCloseClick(this@TitleBoxCardServiceImp, it)
            }
        }

        // 广告卡容器添加跳转点击事件
        view.setClickWithTrigger {
            // statJumpResult is assigned before onAdJump, so the listener can report the jump
            // result for area 2. TitleBoxAdDetail ads also send their click tracking URLs.
            cardParams?.let {
                TitleBoxCardEventStat.reportAdCardClick(it.cardType, it.data, it.adData, status = "", clickArea = 2)
                val clickListener = it.clickListener
                it.statJumpResult = {
                    TitleBoxCardEventStat.reportJumpClick(it.cardType, it.data, it.adData, 2)
                }
                clickListener?.onAdJump(it)
                if (cardParams?.adData is TitleBoxAdDetail) {
                    TitleBoxCardEventStat.reportAdTrackUrls(
                        TrackUrlBuilder.findTrackingData(
                            cardParams?.data,
                            2
                        ),
                        (cardParams?.adData as TitleBoxAdDetail).clickUrls, it.adData.jumpType,
                        6
                    )
                }
            }

        }
        val adLabelView = view.findViewById<TextView>(R.id.card_ad_label)
        // A showType of 2 or 3 hides the ad label, and any other value leaves it as laid out.
        if (cardParams?.adData?.showType == 2 || cardParams?.adData?.showType == 3) {
            adLabelView.visibility = View.GONE
        }
    }

    private fun bindViews() {
        val radius =
            cardParams?.context?.resources?.getDimensionPixelOffset(R.dimen.effect_ad_icon_round_corner)!!
        val context = cardParams?.context!!
        // Glide is not asked to load into a dead context, but the texts and the button are still
        // bound.
        if (!isContextAlive(context)) {
            PictorialLog.logDebug(logTag, "[initData] context is not available")
        } else {
            // The icon is center-cropped and then rounded by effect_ad_icon_round_corner. The
            // default background shape shows while loading and on error.
            Glide.with(context).let {
                it.load(cardParams?.adData?.iconUrl).centerCrop()
                    .placeholder(R.drawable.effect_ad_shape_default_bg)
                    .error(R.drawable.effect_ad_shape_default_bg)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                    .into(iconView!!)
            }
        }
        nameView?.text = cardParams?.adData?.title
        descView?.text = cardParams?.adData?.desc
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (!canShowDownloadButton()) {
            downloadButton?.visibility = View.INVISIBLE
        }
    }

    private fun startShowAnimation() {
        val cardAnimator = createShowAnimator()
        cardAnimator?.apply {
            // Both end and cancel restore full card alpha, so an interrupted enter still leaves
            // the card visible.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onShowAnimationEnd(this@TitleBoxCardServiceImp)
                }

                override fun onAnimationCancel(animation: Animator) {
                    onShowAnimationEnd(this@TitleBoxCardServiceImp)
                }

                override fun onAnimationStart(animation: Animator) {}
            })
        }
        cardAnimator?.start()
    }

    private fun startHideAnimation() {
        val hideListener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onHideAnimationEnd(this@TitleBoxCardServiceImp)
            }

            override fun onAnimationCancel(animation: Animator) {
                onHideAnimationEnd(this@TitleBoxCardServiceImp)
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
        // The animator is stored before it starts, so dismiss can cancel it, and its end or cancel
        // both remove the card.
        val cardAnimator = createHideAnimator()
        hideAnimator = cardAnimator
        cardAnimator?.apply {
            addListener(hideListener)
        }
        cardAnimator?.start()
    }


    private fun resetContainerAlpha() {
        cardContainer?.run {
            alpha = 1f
        }
    }

    private fun createShowAnimator(): AnimatorSet? {
        // entryView must be non-null. If the returned set is null, the card keeps whatever alpha
        // it had.
        return AnimationUtils2.createCardEnterAnim(cardParams?.entryView!!, cardContainer)
    }

    private fun createHideAnimator(): AnimatorSet? {
        return AnimationUtils2.createCardExitAnim(cardParams?.entryView!!, cardContainer)
    }
}
