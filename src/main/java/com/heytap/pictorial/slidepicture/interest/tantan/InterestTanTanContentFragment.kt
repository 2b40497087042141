/*
 * Drives a swipe-card screen where the user likes or dislikes interest cards, then reports the
 * choices and merges the liked ones into the locally stored interest list. The view model's config
 * result arrives through the observer and is turned into TanTanContent cards in pendingCards. That
 * list is shared by reference with TanTanAdapter and the AttiLikeImpl swiper, so every change to
 * it must be followed by an adapter notification. Swipes and the like, dislike, next and previous
 * buttons move cards between pendingCards, viewedCards and the liked and disliked sets, all
 * guarded by the interactionLocked flag. When the stack empties, the content fades out into
 * InterestTanTanResultLayout, whose callbacks either reload a new batch or close the screen.
 * Statistics are sent through small Callable tasks on the IO dispatcher when called on the main
 * thread, and fired inline otherwise.
 */
package com.heytap.pictorial.slidepicture.interest.tantan

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cardswipe.AttiLikeImpl
import cardswipe.SwipeListener
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.repo.OnlineRepo
import com.heytap.pictorial.common_ui.template.fragment.BaseTemplateVBVMFragment
import com.heytap.pictorial.common_ui.template.state.PageState
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.FragmentInterestTantanContentBinding
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAutoUpdateManager
import com.heytap.pictorial.slidepicture.interest.tantan.bean.InterestData
import com.heytap.pictorial.slidepicture.interest.tantan.bean.InterestItem
import com.heytap.pictorial.slidepicture.interest.tantan.mode.InterestTanTanConfig
import com.heytap.pictorial.slidepicture.interest.tantan.mode.InterestTanTanViewMode
import com.heytap.pictorial.slidepicture.interest.tantan.mode.RecentTanTanManager
import com.heytap.pictorial.slidepicture.interest.tantan.mode.TanTanContent
import com.heytap.pictorial.slidepicture.interest.tantan.stat.TanTanClickUnit
import com.heytap.pictorial.slidepicture.interest.tantan.stat.TanTanShowUnit
import com.heytap.pictorial.slidepicture.interest.tantan.widget.CardLayoutManager
import com.heytap.pictorial.slidepicture.interest.tantan.widget.InterestTanTanResultLayout
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.GuideInterestShowUnit
import com.heytap.pictorial.stats.units.category10001.InterestClickUnit
import com.heytap.unified.comment.base.common.utils.GsonUtils
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext

/**
 * Also serves as the result layout's callback, receiving onPlayAgain and onFinish.
 */
class InterestTanTanContentFragment :
    BaseTemplateVBVMFragment<FragmentInterestTantanContentBinding, InterestTanTanViewMode>(),
    InterestTanTanResultLayout.TanTanResultCallback {

    companion object {
        /**
         * Gives the nested task classes below access to the private liked set.
         */
        private fun getLikedSet(fragment: InterestTanTanContentFragment) = fragment.likedSet

        /**
         * Runs once after the first layout of the card list and reveals the list one second later.
         * It works alongside the plain postDelayed reveal in the SUCCESS branch, which sets the
         * same visibilities.
         */
        private class RecycleRevealListener(private val fragment: InterestTanTanContentFragment) :
            ViewTreeObserver.OnGlobalLayoutListener {

            companion object {
                fun showRecycleView(fragment: InterestTanTanContentFragment) {
                    fragment.getViewBinding().apply {
                        interestRecycle.isVisible = true
                        stateLayout.isVisible = false
                    }
                }
            }

            /**
             * The listener removes itself first, so later layout passes do not queue another
             * delayed reveal.
             */
            override fun onGlobalLayout() {
                fragment.getViewBinding().interestRecycle.viewTreeObserver
                    .removeOnGlobalLayoutListener(this@RecycleRevealListener)
                fragment.getViewBinding().interestRecycle.postDelayed({
                    showRecycleView(
                        fragment
                    )
                }, 1000)  // 1s after the first layout, show the list and hide the state layout
            }
        }

        /**
         * Click statistic for leaving the screen: case 1 is sent by onFinish, case 2 by the close
         * button and firePririNexStatic.
         */
        class InterestClickTask(
            private val case: Int,
            private val fragment: InterestTanTanContentFragment,
            private val refer: String?
        ) :
            Callable<Result<Unit?>> {

            /**
             * The liked ids are copied when the task is built on the calling thread, so call() on
             * the IO thread does not read the live set.
             */
            private val likedIds = getLikedSet(fragment).map { it.id }

            override fun call(): Result<Unit?> {
                return fireStat<InterestClickUnit> {
                    this.case = this@InterestClickTask.case
                    delay = 2
                    type = 12
                    // Only case 1 carries a reason: every liked id followed by an underscore, so
                    // ids 4 and 9 give "4_9_".
                    if (this@InterestClickTask.case == 1) {
                        reason = buildString {
                            likedIds.forEach {
                                append(it)
                                append("_")
                            }
                        }
                    }
                    // A non-null refer must be numeric, because toInt() throws otherwise and
                    // fireStat then logs and returns the failure.
                    this@InterestClickTask.refer?.let { refer = it.toInt() }
                }
            }
        }

        /**
         * Exposure statistic: "1" when a batch is shown, "2" on the first swipe and "3" when the
         * stack is finished.
         */
        class TanTanShowTask(private val case: String) : Callable<Result<Unit?>> {
            override fun call(): Result<Unit?> {
                return fireStat<TanTanShowUnit> {
                    case = this@TanTanShowTask.case
                }
            }
        }

        /**
         * Click statistic; fireModelStat passes its own type and case arguments into the matching
         * fields here.
         */
        class TanTanClickTask(
            private val case: String,
            private val type: String,
            private val reason: String?,
            private val refer: String?
        ) : Callable<Result<Unit?>> {
            override fun call(): Result<Unit?> {
                return fireStat<TanTanClickUnit> {
                    case = this@TanTanClickTask.case
                    type = this@TanTanClickTask.type
                    reason = this@TanTanClickTask.reason
                    refer = this@TanTanClickTask.refer
                }
            }
        }

        /**
         * Guide exposure statistic; it is fired only when the "hasShowGuide" argument is false.
         */
        class GuideInterestShowTask(private val type: String?) : Callable<Result<Unit?>> {
            override fun call(): Result<Unit?> {
                return fireStat<GuideInterestShowUnit> {
                    // Maps refer to a stat type: "3" gives 6, "2" gives 5, and any other number or
                    // null gives 4.
                    this.type = when (this@GuideInterestShowTask.type?.toInt()) {
                        3 -> 6
                        2 -> 5
                        else -> 4
                    }
                }
            }
        }
    }

    /**
     * Accessor that lets the nested listener reach the protected binding.
     */
    private fun getViewBinding() = binding

    private val logTag = "InterestTanTanContentFragment"

    // 唯一的 Observer 标识（避免重复订阅）
    private val observeKey = "interestTanTanKey" + this.hashCode()

    // 数据集合
    private  val pendingCards = mutableListOf<TanTanContent>() // 待处理的卡片队列
    private val cardAdapter = TanTanAdapter(pendingCards) // 共享的 Adapter 持有同一个 pendingCards
    private val viewedCards = mutableListOf<TanTanContent>() // 已查看过的卡片
    private val likedSet = mutableSetOf<TanTanContent>() // 点赞集合
    private val dislikedSet = mutableSetOf<TanTanContent>() // 不喜欢集合
    private var savedLikes = mutableSetOf<TanTanContent>() // Fragment 销毁前保存的点赞集合
    private var savedDislikes = mutableSetOf<TanTanContent>() // Fragment 销毁前保存的不喜集合
    private val likeHistory = arrayListOf<TanTanContent>() // 点赞历史

    // 动画锁：防止动画执行期间的并发操作（点击阻断/拖拽锁定）
    private var interactionLocked = false

    private var finishedFlag = false
    /**
     * Turns true on the first swipe of a batch, after the recent list has been cleared once; it is
     * reset to false on every successful load.
     */
    private var recentEnabled = false
    /**
     * Makes the "2" exposure statistic fire only once per batch.
     */
    private var firstSwipeReported = false
    /**
     * The "interest_tan_tan_refer" argument as text; it decides the close button's visibility and
     * is attached to every click statistic.
     */
    private var referSource: String? = null
    private var onContinueAction: (() -> Unit)? = null // 继续回调



    // Swiper
    private var cardSwiper: AttiLikeImpl<TanTanContent>? = null
    // Result
    private var resultLayout: InterestTanTanResultLayout? = null

    /**
     * Has no effect until the first swipe of the current batch has set recentEnabled.
     */
    private fun removeFromRecent(removed: TanTanContent) {
        if (recentEnabled) {
            RecentTanTanManager.removeRecent(removed.id)
        }
    }

    private val onlineRepo: OnlineRepo by lazy { OnlineRepo() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interest_tantan_content
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing key reads as 0, so referSource becomes "0" and then maps to stat type 4 and
        // hides the close button.
        referSource = arguments?.getInt("interest_tan_tan_refer").toString()
    
        fireGuideInterestShow(referSource)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObservers() {
        // Handles every state of the config request; a reload from continueTanTan arrives here
        // again under the same key.
        observeState<InterestTanTanConfig>(observeKey) { response ->
            PictorialLog.logInfo(logTag, "initObservers ${response.state}")
            finishedFlag = false
            when(response.state) {
                PageState.SUCCESS -> {
                    // The old batch is dropped before the new one is built, and the adapter is
                    // notified only after the whole list is rebuilt.
                    pendingCards.clear()
                    response.data?.let { content ->
                        val title = content.title
                        setTitleText(title)
                        // Each item yields at most one card, taken from its first content entry,
                        // and only when that entry has non-blank text, an id and a tag; other
                        // items are skipped.
                        content.items?.forEach {  contentItem ->
                            contentItem.contents?.firstOrNull()?.let {  itemText ->
                                if (!itemText.text.isNullOrBlank() && itemText.id != null && itemText.tag != null) {
                                    TanTanContent(
                                        id = itemText.id!!,
                                        tag = itemText.tag!!,
                                        itemText.text,
                                        contentItem.name,
                                        contentItem.imageUrl
                                    ).let {
                                        pendingCards.add(it)
                                    }
                                }
                            }
                        }
                    }
                    if (pendingCards.isNotEmpty()) {
                        pendingCards.forEachIndexed { i, it->
                            PictorialLog.logDebug(logTag, "index: $i content $it")
                        }
                        // The controls appear at once, but the list stays INVISIBLE until one of
                        // the one-second reveals runs, while the state layout keeps covering it.
                        binding.actionContent.visibility = View.VISIBLE
                        binding.positionNumber.visibility = View.VISIBLE
                        binding.interestRecycle.visibility = View.INVISIBLE
                        updateUpButton()
                        // A new batch always starts unlocked, even if an animation from the
                        // previous batch never reported completion.
                        interactionLocked = false
                        cardAdapter.notifyDataSetChanged()

                        binding.interestRecycle.viewTreeObserver.addOnGlobalLayoutListener(
                            RecycleRevealListener(this@InterestTanTanContentFragment)
                        )

                        // Second reveal path that does not depend on a layout pass; it also hides
                        // the no-result layout.
                        binding.interestRecycle.postDelayed({
                            binding.interestRecycle.visibility = View.VISIBLE
                            binding.stateLayout.visibility = View.GONE
                            binding.clNoResultLayout.visibility = View.GONE
                        }, 1000)

                        // The counter total is fixed for the batch, so cards that go back with
                        // "previous" do not change it.
                        totalCount = pendingCards.size
                        updatePositionNumber()
                        firstSwipeReported = false
                        recentEnabled = false

                        // The exposure statistic and the recent entry are made for the first card
                        // only; later cards are added to the recent list as they are swiped.
                        pendingCards.firstOrNull()?.let {
                            fireShowStat("1") // 曝光埋点
                            RecentTanTanManager.addRecent(it.title, it.tag)
                        }

                        preloadImages()
                        // Set only by continueTanTan, so this fades the content back in after
                        // "play again" and does nothing on the first load.
                        onContinueAction?.invoke()
                    } else {
                        showErrorState()
                    }
                }
                PageState.ERROR -> {
                    showErrorState()
                }
                // EMPTY shows the finish-and-exit layout, while ERROR shows the state layout with
                // the no-content tip.
                PageState.EMPTY -> {
                    pendingCards.clear()
                    showEmptyState()
                }
                // INITIAL and LOADING both show the spinner inside the state layout.
                PageState.INITIAL, PageState.LOADING -> {
                    binding.stateLayout.applyLoadingTheme()
                    binding.stateLayout.visibility = View.VISIBLE
                    binding.stateLayout.loading()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 标题栏：右侧完成按钮点击
        binding.titleBar.setOnEndTextButtonClickListener {
            // 根据已滑过卡片数量进行类型化埋点
            val stage = when (viewedCards.size) {
                0 -> "1"
                in 1..10 -> "2"
                pendingCards.size -> "3"
                else -> "-1"
            }
            // The close button sends a click statistic with case "5", then the leave statistic
            // with case 2, before the activity finishes.
            fireModelStat(stage, "5", refer = referSource)
            firePririNex(referSource, 2)
            activity?.finish()
        }
        // 设置按钮为常规字重
        binding.titleBar.endTextButtonTv?.setTypeface(
            binding.titleBar.endTextButtonTv?.typeface,
            android.graphics.Typeface.NORMAL
        )

        // refer 为 1 时显示完成按钮
        if (referSource?.toInt() == 1) {
            PictorialLog.logDebug(logTag, "TANTANConstant " + referSource)
            binding.titleBar.endTextButtonTv?.visibility = View.VISIBLE
        } else {
            PictorialLog.logDebug(logTag, "TANTANConstant " + referSource)
            binding.titleBar.endTextButtonTv?.visibility = View.GONE
        }

        // 标题栏：左侧返回按钮点击
        binding.titleBar.setOnBackClickListener {
            activity?.finish()
        }

        // 设置按钮状态
        binding.up.setItem(
            iconResId = R.drawable.interest_tantan_up_disable,
            textColorResId = R.color.interest_tantan_disable_color,
            backgroundResId = R.drawable.interest_tantan_btn_bg,
            text = getString(R.string.interest_tantan_up)
        )
        // Each control forwards to a public click handler that applies its own guards.
        binding.up.setClickCallback { onPreviousClicked() }

        binding.dislike.setItem(
            iconResId = R.drawable.interest_tantan_dislike,
            textColorResId = R.color.interest_tantan_enble_color,
            backgroundResId = R.drawable.interest_tantan_btn_bg,
            text = getString(R.string.interest_tantan_dislike)
        )
        binding.dislike.setClickCallback { onDislikeClicked() }

        binding.like.setItem(
            iconResId = R.drawable.interest_tantan_like,
            textColorResId = R.color.interest_tantan_enble_color,
            backgroundResId = R.drawable.interest_tantan_btn_bg,
            text = getString(R.string.intrest_tantan_like)
        )

        binding.like.setClickCallback { onLikeClicked() }

        binding.change.setItem(
            iconResId = R.drawable.interest_tantan_change,
            textColorResId = R.color.interest_tantan_enble_color,
            backgroundResId = R.drawable.interest_tantan_btn_bg,
            text = getString(R.string.interest_tantan_change)
        )
        binding.change.setClickCallback { onNextClicked() }

        // 完成：返回桌面操作
        binding.btnFinishNoResult.setOnClickListener {
            // Hands control back through InterestAutoUpdateManager with the slide activity from
            // the activity manager, then finishes this activity; the context is assumed to be an
            // Activity.
            exitToHomeAction()
            val ctx = requireContext() as Activity
            ctx.finish()
        }
        // RecyclerView 与滑动实现
        binding.interestRecycle.setItemAnimator(null)
        binding.interestRecycle.adapter = cardAdapter

        // 初始化 cardSwiper
        cardSwiper = AttiLikeImpl(cardAdapter, pendingCards)
        cardSwiper?.setOnSwipedListener(object : SwipeListener<TanTanContent> {
            // 拖拽动画：
            // isCurrentlyActive = true/false 表示手势是否仍在触摸中（开始/结束）
            // direction 参考 ItemTouchHelper.UP/DOWN/LEFT/RIGHT
            override fun onSwiping(
                viewHolder: RecyclerView.ViewHolder,
                ratio: Float,
                direction: Int,
                isCurrentlyActive: Boolean
            ) {
                // A drag locks the screen on its first active frame; the lock is released by
                // onSwiped, onSwipeCompleted or onAnimatingChanged(false).
                if (isCurrentlyActive && !interactionLocked) {
                    interactionLocked = true
                    setButtonsEnabled(false)
                    PictorialLog.logDebug(logTag, "onSwiping: 拖拽开始，锁定所有操作")
                }
                val lottieView: LottieAnimationView? =
                    viewHolder.itemView.findViewById(R.id.lottie_content)

                // 阈值：ratio 的绝对值超过该值时显示动画
                val threshold = 0.15
                if (isCurrentlyActive && kotlin.math.abs(ratio) > threshold && direction != ItemTouchHelper.UP) {
                    if (lottieView != null) {
                        // 仅在标签变化时启动/更换动画
                        val desiredTag = if (direction == ItemTouchHelper.LEFT) "dislike" else "like"
                        val currentTag: String? = lottieView.tag as? String
                        // The tag remembers which animation is running, so the animation is not
                        // restarted on every frame and is replaced only when the direction
                        // changes.
                        if (currentTag != desiredTag) {
                            // 取消并重新设置动画，保证切换（dislike -> like）时切换成功
                            lottieView.cancelAnimation()
                            lottieView.visibility = View.VISIBLE
                            lottieView.tag = desiredTag
                            lottieView.repeatCount = ValueAnimator.INFINITE
                            lottieView.repeatMode = ValueAnimator.RESTART
                            lottieView.setAnimation(
                                if (direction == ItemTouchHelper.LEFT) R.raw.tantan_dislike else R.raw.tantan_like
                            )
                            lottieView.playAnimation()
                        }
                    }
                } else if (!isCurrentlyActive || direction == ItemTouchHelper.UP) {
                    // 当手势结束或方向为向上时，确保动画被取消（避免悬浮动画残留）
                    if (lottieView != null && lottieView.visibility == View.VISIBLE) {
                        lottieView.cancelAnimation()
                        lottieView.visibility = View.INVISIBLE
                        lottieView.tag = null
                    }
                }

                // Keeps the like and dislike buttons' pressed look in step with the drag
                // direction.
                updateLikeDislikeImages(direction, isCurrentlyActive)
            }

            // 运动锁释放（Animator 完成时）
            // 当 Swiper 在程序化滑走完成时，执行 UI 级清理和锁释放
            override fun onSwipeCompleted(viewHolder: RecyclerView.ViewHolder) {
                // 取消并隐藏 Lottie（如果存在），并清理 tag
                viewHolder.itemView
                    .findViewById<LottieAnimationView>(R.id.lottie_content)
                    ?.let {
                        it.cancelAnimation()
                        it.visibility = View.INVISIBLE
                        it.tag = null
                    }

                // 释放交互锁并恢复按钮/拦截状态
                interactionLocked = false
                setButtonsEnabled(true)
                setInterceptorVisible(true)
                PictorialLog.logDebug(logTag, "onSwipeCompleted: 动画完成，解锁操作")
            }

            // 交互锁仅表示手势/动画进行中（原子标志）
            // isAnimatingOrDragging=true 表示用户正在拖拽或程序化滑走动画/回弹动画进行中
            override fun onAnimatingChanged(isAnimatingOrDragging: Boolean) {
                interactionLocked = isAnimatingOrDragging
            }

            // 所有卡片滑空
            override fun onSwipedClear() {
                PictorialLog.logInfo(logTag, "onSwipedClear")
                finishCardStackAnimated()
            }

            // 单个卡片滑动完成
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, item: TanTanContent, direction: Int) {
                // The card is recorded as viewed first, so the counter and the "previous" button
                // already include it.
                viewedCards.add(item)
                updateUpButton()
                updatePositionNumber()
                updateLikeDislikeImages(direction, false)

                // 解锁操作并恢复按钮
                interactionLocked = false
                setButtonsEnabled(true)
                setInterceptorVisible(true)
                PictorialLog.logDebug(logTag, "onSwiped: 滑动完成，解锁操作")

                if (direction == ItemTouchHelper.LEFT) {
                    likedSet.add(item)
                    likeHistory.add(item)
                } else {
                    dislikedSet.add(item)
                }

                // The swiped card and the card now on top are both added to the recent list, and
                // the swiped card's id is recorded.
                RecentTanTanManager.addRecent(item.title, item.tag)
                RecentTanTanManager.recordId(item.id)
                pendingCards.getOrNull(0)?.let { next ->
                    RecentTanTanManager.addRecent(next.title, next.tag)
                }

                if (!firstSwipeReported) {
                    fireShowStat("2")
                    firstSwipeReported = true
                }
                // On the first swipe of a batch the recent list is cleared once, which also
                // removes the entries just added; only from then on does removeFromRecent act.
                if (!recentEnabled) {
                    recentEnabled = true
                    RecentTanTanManager.clearRecent()
                }

                removeFromRecent(item)

                // 上报
                val pos = if (viewedCards.size == 1) "1" else "2"
                val action = if (direction == ItemTouchHelper.LEFT) "1" else "2"
                fireModelStat(pos, action, reason = "${item.id};${item.title}", refer = referSource)

                // 清空在 onSwipedClear 中处理
            }
        })
        // The swiper is the ItemTouchHelper callback; the layout manager gets the helper and reads
        // the lock through the provider lambda.
        val callback = cardSwiper?.let { ItemTouchHelper(it) }
        // LayoutManager/触摸适配器：使用 CardLayoutManager
        val layoutManager = callback?.let {
            CardLayoutManager(binding.interestRecycle, it)
        }
        layoutManager?.setAnimatingStateProvider { interactionLocked }
        binding.interestRecycle.setLayoutManager(layoutManager)
        callback?.attachToRecyclerView(binding.interestRecycle)

        updateUpButton()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInterestTantanContentBinding = FragmentInterestTantanContentBinding.inflate(inflater, container, false)
    
    override fun recycleMemory() {
    }

    override fun reloadMemory() {
    }

    /**
     * Queues a fade-in of the content for the next successful load, then asks for a new batch; the
     * action clears itself when the fade ends so later loads do not repeat it.
     */
    private fun continueTanTan() {
        onContinueAction = {
            binding.contentRootLayout.visibility = View.VISIBLE
            binding.contentRootLayout.animate()
                .alpha(1f)
                .setDuration(300)
                .withEndAction {
                    onContinueAction = null
                    binding.contentRootLayout.alpha = 1f
                }
                .start()
        }
        requestInterests()
    }

    /**
     * Ignored while a gesture or animation holds the lock; otherwise it locks the screen, shows
     * the overlay animation and lets the swiper throw the top card 100 ms later, with
     * onSwipeCompleted releasing the lock.
     */
    fun onLikeClicked() {
        if (pendingCards.isEmpty() || interactionLocked) return
        PictorialLog.logInfo(logTag, "onLikeClicked")
        interactionLocked = true
        setButtonsEnabled(false)
        setInterceptorVisible(false)
        playOverlayLottie("like")
        // 使用封装的滑动动画效果
        binding.interestRecycle.postDelayed({
            cardSwiper?.playLikeAnimation(binding.interestRecycle, binding.lottieContent)
        }, 100)
    }

    /**
     * Same flow as onLikeClicked, with the dislike overlay and swipe animation.
     */
    fun onDislikeClicked() {
        if (pendingCards.isEmpty() || interactionLocked) return
        PictorialLog.logInfo(logTag, "onDislikeClicked")
        interactionLocked = true
        setButtonsEnabled(false)
        setInterceptorVisible(false)
        playOverlayLottie("dislike")
        // 使用封装的滑动动画效果
        binding.interestRecycle.postDelayed({
            cardSwiper?.playDislikeAnimation(binding.interestRecycle, binding.lottieContent)
        }, 100)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onNextClicked() {
        if (pendingCards.isEmpty()) return
        try {
            PictorialLog.logDebug(logTag, "onNextClicked")

            setButtonsEnabled(false)
            setInterceptorVisible(false)

            // Removing index 0 shrinks the adapter's list as well, because both hold the same
            // pendingCards object.
            val item = pendingCards.removeAt(0)
            viewedCards.add(item)

            cardAdapter.notifyDataSetChanged()

            // 延时更新UI并重新启用按钮
            binding.interestRecycle.postDelayed({
                updatePositionNumber()
                updateUpButton()
                setButtonsEnabled(true)
                setInterceptorVisible(true)
            }, 100)

            // itemCount reads pendingCards.size, so skipping the last card ends the batch here
            // instead of through onSwipedClear.
            if (cardAdapter.itemCount == 0) {
                finishCardStackAnimated()
            }
            RecentTanTanManager.addRecent(item.title, item.tag)
            RecentTanTanManager.recordId(item.id)
            fireModelStat(if (viewedCards.size == 1) "1" else "2", "4", refer = referSource)
        } catch (e: Exception) {
            setButtonsEnabled(true)
            setInterceptorVisible(true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onPreviousClicked() {
        if (viewedCards.isEmpty()) return
        try {
            PictorialLog.logDebug(logTag, "onPreviousClicked")

            // 禁用按钮和拦截器
            setButtonsEnabled(false)
            setInterceptorVisible(false)

            // Viewed cards act as a stack: the most recent one comes back first.
            val item = viewedCards.removeAt(viewedCards.size - 1)
            pendingCards.add(0, item)

            cardAdapter.notifyDataSetChanged()

            // Both restore calls run, because the card's earlier choice is not looked up.
            item.id?.let {
                RecentTanTanManager.restoreLike(it)
                RecentTanTanManager.restoreDislike(it)
            }

            dislikedSet.remove(item)
            likedSet.remove(item)

            fireModelStat("2", "3", refer = referSource)

            // 延时更新UI并重新启用按钮
            binding.interestRecycle.postDelayed({
                updatePositionNumber()
                updateUpButton()
                setButtonsEnabled(true)
                setInterceptorVisible(true)
            }, 100)
        } catch (e: Exception) {
            setButtonsEnabled(true)
            setInterceptorVisible(true)
        }
    }

    /**
     * Size of the batch at load time; updatePositionNumber shows nothing while it is still 0.
     */
    private var totalCount: Int = 0

    /**
     * viewedCards is cleared so "previous" cannot bring back a card after the stack is done; the
     * result layout is built only after the 300 ms fade-out.
     */
    fun finishCardStackAnimated() {
        viewedCards.clear()
        binding.contentRootLayout.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                showResultLayout()
            }
            .start()
        fireShowStat("3")
        finishedFlag = true
    }

    /**
     * With 5 cards and 2 viewed it shows "3/5"; when all 5 are viewed, 6 is capped so it shows
     * "5/5".
     */
    fun updatePositionNumber() {
        if(totalCount > 0) {
            val currentIndex = viewedCards.size + 1
            val displayIndex = minOf(currentIndex, totalCount)
            binding.positionNumber.text = "$displayIndex" + "/" +  "$totalCount"
        }
    }

    /**
     * Only the look of the "previous" button changes here; whether it can be clicked is decided in
     * setButtonsEnabled.
     */
    fun updateUpButton() {
        if (viewedCards.isEmpty()) {
            binding.up.setItem(
                iconResId = R.drawable.interest_tantan_up_disable,
                textColorResId = R.color.interest_tantan_disable_color,
                backgroundResId = R.drawable.interest_tantan_btn_normal_bg,
                text = getString(R.string.interest_tantan_up)
            )
        } else {
            binding.up.setItem(
                iconResId = R.drawable.interest_tantan_up_enble,
                textColorResId = R.color.interest_tantan_enble_color,
                backgroundResId = R.drawable.interest_tantan_btn_bg,
                text = getString(R.string.interest_tantan_up)
            )
        }
    }

    /**
     * Any type other than "like", including null, plays the dislike animation; the overlay loops
     * until it is released.
     */
    fun playOverlayLottie(animationType: String?) {
        try {
            val lottieView = binding.lottieView

            // 确保动画相关属性设置正确
            lottieView.cancelAnimation() // 先取消之前的动画
            lottieView.repeatCount = ValueAnimator.INFINITE
            lottieView.repeatMode = ValueAnimator.RESTART

            // 显示动画容器
            binding.lottieContent.visibility = View.VISIBLE
            lottieView.visibility = View.VISIBLE

            lottieView.setAnimation(
                if (animationType == "like")
                    R.raw.tantan_like
                else
                    R.raw.tantan_dislike
            )

            lottieView.playAnimation()
        } catch (e: Exception) {
            PictorialLog.logWarn(logTag, "showOverlayLottieAnimation error: ${e.message}", e)
        }
    }

    /**
     * Copies of the sets are reported because the report reads them later on the IO thread, after
     * the clear() calls below have run.
     */
    override fun onPlayAgain() {
        binding.flResultViewLayout.visibility = View.GONE
        binding.flResultViewLayout.removeAllViews()
        // 回到选择界面前先上报
        pushAndSyncData(likedSet.toMutableSet(), dislikedSet.toMutableSet())
        likedSet.clear()
        dislikedSet.clear()

        continueTanTan()
        fireModelStat("3", "7", refer = referSource)
    }
    /**
     * Sends the leave statistic with case 1, whose reason lists the liked ids, before finishing
     * the activity; the context is assumed to be an Activity.
     */
    override fun onFinish() {
        firePririNex(referSource, 1)
        requireContext().let { it as Activity }.finish()
        fireModelStat("3", "6", refer = referSource)
    }

    private fun exitToHomeAction() {
        InterestAutoUpdateManager.handlePushSuccess(1, false,
            PictorialActivityManager.getInstance().findSlideActivity())
        
    }

    /**
     * The result layout gets the live liked and disliked sets and this fragment as its callback.
     */
    private fun showResultLayout() {
        binding.contentRootLayout.alpha = 0f
        binding.contentRootLayout.visibility = View.GONE

        resultLayout = InterestTanTanResultLayout(requireContext(), null, likedSet, dislikedSet, referSource)
        resultLayout?.setTanTanResultCallback(this)
        binding.flResultViewLayout.visibility = View.VISIBLE
        binding.flResultViewLayout.addView(resultLayout)
    }

    // “上一张”按钮仅在有已查看卡片时可点击
    fun setButtonsEnabled(enabled: Boolean) {
        binding.up.setClickEnable(enabled && viewedCards.isNotEmpty())

        binding.dislike.setClickEnable(enabled)
        binding.like.setClickEnable(enabled)
        binding.change.setClickEnable(enabled)
    }

    // 不可用时显示拦截层，阻断触摸
    fun setInterceptorVisible(enabled: Boolean) {
        binding.interestIntercepter.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * While the drag is active only RIGHT and LEFT change the pressed images, and any other
     * direction leaves them as they are; an inactive call resets both.
     */
    private fun updateLikeDislikeImages(
        direction: Int,
        isCurrentlyActive: Boolean
    ) {
        if (isCurrentlyActive) {
            when (direction) {
                ItemTouchHelper.RIGHT -> {
                    // 右滑显示like状态
                    binding.like.setImagePressed(true)
                    binding.dislike.setImagePressed(false)
                }

                ItemTouchHelper.LEFT -> {
                    // 左滑显示dislike状态
                    binding.like.setImagePressed(false)
                    binding.dislike.setImagePressed(true)
                }
            }
        } else {
            // 非活动状态时重置所有图片
            binding.like.setImagePressed(false)
            binding.dislike.setImagePressed(false)
        }
    }

    // 上报喜好选择，成功后同步到本地兴趣记录
    fun pushAndSyncData(tempLikeList: MutableSet<TanTanContent> = likedSet,
                        tempDislikeList: MutableSet<TanTanContent> = dislikedSet) {
        // 构建上报数据
        val interestDataList = arrayListOf<InterestData>()
        tempLikeList.forEach { content ->
            val interestWeight = 1
            interestDataList.add(
                InterestData(content.id, interestWeight, ArrayList<String>().apply { content.tag?.let { add(it) } })
            )
        }

        tempDislikeList.forEach { content ->
            val interestWeight = -1
            interestDataList.add(
                InterestData(content.id, interestWeight, ArrayList<String>().apply { content.tag?.let { add(it) } })
            )
        }
        val interestReports = GsonUtils.toJson(interestDataList)

        val params = QueryParam.build()
        params.put("senceType", "tantan")
        params.put("interestReports", interestReports)
        // The stored "id-name" list is parsed on the calling thread before the request starts.
        val oldInterestMap = parseInterests(InterestPrefs.getSelectedNamesAndIds())

        // 启动协程上报，完成后切回主线程
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val status = onlineRepo.pushInterestCard(params).first
                val interestIdStr = StringBuilder()
                val interestNameStr = StringBuilder()
                val interestIdAndNameStr = StringBuilder()
                if (status.isSuccessful) {
                    // Only after a successful report are liked cards merged in, keyed by id with
                    // their type as the name, so an id already stored is overwritten and not
                    // duplicated.
                    tempLikeList.forEach { tempContent ->
                        oldInterestMap[tempContent.id.toString()] = InterestItem(tempContent.id.toString(), tempContent.type)
                    }
                    val oldInterestMapSize = oldInterestMap.size
                    var interestIndex = 0
                    // The ids, names and "id-name" pairs are joined with commas and no trailing
                    // comma, in the map's iteration order; for example, {12 to Cats, 7 to Dogs}
                    // gives "12,7", "Cats,Dogs" and "12-Cats,7-Dogs".
                    for (interestKey in oldInterestMap.keys) {
                        val interestItem = oldInterestMap[interestKey]
                        interestIdStr.append(interestItem?.interestId)
                        interestNameStr.append(interestItem?.interestName)
                        interestIdAndNameStr.append(interestItem?.interestId + "-" + interestItem?.interestName)
                        if (interestIndex != oldInterestMapSize - 1) {
                            interestIdStr.append(",")
                            interestNameStr.append(",")
                            interestIdAndNameStr.append(",")
                        }
                        interestIndex = interestIndex + 1
                    }
                    PictorialLog.logDebug(logTag, "interestIdS " + interestIdStr + " interestNameStr " + interestNameStr + " interestIdAndNameStr " + interestIdAndNameStr);

                    // All four preferences are written from the same merged map, so they stay
                    // consistent with one another.
                    InterestPrefs.setSelectedIds(interestIdStr.toString())
                    InterestPrefs.setSelectedNames(interestNameStr.toString())
                    InterestPrefs.setSelectedNamesAll(interestNameStr.toString())
                    InterestPrefs.setSelectedNamesAndIds(interestIdAndNameStr.toString())
                } else {
                    PictorialLog.logDebug(logTag, "report fail")
                }

                // 切换到主线程
                withContext(Dispatchers.Main) {
                }
            }.onFailure {
                PictorialLog.logError(logTag, "pushAndSyncData failed: ${it.message}")
            }
        }
    }

    /**
     * Skipped when the "hasShowGuide" argument is true; on the main thread the statistic goes to
     * the IO dispatcher, otherwise it is built and fired here with the same refer mapping as
     * GuideInterestShowTask.
     */
    private fun fireGuideInterestShow(refer: String?) {
        val isShowGuide = arguments?.getBoolean("hasShowGuide", false) ?: false
        PictorialLog.logDebug(logTag , "fireGuideInterestShow isShowGuide $isShowGuide")
        if (!isShowGuide) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(GuideInterestShowTask(refer))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                try {
                    val statUnit = GuideInterestShowUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        type = when(refer?.toInt()) {
                            3 -> 6
                            2 -> 5
                            else -> 4
                        }
                    }
                    statUnit?.fire()
                } catch (e: Throwable) {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
        }
    }
    /** The click stat of leaving the page (case 2, as the close button reports it): the activity stops. */
    fun firePririNexStatic() {
        firePririNex(referSource, 2)
    }

      /**
       * On the main thread the statistic is handed to InterestClickTask on the IO dispatcher; on
       * any other thread the same fields are filled and fired inline, reading likedSet directly.
       */
      private fun firePririNex(referSource: String?, getCase: Int){
        if(Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                InterestClickTask(getCase, this, referSource)
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                val statUnit = InterestClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    case = getCase
                    this.delay = 2
                    type = 12
                    if (getCase == 1) {
                        val stringBuilder = StringBuilder()
                        likedSet.forEach { content ->
                            stringBuilder.append(content.id)
                            stringBuilder.append("_")
                        }
                        reason = stringBuilder.toString()
                    }
                    if (referSource != null) {
                        refer = referSource.toInt()
                    }
                }
                statUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${e.message}"
                )
            }
        }
        
    }

    /**
     * Same main-thread split as the other statistic helpers, using TanTanShowTask.
     */
    fun fireShowStat(case: String){
        if(Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(TanTanShowTask(case))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                val statUnit = TanTanShowUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    this.case = case
                }
                statUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * The type and case arguments are passed in the order TanTanClickTask expects; off the main
     * thread the unit is filled and fired on the caller's thread.
     */
    fun fireModelStat(type:String, case:String, reason:String ?= null, refer:String ?= null){
        if(Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(TanTanClickTask(case, type, reason, refer))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                val statUnit = TanTanClickUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    this.case = case
                    this.type = type
                    this.reason = reason
                    this.refer = refer
                }
                statUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }

    }

    // 解析 "id-name" 逗号分隔的兴趣字符串
    private fun parseInterests(interestsString: String): HashMap<String, InterestItem> {
        val result = HashMap<String, InterestItem>()
        val items = interestsString.split(",")
        for (item in items) {
            if (item != "") {
                val interestIdAndName = item.split("-")
                val interestId = interestIdAndName.get(0)
                val interestName = interestIdAndName.get(1)
                result[interestId] = InterestItem(interestId, interestName)
            }
        }

        return result
    }

    // 预加载图片
    private fun preloadImages() {
        try {
            val preloadCount = minOf(3, pendingCards.size)
            for (i in 0 until preloadCount) {
                val content = pendingCards[i]
                if (!content.url.isNullOrBlank()) {
                    Glide.with(requireContext())
                        .load(content.url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .preload()
                }
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(logTag, "预加载图片失败: ${e.message}")
        }
    }

    /**
     * Runs after onDestroyView has moved the sets into savedLikes and savedDislikes, and reports
     * them only when the host activity is finishing; the context is assumed to be an
     * InterestTanTanActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 如果是界面销毁时，存储点赞
        if(null!=context && (requireContext() as InterestTanTanActivity).isFinishing) {
            pushAndSyncData(savedLikes, savedDislikes)
        }

    }

    /**
     * Stops pending animations, overlays and the result layout's callback so nothing touches the
     * binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding.interestRecycle.animate().cancel()
        binding.contentRootLayout.animate().cancel()
        binding.flResultViewLayout.animate().cancel()

        binding.interestRecycle.removeCallbacks(null)

        releaseLottie()

        resultLayout?.setTanTanResultCallback(null)
        binding.flResultViewLayout.removeAllViews()

        runCatching {
            Glide.with(this).clear(binding.root)
        }

        cardSwiper?.setOnSwipedListener(null)

        // 合并与清理集合
        pendingCards.clear()
        viewedCards.clear()
        // The choices are added to the saved sets before the live sets are cleared; the saved sets
        // grow across view recreations and are reported only in onDestroy.
        savedLikes.addAll(likedSet)
        savedDislikes.addAll(dislikedSet)
        dislikedSet.clear()
        likedSet.clear()
        likeHistory.clear()

        onContinueAction = null
    }

    /**
     * "Pick|Swipe to choose" sets the title to "Pick" and the tips to "Swipe to choose"; without
     * "|" the tips get null, and a null title changes nothing.
     */
    fun setTitleText(rawTitle: String?) {
        rawTitle?.let {
            val titleLines = it.split("|")
            binding.title?.text =  titleLines.getOrNull(0)
            binding.slideTips?.text =  titleLines.getOrNull(1)
        }
    }

    private fun releaseLottie() {
        binding.lottieView.apply {
            cancelAnimation()
            clearAnimation()
        }
        binding.lottieContent.visibility = View.GONE
    }

    /**
     * Observers are registered before the first request so that no state update is missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        requestInterests()
    }

    /**
     * The result comes back through the observer registered under the same key.
     */
    private fun requestInterests() {
        viewModel.getInterestTanTanConfig(observeKey)
    }

    /**
     * Hides the stack, controls, titles and close button, and shows the no-result layout, whose
     * button exits to the slide screen.
     */
    private fun showEmptyState() {
        PictorialLog.logDebug(logTag, "showEmpty")
        binding.actionContent.visibility = View.GONE
        binding.positionNumber.visibility = View.GONE
        binding.interestRecycle.visibility = View.GONE
        binding.clNoResultLayout.visibility = View.VISIBLE
        binding.stateLayout.visibility = View.GONE
        binding.title?.visibility = View.GONE
        binding.slideTips?.visibility = View.GONE
        binding.titleBar.endTextButtonTv?.visibility = View.GONE
    }

    /**
     * Shows the state layout with the no-content tip; the titles stay as they are.
     */
    private fun showErrorState() {
        PictorialLog.logDebug(logTag, "showErrorEmpty")
        binding.actionContent.visibility = View.GONE
        binding.positionNumber.visibility = View.GONE
        binding.interestRecycle.visibility = View.GONE
        binding.stateLayout.visibility = View.VISIBLE
        binding.clNoResultLayout.visibility = View.GONE
        binding.titleBar.endTextButtonTv?.visibility = View.GONE
        binding.stateLayout.loadNoContent(getString(R.string.no_loading_tip))
    }
}

// Builds the stat unit through its primary constructor, fills it in and fires it; a failure is logged and returned, not thrown.
private inline fun <reified T : BaseStatUnit> fireStat(block: T.() -> Unit): Result<Unit?> {
    // The result holds Unit when the unit was fired and null when T has no primary constructor;
    // any exception becomes a failure that is logged below.
    val result = runCatching {
        val unit = T::class.primaryConstructor?.call()
        unit?.initStatIdAndCategory()
        unit?.block()
        if (unit != null) {
            unit.fire()
            Unit
        } else {
            null
        }
    }
    result.exceptionOrNull()?.let {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
    return result
}
