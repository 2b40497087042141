/*
 * Binds a list of message-center entries to RecyclerView rows, each with a title, an optional red
 * dot and an icon chosen by row position. The list comes in through the constructor or through
 * setItems, which redraws all rows. A click passes the row position to the registered listener and
 * hides that row's red dot on screen only; the MsgItem keeps its redDot value, so a later rebind
 * shows the dot again.
 */
package com.heytap.pictorial.msgcenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp.databinding.MsgActivityItemBinding

class MsgItemAdapter(context: Context, lists: List<MsgItem>) :
    RecyclerView.Adapter<MsgItemAdapter.MsgItemViewHolder>() {
    /**
     * Typed as nullable, but the init block always assigns it from the constructor list.
     */
    private var items: List<MsgItem>?
    private var context: Context?
    private var listener: OnItemClickListener? = null
    fun setItems(lists: List<MsgItem>) {
        items = lists
        // Redraws every row, because no finer change information is available.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: MsgItemAdapter.OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: MsgItemViewHolder, position: Int) {
        holder.binding.tv.text = items!![position].name
        // In right-to-left layouts the indicator arrow is turned 180 degrees to point the other
        // way.
        if (LayoutUtils.isRtl()) {
            holder.binding.indicatorIv.rotation = 180f
        }
        holder.binding.redIv.visibility =
            if (items!![position].redDot!!) View.VISIBLE else View.GONE
        // The position is captured at bind time. A listener must already be set before any click,
        // because it is dereferenced with !!.
        holder.itemView.setOnClickListener(View.OnClickListener {
            listener!!.onItemClick(position)
            holder.binding.redIv.visibility = View.GONE
        })
        // Positions 0, 1 and 2 get the comment, like and fans icons; any later position reuses the
        // comment icon.
        when (position) {
            0 -> {
                holder.binding.iv.setImageResource(R.drawable.icon_com)
            }
            1 -> {
                holder.binding.iv.setImageResource(R.drawable.icon_like)
            }
            2 -> {
                holder.binding.iv.setImageResource(R.drawable.icon_fans)
            }
            else -> holder.binding.iv.setImageResource(R.drawable.icon_com)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgItemViewHolder {
        val itemView = MsgActivityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MsgItemViewHolder(itemView)
    }

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    class MsgItemViewHolder(binding: MsgActivityItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: MsgActivityItemBinding

        init {
            this.binding = binding
        }
    }

    /**
     * name and redDot are nullable properties, but both are always set from the constructor values
     * in init.
     */
    class MsgItem(name: String, showRedDot: Boolean) {
        var name: String? = null
            get() = field
            set(name) {
                field = name
            }
        var redDot: Boolean? = false

        init {
            this.name = name
            redDot = showRedDot
        }
    }

    /**
     * Runs after the property declarations, so items and context are filled from the constructor
     * arguments.
     */
    init {
        items = lists
        this.context = context
    }
}
