/*
 * Base RecyclerView holder that either inflates a layout or wraps a ready view, and gives
 * subclasses a typed bind contract, typed view lookup, the item view's context and a lazily made
 * data binding.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseCyviRixVH<T> : RecyclerView.ViewHolder {

    /**
     * Inflates without attaching, because RecyclerView attaches item views itself; the parent only
     * supplies layout params.
     */
    constructor(parent: ViewGroup, layoutId: Int) : super(
        LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
    )

    constructor(itemView: View) : super(itemView)

    /**
     * 默认为当前类名
     */
    open var viewTypeName: String = ""

    var clickHandler: ((view: View?, data: T?, position: Int) -> Unit)? = null

    /**
     * 动画时间
     */
    var animDuration = 150L

    init {
        // javaClass is the runtime class, so each subclass gets its own simple name; this runs
        // after the empty initializer above because init blocks follow declaration order.
        viewTypeName = javaClass.simpleName.intern()
    }

    abstract fun bind(data: T?, position: Int)

    fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

    /**
     * 获取Context
     */
    val context2: Context
        get() = itemView.context

    fun <DB : ViewDataBinding> lazyBinding() = lazy {
        DataBindingUtil.bind<DB>(itemView)
    }

}
