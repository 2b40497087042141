/*
 * Shows a row of icons from drawable resource ids and gives the first two positions their own
 * right margins. Each bind builds a fresh LinearLayout.LayoutParams instead of editing the
 * existing one, so a holder recycled from position 0 or 1 does not carry its margin to another
 * position.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.slide.R

class IconAdapter(private val icons: List<Int>) :
    RecyclerView.Adapter<IconAdapter.IconViewHolder>() {

    inner class IconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(R.id.attiIcon)
    }

    override fun getItemCount(): Int = icons.size

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        // This overload copies only width and height, because the argument's static type is
        // ViewGroup.LayoutParams. Any margins start at zero.
        val layoutParams = LinearLayout.LayoutParams(holder.itemView.layoutParams)
        val context = holder.itemView.context
        // Positions from 2 onward match no branch, so they keep zero margins.
        when (position) {
            0 -> layoutParams.setMargins(
                0,
                0,
                context.resources.getDimensionPixelSize(R.dimen.atti_icon_margin_Right1),
                0
            )

            1 -> layoutParams.setMargins(
                0,
                0,
                context.resources.getDimensionPixelSize(R.dimen.atti_icon_margin_Right2),
                0
            )
        }
        holder.itemView.layoutParams = layoutParams
        holder.iconView.setImageResource(icons[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.atti_icon_item, parent, false)
        return IconViewHolder(view)
    }
}
