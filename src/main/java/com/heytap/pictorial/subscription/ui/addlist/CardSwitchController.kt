/*
 * Drives an auto-advancing sequence over a list of card views, each paired with an integer key, so
 * that one card at a time shows its next child or plays its video and then hands over to the
 * following card, wrapping to the first after the last. Progress is chained: startNext shows a
 * child and attaches a one-shot listener to the flipper's in-animation, whose end either plays the
 * adapter's video, flips the same card again, or, after one second, moves to the next card. A
 * "card_video_complete" bus event matched by key continues the chain the same way.
 * currentPlayPosition names the single card that pause, resume, start and stop act on. Delayed
 * steps go through one main-thread Handler in the companion object, shared by every controller
 * instance, and the owner's lifecycle starts the current card on resume and clears everything on
 * destroy.
 */
package com.heytap.pictorial.subscription.ui.addlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchEvent
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchView
import com.jeremyliao.liveeventbus.LiveEventBus

private const val TAG = "CardSwitchController"

private fun logD(msg: String) = Logger2.debug(TAG, msg)

private fun logE(msg: String) = Logger2.error(TAG, msg)

/**
 * startIndex is not a list index: startFlipping compares it with each card's adapterCount to pick
 * the first card to run.
 */
class CardSwitchController(
    lifecycleOwner: LifecycleOwner,
    private val startIndex: Int
) {

    // Index into cardList of the card last started, or -1 when none; at -1 the pause, resume,
    // start and stop calls leave every card alone, though pause and stop still cancel handler
    // posts.
    private var currentPlayPosition = -1
    // Each pair holds a key and a view; first is matched against CardSwitchEvent.position, while
    // list order sets the advance order and the wrap back to index 0.
    private val cardList = ArrayList<Pair<Int, CardSwitchView>>()

    /**
     * 播放视频和淡出时序的处理
     * @param position 当前位置
     * @param isSwitchNextGroup 是否切换到下一组
     */
    private fun handleVideoPlayAndNext(
        position: Int,
        isSwitchNextGroup: Boolean
    ) {
        val viewFlipper = cardList[position].second.viewFlipper
        logD("[handleVideoPlayAndNext] position:$position ," +
                "isSwitchNextGroup:$isSwitchNextGroup" +
                ", isFlipping:${viewFlipper?.isFlipping}")

        // The adapter is read once here; an adapter of another type takes the image-only branch
        // below.
        val adapter = cardList[position].second.adapter
        if (adapter is SubscriptionCardAdapter) {
            if (adapter.getVideoPlayer() != null) {
                /**
                 * 如果当前的group只有一个父类
                 */
                if (adapter.count == 1) {
                    // A single-child group has nothing to flip to, so the video plays at once and
                    // no end listener is attached.
                    adapter.playVideo()
                    currentPlayPosition = position
                    return
                }

                // Within the same card the flipper first shows the next child and FlipEndListener
                // plays the video when the in-animation ends; when arriving from the previous card
                // the video plays on the child already shown, with no flip.
                if (!isSwitchNextGroup) {
                    cardList[position].second.showNext()
                    addFlipEndListener(position, isSwitchNextGroup, adapter)
                } else {
                    adapter.playVideo()
                }
            } else { //为图片
                // Image children: each flip registers a listener whose end decides whether to flip
                // again or move to the next card.
                cardList[position].second.showNext()
                addFlipEndListener(position, isSwitchNextGroup, adapter)
            }
        } else { //child为图片
            // Without a SubscriptionCardAdapter only the flip happens and no listener is attached,
            // so the automatic advance does not continue from this card.
            cardList[position].second.showNext()
        }
        // Reached in every branch except the single-child case, which sets it before returning.
        currentPlayPosition = position
    }

    fun pauseCurrentPlay() {
        logD("[pauseCurrentPlay] currentPlayPosition:$currentPlayPosition")
        if (currentPlayPosition != -1) {
            val autoImageFlipper = cardList[currentPlayPosition].second
            if (autoImageFlipper.viewFlipper?.adapter is SubscriptionCardAdapter) {
                val adapter =
                    autoImageFlipper.viewFlipper?.adapter as SubscriptionCardAdapter
                if (adapter.getVideoPlayer() != null) { //停在当前播放的视频，重置状态
                    adapter.pauseVideo()
                } else {
                    autoImageFlipper.viewFlipper?.inAnimation?.removeAllListeners()
                    autoImageFlipper.stopFlipping()
                }
            }
        }
        // Clears every pending delayed step on the shared handler, including posts from other
        // controller instances and a pending startFlippingDelayed.
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun resumeCurrentPlay() {
        logD("[resumeCurrentPlay] currentPlayPosition:$currentPlayPosition")
        if (currentPlayPosition != -1) {
            val autoImageFlipper = cardList[currentPlayPosition].second
            if (autoImageFlipper.viewFlipper?.adapter is SubscriptionCardAdapter) {
                val adapter =
                    autoImageFlipper.viewFlipper?.adapter as SubscriptionCardAdapter
                if (adapter.getVideoPlayer() != null) {
                    adapter.resumeVideo()
                } else {
                    // Image cards resume through startNext, which flips to the following child at
                    // once instead of staying on the visible one.
                    startNext(currentPlayPosition, false)
                }
            }
        }
    }

    private fun addFlipEndListener(
        position: Int,
        isSwitchNextGroup: Boolean,
        subscriptionCardAdapter: SubscriptionCardAdapter
    ) {
        val cardSwitchView = cardList[position].second
        // The in-animation is reused for every flip, so this listener fires at the end of the next
        // flip; it removes itself afterwards, otherwise each flip would add another listener and
        // later flips would rerun earlier chain steps.
        cardSwitchView.viewFlipper?.inAnimation?.addListener(
            FlipEndListener(
                isSwitchNextGroup,
                cardSwitchView,
                subscriptionCardAdapter,
                this,
                position
            )
        )
    }

    /**
     * 监听翻页结束之后处理
     */
    private class FlipEndListener(
        private val isSwitchNextGroup: Boolean,
        private val cardSwitchView: CardSwitchView,
        private val adapter: SubscriptionCardAdapter,
        private val cardSwitchController: CardSwitchController,
        private val position: Int
    ) : AnimatorListenerAdapter() {

        /**
         * Runs once per flip: a video plays after the new child has animated in; an image card
         * either flips again or moves on.
         */
        override fun onAnimationEnd(animation: Animator) {
            logD("[handleVideoPlayAndNext] onAnimationEnd isSwitchNextGroup:$isSwitchNextGroup" +
                    " , isNeedFlipper:${cardSwitchView.isNeedFlipper()}")

            logD("[handleVideoPlayAndNext] onAnimationEnd isSwitchNextGroup:$isSwitchNextGroup")
            if (adapter.getVideoPlayer() != null) {
                val videoPlayer = adapter.getVideoPlayer()
                logD("[handleVideoPlayAndNext] onAnimationEnd,playVideo ,isPlayCompleted:${videoPlayer?.isPlayCompleted()}")
                adapter.playVideo()
            } else {
                logD("[handleVideoPlayAndNext] onAnimationEnd,playImage")
                // When isNeedFlipper is true the same card flips again; otherwise the chain moves
                // to position + 1 after one second, and startNext wraps past the end, e.g. with 3
                // cards a listener on position 2 starts index 0.
                if (cardSwitchView.isNeedFlipper()) {
                    logD("[handleVideoPlayAndNext] onAnimationEnd,playImage currentGroup")
                    cardSwitchController.startNext(position, false)
                } else {
                    logD("[handleVideoPlayAndNext] onAnimationEnd,playImage nextGroup")
                    mainHandler.postDelayed({
                        cardSwitchController.startNext(position + 1, true)
                        // Reset runs after the next card has already been started.
                        cardSwitchView.reset()
                    },1000L)
                }
            }
            // Self-removal keeps the listener one-shot, since the same animation object serves the
            // next flip.
            cardSwitchView.viewFlipper?.inAnimation?.removeListener(this)
        }
    }

    // Starts only the first qualifying card, e.g. with startIndex 2 and adapterCount values 1, 3,
    // 5 it starts index 1.
    private fun startFlipping() {
        if (cardList.size > 0) {
            val iterator = cardList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val cardItem = iterator.next()
                if (cardItem.second.adapterCount >= startIndex) {
                    logD("[startFlipping] -----")
                    val adapter = cardItem.second.adapter
                    if (adapter is SubscriptionCardAdapter) {
                        if (adapter.getVideoPlayer() != null) {
                            logD("[startFlipping] ----- startPlayVideo")
                            adapter.playVideo()
                        } else {
                            startNext(index, false)
                        }
                    }
                    // Set even when the adapter is of another type and nothing started, so later
                    // resume and stop calls target this card; if no card qualifies, the old value
                    // stays.
                    currentPlayPosition = index
                    break
                }
                index += 1
            }
        }
    }

    // Replaces the whole list after clearCards has torn down the old cards; nothing starts until
    // startFlippingDelayed or another start call.
    fun addCards(cardList: List<Pair<Int, CardSwitchView>>) {
        logD("[add] listSize:${cardList.size}")
        this.clearCards()
        cardList.forEach {
            this.cardList.add(it)
        }
    }

    // Listeners are removed before flipping stops so an animation end cannot chain a further step;
    // video players are released, pending handler posts are cancelled and the active index resets
    // to -1.
    fun clearCards() {
        logD("[clear]  ----")
        this.cardList.forEachIndexed { index, pair ->
            pair.second.viewFlipper?.inAnimation?.removeAllListeners()
            val adapter = pair.second.adapter
            if (adapter is SubscriptionCardAdapter) {
                val videoPlayer = adapter.getVideoPlayer()
                videoPlayer?.release()
            }
            stopViewFlipping(index)
        }
        this.cardList.clear()
        mainHandler.removeCallbacksAndMessages(null)
        currentPlayPosition = -1
    }

    // Only the first card whose key equals event.position is handled; an event with no matching
    // key is ignored, and the branches follow the same image rules as FlipEndListener.
    private fun receiveEvent(event: CardSwitchEvent) {
        logD("[receiverEvent] cardSwitchEvent:${event.position}")
        cardList.forEachIndexed { index, pair ->
            if (event.position == pair.first) {
                logD("[receiverEvent] cardSwitchEvent:${event.position},isNeedFlipper:${pair.second.isNeedFlipper()}")
                if (pair.second.isNeedFlipper()) { //当前列表不需要翻页
                    startNext(index, false)
                } else {
                    mainHandler.postDelayed({
                        startNext(index + 1, true)
                        pair.second.reset()
                    },1000L)
                }
                // Set at once, even while the move to index + 1 is still pending; the delayed
                // startNext sets it again.
                currentPlayPosition = index
                return
            }
        }
    }

    fun startNext(
        position: Int,
        isSwitchNextGroup: Boolean
    ) {
        // Negative positions do nothing; positions at or past the end wrap to the first card, e.g.
        // with 4 cards startNext(4, true) handles index 0.
        if (position in cardList.indices) {
            logD("[startNext] position:$position,cardList[position].second.getShowPosition():${cardList[position].second.showPosition}")
            handleVideoPlayAndNext(position, isSwitchNextGroup)
        } else if (position >= cardList.size) {
            handleVideoPlayAndNext(0, isSwitchNextGroup)
        }
    }

    fun stopViewFlipping(position: Int) {
        logD("[stopViewFlipping] position:$position")
        // Exceptions here, an index out of range included, are logged and swallowed.
        try {
            cardList[position].second.stopFlipping()
        } catch (e: Exception) {
            logE("[stopViewFlipping] cardSwitchView stop exception:${e.message}")
        }
    }

    // Unlike clearCards, this keeps the list, the players and currentPlayPosition and leaves
    // handler posts in place, so a pending one-second step can still start a card afterwards.
    fun stopAllViewVideoPlaying() {
        logD("[stopAllViewVideoPlaying]")
        cardList.forEachIndexed { index, pair ->
            pair.second.viewFlipper?.inAnimation?.removeAllListeners()
            val adapter = pair.second.adapter
            if (adapter is SubscriptionCardAdapter) {
                logD("[stopAllViewVideoPlaying] index:$index, stopPlayingVideo")
                adapter.stopPlayingVideo()
            }
            stopViewFlipping(index)
        }
    }

    // Runs on every lifecycle resume; it differs from resumeCurrentPlay only in calling playVideo
    // rather than resumeVideo for video cards.
    fun startCurrentPlay() {
        logD("[startCurrentPlay] currentPlayPosition:$currentPlayPosition")
        if (currentPlayPosition != -1) {
            val autoImageFlipper = cardList[currentPlayPosition].second
            if (autoImageFlipper.viewFlipper?.adapter is SubscriptionCardAdapter) {
                val adapter =
                    autoImageFlipper.viewFlipper?.adapter as SubscriptionCardAdapter
                if (adapter.getVideoPlayer() != null) {
                    adapter.playVideo()
                } else {
                    startNext(currentPlayPosition, false)
                }
            }
        }
    }

    fun stopCurrentPlay() {
        logD("[stopCurrentPlay] currentPlayPosition:$currentPlayPosition")
        if (currentPlayPosition != -1) {
            val autoImageFlipper = cardList[currentPlayPosition].second
            if (autoImageFlipper.viewFlipper?.adapter is SubscriptionCardAdapter) {
                val adapter =
                    autoImageFlipper.viewFlipper?.adapter as SubscriptionCardAdapter
                if (adapter.getVideoPlayer() != null) { //停在当前播放的视频，重置状态
                    // The video is stopped and reset, not paused as in pauseCurrentPlay.
                    adapter.stopPlayingVideo()
                    adapter.resetVideo()
                } else {
                    autoImageFlipper.viewFlipper?.inAnimation?.removeAllListeners()
                    autoImageFlipper.stopFlipping()
                }
            }
        }
        mainHandler.removeCallbacksAndMessages(null)
    }

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver{

            // onStop only logs, so this observer does not pause playback when the owner stops.
            override fun onStop(owner: LifecycleOwner) {
                logD("[init] LifecycleOwner onStop ---")
            }

            override fun onDestroy(owner: LifecycleOwner) {
                logD("[init] LifecycleOwner onDestroy ---")
                clearCards()
            }

            override fun onResume(owner: LifecycleOwner) {
                logD("[init] LifecycleOwner onResume ---")
                startCurrentPlay()
            }
        })
        // Observation is tied to the owner, and each event continues the chain through
        // receiveEvent.
        LiveEventBus.get("card_video_complete", CardSwitchEvent::class.java)
            .observe(lifecycleOwner){
                receiveEvent(it)
            }
    }

    fun startFlippingDelayed() {
       // The first card starts one second later; a pause, stop or clear before then cancels it.
       mainHandler.postDelayed({
           startFlipping()
       },1000)
    }

    companion object {
        /**
         * Held in the companion, so every instance posts to and cancels the same main-thread
         * queue.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
