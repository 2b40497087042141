/*
 * A toggle button shown under the title, made of an icon and a label, that keeps a selected state
 * and sets its transparency from it. init inflates the layout, caches the two child views,
 * attaches a press effect and installs a click handler. The handler flips isSelected, copies it
 * onto the icon and calls onSelectedChanged, which passes through setIsSelected, where the alpha
 * is applied. Subclasses supply the sort index and may override the tag name, position and
 * onSelectedChanged.
 */
package com.heytap.pictorial.feature.slide.ui.widget.undertitle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.slide.R
import gg.DataCallback2
import ui.press.PressAnimator

abstract class UnderTitleButton @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DataCallback2 {

    /**
     * Built from the instance's hashCode, so each button gets its own default tag unless a
     * subclass overrides it.
     */
    open val tagName = "UnderTitleButton_${hashCode()}"

    private var iconView: ImageView? = null
    private var textView: TextView? = null
    open val position = OperationShowPosition.UNDER_TITLE
    abstract override val index: OperationSortIndex
    /**
     * When true, setIsSelected and setUpSelected return at once, and a click always leaves the
     * button unselected.
     */
    var disableSelectedState = false
    override fun onDataShown(pictorialData: BasePictorialData?) {
        super.onDataShown(pictorialData)

    }

    override fun onDataHidden(pictorialData: BasePictorialData?) {
        super.onDataHidden(pictorialData)

    }


    /**
     * Runs after iconView and textView are set to null, because Kotlin runs initializers in
     * declaration order; moving those fields below this block would wipe the views found by
     * initViews.
     */
    init {
        init(context)
    }

    fun init(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.btn_under_title, this)
        orientation = HORIZONTAL

        initViews()

        setClickWithTrigger {
            // In this case onSelectedChanged still receives false, but setIsSelected then returns
            // early, so the alpha stays as it was.
            if (disableSelectedState) {
                isSelected = false
            } else {
                isSelected = !isSelected
            }
            iconView?.isSelected = isSelected
            onSelectedChanged(isSelected)
        }
    }

    private fun initViews() {
        iconView = findViewById(R.id.under_title_btn_icon)
        textView = findViewById(R.id.under_title_btn_text)
        PressAnimator.attachPressEffect(this)
    }

    /**
     * Overrides must call super, or setIsSelected is skipped and the alpha stops following the
     * selected state.
     */
    @CallSuper
    open fun onSelectedChanged(selected: Boolean) {
        setIsSelected(selected)
    }

    fun setIconBackground(stateListDrawable: StateListDrawable, isSelected: Boolean) {
        iconView?.background = stateListDrawable
        // The state is applied after the drawable is swapped, so the new StateListDrawable shows
        // the matching selected state.
        setIsSelected(isSelected)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setIcon(iconId: Int) {
        // Returns without effect if the icon view was not found in the inflated layout.
        val iconView = this.iconView ?: return
        iconView.background = resources.getDrawable(iconId)
    }

    fun setIsSelected(isSelected: Boolean) {
        if (disableSelectedState) return

        this.isSelected = isSelected
        iconView?.isSelected = isSelected

        // A selected button is dimmed more, with 0.55 alpha against 0.85 when unselected, on both
        // icon and text.
        val alpha = if (isSelected) .55f else .85f
        iconView?.alpha = alpha
        textView?.alpha = alpha
    }

    fun setText(text: String) {
        textView?.text = text
    }

    /**
     * Unlike setIsSelected, this keeps the alpha at 0.85 whatever the state, so an initial
     * selection shows only through the selected drawable state.
     */
    fun setUpSelected(isSelected: Boolean) {
        if (disableSelectedState) return

        this.isSelected = isSelected
        iconView?.isSelected = isSelected

        val alpha = .85f
        iconView?.alpha = alpha
        textView?.alpha = alpha
    }
}
