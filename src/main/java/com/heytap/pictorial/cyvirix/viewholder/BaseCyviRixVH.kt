package com.heytap.pictorial.cyvirix.viewholder

import com.heytap.pictorial.common.PictorialLog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder for pull-space rows. clickAction, when set, receives the clicked view, the model
 * (possibly null) and the adapter position.
 */
abstract class BaseCyviRixVH<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var clickAction: ((view: View, model: T?, pos: Int) -> Unit)? = null

    var animDuration = 150L

    open var tagName: String = ""

    init {
        // Interned so that holders of the same class share one String instance.
        tagName = javaClass.simpleName.intern()
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; parent only
     * supplies layout params.
     */
    constructor(parent: ViewGroup, layoutRes: Int) : this(LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false))

    /**
     * Computed on first access and then cached for this holder; the result may be null.
     */
    fun <DB : ViewDataBinding> lazyBinding(): Lazy<DB?> = lazy {
        DataBindingUtil.bind<DB>(itemView)
    }

    /** Rows written to bind(data, position) get the adapter's bindData there. */
    open fun bindData(data: T?, pos: Int) = bind(data, pos)

    open fun bind(data: T?, position: Int) = bindContent(data, position)

    open fun bindContent(data: T?, position: Int) = render(data, position)

    open fun render(data: T?, position: Int) {}

    /** The row's log tag; rows set their own. */
    open var logTag: String = javaClass.simpleName

    fun logDebug(msg: String) = PictorialLog.logDebug(logTag, msg)

    fun logInfo(msg: String) = PictorialLog.logInfo(logTag, msg)

    val context: Context get() = itemView.context

    val viewContext: Context get() = itemView.context

    /** The row's tag with this holder's identity, telling apart holders of one class in the log. */
    val uniqueTag: String get() = "$tagName@${Integer.toHexString(System.identityHashCode(this))}"

    fun <DB : ViewDataBinding> viewBinding(): Lazy<DB?> = lazyBinding()

    /** The binding of a layout that always has one. */
    fun <DB : ViewDataBinding> createBindingLazy(): Lazy<DB> = lazy { DataBindingUtil.bind<DB>(itemView)!! }

    open var tag: String
        get() = tagName
        set(value) {
            tagName = value
        }

    open fun onRecycled() {}

    /** The pull space page was hidden while this holder was bound. */
    open fun onHidden() {}

    /** Delay before this row shows when the pull service space opens, in ms (set per row type). */
    var showDelayMs = 0L

    fun setShowDelay(delay: Long) {
        showDelayMs = delay
    }

    /** The adapter's click listener; rows without a model are not passed on. */
    fun setClickListener(listener: ((sender: View, data: T, pos: Int) -> Unit)?) {
        clickAction = listener?.let { l -> { v, model, pos -> if (model != null) l(v, model, pos) } }
    }

    /** The pull service space is released: a row frees what it holds. */
    open fun release() {}

    fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)

    val itemContext: Context get() = itemView.context


    /** The item's enter animation time, under the name the anim manager reads. */
    fun getAnimDelayTime(): Long = animDuration
}
