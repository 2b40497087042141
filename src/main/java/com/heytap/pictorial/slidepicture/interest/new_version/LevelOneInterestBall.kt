/*
 * Builds an interest ball in code as a ConstraintLayout: an icon image, a name text under it, a
 * name text at its centre, and a horizontal pill holding a selected name, a count and an arrow.
 * The constructor runs setupViews, which creates each child through a factory that also adds it to
 * the layout or the pill. It then connects the children through one ConstraintSet cloned from the
 * layout. setState, also reached through updateSelectedStatus, takes a SelectedStatus code, sets
 * the icon's visibility, alpha and backgrounds, picks which name view shows, and records the code
 * in state for isHighLight to read back.
 */
package com.heytap.pictorial.slidepicture.interest.new_version

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.R

/**
 * Can only be built from code, because the children are created in setupViews rather than inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class LevelOneInterestBall(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), View.OnClickListener {

    companion object {
        /**
         * Created once and shared by every ball's bottom and centre name views.
         */
        private val sansSerifTypeface: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }

    /**
     * Converted from dp to pixels for the device density when the ball is constructed.
     */
    val bigCircleRadius = DensityUtils2.dp2px(context, 60f)
    val smallCircleRadius = DensityUtils2.dp2px(context, 50f)
    var interestId: Long = 0L
    private var ballType = false //false small,true big
    /**
     * Stays -1 until setInterestImg is called; every setState branch that shows the icon passes
     * this id back to setInterestImg.
     */
    private var interestImgId: Int = -1
    private lateinit var bottomInterestNameTextView: TextView
    private lateinit var centerInterestNameTextView: TextView
    private lateinit var interestPicView: AppCompatImageView
    private lateinit var selInterestNameTextView: TextView
    private lateinit var selInterestCountTextView: TextView

    private lateinit var interestNameLinearLayout: LinearLayout
    private lateinit var interestArrowView: ImageView
    /**
     * Only setState writes this, and only for a recognised code, so it stays -1 until the first
     * valid call and isHighLight returns false until then.
     */
    var state = -1
        private set

    /**
     * Shared by the 150 ms fade-out and the 200 ms fade-ins in setState.
     */
    private val interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
    /**
     * Kept so the next setState can detach and cancel it before its end callback clears and hides
     * the icon.
     */
    private var fadeOutAnimator: ObjectAnimator? = null
    /**
     * Placed after the property initialisers so interpolator and the radii exist; the lateinit
     * views are only assigned inside setupViews.
     */
    init {
        setupViews(context)
    }

    val linearLayoutInterestName: LinearLayout
        get() = interestNameLinearLayout

    private fun setupViews(context: Context) {
        id = View.generateViewId()
        //兴趣球icon
        interestPicView = createPicView(context)
        //兴趣球下方兴趣名称(常态：圆形)
        bottomInterestNameTextView = createBottomNameView(context)
        // 兴趣球中心兴趣名称(状态：兴趣球置灰)
        centerInterestNameTextView = createCenterNameView(context)
        //选中状态-兴趣名称、次数与右箭头
        interestNameLinearLayout = createSelectedLayout(context)
        // The pill stays hidden until showSelectedCount makes it visible.
        interestNameLinearLayout.visibility = View.GONE
        // The clone is taken after every child has been added with a generated id, which
        // ConstraintSet.clone needs for each child.
        val constraintSet = ConstraintSet().apply {
            clone(this@LevelOneInterestBall)
        }
        // The three constrain calls share one set and each ends in applyTo, so the connections add
        // up and the last call applies all of them.
        constrainBottomName(
            constraintSet,
            bottomInterestNameTextView,
            interestPicView
        )
        constrainCenterName(constraintSet, centerInterestNameTextView)
        constrainInterestNameLayout(constraintSet, interestNameLinearLayout, interestPicView)
        setOnClickListener(this)
        TouchFeedbackHelper().setupDefaultTouchFeedback(this)
    }

    /**
     * 展示底部名称
     */
    fun showBottomInterestName() {
        // Each show method leaves exactly one of the three name views visible.
        bottomInterestNameTextView.visibility = View.VISIBLE
        centerInterestNameTextView.visibility = View.GONE
        interestNameLinearLayout.visibility = View.GONE
    }

    /**
     * 展示中心兴趣名称
     */
    fun showCenterInterestName() {
        bottomInterestNameTextView.visibility = View.GONE
        interestNameLinearLayout.visibility = View.GONE
        centerInterestNameTextView.visibility = View.VISIBLE
    }

    /**
     * 设置图标底部的兴趣名称约束
     */
    fun constrainBottomName(
        constraintSet: ConstraintSet,
        interestNameTextView: TextView,
        interestPicView: AppCompatImageView
    ) {
        // Connecting both left and right to the parent centres the text horizontally.
        constraintSet.connect(
            interestNameTextView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT
        )
        constraintSet.connect(
            interestNameTextView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT
        )
        // A 12 dp bottom margin keeps the name just above the ball's bottom edge.
        constraintSet.connect(
            interestNameTextView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
            DensityUtils2.dp2px(context, 12f)
        )
        constraintSet.applyTo(this)
    }

    /**
     * 设置图标中心兴趣名称约束
     */
    fun constrainCenterName(
        constraintSet: ConstraintSet,
        centerInterestNameTextView: TextView
    ) {
        constraintSet.connect(
            centerInterestNameTextView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.connect(
            centerInterestNameTextView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT
        )
        constraintSet.connect(
            centerInterestNameTextView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT
        )
        // Top and bottom both go to the parent, which centres the text vertically; the 1 dp bottom
        // margin moves it up by half a dp.
        constraintSet.connect(
            centerInterestNameTextView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM, DensityUtils2.dp2px(context, 1f)
        )
        constraintSet.applyTo(this)
    }

    /**
     * 设置选中状态的兴趣名称约束
     */
    fun constrainInterestNameLayout(
        constraintSet: ConstraintSet,
        initInterestNameAndCountView: LinearLayout,
        interestPicView: AppCompatImageView
    ) {
        // Uses the same placement as the bottom name, so the pill appears where that name was when
        // showSelectedCount swaps them.
        constraintSet.connect(
            initInterestNameAndCountView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT
        )
        constraintSet.connect(
            initInterestNameAndCountView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT
        )
        constraintSet.connect(
            initInterestNameAndCountView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
            DensityUtils2.dp2px(context, 12f)
        )
        constraintSet.applyTo(this)
    }

    fun hideInterestArrow() {
        // Needs setupViews to have assigned the arrow, which the constructor always does before
        // this can be called.
        interestArrowView.visibility = View.GONE
    }

    /**
     * 创建兴趣球下方名称View
     */
    fun createBottomNameView(context: Context): TextView {
        // The placeholder text stays until setInterestName overwrites it; the colour is an
        // #AARRGGBB value, a partly transparent white.
        val interestNameTextView = TextView(context).apply {
            layoutParams=LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(Color.parseColor("#D9FFFFFF"))
            text="资讯"
            id = View.generateViewId()
            // 设置字体
            typeface = sansSerifTypeface
        }
        // Added to the ball before returning so the child exists when setupViews clones the
        // constraints.
        addView(interestNameTextView)
        return interestNameTextView
    }

    /**
     * 创建兴趣球中心的名称View
     */
    fun createCenterNameView(context: Context): TextView {
        return TextView(context).apply {
            layoutParams= LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setTextColor(Color.parseColor("#E6FFFFFF"))
            text="资讯"
            id  = View.generateViewId()
            // Hidden at creation; only showCenterInterestName makes it visible.
            visibility = View.GONE
            // 设置字体
            typeface = sansSerifTypeface
        }.also {
            addView(it)
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Gets no id and is not added here; createSelectedLayout puts it inside the pill after the
     * name and before the arrow.
     */
    fun createCountView(context: Context): TextView {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = DensityUtils2.dp2px(context, 2f)
        }
        return TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            layoutParams = params
            includeFontPadding = false
        }
    }

    /**
     * 创建被选中后的兴趣名称View
     */
    fun createSelectedLayout(context: Context): LinearLayout {
        // The pill's height is fixed at 18 dp while its width wraps its three children.
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, DensityUtils2.dp2px(context, 18f)
        )
        return LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.HORIZONTAL
            setBackgroundResource(R.drawable.levelone_interest_sel_count_bg)
            layoutParams = params
            gravity = Gravity.CENTER
            // isForceDarkAllowed exists only from API 29, so older devices skip the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.isForceDarkAllowed = false
            }
            // Assigns the lateinit name, count and arrow fields as a side effect; the add order
            // sets their left-to-right order in the pill.
            selInterestNameTextView = createSelectedNameView(context)
            selInterestCountTextView = createCountView(context)
            interestArrowView = createArrowView()
            addView(selInterestNameTextView)
            addView(selInterestCountTextView)
            addView(interestArrowView)
            // The qualified receiver adds the pill to the ball; a bare addView inside apply would
            // call the LinearLayout's own addView.
            this@LevelOneInterestBall.addView(this)
        }
    }

    /**
     * 创建被选中的兴趣名称View
     */
    fun createSelectedNameView(context: Context): TextView {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        return TextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            maxLines = 1
            // Names wider than 36 dp are cut to one line with an ellipsis at the end.
            maxWidth = DensityUtils2.dp2px(context, 36f)
            text="美食"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            setTextColor(Color.parseColor("#E6FFFFFF"))
            layoutParams = params
            id  = View.generateViewId()
            gravity = Gravity.CENTER
            includeFontPadding = false
        }
    }

    /**
     * 创建兴趣球ImgView
     */
    fun createPicView(context: Context): AppCompatImageView {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        return AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = params
            id  = View.generateViewId()
            // Inside apply, this is the image view, which is not a ViewGroup, so addView resolves
            // to the ball's own addView and adds the image to it.
            addView(this)
        }
    }

    /**
     *设置兴趣球Size
     * @param ballType 兴趣球大小
     */
    fun setBallType(ballType: Boolean) {
        // Stores the flag for isBigBall only; nothing shown here resizes the ball from it.
        this.ballType = ballType
    }

    fun isBigBall(): Boolean {
        return ballType
    }

    /**
     *设置兴趣球小图标
     * @param resId 资源id
     */
    fun setInterestImg(@DrawableRes resId: Int) {
        interestPicView.setImageResource(resId)
        // Remembered so setState can restore the icon after a fade-out has cleared the drawable.
        this.interestImgId = resId
    }
    fun setInterestName(name: String) {
        // All three name views get the same text, so a switch between them never shows a stale
        // name.
        selInterestNameTextView.text = name
        bottomInterestNameTextView.text = name
        centerInterestNameTextView.text = name
    }

    /**
     * 创建兴趣球右箭头View
     */
    fun createArrowView(): ImageView {
        // A fixed 5 by 8 dp arrow with a 3 dp gap after the count.
        val params = LayoutParams(
            DensityUtils2.dp2px(context, 5f), DensityUtils2.dp2px(context, 8f)
        ).apply {
            marginStart = DensityUtils2.dp2px(context, 3f)
        }
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.ic_right_arrow)
            layoutParams = params
        }
    }

    fun isHighLight(): Boolean {
        PictorialLog.logDebug("uuu", "[isHighLight] currentState:$state,interestId:$interestId") // HashUtil2 has no logDebug; PictorialLog logs
        // True only for codes 1, 2 and 3; the unselected and dimmed codes 0, 4 and 5 return false.
        return ((state == SelectedStatus.INIT_SELECTED.type)
                || (state == SelectedStatus.HIGHLIGHT_SHOW_BOTTOM_BAR.type)
                || (state == SelectedStatus.HIGHLIGHT_NO_BOTTOM_BAR.type))
    }

    /**
     * selected is a SelectedStatus.type value, and a value matching no branch leaves the views and
     * state unchanged. status 0 animates the icon in the branches that check it, and count is used
     * only by codes 2 and 4.
     */
    fun setState(selected: Int, count: String = "", status: Int? = null) {
        PictorialLog.logDebug(
            "uuu", "[setState] selected:" + selected
                    + " status:" + status + ",hash:" + this + ","
        )
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise clear and hide an icon that this call is about to show.
        fadeOutAnimator?.let { it.removeAllListeners(); it.cancel() }
        when {
            selected == SelectedStatus.INIT_SELECTED.type -> {
                interestPicView.setVisibility(VISIBLE)
                interestPicView.setAlpha(1f)
                interestPicView.setBackgroundResource(R.drawable.interest_ball_sel_bg)
                setInterestImg(interestImgId)
                showBottomInterestName()
                state = SelectedStatus.INIT_SELECTED.type
            }
            selected == SelectedStatus.INIT_UNSELECTED.type -> {
                // && binds tighter than ||, so this reads as status 0 or status 2; null or any
                // other status hides the icon at once with no fade.
                if (status != null && status == 0 || status != null && status == 2) {
                    interestPicView.setBackgroundResource(R.drawable.interest_ball_unsel_bg)
                    // Fades the icon from 1 to 0 over 150 ms, and the end callback then drops the
                    // drawable and sets the icon to GONE.
                    ObjectAnimator.ofFloat(interestPicView, "alpha", 1f, 0f).also {
                        fadeOutAnimator = it
                        it.duration = 150
                        it.interpolator = interpolator
                        it.start()
                        it.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                interestPicView.setImageDrawable(null)
                                interestPicView.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }
                } else {
                    interestPicView.setVisibility(GONE)
                }
                // Only the codes 0, 4 and 5 set the ball's own background; the highlighted
                // branches leave it as it was.
                this.setBackgroundResource(R.drawable.interest_ball_unsel_bg)
                showCenterInterestName()
                state = SelectedStatus.INIT_UNSELECTED.type
            }
            selected == SelectedStatus.HIGHLIGHT_SHOW_BOTTOM_BAR.type -> {
                interestPicView.setVisibility(VISIBLE)
                val resId: Int = R.drawable.interest_ball_sel_bg
                interestPicView.setBackgroundResource(resId)
                // For status 0 the icon fades in from 0 to 1 over 200 ms. This fade is not stored
                // in fadeOutAnimator, so a later setState does not cancel it.
                if (status != null && status == 0) {
                    interestPicView.setBackgroundResource(resId)
                    setInterestImg(interestImgId)
                    ObjectAnimator.ofFloat(interestPicView, "alpha", 0f, 1f).also {
                        it.duration = 200
                        it.interpolator = interpolator
                        it.start()
                    }
                } else {
                    // Any other status sets alpha straight to 1, which undoes a dimmed or faded
                    // icon from an earlier state.
                    interestPicView.setAlpha(1f)
                    interestPicView.setBackgroundResource(resId)
                    setInterestImg(interestImgId)
                }
                // Code 2 replaces the bottom name with the pill and its count.
                showSelectedCount(count)
                state = SelectedStatus.HIGHLIGHT_SHOW_BOTTOM_BAR.type
            }
            selected == SelectedStatus.HIGHLIGHT_NO_BOTTOM_BAR.type -> {
                interestPicView.setVisibility(VISIBLE)
                if (status != null && status == 0) {
                    interestPicView.setBackgroundResource(R.drawable.interest_ball_sel_bg)
                    setInterestImg(interestImgId)
                    ObjectAnimator.ofFloat(interestPicView, "alpha", 0f, 1f).also {
                        it.duration = 200
                        it.interpolator = interpolator
                        it.start()
                    }
                } else {
                    interestPicView.setAlpha(1f)
                    interestPicView.setBackgroundResource(R.drawable.interest_ball_sel_bg)
                    setInterestImg(interestImgId)
                }
                showBottomInterestName()
                state = SelectedStatus.HIGHLIGHT_NO_BOTTOM_BAR.type
            }
            selected == SelectedStatus.NO_HIGHLIGHT_SHOW_BOTTOM_BAR.type -> {
                interestPicView.setVisibility(VISIBLE)
                // Code 4 dims the icon to 30 percent and shows the pill, while code 5 keeps the
                // icon at full alpha and shows the bottom name.
                interestPicView.setAlpha(0.3f)
                interestPicView.setBackgroundResource(R.drawable.interest_ball_unsel_bg)
                this.setBackgroundResource(R.drawable.interest_ball_unsel_bg)
                setInterestImg(interestImgId)
                showSelectedCount(count)
                state = SelectedStatus.NO_HIGHLIGHT_SHOW_BOTTOM_BAR.type
            }
            selected == SelectedStatus.NO_HIGHLIGHT_NO_BOTTOM_BAR.type -> {
                interestPicView.setVisibility(VISIBLE)
                interestPicView.setAlpha(1f)
                interestPicView.setBackgroundResource(R.drawable.interest_ball_unsel_bg)
                this.setBackgroundResource(R.drawable.interest_ball_unsel_bg)
                setInterestImg(interestImgId)
                showBottomInterestName()
                state = SelectedStatus.NO_HIGHLIGHT_NO_BOTTOM_BAR.type
            }
        }
    }



    /**
     * 展示已经选中的兴趣以及选中的次数
     *
     * @param count 选中的次数
     */
    fun showSelectedCount(count: String?) {
        bottomInterestNameTextView.visibility = View.GONE
        centerInterestNameTextView.visibility = View.GONE
        interestNameLinearLayout.visibility = View.VISIBLE
        // For example, null or an empty string hides the count text, while "3" shows it with the
        // text "3".
        if (count == null || TextUtils.isEmpty(count)) { //次数为空时不展示
            selInterestCountTextView.visibility = View.GONE
        } else {
            selInterestCountTextView.visibility = View.VISIBLE
            selInterestCountTextView.text = count
        }
    }

    /**
     * setState and isHighLight compare raw ints against these type values, so callers pass the
     * numbers rather than the enum constants.
     */
    enum class SelectedStatus(val type: Int) {
        INIT_UNSELECTED(0),
        INIT_SELECTED(1),
        HIGHLIGHT_SHOW_BOTTOM_BAR(2),
        HIGHLIGHT_NO_BOTTOM_BAR(3),
        NO_HIGHLIGHT_SHOW_BOTTOM_BAR(4),
        NO_HIGHLIGHT_NO_BOTTOM_BAR(5)
    }

    /** Sets the selected state, under the name the interest view parent calls. */
    fun updateSelectedStatus(selected: Int, count: String = "", status: Int? = null) = setState(selected, count, status)

    /** Hides the interest arrow when there is no second interest. */
    fun onNoSecondInterest() = hideInterestArrow()
}
