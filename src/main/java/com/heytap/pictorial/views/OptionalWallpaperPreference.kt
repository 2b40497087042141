package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.preference.COUIPreference
import com.heytap.pictorial.R

/**
 * The carousel page's row of the user's own wallpapers: the count text, the grid of wallpapers
 * (the page's layout manager and adapter) and the edit entry, shown while there are wallpapers
 * and the page is not editing.
 */
class OptionalWallpaperPreference @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : COUIPreference(context, attrs, defStyleAttr, defStyleRes) {

    private var layoutManager: GridLayoutManager? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var countText: CharSequence? = null
    private var hasWallpapers = false
    private var editMode = false
    private var addWallpaperListener: OnAddWallpaperListener? = null

    init {
        layoutResource = R.layout.preference_optional_wallpaper
        isSelectable = false
    }

    interface OnAddWallpaperListener {
        fun onClick()
    }

    fun bindGrid(layoutManager: GridLayoutManager?, adapter: RecyclerView.Adapter<*>?) {
        this.layoutManager = layoutManager
        this.adapter = adapter
        notifyChanged()
    }

    fun setCountText(text: CharSequence?) {
        countText = text
        notifyChanged()
    }

    fun setHasWallpapers(hasWallpapers: Boolean) {
        this.hasWallpapers = hasWallpapers
        notifyChanged()
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyChanged()
    }

    fun setOnAddWallpaperListener(listener: OnAddWallpaperListener?) {
        addWallpaperListener = listener
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        (holder.findViewById(R.id.optional_wallpaper_count) as? TextView)?.text = countText
        holder.findViewById(R.id.optional_wallpaper_edit)?.apply {
            visibility = if (hasWallpapers && !editMode) View.VISIBLE else View.GONE
            setOnClickListener { addWallpaperListener?.onClick() }
        }
        (holder.findViewById(R.id.optional_wallpaper_grid) as? RecyclerView)?.let { grid ->
            // A layout manager belongs to one list: it is moved here only when the row's list changed.
            if (grid.layoutManager !== layoutManager) {
                grid.layoutManager = layoutManager
            }
            if (grid.adapter !== adapter) {
                grid.adapter = adapter
            }
        }
    }
}
