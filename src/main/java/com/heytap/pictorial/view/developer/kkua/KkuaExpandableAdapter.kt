/*
 * Backs an expandable list where each group row shows a KKUAKey with its current value and each
 * child row shows one KKUAValue with a checkbox. childItems is index-aligned with groupItems, so
 * childItems[g] holds the values of groupItems[g]. A group row lets the user type a new value,
 * which goes to the top of that group's list. A child row keeps at most one value checked per
 * group, and a long press removes any value that is not a default. Each add, check or remove
 * updates the data lists first and then reports to the optional OnItemActionListener.
 */
package com.heytap.pictorial.view.developer.kkua

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.edittext.COUIEditText
import com.garberex.appcompat.expandable.COUIExpandableRecyclerView
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.common_ui.widget.PictorialRotateView

// 可展开列表Adapter（绑定+操作逻辑）
class KkuaExpandableAdapter(private val context: Context) : COUIExpandableRecyclerView.b_2() {
    // —— 监听器 —— //
    interface OnItemActionListener {
        /**
         * Called after every other value in the group has been set to false; checked is the
         * clicked box's new state.
         */
        fun onChildChecked(groupPosition: Int, childPosition: Int, checked: Boolean)
        /**
         * childPosition is the index before removal, and the list has already shrunk, so that
         * index may now hold the next value.
         */
        fun onChildRemoved(groupPosition: Int, childPosition: Int)
        /**
         * value has already been inserted at index 0 of the group's list, unchecked.
         */
        fun onChildAdded(groupPosition: Int, value: KKUAValue)
    }

    // —— 注册入口 —— //
    private var listener: OnItemActionListener? = null
    fun setOnItemActionListener(l: OnItemActionListener?) {
        listener = l
    }

    // —— 数据容器 —— //
    private val groupItems = mutableListOf<KKUAKey>()
    /**
     * addAll stores the caller's inner lists themselves, so adds and removals here also change the
     * lists passed to setItems.
     */
    private val childItems = mutableListOf<MutableList<KKUAValue>>()
    /**
     * Gets each child holder the first time it is bound and drops one only on a long-press
     * removal; the check and remove loops scan it to reach rows of the same group.
     */
    private val childHolders = mutableListOf<ChildViewHolder>()

    // —— 系统默认值集合（父级创建时传入，其中的取值不可长按删除） —— //
    private val defaultValues = mutableListOf<Any>()

    /**
     * groupItem and childItem must have the same size and order, because each group index is used
     * to read childItems directly.
     */
    fun setItems(groupItem: List<KKUAKey>, childItem: List<MutableList<KKUAValue>>, defaultList: List<Any>) {
        groupItems.clear()
        groupItems.addAll(groupItem)
        childItems.clear()
        childItems.addAll(childItem)
        defaultValues.addAll(defaultList)
        i()
    }


    // —— ViewHolder定义 —— //
    inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView? = itemView.findViewById(R.id.textView)
        var expandIndicator: PictorialRotateView? = itemView.findViewById(R.id.expand_list_item_indicator)
        var editButton: COUIButton? = itemView.findViewById(R.id.nb_edit)
        var editLayout: RelativeLayout? = itemView.findViewById(R.id.rl_edit)
        var editText: COUIEditText? = itemView.findViewById(R.id.et_value)
        private var textWatcher: TextWatcher? = null

        fun bindGroup(groupPosition: Int, isExpanded: Boolean) {
            // Only groupItems is range-checked; the next lines assume childItems has an entry at
            // the same index.
            if (groupPosition < 0 || groupPosition >= groupItems.size)
                return
            val group = groupItems[groupPosition]

            // For example, name "Theme", abbreviate "th" and curValue "dark" show as "Theme(th):
            // dark".
            titleView?.text = "${group.name}(${group.abbreviate}): ${group.curValue}"
            // INVISIBLE rather than GONE keeps the indicator's space, so titles stay aligned
            // whether or not a group has values.
            expandIndicator?.visibility = if(childItems[groupPosition].isEmpty()) View.INVISIBLE else View.VISIBLE
            expandIndicator?.setExpanded(isExpanded)

            // 编辑按钮：“提交”时新增取值，否则切换编辑区域的显示
            editButton?.setOnClickListener {
                // The label doubles as the mode: the watcher sets "提交" while the field has text,
                // and any other label just toggles the edit area.
                val currentText = editButton?.text?.toString()
                if (currentText == "提交") {
                    val input = editText?.text
                    // Blank input is ignored, and a name already in the group is not added again,
                    // so names stay unique within a group.
                    if (!input.isNullOrEmpty() && !input.isBlank()) {
                        val exist = childItems[groupPosition].map { it.name }
                        if (!exist.contains(input.toString())) {
                            val newVal = KKUAValue(input.toString(), false)
                            val list = childItems[groupPosition]
                            // Inserting at 0 moves every existing value down one position.
                            list.add(0, newVal)
                            listener?.onChildAdded(groupPosition, newVal)
                            i()
                        }
                    }
                } else {
                    editLayout?.let {
                        it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                }
            }

            // The watcher from the previous bind is removed before a new one is added, so a
            // recycled holder carries only one.
            textWatcher?.let { editText?.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // 实时更新按钮文本
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                        editButton?.text = "提交"
                    } else {
                        editButton?.text = "编辑"
                    }
                }
            }
            textWatcher = watcher
            editText?.addTextChangedListener(watcher)
        }
    }

    inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val childTextView: TextView? = itemView.findViewById(R.id.child_text)
        val checkBox: CheckBox? = itemView.findViewById(R.id.cb_value)
        /**
         * Record what this recycled holder last showed, so the loops over childHolders can match a
         * holder to a group and a value.
         */
        var boundName: String? = null
        var boundGroup: Int = -1

        fun bind(groupPosition: Int, childPosition: Int) {
            val group = groupItems[groupPosition]
            val item = childItems[groupPosition][childPosition]

            childTextView?.text = item.name
            // A null or non-Boolean value shows as unchecked.
            checkBox?.isChecked = item.value as? Boolean ?: false
            boundName = item.name
            boundGroup = groupPosition

            // The listener captures this bind's groupPosition and childPosition; they stay fixed
            // until the holder is rebound.
            checkBox?.setOnClickListener {
                val list = childItems[groupPosition]
                // For example, with three values and index 1 clicked to checked, the values become
                // false, true, false; unchecking the clicked box leaves all three false.
                for ((idx, value) in list.withIndex()) {
                    value.value = if (idx == childPosition) checkBox!!.isChecked else false
                }

                if(checkBox!!.isChecked)
                    group.curValue = item.name
                else
                    group.curValue = ""
                j(groupPosition)
                // 清除其他已绑定 holder 的勾选状态
                for (holder in childHolders) {
                    // Only holders bound to this group are cleared; other groups keep their check.
                    if (holder.boundGroup == groupPosition && holder !== this) {
                        holder.checkBox?.isChecked = false
                    }
                }

                listener?.onChildChecked(groupPosition, childPosition, checkBox!!.isChecked)
            }

            // 长按删除（系统默认值不可删除）
            childTextView?.setOnLongClickListener {
                val list = childItems[groupPosition]
                // Names in defaultValues and positions outside the list are left alone, but the
                // long press is still consumed.
                if (childPosition in list.indices && !defaultValues.contains(list[childPosition].name)) {
                    val removed = list.removeAt(childPosition)
                    // Removing the checked value sets the group's current value to the fixed text
                    // "系统默认值".
                    if (removed.value == true) {
                        group.curValue = "系统默认值"
                        j(groupPosition)
                    }
                    var groupBinded: ChildViewHolder? = null
                    // Only the first holder in this group showing the removed name is dropped from
                    // childHolders.
                    for (holder in childHolders) {
                        if (holder.boundGroup == groupPosition && holder.boundName == removed.name) {
                            groupBinded = holder
                            break
                        }
                    }
                    if (groupBinded != null) {
                        childHolders.remove(groupBinded)
                    }
                    i()

                    listener?.onChildRemoved(groupPosition, childPosition)
                }
                // Returning true marks the long press as handled.
                true
            }
        }
    }

    override fun d(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.kkua_expandable_item_group_layout, parent, false)
        return GroupViewHolder(view)
    }

    override fun a(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.kkua_expandable_item_child_layout, parent, false)
        return ChildViewHolder(view)
    }

    override fun f(groupPosition: Int, childPosition: Int, isLastChild: Boolean, holder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException for any holder that is not a ChildViewHolder.
        val childHolder = holder as ChildViewHolder
        // The contains check keeps each holder in childHolders once, however often it is rebound.
        if (!childHolders.contains(childHolder))
            childHolders.add(childHolder)
        childHolder.bind(groupPosition, childPosition)
    }

    override fun b(groupPosition: Int, isExpanded: Boolean, holder: RecyclerView.ViewHolder) {
        (holder as GroupViewHolder).bindGroup(groupPosition, isExpanded)
    }

    override fun getGroupCount(): Int {
        return groupItems.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Throws IndexOutOfBoundsException if childItems has fewer lists than groupItems has keys.
        return childItems[groupPosition].size
    }
}
