package com.heytap.nearx.uikit.internal.widget.slideselect

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Items of a NearSlideSelectView list: each row is the given layout (a frame whose first child is
 * the text), given a fixed height and its text the given gravity.
 */
class SlideSelectorAdapter(
    context: Context,
    resource: Int,
    objects: List<String>,
    private var itemHeight: Int,
    private val gravity: Int,
) : ArrayAdapter<String>(context, resource, android.R.id.text1, objects) {

    fun setItemHeight(itemHeight: Int) {
        this.itemHeight = itemHeight
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        if (itemHeight > 0) {
            val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            params.height = itemHeight
            view.layoutParams = params
        }
        view.findViewById<TextView>(android.R.id.text1)?.gravity = gravity
        return view
    }
}
