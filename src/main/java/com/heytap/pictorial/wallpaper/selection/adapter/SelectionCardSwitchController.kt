/*
 * Drives automatic playback across a row of card views: each card either flips through its pages
 * or has its SubscriptionCardItemAdapter handle a video, and when one card finishes the next one
 * starts, wrapping back to the first. Control enters from three places: the lifecycle observer
 * (resume restarts the current card, destroy clears everything), the video-complete event bus, and
 * the end listener attached to each flip animation. All three funnel into startNext and
 * playVideoAndNext. cardList and currentPlayPosition are the shared state. addCards must run
 * before scheduleStartFlipping, which picks the first card to play after a one-second delay.
 */
package com.heytap.pictorial.wallpaper.selection.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchEvent
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 管理 SubscriptionCardItemAdapter 的播放控制.
 *
 */
class SelectionCardSwitchController(owner: LifecycleOwner, private val startIndex: Int) {

    /**
     * In each pair, first is the position that CardSwitchEvent carries and second is the card
     * view. The list index, not first, is what currentPlayPosition and the play methods use.
     */
    private val cardList = mutableListOf<Pair<Int, CardSwitchView>>()

    // 当前播放的时候更新,播放完成的时候也更新
    private var currentPlayPosition = -1

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                PictorialLog.logDebug("SelectionCardSwitchController", "[init] LifecycleOwner onResume ---")
                // On the first resume currentPlayPosition is still -1, so nothing starts here.
                // Later resumes continue the card chosen by scheduleStartFlipping or
                // playVideoAndNext.
                startCurrentPlay()
            }

            override fun onStop(owner: LifecycleOwner) {
                PictorialLog.logDebug("SelectionCardSwitchController", "[init] LifecycleOwner onStop ---")
            }

            override fun onDestroy(owner: LifecycleOwner) {
                PictorialLog.logDebug("SelectionCardSwitchController", "[init] LifecycleOwner onDestroy ---")
                // Releases video holders, drops pending delayed starts on the shared handler and
                // empties the list once the owner is destroyed.
                clearCards()
            }
        })

        LiveEventBus.get("selection_card_video_complete", CardSwitchEvent::class.java).observe(owner) {
            PictorialLog.logDebug(
                "SelectionCardSwitchController",
                "[receiverEvent] cardSwitchEvent:${it.position}"
            )
            // The event position is matched against each pair's first value, and only the first
            // matching pair is handled; return@observe leaves the lambda after it.
            cardList.forEachIndexed { index, pair ->
                if (it.position == pair.first) {
                    PictorialLog.logDebug(
                        "SelectionCardSwitchController",
                        "[receiverEvent] cardSwitchEvent:${it.position}" +
                                ",isNeedFlipper:${pair.second.isNeedFlipper}"
                    )

                    // Example with three cards: index 2 completes and does not need flipping, so
                    // its flipping stops and one second later startNext(3, true) wraps to index 0.
                    if (pair.second.isNeedFlipper) {
                        // 需要拼图则播放动画
                        startNext(index, false)
                    } else {
                        // 不需要拼图则停止继续播放
                        stopViewFlipping(index)
                        // 延时播放下一组
                        mainHandler.postDelayed({
                            startNext(index + 1, true)
                        }, 1000)
                    }

                    return@observe
                }
            }
        }
    }

    /**
     * 添加卡片 [list]
     */
    fun addCards(list: List<Pair<Int, CardSwitchView>>) {
        PictorialLog.logDebug(
            "SelectionCardSwitchController", "[add] listSize:${list.size}"
        )

        // Old cards are stopped, their video holders released and currentPlayPosition reset to -1
        // before the new list is taken in, so an index into the old list is not carried over.
        clearCards()
        cardList.addAll(list)
    }

    /**
     * 清除所有卡片和视频
     */
    fun clearCards() {
        PictorialLog.logDebug("SelectionCardSwitchController", "[clear]  ----")

        // Animation listeners are removed so that no end listener added by addAnimationEndListener
        // stays attached to a card being discarded.
        cardList.forEachIndexed { index, pair ->
            pair.second.viewFlipper?.inAnimation?.removeAllListeners()

            if (pair.second.getAdapter() is SubscriptionCardItemAdapter) {
                val subAdapter = pair.second.getAdapter() as SubscriptionCardItemAdapter
                subAdapter.currentVideoHolder?.release()
            }

            stopViewFlipping(index)
        }
        cardList.clear()
        // Removes the delayed startNext calls. The handler is shared by every instance, so
        // callbacks posted by other controllers are removed as well.
        mainHandler.removeCallbacksAndMessages(null)
        currentPlayPosition = -1
    }

    /**
     * 播放当前或继续播放
     */
    fun startCurrentPlay() {
        PictorialLog.logDebug(
            "SelectionCardSwitchController",
            "[startCurrentPlay] currentPlayPosition:$currentPlayPosition"
        )

        // -1 means no card has been chosen yet. The range check keeps a stale index from reaching
        // cardList.
        if (currentPlayPosition != -1) {
            val listSize = cardList.size
            if (currentPlayPosition < 0 || currentPlayPosition >= listSize) {
                PictorialLog.logInfo(
                    "SelectionCardSwitchController",
                    "[startCurrentPlay] currentPlayPosition:${currentPlayPosition}, size: ${cardList.size}"
                )
                return
            }

                cardList[currentPlayPosition].second.apply {
                    if (this.viewFlipper?.adapter is SubscriptionCardItemAdapter) {
                        val subAdapter = viewFlipper?.adapter as SubscriptionCardItemAdapter
                        // 继续播放
                        if (subAdapter.currentVideoHolder != null) {
                            subAdapter.pausePlayingVideo()
                        } else {
                            startNext(currentPlayPosition, false)
                        }
                    }
                }
        }
    }

    /**
     * 播放下一个
     */
    private fun startNext(position: Int, isSwitchNextGroup: Boolean) {
        // Negative positions are ignored. Any position at or past the end wraps to card 0; for
        // example, 3 with a three-card list plays index 0.
        if (position >= 0 && position < cardList.size) {
            PictorialLog.logDebug(
                "SelectionCardSwitchController",
                "[startNext] position:$position," +
                        "cardList[position].second.getShowPosition():${cardList[position].second.getShowPosition()}"
            )

            playVideoAndNext(position, isSwitchNextGroup)

        } else if (position >= cardList.size) {
            playVideoAndNext(0, isSwitchNextGroup)
        }
    }

    /**
     * 播放视频并且播放下一个, 相同 pos 时
     * [position] 根据 position 播放视频或轮播
     */
    private fun playVideoAndNext(position: Int, isSwitchNextGroup: Boolean) {
        val isFlipping: Boolean ? = cardList[position].second.viewFlipper?.isFlipping
        PictorialLog.logDebug(
            "SelectionCardSwitchController",
            "[handleVideoPlayAndNext] position:$position ,isSwitchNextGroup:$isSwitchNextGroup," +
                    " isFlipping:${isFlipping}"
        )

        // The safe cast yields null for a card whose adapter is not SubscriptionCardItemAdapter,
        // and such a card takes the else branch below.
        val subscriptionCardAdapter = cardList[position].second.getAdapter() as? SubscriptionCardItemAdapter

        if (subscriptionCardAdapter != null) {
            if (subscriptionCardAdapter.currentVideoHolder != null) {
                // A video card with a single item only calls pausePlayingVideo and becomes
                // current, with no flipping and no end listener.
                if (subscriptionCardAdapter.count == 1) {
                    subscriptionCardAdapter.pausePlayingVideo()
                    currentPlayPosition = position
                    return
                }

                // Within the same group the card flips and waits for its animation end. When
                // switching groups, only pausePlayingVideo is called.
                if (!isSwitchNextGroup) {
                    // 不切换到下一组时,启动轮播并监听动画结束
                    cardList[position].second.apply {
                        startFlipping()
                    }
                    addAnimationEndListener(position, isSwitchNextGroup, subscriptionCardAdapter)
                } else {
                    subscriptionCardAdapter.pausePlayingVideo()
                }
            } else {
                cardList[position].second.apply {
                    startFlipping()
                }
                addAnimationEndListener(position, isSwitchNextGroup, subscriptionCardAdapter)
            }
        } else {
            // A card with another adapter flips, but no end listener is attached, so nothing
            // chains from its animation.
            cardList[position].second.apply {
                startFlipping()
            }
        }

        // Recorded in every branch except the single-item early return, which records it itself.
        // startCurrentPlay and stopCurrentPlay read this value.
        currentPlayPosition = position
    }

    /**
     * 监听轮播动画结束,结束后播放视频或切换到下一个
     */
    private fun addAnimationEndListener(
        position: Int,
        isSwitchNextGroup: Boolean,
        subscriptionCardAdapter: SubscriptionCardItemAdapter,
    ) {
        val cardSwitchView = cardList[position].second
        // One-shot listener on the flipper's in-animation. It removes itself when the animation
        // ends, so each flip step adds one listener instead of accumulating them.
        cardSwitchView.viewFlipper?.inAnimation?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                PictorialLog.logDebug(
                    "SelectionCardSwitchController",
                    "[handleVideoPlayAndNext] onAnimationEnd isSwitchNextGroup:$isSwitchNextGroup" +
                            " , isNeedFlipper:${cardSwitchView.isNeedFlipper}"
                )

                PictorialLog.logDebug(
                    "SelectionCardSwitchController",
                    "[handleVideoPlayAndNext] onAnimationEnd isSwitchNextGroup:$isSwitchNextGroup"
                )
                // With a video holder, no further startNext is issued here, so the next step has
                // to come from elsewhere, such as the selection_card_video_complete event.
                if (subscriptionCardAdapter.currentVideoHolder != null) {
                    val currentVideoHolder = subscriptionCardAdapter.currentVideoHolder
                    PictorialLog.logDebug(
                        "SelectionCardSwitchController",
                        "[handleVideoPlayAndNext] onAnimationEnd,playVideo" +
                                " ,isPlayCompleted:${currentVideoHolder?.isPlaying}"
                    )
                    subscriptionCardAdapter.pausePlayingVideo()
                } else {
                    PictorialLog.logDebug(
                        "SelectionCardSwitchController", "[handleVideoPlayAndNext] onAnimationEnd,playImage"
                    )
                    // For example, with two cards, when card 1 ends without needing to flip,
                    // startNext(2, true) wraps to card 0 after one second.
                    if (cardSwitchView.isNeedFlipper) {
                        PictorialLog.logDebug(
                            "SelectionCardSwitchController", "[handleVideoPlayAndNext] onAnimationEnd,playImage currentGroup"
                        )
                        startNext(position, false)
                    } else {
                        PictorialLog.logDebug(
                            "SelectionCardSwitchController", "[handleVideoPlayAndNext] onAnimationEnd,playImage nextGroup"
                        )
                        mainHandler.postDelayed({
                            // 动画完成，下一个拼图，并复位
                            startNext(position + 1, true)
                            cardSwitchView.resetFlipCount()
                        }, 1000)
                    }
                }

                // 当再次播放的时候需要取消监听
                cardSwitchView.viewFlipper?.inAnimation?.removeListener(this)
            }
        })
    }

    /**
     * 当前播放的视图停止
     */
    fun stopCurrentPlay() {
        PictorialLog.logDebug(
            "SelectionCardSwitchController",
            "[stopCurrentPlay] currentPlayPosition:$currentPlayPosition"
        )
        // Unlike startCurrentPlay there is no range check here, so currentPlayPosition must be -1
        // or a valid index; clearCards keeps this true by resetting it.
        if (currentPlayPosition != -1) {
            cardList[currentPlayPosition].second.apply {
                if (this.viewFlipper?.adapter is SubscriptionCardItemAdapter) {
                    val subAdapter = viewFlipper?.adapter as SubscriptionCardItemAdapter
                        // A video card is stopped and released. A flipping card loses its end
                        // listeners before it stops, so its listener cannot chain to another card.
                        if (subAdapter.currentVideoHolder != null) {
                            subAdapter.stopPlayingVideo()
                            subAdapter.releasePlayingVideo()
                        } else {
                            viewFlipper?.inAnimation?.removeAllListeners()
                            this.stopFlipping()
                        }
                }
            }
        }

        // Pending delayed starts are dropped even when no card was current.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 停止所有卡片的视频播放和轮播
     */
    fun stopAllViewVideoPlaying() {
        PictorialLog.logDebug("SelectionCardSwitchController", "[stopAllViewVideoPlaying]")

        // Stops every card, not just the current one. currentPlayPosition is kept, so
        // startCurrentPlay on the next resume continues from that card.
        cardList.forEachIndexed { index, pair ->
            pair.second.viewFlipper?.inAnimation?.removeAllListeners()
            if (pair.second.getAdapter() is SubscriptionCardItemAdapter) {
                PictorialLog.logDebug(
                    "SelectionCardSwitchController", "[stopAllViewVideoPlaying] index:$index, stopPlayingVideo"
                )
                val subAdapter = pair.second.getAdapter() as SubscriptionCardItemAdapter
                subAdapter.stopPlayingVideo()
            }

            stopViewFlipping(index)
        }
    }

    // 停止指定位置的轮播,异常时只记录日志
    private fun stopViewFlipping(position: Int) {
        PictorialLog.logDebug(
            "SelectionCardSwitchController", "[stopViewFlipping] position:$position"
        )

        try {
            // The exception is caught so that one failing card does not abort the loops in
            // clearCards and stopAllViewVideoPlaying.
            cardList[position].second.stopFlipping()
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                "SelectionCardSwitchController", "[stopViewFlipping] cardSwitchView stop exception:${e.message}"
            )
        }
    }

    /**
     * 延时启动自动翻滚卡片,从第一张适配器数量不少于 [startIndex] 的卡片开始
     */
    fun scheduleStartFlipping() {
        // Posted on the shared handler, so clearCards or stopCurrentPlay before the second passes
        // cancels this start.
        mainHandler.postDelayed({
            if (cardList.size > 0) {
                cardList.forEachIndexed { index, pair ->
                    if (pair.second.getAdapterCount() >= startIndex) {
                        PictorialLog.logDebug("SelectionCardSwitchController", "[startFlipping] -----")
                        if (pair.second.getAdapter() is SubscriptionCardItemAdapter) {
                            val subAdapter = pair.second.getAdapter() as SubscriptionCardItemAdapter
                            if (subAdapter.currentVideoHolder != null) {
                                PictorialLog.logDebug(
                                    "SelectionCardSwitchController",
                                    "[startFlipping] ----- startPlayVideo"
                                )
                                subAdapter.pausePlayingVideo()
                            } else {
                                startNext(index, false)
                            }
                        }
                        // Set even for a card whose adapter is not SubscriptionCardItemAdapter,
                        // where nothing was started.
                        currentPlayPosition = index
                        return@postDelayed
                    }
                }
            }
        }, 1000)
    }

    companion object {

        /**
         * Created once for the class on the main looper, so every controller posts to and clears
         * the same handler, and every delayed step runs on the main thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
