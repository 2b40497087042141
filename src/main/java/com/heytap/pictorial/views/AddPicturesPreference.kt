/*
 * Preference with its own layout whose row is drawn on a rounded card background. The corner
 * radius comes from a theme attribute and the color from a resource id. Both are read once at
 * construction and go into a single drawable, which each bind assigns to the item view. The
 * shorter constructors pass 0 for the style arguments they lack.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.preference.COUIRecommendedDrawable
import com.heytap.pictorial.R
import resource.ColorAttrResolver

/**
 *  自定义preference
 */
class AddPicturesPreference(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : COUIPreference(context, attrs, defStyleAttr, defStyleRes) {

    private var radius = 0f
    private var color = 0
    private var drawable: COUIRecommendedDrawable? = null

    init {
        setLayoutResource(R.layout.layout_add_pictures_preference)
        radius = ColorAttrResolver.getAttrDimension(this.context, R.attr.couiCornerRadiusCard)
        color = ColorAttrResolver.getColor(this.context, 2131101819)
        drawable = COUIRecommendedDrawable(radius, color)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.itemView?.apply {
            // The drawable is built once in init and reused on every rebind rather than created
            // for each bind.
            background = drawable
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int):
            this(context, attrs, defStyleAttr, 0)

    constructor(context: Context?, attrs: AttributeSet?):
            this(context, attrs, 0)

    constructor(context: Context?):
            this(context, null)

}
