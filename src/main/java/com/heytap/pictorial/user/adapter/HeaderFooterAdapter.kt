/*
 * An abstract RecyclerView adapter base that places an optional header view at position 0 and an
 * optional footer view at the end, and leaves content rows to subclasses. Subclasses map positions
 * to TYPE_HEADER, TYPE_FOOTER or TYPE_CONTENT in getItemViewType and create the holders.
 * onCreateViewHolder sends the header and footer types to the stored views and every other type to
 * createContentViewHolder. When binding, content positions are shifted down by one if a header
 * exists, and payload binds are handed to bindPayloads.
 */
package com.heytap.pictorial.user.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog

abstract class HeaderFooterAdapter(
    private val mContext: Context,
    mListener: AdapterListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When this is non-null it takes adapter position 0, so content indices are one less than
     * adapter positions.
     */
    private var mHeaderView: View? = null
    private var mFooterView: View? = null
    private var lastState = 0

    /**
     * 根据位置返回itemViewType
     *
     * @param position 指定位置的item序号
     * @return 返回int类型
     */
    abstract override fun getItemViewType(position: Int): Int

    /**
     * 根据viewType创建相应的正常item显示的viewHolder
     *
     * @param contentViewType createViewHolder中根据viewType返回的类型参数
     * @return View.ViewHolder对象
     */
    abstract fun createContentViewHolder(
        parent: ViewGroup?,
        contentViewType: Int
    ): RecyclerView.ViewHolder

    /**
     * 创建header
     *
     * @param header 头部的view对象
     * @return 返回一个RecyclerView.ViewHolder
     */
    abstract fun createHeaderViewHolder(header: View): RecyclerView.ViewHolder

    /**
     * 创建footer
     *
     * @param footer 底部脚的view对象
     * @return 返回一个RecyclerView.ViewHolder
     */
    abstract fun createFooterViewHolder(footer: View): RecyclerView.ViewHolder

    /**
     * 根据viewType判断是否需要绑定对应数据
     *
     * @param contentViewHolder 正常的item的holder
     * @param position          指定位置的item序号
     */
    abstract fun bindContent(contentViewHolder: RecyclerView.ViewHolder, position: Int)

    /**
     * 带payload的局部刷新，默认不做处理
     */
    open fun bindPayloads(
        contentViewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind, so the call goes to the two-argument
        // overload. Otherwise it is a partial refresh through bindPayloads, which does nothing
        // unless a subclass overrides it.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        bindPayloads(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        PictorialLog.logInfo("testBind", "bind pos:$position")
        // Only the TYPE_CONTENT view type reaches bindContent. With a header, adapter position 3
        // binds content index 2. Header rows bind nothing, and footer rows or any other types go
        // to applyState.
        if (getItemViewType(position) == TYPE_CONTENT) {
            //添加Header后需要将position - 1 才是集合中的实际位置。
            bindContent(holder, if (mHeaderView != null) position - 1 else position)
        } else if (getItemViewType(position) != TYPE_HEADER) {
            applyState(
                lastState,
                true
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val h: RecyclerView.ViewHolder?
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // A View can have only one parent, and RecyclerView throws if it adds a view that is
            // still attached elsewhere. The stored view is therefore removed from its old parent
            // first.
            detachFromParent(mHeaderView!!)
            h = createHeaderViewHolder(mHeaderView!!)
            return h
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            detachFromParent(mFooterView!!)
            h = createFooterViewHolder(mFooterView!!)
            return h
        }
        //普通条目item
        return createContentViewHolder(parent, viewType)
    }

    private fun detachFromParent(v: View) {
        if (v.parent != null) {
            (v.parent as ViewGroup).removeView(v)
        }
    }

    /**
     * 设置脚布局view
     * @param footerView footerView
     */
    fun setFooterView(footerView: View?) {
        // Passing null when no footer is set does nothing. The position reported is whatever
        // getItemCount returns once the field has changed.
        if (footerView != null) {
            this.mFooterView = footerView
            notifyItemInserted(itemCount)
        } else if (this.mFooterView != null) {
            this.mFooterView = null
            notifyItemRemoved(itemCount)
        }
    }

    val headerView: View?
        /**
         * 获得header对象
         *
         * @return 返回View对象
         */
        get() = mHeaderView

    /**
     * 返回headerView或者null
     *
     * @return 返回View对象
     */
    fun findHeaderView(): View? {
        return mHeaderView
    }

    /**
     * 返回footerview，布局view或者null
     *
     */
    val footerView: View?
        get() = mFooterView

    /**
     * 返回footerView布局view或者null
     *
     * @return 返回footerView布局view或者null
     */
    fun findFooterView(): View? {
        return mFooterView
    }

    /**
     * 判断是否是footer布局
     *
     */
    fun isFooterPosition(position: Int): Boolean {
        // The result is true only for the last position, and only when a footer is set. For
        // example, with itemCount 10 it is true at position 9. This relies on the subclass's
        // getItemCount counting the footer as the final row.
        return mFooterView != null
                && position == itemCount - 1
    }

    /**
     * 判断是否是header布局
     *
     */
    fun isHeaderPosition(position: Int): Boolean {
        // True only at position 0 and only when a header view is set.
        return mHeaderView != null
                && position == 0
    }

    // 空实现，不更新底部状态
    private fun applyState(state: Int, notify: Boolean) {
    }

    interface AdapterListener

    companion object {
        /**
         * Subclasses must return these values from getItemViewType for header, footer and content
         * routing to work.
         */
        const val TYPE_HEADER = 0 //说明是带有Header的
        const val TYPE_FOOTER = 1 //说明是带有Footer的
        const val TYPE_CONTENT = 2 //说明是正常内容
    }
}
