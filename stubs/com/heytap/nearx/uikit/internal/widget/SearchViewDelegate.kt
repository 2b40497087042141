// Stand-in for com.heytap.nearx.uikit.internal.widget.SearchViewDelegate (NearX UI kit, not
// served): builds and drives the views of a NearSearchView. State 0 shows the collapsed hint,
// state 1 the search box with its cancel button.
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.widget.NearSearchView
import java.util.concurrent.atomic.AtomicInteger

class SearchViewDelegate {
    private lateinit var hintView: TextView
    private lateinit var searchView: InnerSearchView
    private lateinit var cancelView: TextView
    private val stateHolder = AtomicInteger(STATE_COLLAPSED)
    private var style = 0
    private var animationListener: NearSearchView.AnimationListener? = null

    fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int, host: ViewGroup) {
        hintView = TextView(context).apply { id = R.id.animated_hint }
        searchView = InnerSearchView(context, attrs)
        cancelView = TextView(context).apply {
            id = R.id.animated_cancel
            setText(android.R.string.cancel)
        }
        host.addView(hintView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        host.addView(searchView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        host.addView(cancelView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setAnimationState(STATE_COLLAPSED)
    }

    fun setClickListener(listener: View.OnClickListener) {
        hintView.setOnClickListener(listener)
        cancelView.setOnClickListener(listener)
    }

    /** Moves to the given state, telling the animation listener before and after. */
    fun changeState(state: Int) {
        if (stateHolder.get() == state) return
        animationListener?.onAnimationStart(state)
        setAnimationState(state)
        animationListener?.onAnimationEnd(state)
    }

    fun setAnimationState(state: Int) {
        stateHolder.set(state)
        val expanded = state == STATE_EXPANDED
        hintView.visibility = if (expanded) View.GONE else View.VISIBLE
        searchView.visibility = if (expanded) View.VISIBLE else View.GONE
        cancelView.visibility = if (expanded) View.VISIBLE else View.GONE
        if (!expanded) searchView.editText.text = null
    }

    fun setStyle(style: Int) {
        this.style = style
    }

    fun getAnimationDuration(): Int = ANIMATION_DURATION

    /** The cancel transition of a search view in a toolbar: back to the collapsed hint. */
    fun startTransition(style: Int) {
        this.style = style
        changeState(STATE_COLLAPSED)
    }

    fun getSearchView(): InnerSearchView = searchView

    fun getStateHolder(): AtomicInteger = stateHolder

    fun setCancelButtonColor(color: Int) {
        cancelView.setTextColor(color)
    }

    fun setEditHintColor(color: Int) {
        searchView.editText.setHintTextColor(color)
    }

    fun setEnabled(enabled: Boolean) {
        hintView.isEnabled = enabled
        searchView.editText.isEnabled = enabled
        cancelView.isEnabled = enabled
    }

    fun setOnAnimationListener(listener: NearSearchView.AnimationListener?) {
        animationListener = listener
    }

    fun setQueryHint(hint: CharSequence?) {
        hintView.text = hint
        searchView.editText.hint = hint
    }

    fun setTextHintColor(color: Int) {
        hintView.setTextColor(color)
    }

    companion object {
        private const val STATE_COLLAPSED = 0
        private const val STATE_EXPANDED = 1
        private const val ANIMATION_DURATION = 300
    }
}
