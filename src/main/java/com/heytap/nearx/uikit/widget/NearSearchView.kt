/*
 * Shows a search box whose drawing, state and animation live in a SearchViewDelegate from
 * DelegateFactory. One shared listener routes the delegate's clicks. The hint calls
 * changeState(1). Cancel, unless an interceptor vetoes it, either runs the toolbar transition
 * (style 1) or calls changeState(0). The transition attaches this view to a NearToolbar and shows
 * the toolbar's other children again after the delegate's animation duration.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.DelegateFactory
import com.heytap.nearx.uikit.internal.widget.InnerSearchView
import com.heytap.nearx.uikit.internal.widget.SearchViewDelegate

open class NearSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var layoutGravity = Gravity.TOP
    /**
     * Only the value 1 is handled specially: it makes cancel run startTransition and makes
     * startTransition hide this view. Every other value takes the plain path.
     */
    private var style = 0
    private val delegate = DelegateFactory.createSearchViewDelegate() as SearchViewDelegate
    private var interceptors: MutableList<CancelInterceptor>? = null
    private var toolbar: NearToolbar? = null
    /**
     * Guards attachToToolbar so the toolbar is changed at most once. Nothing in this class sets
     * the flag back to false.
     */
    private var searchAttached = false
    private val clickListener = object : OnClickListener {
        override fun onClick(view: View) {
            val id = view.id
            if (id == R.id.animated_hint) {
                expand()
            } else if (id == R.id.animated_cancel || id == R.id.animated_cancel_button) {
                handleCancel()
            }
        }
    }

    init {
        delegate.initialize(context, attrs, defStyleAttr, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NearSearchView, defStyleAttr, 0)
        // When android:gravity is missing, the value falls back to 16, which is
        // Gravity.CENTER_VERTICAL. The result goes to LinearLayout's own gravity, not to
        // layoutGravity.
        gravity = typedArray.getInt(R.styleable.NearSearchView_android_gravity, 16)
        typedArray.recycle()
        delegate.setClickListener(clickListener)
    }

    private fun attachToToolbar() {
        if (!this.searchAttached) {
            this.searchAttached = true
            // An earlier instance of this view's class is removed from the toolbar before this one
            // is added. The -1 and -2 below are MATCH_PARENT and WRAP_CONTENT.
            removeSearchChild()
            val layoutParams = NearToolbar.LayoutParams(-1, -2).apply {
                layoutGravity = this@NearSearchView.layoutGravity
            }
            toolbar?.addSearchView(this, layoutParams)
        }
    }

    private fun removeSearchChild() {
        // With no toolbar the count is 0 and nothing happens. Otherwise only the first child that
        // is an instance of this runtime class, subclasses included, is removed.
        val childToolbarCount = toolbar?.childCount ?: 0
        var i = 0
        while (i < childToolbarCount) {
            if (javaClass.isInstance(toolbar?.getChildAt(i))) {
                toolbar?.removeViewAt(i)
                return
            }
            i++
        }
    }

    private fun handleCancel() {
        // A veto from any interceptor drops the cancel entirely: there is no state change and no
        // transition.
        if (shouldInterceptCancel()) {
            return
        }
        if (style == 1) {
            startTransition()
        } else {
            delegate.changeState(0)
        }
    }

    // Every interceptor is asked, even after one has already intercepted.
    private fun shouldInterceptCancel(): Boolean {
        var intercepted = false
        interceptors?.forEach {
            intercepted = intercepted or it.shouldIntercept()
        }
        return intercepted
    }

    private fun expand() {
        delegate.changeState(1)
    }

    private fun setStyle(style: Int) {
        this.style = style
        delegate.setStyle(style)
    }

    private fun setToolBarChildVisibility(visibility: Int) {
        val childCount = toolbar?.childCount ?: 0
        for (i in 0 until childCount) {
            // Every toolbar child except this search view gets the visibility, so this view keeps
            // whatever startTransition gave it.
            if (toolbar?.getChildAt(i) != this) {
                toolbar?.getChildAt(i)?.setVisibility(visibility)
            }
        }
    }

    fun startTransition() {
        attachToToolbar()
        if (style == 1) {
            // In style 1 the view is hidden at once, and animation state 0 is applied later from
            // the message queue.
            setVisibility(View.GONE)
            postAnimationState(0)
        }
        // This is scheduled before the delegate starts its transition. After
        // getAnimationDuration() milliseconds the other toolbar children are shown again, whatever
        // the style.
        postDelayed({ setToolBarChildVisibility(View.VISIBLE) }, delegate.getAnimationDuration().toLong())
        delegate.startTransition(style)
    }

    fun postAnimationState(position: Int): Boolean {
        // Returns the result of View.post, which is true when the runnable was queued. The
        // delegate's state is set later on the UI thread, not during this call.
        return post { delegate.setAnimationState(position) }
    }

    fun getSearchView(): InnerSearchView {
        return delegate.getSearchView()
    }

    fun getState(): Int {
        return delegate.getStateHolder().get()
    }

    fun setCancelButtonColor(color: Int) {
        delegate.setCancelButtonColor(color)
    }

    fun setEditHintColor(color: Int) {
        delegate.setEditHintColor(color)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        delegate.setEnabled(enabled)
    }

    fun setOnAnimationListener(onAnimationListener: AnimationListener) {
        delegate.setOnAnimationListener(onAnimationListener)
    }

    fun setOnSearchViewClickListener(listener: SearchViewClickListener) {
        delegate.getSearchView().setOnSearchViewClickListener(listener)
    }

    fun setQueryHint(hint: CharSequence?) {
        delegate.setQueryHint(hint)
    }

    fun setTextHintColor(color: Int) {
        delegate.setTextHintColor(color)
    }

    interface AnimationListener {
        fun onAnimationEnd(state: Int)
        fun onAnimationStart(state: Int)
    }

    interface CancelInterceptor {
        fun shouldIntercept(): Boolean
    }

    interface SearchViewClickListener {
        fun onSearchViewClick()
    }

    interface StateChangeListener {
        fun onStateChanged(from: Int, to: Int)
    }

    companion object
}
