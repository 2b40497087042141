/*
 * Lays out and animates one first-level interest ball together with its second-level balls. The
 * second-level balls fan out on an arc around a point inside the first-level ball and fold back
 * onto it. bindAdapter reads counts, names, ids, sizes and the angle range from the adapter and
 * builds the children. onMeasure then derives the arc radius, and onLayout places each ball at
 * that radius or at zero depending on expanded. A click on the ball or its name bar goes through
 * handleLevelOneStateChange, which picks the next SelectedStatus and may mark a layout as pending.
 * A one-shot global-layout callback then hands the listener a block that runs doLevelSecondAnim.
 * While the per-ball view animations run, animDone is false and onLayout does nothing;
 * onAllAnimationsEnd clears the animations, lays the balls out again and notifies the listeners.
 */
package com.heytap.pictorial.slidepicture.interest.new_version

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.RelativeLayout

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.slidepicture.interest.new_version.LevelOneInterestBall.SelectedStatus

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Children are ordered with every LevelSecondInterestBall first, in adapter index order, and the
 * LevelOneInterestBall last. The loops over 0 until childCount - 1, getLevelOneInterestBall and
 * the index-based angles all depend on that order, so any further addView must keep the
 * first-level ball last.
 */
@SuppressLint("ViewConstructor")
class InterestViewParent : RelativeLayout {

    /**
     * Set only by bindAdapter. handleLevelOneStateChange and the child builders read it, so they
     * must not run before binding.
     */
    private lateinit var adapter: InterestViewAdapter
    /**
     * Passed unchanged to every adapter call, so each lookup concerns this group; it stays -1
     * until bindAdapter.
     */
    private var parentIndex = -1   //标记当前view为一级兴趣第几位的index

    /**
     * Starts at 120dp, but addLevelOneInterestBall replaces it with adapter.getItemWidth. From
     * then on getLayoutCenter, onMeasure and onLayout use the adapter width.
     */
    private var levelOneSize = DensityUtils.dpToPx(context, 120f)
    private val levelSecondSize = DensityUtils.dpToPx(context, 60f)
    private val secondPadding = DensityUtils.dpToPx(context, 3f)
    /**
     * Lower bound for the expanded radius. bindAdapter resets it to half the first-level width
     * plus 40dp, so a 120px ball gives 60px plus 40dp in pixels.
     */
    private var minRadius = DensityUtils.dpToPx(context, 33f)

    /**
     * Maps a second-level index to a two-float [x, y] offset. It is filled at animation start and
     * by recordLevelSecondLocation, and emptied by dispatchTranslateEnd after each hand-off.
     */
    val levelSecondLocationSaver: ArrayMap<Int, FloatArray> = ArrayMap()
    private var levelOneBallClickListener: OnLevelOneBallClickListener? = null
    private var levelOneSmallBarClickListener: OnLevelOneSmallBarClickListener? = null
    private var levelSecondBallClickListener: OnLevelSecondBallClickListener? = null
    private var interestBallTranslateUpdateListener: OnInterestBallTranslateUpdateListener? = null
    private var animDoneListener: OnAnimDoneListener? = null

    private lateinit var levelOneInterestBall: LevelOneInterestBall
    private var levelOneballMargin = 0
    private var arcStart = 0f
    private var arcEnd = 0f
    /**
     * True while the second-level balls are out. doLevelSecondAnim flips it as soon as it has
     * built the animations, so it tells the target state, not that the motion has finished.
     */
    private var expanded = false
    /**
     * Recomputed in every onMeasure by computeArcRadius; onLayout and animateLevelSecondChild use
     * it as the distance from the layout center.
     */
    private var expandedOffset = 0  //radius
    /**
     * Goes false when a put-away is started or any child animation starts, and true again in
     * onAllAnimationsEnd. While it is false, onLayout skips positioning and ball and bar clicks
     * are ignored.
     */
    var animDone = true
        private set
    /**
     * Copied from expanded only in onAllAnimationsEnd, so second-level clicks are accepted only
     * once an expanding run has fully finished.
     */
    private var isExpandDone = false
    /**
     * Guards animateLevelOneTranslate so only one slide runs at a time; cleared in the animator's
     * end callback.
     */
    private var translateAnimRunning = false

    /**
     * Main-looper handler, used only to delay startClickFling.
     */
    private val handler = Handler(Looper.getMainLooper())

    var viewId = 0
    /**
     * Its state is set to 0 when a collapsing run ends.
     */
    var viewNodeData: InterestsShowView.ViewNodeData? = null
    /**
     * Seeded from the adapter when the first-level ball is built and recounted from the children
     * by setLevelOneInterestState. handleLevelOneStateChange shows it as the bar text.
     */
    private var selectedSecondCount = 0

    /**
     * Set by state changes that should be followed by a second-level animation. The one-shot
     * layout callback in the ball click listener reads it, and the block passed to
     * onRequestCollapse clears it.
     */
    private var pendingLayout = false
    /**
     * On a refresh (status 2) in HIGHLIGHT_NO_BOTTOM_BAR, this chooses between keeping the
     * highlight with the bar (false) and dropping it plus calling onAutoCollapse (true).
     * doPutAwayAnim sets it from its caller.
     */
    private var ownPutAway = true
    /**
     * Set when any child animation starts and cleared in onAllAnimationsEnd; doLevelSecondAnim
     * refuses to start while it is true.
     */
    private var isAnimRunning = false  //标记动画进行中
    /**
     * Keeps one collapse from being started twice, whether by doPutAwayAnim or by a ball click;
     * cleared in onAllAnimationsEnd.
     */
    private var putAwayStarted = false
    /**
     * True from each requestLayout issued here until the next onLayout that runs with animDone
     * true. doPutAwayAnim will not start in the meantime.
     */
    private var needsRequestLayout = false
    /**
     * Holds the running spring from startClickFling; its end listener sets it back to null.
     */
    var clickFlingAnimator: SpringAnimation? = null
    /**
     * Only stored and returned through setSpringAnim and getSpringAnim; this class never starts
     * it.
     */
    private var springAnimation: SpringAnimation? = null
    /**
     * Shared by the translate part of every second-level animation; the alpha parts keep
     * AlphaAnimation's default interpolator.
     */
    private val interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)  //先快后慢，适用于层级展开
    var viewPriority = -1


    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // A generated id keeps each instance distinct when several of these views sit in one
        // parent.
        id = generateViewId()
        (this.parent as? ViewGroup)?.setMotionEventSplittingEnabled(false)
        // With splitting off, a multi-touch gesture goes to a single child instead of being split
        // across the balls.
        setMotionEventSplittingEnabled(false)
    }


    /**
     * The arc center sits a quarter of the first-level width from the left edge, at half the
     * current height. With a 120px ball and a 780px height it is (30, 390). It reads height, so it
     * only gives a real position after a measure pass.
     */
    private fun getLayoutCenter(): IntArray {
        val centerX = levelOneSize / 4
        val centerY: Int = this.height / 2
        return intArrayOf(centerX, centerY)
    }


    /**
     * Counts the selected second-level balls among all children but the last, then refreshes the
     * first-level ball with status 2. Every branch passes 2, so the new count reaches the ball
     * only through countText.
     */
    private fun setLevelOneInterestState(isExpandDone: Boolean) {
        selectedSecondCount = 0
        for (i in 0 until childCount - 1) {
            if (getChildAt(i) is LevelSecondInterestBall) {
                val selected = (getChildAt(i) as LevelSecondInterestBall).state
                if (selected) {
                    ++selectedSecondCount
                }
            }
        }
        if (isExpandDone) {
            handleLevelOneStateChange(2)
        }else{
            if (this.selectedSecondCount > 0) {
                handleLevelOneStateChange(2)
            } else {
                handleLevelOneStateChange(2)
            }
        }
    }

    /**
     * 根据当前一级兴趣状态和点击来源切换一级兴趣球的显示状态
     *
     * @param status 0:点击一级兴趣球，1:点击底部横条，2:刷新状态
     */
    fun handleLevelOneStateChange(status: Int) {
        InterestViewConfig.logDebug(
            "kkkk",
            "[handleLevelOneStateChange] currentState:" + levelOneInterestBall.state + "expanded:" + expanded
        )
        // Empty when nothing is selected, otherwise the count as text, so 3 gives "3". The checks
        // against "" below therefore mean that no second-level interest is selected.
        val countText = if (selectedSecondCount == 0) "" else selectedSecondCount.toString()
        // Each branch below handles one current SelectedStatus. A state and status pair with no
        // matching branch, such as INIT_UNSELECTED with status 2, leaves the ball unchanged.
        val state = levelOneInterestBall.state
        // From INIT_SELECTED, a ball click drops the highlight and keeps the bar. A bar tap
        // highlights without the bar and marks a layout pending. A refresh does nothing.
        if (state == SelectedStatus.INIT_SELECTED.type) {
            if (status == 0) {
                levelOneInterestBall.updateSelectedStatus(
                    SelectedStatus.NO_HIGHLIGHT_SHOW_BOTTOM_BAR.type,
                    status = status
                )
                return
            }
            if (status == 1) {
                levelOneInterestBall.updateSelectedStatus(
                    SelectedStatus.HIGHLIGHT_NO_BOTTOM_BAR.type,
                    status = status
                )
                pendingLayout = true
                return
            }
        } else if (state == SelectedStatus.INIT_UNSELECTED.type && status != 2) {
            // Whether the group has second-level interests decides whether the bar is hidden or
            // shown. Either way a layout is marked pending, so the click callback can start the
            // animation.
            if (adapter.getSecondCount(parentIndex) > 0) {
                levelOneInterestBall.updateSelectedStatus(
                    SelectedStatus.HIGHLIGHT_NO_BOTTOM_BAR.type,
                    status = status
                )
            } else {
                levelOneInterestBall.updateSelectedStatus(
                    SelectedStatus.HIGHLIGHT_SHOW_BOTTOM_BAR.type,
                    status = status
                )
            }
            pendingLayout = true
        } else if (state == SelectedStatus.HIGHLIGHT_SHOW_BOTTOM_BAR.type) {
            // Only a bar tap on a group with second-level interests changes this state; a refresh,
            // or a bar tap on a group without them, leaves it as is.
            if (status != 0) {
                if (status == 1) {
                    if (adapter.getSecondCount(parentIndex) > 0) {
                        levelOneInterestBall.updateSelectedStatus(
                            SelectedStatus.HIGHLIGHT_NO_BOTTOM_BAR.type,
                            status = status
                        )
                        return
                    }
                }
            } else {
                // A ball click drops the highlight, keeping the bar with the count if anything is
                // selected and returning to INIT_UNSELECTED otherwise.
                if (selectedSecondCount > 0) {
                    levelOneInterestBall.updateSelectedStatus(
                        SelectedStatus.NO_HIGHLIGHT_SHOW_BOTTOM_BAR.type,
                        countText,
                        status
                    )
                } else {
                    levelOneInterestBall.updateSelectedStatus(
                        SelectedStatus.INIT_UNSELECTED.type,
                        status = status
                    )
                }
                // If the balls are out, a collapse must follow: this flags the pending layout,
                // marks it as this view's own put-away and requests a layout. needsRequestLayout
                // then blocks doPutAwayAnim until onLayout runs.
                if (expanded) {
                    pendingLayout = true
                    ownPutAway = true
                    InterestViewConfig.logDebug("kkkk", "requestLayout,HIGHLIGHT_SHOW_BOTTOM_BAR")
                    requestLayout()
                    needsRequestLayout = true
                    return
                }
            }
        } else if (state == SelectedStatus.HIGHLIGHT_NO_BOTTOM_BAR.type) {
            if (status != 0) {
                // On a refresh with selections, a put-away started elsewhere (ownPutAway false)
                // keeps the highlight and shows the bar with the count. Otherwise the ball drops
                // to NO_HIGHLIGHT_SHOW_BOTTOM_BAR and the listener is told through onAutoCollapse.
                if (status == 2) {
                    if (selectedSecondCount > 0) {
                        if (!ownPutAway) {
                            levelOneInterestBall.updateSelectedStatus(
                                SelectedStatus.HIGHLIGHT_SHOW_BOTTOM_BAR.type,
                                countText,
                                status
                            )
                            return
                        }
                        levelOneInterestBall.updateSelectedStatus(
                            SelectedStatus.NO_HIGHLIGHT_SHOW_BOTTOM_BAR.type,
                            countText,
                            status
                        )
                        levelOneBallClickListener?.onAutoCollapse()
                    } else {
                        // The same split applies when nothing is selected, except that the
                        // fallback is INIT_UNSELECTED.
                        if (!ownPutAway) {
                            levelOneInterestBall.updateSelectedStatus(
                                SelectedStatus.HIGHLIGHT_SHOW_BOTTOM_BAR.type,
                                countText,
                                status
                            )
                            return
                        }
                        levelOneInterestBall.updateSelectedStatus(
                            SelectedStatus.INIT_UNSELECTED.type,
                            status = status
                        )
                        levelOneBallClickListener?.onAutoCollapse()
                    }
                }
            } else {
                InterestViewConfig.logDebug(
                    "kkkk",
                    "[handleLevelOneStateChange] NO_HIGHLIGHT_NO_BOTTOM_BAR is CLICK,expanded:$expanded"
                )
                // A click while collapsed only changes the look. While expanded it requests one
                // collapse, and putAwayStarted makes a second click before onAllAnimationsEnd do
                // nothing.
                if (!expanded) {
                    levelOneInterestBall.updateSelectedStatus(
                        SelectedStatus.NO_HIGHLIGHT_NO_BOTTOM_BAR.type,
                        status = status
                    )
                    return
                }
                if (!putAwayStarted) {
                    putAwayStarted = true
                    pendingLayout = true
                    ownPutAway = true
                    InterestViewConfig.logDebug("kkkk", "requestLayout,HIGHLIGHT_NO_BOTTOM_BAR")
                    requestLayout()
                    needsRequestLayout = true
                    return
                }
            }
        } else if (state == SelectedStatus.NO_HIGHLIGHT_SHOW_BOTTOM_BAR.type) {
            // A ball click while collapsed highlights the ball and marks a layout pending so the
            // click callback expands it. While expanded, it shows the highlight with the bar and
            // count.
            if (status == 0) {
                if (!expanded) {
                    pendingLayout = true
                    levelOneInterestBall.updateSelectedStatus(
                        SelectedStatus.HIGHLIGHT_NO_BOTTOM_BAR.type,
                        status = status
                    )
                    return
                }
                levelOneInterestBall.updateSelectedStatus(
                    SelectedStatus.HIGHLIGHT_SHOW_BOTTOM_BAR.type,
                    countText,
                    status
                )
                return
            }
            // A bar tap hides the bar, and a refresh with no selections returns the ball to
            // INIT_UNSELECTED.
            if (status == 1) {
                levelOneInterestBall.updateSelectedStatus(
                    SelectedStatus.NO_HIGHLIGHT_NO_BOTTOM_BAR.type,
                    status = status
                )
                return
            }
            if (status == 2 && countText == "") {
                levelOneInterestBall.updateSelectedStatus(
                    SelectedStatus.INIT_UNSELECTED.type,
                    status = status
                )
                return
            }
        } else if (state == SelectedStatus.NO_HIGHLIGHT_NO_BOTTOM_BAR.type) {
            // Here a refresh shows the bar with the count, or resets the ball when nothing is
            // selected. A bar tap does nothing.
            if (status != 0) {
                if (status == 2) {
                    if (countText == "") {
                        levelOneInterestBall.updateSelectedStatus(
                            SelectedStatus.INIT_UNSELECTED.type,
                            status = status
                        )
                        return
                    }
                    levelOneInterestBall.updateSelectedStatus(
                        SelectedStatus.NO_HIGHLIGHT_SHOW_BOTTOM_BAR.type,
                        countText,
                        status
                    )
                    return
                }
            } else {
                // A ball click highlights the ball without the bar.
                levelOneInterestBall.updateSelectedStatus(
                    SelectedStatus.HIGHLIGHT_NO_BOTTOM_BAR.type,
                    status = status
                )
            }
        }
    }


    /**
     * Toggles the second-level balls between collapsed and expanded in one run. Each child gets an
     * animation toward the other position, and expanded flips right after, before any frame is
     * drawn. It does nothing when there are no second-level balls or a run is still going. time
     * applies only when collapsing; expanding always lasts 200ms.
     */
    fun doLevelSecondAnim(time: Long = 200, runHorizontalAnim: Boolean = true) {
        val secondCount = childCount - 1
        if (secondCount == 0 || isAnimRunning) {
            InterestViewConfig.logDebug(
                "kkkk",
                "[doLevelSecondAnim] return parentIndex:$parentIndex,isAnimRunning=$isAnimRunning"
            )
            return
        }
        var ID_TOP = -1
        var ID_BOTTOM = -1
        var ID_RIGHT = -1
        // Assigns index roles for the translate callbacks. With 1 or 2 balls only index 0 has a
        // role (bottom). With 3, indexes 0, 1 and 2 are top, bottom and right. With 4, index 2
        // gets no role and 3 is right. Any other count leaves all roles at -1, so no index
        // matches.
        when (secondCount) {
            1, 2 -> ID_BOTTOM = 0
            3->{ID_TOP = 0; ID_BOTTOM = 1; ID_RIGHT =2 }
            4->{ID_TOP = 0; ID_BOTTOM = 1; ID_RIGHT =3 }
        }
        val type = Triple(ID_TOP, ID_BOTTOM, ID_RIGHT)
        if (!expanded) {//收起
            InterestViewConfig.logDebug("kkkk", "doLevelSecondAnim,开始执行展开动画")
            // Both directions build the animations the same way; animateLevelSecondChild reads
            // expanded, still at its old value, to choose the target and the kind of animation.
            for (i in 0 until childCount - 1) {
                val child = getChildAt(i)
                animateLevelSecondChild(child, i, i, time,runHorizontalAnim,type)
            }
            expanded = !expanded
        } else {//展开
            InterestViewConfig.logDebug("kkkk", "doLevelSecondAnim,开始执行收缩动画")
            for (i in 0 until childCount - 1) {
                val child = getChildAt(i)
                animateLevelSecondChild(child, i, i, time,runHorizontalAnim,type)
            }
            expanded = !expanded
        }
        // This redraw is what starts the animations attached by animateLevelSecondChild.
        invalidate()
    }

    /**
     * Builds and attaches one child's animation from the pre-toggle state. While collapsed, the
     * target radius is expandedOffset and the child fades in through createPutAwayAnimation. While
     * expanded, the target radius is 0 and the child fades out through createExpandAnimation.
     */
    private fun animateLevelSecondChild(
        levelSecondView: View,
        index: Int,
        finalOrder: Int,
        time: Long,
        runHorizontalAnim: Boolean,
        type: Triple<Int,Int,Int>
    ) {
        val isExpand = expanded
        val layoutCenterArray = getLayoutCenter()
        InterestViewConfig.logDebug("nnnn","layoutCenterArray,"+layoutCenterArray[0]+","+layoutCenterArray[1])
        val radius = if (isExpand) 0 else expandedOffset // 半径
        val count = childCount
        // This matches the onLayout step, so the targets coincide with the laid-out positions. It
        // falls back to 0 for a single ball (count 2) or an empty arc, which avoids dividing by
        // zero. For example, an arc from -30 to 30 with 3 balls gives a step of 30 and angles -30,
        // 0 and 30.
        val angleStep = if (count > 2 && (arcEnd != 0f || arcStart != 0f)) {
            (arcEnd - arcStart) / (count - 2)
        } else {
            0f
        }
        val angle = arcStart + index * angleStep
        //根据角度计算子View位置和尺寸
        val levelSecondChildFrame = computeBallRect(layoutCenterArray[0], layoutCenterArray[1], radius, angle, levelSecondSize)
        InterestViewConfig.logDebug("nnnn","levelSecondChildFrame,$levelSecondChildFrame")
        //子兴趣球运动位移
        val toDx = levelSecondChildFrame.left - levelSecondView.left
        val toDy = levelSecondChildFrame.top - levelSecondView.top
        val delayScaleAnim: Animation
        if (isExpand) {
            delayScaleAnim = createExpandAnimation(
                0f,
                toDx.toFloat(),
                0f,
                toDy.toFloat(),
                time,
                finalOrder,
                runHorizontalAnim,
                type,
                levelOneInterestBall,
                levelSecondView
            )
        } else {
            delayScaleAnim = createPutAwayAnimation(
                0f,
                toDx.toFloat(),
                0f,
                toDy.toFloat(),
                200,
                finalOrder,
                type,
                levelOneInterestBall,
                levelSecondView
            )
        }
        //回传数据的临界值
        val isBoundary = index == count - 2
        delayScaleAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {
                // Any child start marks the run as busy. Its planned offset is saved now and may
                // later be overwritten by recordLevelSecondLocation.
                isAnimRunning = true
                animDone = false
                putLevelSecondLocation(toDx.toFloat(), toDy.toFloat(), index)
                //回传数据
                if(isBoundary){
                    dispatchTranslateEnd(anim, isExpand,runHorizontalAnim)
                }
            }
            override fun onAnimationRepeat(animation: Animation) { }
            override fun onAnimationEnd(anim: Animation) {
                InterestViewConfig.logDebug("bbbb","[onAnimationEnd] ---- anim:$anim,animation:$delayScaleAnim")
                // When the last ball's animation ends, the data gathered since the start hand-off
                // is sent and viewNodeData is reset after a collapse. onAllAnimationsEnd is then
                // posted, so it runs on a later main-thread turn instead of inside this animation
                // callback.
                if(isBoundary){
                    dispatchTranslateEnd(delayScaleAnim,isExpand,runHorizontalAnim)
                    // 收缩时重置记录的特殊尺寸
                    if(isExpand){
                        InterestViewConfig.logDebug("InterestViewParent","收缩动画结束，重置记录的特殊尺寸")
                        if (viewNodeData != null) {
                            viewNodeData?.state = 0
                        }
                    }
                    this@InterestViewParent.postDelayed({ onAllAnimationsEnd() }, 0)
                }
            }
        })
        // setAnimation does not start anything itself; the animation begins on the child's next
        // draw, which the invalidate in doLevelSecondAnim triggers.
        levelSecondView.animation = delayScaleAnim

    }

    /**
     * 收起动画
     *
     * @param time 总时长
     */
     fun doPutAwayAnim(
        time: Long = 200,
        runHorizontalAnim: Boolean = true,
        isOwnPutAway: Boolean = true
    ) {
        // Records who asked for the put-away first, because a later refresh in
        // HIGHLIGHT_NO_BOTTOM_BAR branches on it. It collapses only if expanded and neither a
        // put-away nor a pending requestLayout is in flight. When already collapsed the done
        // listener is told at once; when blocked, nothing is called.
        ownPutAway = isOwnPutAway
        if (expanded) {
            if (!putAwayStarted && !needsRequestLayout) {
                // animDone goes false before the animation is built, so onLayout stops
                // repositioning the children from this point on.
                animDone = false
                putAwayStarted = true
                InterestViewConfig.logDebug("kkkk","[doPutAwayAnim] 开始收缩动画，animDone="+animDone+" ")
                doLevelSecondAnim(time,runHorizontalAnim)
            }
        } else {
            animDoneListener?.onAnimDone()
        }
    }

    /**
     * 创建展开动画
     */
    fun createExpandAnimation(
        fromXDelta: Float,
        toXDelta: Float,
        fromYDelta: Float,
        toYDelta: Float,
        duration: Long,
        order: Int,
        runHorizontalAnim: Boolean,
        type: Triple<Int,Int,Int>,
        levelOneBall: View,
        levelSecondBall: View
    ): Animation {
        //位移+透明度动画
        val collapseBallSet = AnimationSet(false) //动画集合
        // shareInterpolator false keeps each part on its own interpolator. fillAfter holds the
        // final offset and transparency until onAllAnimationsEnd clears the animation and onLayout
        // moves the ball for real.
        collapseBallSet.fillAfter = true

        //位移动画
        val translateAnim =
            InterestBallTranslateAnimation(context, fromXDelta, toXDelta, fromYDelta, toYDelta,order,type,levelOneBall,levelSecondBall,false)
        translateAnim.duration = duration
        translateAnim.interpolator = interpolator
        translateAnim.fillAfter = true
        translateAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // 动画结束，记录位移
                if(animation is InterestBallTranslateAnimation){
                    // When the translate part ends, its totalTranslation replaces one axis of the
                    // saved offset, chosen by the ball's role.
                    recordLevelSecondLocation(animation,order,type,toXDelta,toYDelta)
                }
            }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
        // Routes each role's updates to a listener method: top goes to onBallTranslate, bottom to
        // onBallTranslateEnd, and right to horizontalUpdate with runHorizontalAnim.
        translateAnim.setOnTranslateUpdateListener(object : InterestBallTranslateAnimation.OnTranslateUpdateListener {
            override fun onTopTranslate(
                index: Int,
                dx: Float,
                dy: Float,
                sx: Float,
                sy: Float,
                executionTime: Float
            ) {
                interestBallTranslateUpdateListener?.onBallTranslate(this@InterestViewParent,index,dx,dy,sx,sy,executionTime)
            }
            override fun onBottomTranslate(
                index: Int,
                dx: Float,
                dy: Float,
                sx: Float,
                sy: Float,
                executionTime: Float
            ) {
                interestBallTranslateUpdateListener?.onBallTranslateEnd(this@InterestViewParent,index,dx,dy,sx,sy,executionTime)
            }
            override fun onRightTranslate(
                index: Int,
                dx: Float,
                dy: Float,
                sx: Float,
                sy: Float,
                executionTime: Float
            ) {
                interestBallTranslateUpdateListener?.horizontalUpdate(this@InterestViewParent,index,dx,dy,sx,sy,executionTime,runHorizontalAnim)
            }
        })
        collapseBallSet.addAnimation(translateAnim)
        // Fades from opaque to invisible; used for balls moving back to radius 0.
        val alphaAnim = AlphaAnimation(1f, 0f)
        alphaAnim.duration = duration
        alphaAnim.fillAfter = true
        collapseBallSet.addAnimation(alphaAnim)
        return collapseBallSet
    }


    /**
     * 创建收起动画
     */
    fun createPutAwayAnimation(
        fromXDelta: Float,
        toXDelta: Float,
        fromYDelta: Float,
        toYDelta: Float,
        duration: Long,
        order: Int,
        type: Triple<Int, Int, Int>,
        levelOneBall: View,
        levelSecondBall: View
    ): Animation {
        //位移+透明度动画
        val collapseBallSet = AnimationSet(false) //动画集合
        // Built the same way as createExpandAnimation, but the ball fades in and the translate
        // animation gets true as its last argument.
        collapseBallSet.fillAfter = true
        //位移和曲线变化动画
        val translateAnim =
            InterestBallTranslateAnimation(
                context,
                fromXDelta,
                toXDelta,
                fromYDelta,
                toYDelta,
                order,
                type,
                levelOneBall,
                levelSecondBall,
                true
            )
        translateAnim.duration = duration
        translateAnim.interpolator = interpolator
        translateAnim.fillAfter = true
        translateAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // 动画结束，记录位移
                if(animation is InterestBallTranslateAnimation){
                    recordLevelSecondLocation(animation,order,type,toXDelta,toYDelta)
                }
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
        translateAnim.setOnTranslateUpdateListener(object : InterestBallTranslateAnimation.OnTranslateUpdateListener {
            override fun onTopTranslate(
                index: Int,
                dx: Float,
                dy: Float,
                sx: Float,
                sy: Float,
                executionTime: Float
            ) {
                interestBallTranslateUpdateListener?.onBallTranslate(this@InterestViewParent,index,dx,dy,sx,sy,executionTime)
            }
            override fun onBottomTranslate(
                index: Int,
                dx: Float,
                dy: Float,
                sx: Float,
                sy: Float,
                executionTime: Float
            ) {
                interestBallTranslateUpdateListener?.onBallTranslateEnd(this@InterestViewParent,index,dx,dy,sx,sy,executionTime)
            }
            override fun onRightTranslate(
                index: Int,
                dx: Float,
                dy: Float,
                sx: Float,
                sy: Float,
                executionTime: Float
            ) {
                // runHorizontalAnim is not passed here, so the interface default of true applies
                // to every put-away update.
                interestBallTranslateUpdateListener?.horizontalUpdate(this@InterestViewParent,index,dx,dy,sx,sy,executionTime)

            }
        })
        collapseBallSet.addAnimation(translateAnim)
        // Fades from invisible to opaque; used for balls moving out to expandedOffset.
        val alphaAnim = AlphaAnimation(0f, 1f)
        alphaAnim.duration = duration
        alphaAnim.fillAfter = true
        collapseBallSet.addAnimation(alphaAnim)
        return collapseBallSet
    }



    /**
     * 动画开始/结束时，统一回传路径数据
     */
    private fun dispatchTranslateEnd(
        animation: Animation,
        isExpand: Boolean,
        runHorizontalAnim: Boolean
    ){
        // The copy lets the listener keep its map after the clear below; the arrays are not shared
        // with later puts, since each put makes a new one. expanded is passed as !isExpand, the
        // state the balls are moving into.
        val copyMap = ArrayMap<Int, FloatArray>()
        copyMap.putAll(levelSecondLocationSaver)
        interestBallTranslateUpdateListener?.onTranslateEnd(
            this,copyMap,animation.interpolator,animation.duration,!isExpand,runHorizontalAnim)
        //回传完清空数据源
        levelSecondLocationSaver.clear()
    }

    /**
     * Top and right roles keep the planned x and take totalTranslation as y. The bottom role takes
     * it as x and keeps the planned y. An index with no role keeps what was saved at animation
     * start.
     */
    private fun recordLevelSecondLocation(
        animation: InterestBallTranslateAnimation,
        order: Int,
        type: Triple<Int, Int, Int>,
        toXDelta: Float,
        toYDelta: Float
    ) {
        val totalTranslation = animation.totalTranslation
        //action---top
        if(order == type.first){
            putLevelSecondLocation(toXDelta,totalTranslation,order)
        }else{
            //action---bottom
            if(order == type.second){
                putLevelSecondLocation(totalTranslation,toYDelta,order)
                //action---right
            }else{
                if(order == type.third){
                    putLevelSecondLocation(toXDelta,totalTranslation,order)
                }
            }
        }
    }

    /**
     * Ends a run: clears the busy flags and publishes expanded as isExpandDone, so second-level
     * clicks work only after an expansion. After a collapse it refreshes the first-level ball with
     * the recounted selections. requestLayout then places the balls at their real positions now
     * that animDone is true.
     */
    private fun onAllAnimationsEnd() {
        isAnimRunning = false
        putAwayStarted = false
        InterestViewConfig.logDebug("kkkk", "[onAllAnimationsEnd] ----")
        for (i in 0 until childCount - 1) {
            val child = getChildAt(i)
            // Without this, the fillAfter transform would still be drawn on top of the new layout
            // position, offsetting each ball twice.
            child.clearAnimation()
        }
        animDone = true
        isExpandDone = expanded
        if (!isExpandDone) {
            setLevelOneInterestState(isExpandDone = false) //只收缩时局部更新
        }
        requestLayout()
        needsRequestLayout = true
        InterestViewConfig.logDebug("kkkk", "[onAllAnimationsEnd] requestLayout调用结束 ")
        animDoneListener?.onAnimDone()
    }


    /**
     * Slides the first-level ball from translateX back to 0, using the shared duration and the
     * shared out interpolator when one is set. Calls made while a slide runs are ignored. The flag
     * is cleared in onAnimationEnd, which also runs after a cancel.
     */
    fun animateLevelOneTranslate(translateX: Float) {
        if (translateAnimRunning) return
        translateAnimRunning = true
        val translateAnim = ObjectAnimator()
        translateAnim.target = levelOneInterestBall
        translateAnim.duration = InterestViewConfig.animDuration.toLong()
        if (InterestViewConfig.interpolatorOut != null) {
            translateAnim.interpolator = InterestViewConfig.interpolatorOut
        }
        translateAnim.setFloatValues(translateX, 0f)
        translateAnim.setPropertyName("translationX")
        translateAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                translateAnimRunning = false
            }
        })
        translateAnim.start()
    }



    /**
     * Casts the last child, so this must only be called after bindAdapter.
     */
    fun isLevelOneHighlighted(): Boolean {
        val levelOneBall = getLevelOneInterestBall()
        return (levelOneBall as LevelOneInterestBall).isBigBall()  //是否含有连续背景按钮
    }

    fun isAnimRunning(): Boolean {
        return isAnimRunning
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * A fresh array is stored for each put, so a map already handed to a listener never sees later
     * values for the same index.
     */
    private fun putLevelSecondLocation(toXDelta: Float, toYDelta: Float, order: Int) {
        val floats = floatArrayOf(toXDelta, toYDelta)
        levelSecondLocationSaver[order] = floats
    }


    /**
     * Must run before the view is measured or clicked. Second-level balls are added first so the
     * first-level ball, added next, is the last child. The arc range is loaded only when
     * second-level interests exist; otherwise arcStart and arcEnd stay 0. minRadius comes last
     * because addLevelOneInterestBall replaces levelOneSize.
     */
    fun bindAdapter(
        adapter: InterestViewAdapter,
        parentIndex: Int,
    ) {
        this.adapter = adapter
        this.parentIndex = parentIndex
        if (adapter.getSecondCount(parentIndex) > 0) {
            loadArcRange()
            addLevelSecondBalls()
        }
        addLevelOneInterestBall()
        minRadius = levelOneSize / 2 + DensityUtils.dpToPx(context, 40f) //二级兴趣需要留点空间
    }


    /**
     * Waits time milliseconds on the main looper before starting, so translationX is read when the
     * fling starts, not when it is posted.
     */
    fun postClickFling(start: Float,time: Int, velocity: Float, update: ((Float) -> Unit)?, end: ((Boolean, Float) -> Unit)?){
        handler.postDelayed({
            startClickFling(start, velocity, update, end)
        },time.toLong())
    }
    private fun startClickFling(
        start: Float,
        velocity: Float,
        update: ((Float) -> Unit)?,
        end: ((Boolean, Float) -> Unit)?
    ) {
        // The spring settles at the current translationX plus start, and starts with the negated
        // velocity. For example, translationX 0, start 80 and velocity 500 settle at 80, starting
        // at -500 px/s.
        clickFlingAnimator = SpringAnimation(this, DynamicAnimation.TRANSLATION_X, translationX+start)
        clickFlingAnimator?.apply {
            addUpdateListener { _, value, _ -> update?.invoke(value) }
            addEndListener { _, canceled, value, _ ->
                end?.invoke(canceled, value)
                // Reset on both finish and cancel, since the end listener runs for both.
                clickFlingAnimator = null
            }
            // SpringForce throws for a negative damping ratio or a stiffness of 0 or less, so
            // these config values must stay in range.
            spring?.setDampingRatio(InterestViewConfig.easeOutFactor)
            spring?.setStiffness(InterestViewConfig.maxDistance)
            setStartVelocity(-velocity)
        }?.start()
    }


    /**
     * Reads two angles in degrees, start then end, across which the second-level balls spread.
     * computeBallRect measures them from the positive x axis, with positive angles pointing down
     * the screen.
     */
    fun loadArcRange() {
        val pair = adapter.getAngleRange(parentIndex)
        arcStart = pair[0]
        arcEnd = pair[1]
    }

    /**
     * Relies on the first-level ball being the last child; before bindAdapter there is no child at
     * this index.
     */
    fun getLevelOneInterestBall(): View {
        val child = getChildAt(childCount - 1)
        return child
    }


    /**
     * Casts the last child, so this needs bindAdapter to have run.
     */
    fun getLevelOneInterestBallId(): Long {
        val v: View = getLevelOneInterestBall()
        return (v as LevelOneInterestBall).interestId
    }

    fun getSpringAnim(): SpringAnimation? {
        return springAnimation
    }

    fun setSpringAnim(springAnim: SpringAnimation) {
        springAnimation = springAnim
    }

    fun setOnAnimDoneListener(listener: OnAnimDoneListener?) {
        animDoneListener = listener
    }

    fun setOnInterestBallTranslateUpdateListener(listener: OnInterestBallTranslateUpdateListener?) {
        interestBallTranslateUpdateListener = listener
    }

    fun setOnLevelOneBallClickListener(listener: OnLevelOneBallClickListener?) {
        levelOneBallClickListener = listener
    }

    fun setOnLevelOneSmallBarClickListener(listener: OnLevelOneSmallBarClickListener?) {
        levelOneSmallBarClickListener = listener
    }

    fun setOnLevelSecondBallClickListener(listener: OnLevelSecondBallClickListener?) {
        levelSecondBallClickListener = listener
    }

    /**
     * Does nothing during a run, so layout passes then leave the children where their animations
     * expect them. Second-level balls go on the arc at expandedOffset when expanded. When
     * collapsed they all sit at the center and are hidden. The first-level ball spans x 0 to
     * levelOneSize and takes only its vertical extent from computeBallRect.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        InterestViewConfig.logDebug("kkkk", "[onLayout] ----,animDone=$animDone")

        if (animDone) {
            needsRequestLayout = false
            val layoutCenterArray = getLayoutCenter()
            val radius =
                if (expanded) expandedOffset else 0 // 半径

            val lastChildIndex = childCount - 1  //二级兴趣个数
            // 根据子View个数计算角度步长
            val angleStep: Float = (arcEnd - arcStart) / (childCount - 2)
            var angle = arcStart

            //根据角度计算位置
            for (i in 0 until childCount) {

                if (i != childCount -1) {

                    //根据角度计算子View位置和尺寸
                    val childFrame = computeBallRect(
                        layoutCenterArray[0],
                        layoutCenterArray[1],  //竖直居中
                        radius,  // 半径
                        angle,
                        levelSecondSize
                    )
                    val levelSecondBall = getChildAt(i)
                    levelSecondBall.layout(
                        childFrame.left,
                        childFrame.top,
                        childFrame.right,
                        childFrame.bottom
                    ) //左上右下

                    //未展开时隐藏，展开再显示
                    if(expanded){
                        levelSecondBall.visibility = View.VISIBLE
                    }else{
                        levelSecondBall.visibility = View.INVISIBLE
                    }
                    angle += angleStep
                } else {
                    //levelOneview显示
                    val levelOneViewFrame = if(lastChildIndex == 1){
                        computeBallRect(
                            layoutCenterArray[0],
                            layoutCenterArray[1],
                            0,  // 半径
                            0.0f,
                            levelOneSize
                        )
                    }else{
                        computeBallRect(
                            layoutCenterArray[0],
                            layoutCenterArray[1],
                            0,  // 半径
                            angle,
                            levelOneSize
                        )
                    }
                    val levelOneBall = getChildAt(i)
                    levelOneBall.layout(
                        0,
                        levelOneViewFrame.top,
                        levelOneSize,
                        levelOneViewFrame.bottom
                    )
                }
            }
        }
    }


    //计算弧上某点的坐标（矩形）
    private fun computeBallRect(
        centerX: Int,
        centerY: Int,
        radius: Int,
        angle: Float,
        ballSize: Int
    ): Rect {
        // The point on the circle becomes the rect's left edge and vertical middle, so a ball is
        // not centered horizontally on the arc. For example, center (30, 200), radius 100, angle 0
        // and size 60 give left 130, top 170, right 190 and bottom 230.
        val x = centerX + radius * cos(Math.toRadians(angle.toDouble()))
        val y = centerY + radius * sin(Math.toRadians(angle.toDouble()))
        return Rect(
            x.toInt(),
            (y - ballSize / 2).toInt(),
            (x + ballSize).toInt(),
            (y + ballSize / 2).toInt()
        )
    }

    //计算扩展半径
    private fun computeArcRadius(
        arcSweep: Float,
        secondInterestCount: Int,
        secondInterestSize: Int,
        secondInterestPadding: Int,
        minRadius: Int
    ): Int {
        // With fewer than two balls there is no gap to fit, so the minimum radius is used.
        if (secondInterestCount < 2) return minRadius

        // 相邻两球间夹角的一半（角度转弧度）
        val angle: Float = arcSweep / (secondInterestCount - 1) / 2
        // The radius is half of one ball plus padding, as an integer, divided by the sine of half
        // the angle between neighbours, so adjacent balls clear each other. For example, a sweep
        // of 90 over 4 balls gives 15 degrees; 60 plus 3 halves to 31; and 31 / sin 15° ≈ 119,
        // raised to minRadius if smaller.
        val height = (secondInterestSize + secondInterestPadding) / 2
        val radian: Double = Math.toRadians(angle.toDouble())

        // 计算半径
        return (height / sin(radian)).toInt().coerceAtLeast(minRadius)
    }


    /**
     * Ignores the incoming specs and reports a fixed size. Width is one second-level ball plus the
     * first-level ball plus 15dp; height is two second-level balls plus the first-level ball plus
     * 20dp, so a 120dp first-level ball gives 195dp by 260dp. It also refreshes expandedOffset, so
     * the next onLayout uses the current radius.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val desiredWidth: Int = levelSecondSize + levelOneSize + DensityUtils.dpToPx(context, 15f)
        val desiredHeight: Int =
            levelSecondSize*2 + levelOneSize + DensityUtils.dpToPx(context, 20f)


        expandedOffset = computeArcRadius(
            abs(arcEnd - arcStart),
            childCount - 1,
            levelSecondSize,
            secondPadding,
            minRadius
        )


        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * Builds the first-level ball, wires its two click paths and sets its starting SelectedStatus
     * from the adapter. It must run after addLevelSecondBalls so the ball ends up last.
     */
    private fun addLevelOneInterestBall() {
        // 创建主球
        levelOneInterestBall = LevelOneInterestBall(context)

        // Captured by the click lambda, so each instance debounces its own clicks; taps within
        // 400ms of the last accepted one are dropped.
        var lastClickTime = 0L
        val parentObj = this
        levelOneInterestBall.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime < 400) {
                PictorialLog.logDebug("InterestViewParent", "[addLevelOneInterestBall],click too fast ")
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()

            // While a run is in progress, ball clicks are ignored entirely.
            if (parentObj.animDone) {
                handleLevelOneStateChange(0)

                // onAutoCollapse is called unless the view is expanded with a layout pending,
                // which is the case where a collapse is requested below.
                if (!isExpanded() || !pendingLayout) {
                    levelOneBallClickListener?.onAutoCollapse()
                }

                //待布局完成后再执行收缩
                parentObj.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself on its first call, so it acts on exactly
                            // one layout pass after the click.
                            parentObj.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (pendingLayout) {
                                // Goes false unless there are no second-level balls. With none,
                                // doLevelSecondAnim returns at once and onAllAnimationsEnd, which
                                // sets animDone back, would never run.
                                animDone = (childCount - 1) <= 0 //只有levelOne
                                // The listener decides when, or whether, to run the block.
                                // doLevelSecondAnim then collapses or expands depending on
                                // expanded.
                                levelOneBallClickListener?.onRequestCollapse {
                                    doLevelSecondAnim() //只收缩
                                    pendingLayout = false
                                }
                            }
                        }
                    })
            }
        }

        // Bar taps change state with status 1 and, if a bar listener is set, offer it a block
        // after the next layout; unlike the ball path, this path does not check pendingLayout.
        levelOneInterestBall.linearLayoutInterestName.setOnClickListener {
            if (parentObj.animDone) {
                handleLevelOneStateChange(1)
                InterestViewConfig.logDebug("kkkk", "onSmallBarClick ---- ")
                if (levelOneSmallBarClickListener != null) {
                    parentObj.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            parentObj.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            levelOneSmallBarClickListener?.onSmallBarTap {
                                doLevelSecondAnim() // 收缩动画
                            }
                        }
                    })
                }
            }
        }


        // The adapter width replaces the 120dp default before the layout params are made, so the
        // params, getLayoutCenter and onMeasure all agree.
        levelOneSize = adapter.getItemWidth(parentIndex)
        levelOneballMargin = adapter.getItemMargin(parentIndex)

        //一级兴趣size有变动需要修改Size 和 margin

        val params = LayoutParams(
            levelOneSize,
            levelOneSize
        )
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        levelOneInterestBall.layoutParams = params


        //添加一级交互名称和id
        levelOneInterestBall.setInterestImg(adapter.getItemId(parentIndex))
        levelOneInterestBall.setInterestName(adapter.getInterestName(parentIndex))
        levelOneInterestBall.interestId = adapter.getInterestId(parentIndex)

        levelOneInterestBall.setBallType(adapter.isWide(parentIndex)) //是否为连续的球

        //已选中的二级兴趣个数
        selectedSecondCount = adapter.getSelectedSecondCount(parentIndex)
        val startSelectedIndex = adapter.getGroupType(parentIndex)

        //判断是否有二级兴趣
        val startExpandedIndex = adapter.getSecondCount(parentIndex)
        // A group with no second-level interests is told so before its status is set.
        if(startExpandedIndex == 0){
            levelOneInterestBall.onNoSecondInterest()
        }
        // An unselected group shows no highlight but shows the bar with the count when selections
        // exist; otherwise it keeps its group type, which here is INIT_UNSELECTED.type. Any other
        // group type starts highlighted with the bar, carrying the count only when it is above 0.
        if(adapter.getGroupType(parentIndex) == SelectedStatus.INIT_UNSELECTED.type){
            if(selectedSecondCount > 0){  //未选中+有已选二级兴趣
                levelOneInterestBall.updateSelectedStatus(
                    SelectedStatus.NO_HIGHLIGHT_SHOW_BOTTOM_BAR.type,
                    selectedSecondCount.toString()
                )
            }else{ //维持原状态
                levelOneInterestBall.updateSelectedStatus(startSelectedIndex)
            }
        }else{
            if(selectedSecondCount > 0){  //已选中+有已选二级兴趣
                levelOneInterestBall.updateSelectedStatus(
                    SelectedStatus.HIGHLIGHT_SHOW_BOTTOM_BAR.type,
                    selectedSecondCount.toString()
                )
            }else{
                levelOneInterestBall.updateSelectedStatus(SelectedStatus.HIGHLIGHT_SHOW_BOTTOM_BAR.type)
            }
        }
        //添加一级兴趣View
        addView(levelOneInterestBall)  //最后添加，显示在最上层
    }

    private fun addLevelSecondBalls() {
         // Shadows the ViewGroup childCount: this is the adapter's second-level count, and each
         // ball's i is also its position among the children.
         val childCount = adapter.getSecondCount(parentIndex)
        for (i in 0 until childCount) {
            val childParams = LayoutParams(
                levelSecondSize,
                levelSecondSize
            )
            childParams.addRule(RelativeLayout.CENTER_VERTICAL)

            val levelSecondInterestBall = LevelSecondInterestBall(context)
            val interestName = adapter.getSecondInterestName(parentIndex,i)
            // Null values from the adapter leave the ball's own default name, id or selected
            // state.
            if(interestName != null){ levelSecondInterestBall.setInterestName(interestName) }
            val interestId = adapter.getSecondInterestId(parentIndex,i)
            if(interestId != null){ levelSecondInterestBall.interestId = interestId }
            val isSelectd:Boolean? = adapter.isSecondInterestSelected(parentIndex,i)
            if(isSelectd != null){
                levelSecondInterestBall.state = isSelectd
            }
            levelSecondInterestBall.index = i
            //二级反馈

            val parentObj = this@InterestViewParent
            levelSecondInterestBall.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    //展开完成后才可以使用
                    if (v is LevelSecondInterestBall && parentObj.isExpandDone) {
                        v.toggleState()
                        val interestId = v.interestId  //兴趣id
                        val selectedId = v.state  //bool
                        val interestName = v.text.toString()
                        val interestIndex = v.index
                        levelSecondBallClickListener?.onSelect(interestId,interestIndex,interestName,selectedId) //二级菜单点击
                    }
                }
            })
            levelSecondInterestBall.setLayoutParams(childParams)
            addView(levelSecondInterestBall)
        }
    }


    companion object


    interface OnLevelSecondBallClickListener {
        /**
         * isSelect is the state after the toggle, and name is the ball's displayed text.
         */
        fun onSelect(id: Long?,index: Int,name: String?, isSelect:Boolean)
    }

    interface OnLevelOneBallClickListener {
        /**
         * Receives a block that runs doLevelSecondAnim and clears pendingLayout; it is offered
         * once, after the layout that follows a ball click with a pending layout.
         */
        fun onRequestCollapse(block: () -> Unit)
        /**
         * Called on a ball click unless a collapse is about to be requested, and on a refresh from
         * HIGHLIGHT_NO_BOTTOM_BAR when ownPutAway is true.
         */
        fun onAutoCollapse()
    }

    interface OnLevelOneSmallBarClickListener {
        /**
         * Receives a block that runs doLevelSecondAnim; it is offered once, after the layout that
         * follows a bar tap.
         */
        fun onSmallBarTap(block: () -> Unit)
    }

    /**
     * 二级兴趣球移动监听
     */
    interface OnInterestBallTranslateUpdateListener {
        /**
         * Update for the right role; put-away animations rely on the default true for
         * runHorizontalAnim.
         */
        fun horizontalUpdate(currentView: InterestViewParent,index: Int, dx: Float, dy: Float, sx: Float, sy: Float, executionTime: Float, runHorizontalAnim: Boolean = true)
        /**
         * Called at the start and end of each run with a snapshot of index to [x, y] offsets;
         * expanded is the state being entered.
         */
        fun onTranslateEnd(currentView: InterestViewParent,levelSecondBallSaver: ArrayMap<Int,FloatArray>, interpolator: Interpolator, duration: Long, expanded: Boolean, runHorizontalAnim: Boolean)
        /**
         * Receives each top-role update from the translate animation.
         */
        fun onBallTranslate(currentView: InterestViewParent,index: Int, dx: Float, dy: Float, sx: Float, sy: Float, executionTime: Float)
        /**
         * Receives each bottom-role update from the translate animation.
         */
        fun onBallTranslateEnd(currentView: InterestViewParent,index: Int, dx: Float, dy: Float, sx: Float, sy: Float, executionTime: Float)
    }

    interface OnAnimDoneListener {
        /**
         * Called when a run finishes, or at once when doPutAwayAnim finds the balls already
         * collapsed.
         */
        fun onAnimDone()
    }

    /** Puts the ball away, under the name the interests view calls; force is passed as isOwnPutAway. */
    fun putAway(
        time: Long = 200,
        runHorizontalAnim: Boolean = true,
        force: Boolean = true
    ) = doPutAwayAnim(time, runHorizontalAnim, force)
}
