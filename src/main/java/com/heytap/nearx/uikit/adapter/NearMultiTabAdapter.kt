/*
 * Supplies ViewPager2 pages from one TableItemData node. A Content node turns each Intent into a
 * Fragment named by its action. A List node turns each child node into a NearTabLayoutFragment,
 * which builds another adapter of this class, so the tree nests tab levels. Only the constructor
 * properties are parceled and compared, so the styling fields fall back to their defaults after
 * restore.
 */
package com.heytap.nearx.uikit.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.heytap.nearx.uikit.fragment.NearTabLayoutFragment
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 *Multi tabLayout 2nd级分页适配器
 *
 */
open class NearMultiTabAdapter(fragment: Fragment, tableItemData: TableItemData) :
    NearFragmentStateAdapter(fragment) {

    private val tableItemData: TableItemData? = tableItemData

    enum class ItemType private constructor(val value: Int) {
        Content(0), List(1)
    }

    @SuppressLint("ResourceType")
    @Parcelize
    data class TabData(
        @LayoutRes val resourceId: Int,
        val name: String?,
        val isRedDot: Boolean,
        val pointNum: Int,
    ) : Parcelable {
        /**
         * Not parceled, so restored tabs lose it; NearTabLayoutFragment sets it as the tab view's
         * background.
         */
        @IgnoredOnParcel
        var icon: Drawable? = null
            private set
    }

    @Parcelize
    class TableItemData(
        val tabNames: List<TabData>,
        val listContent: List<TableItemData>?,
        val layoutContent: List<Intent>?,
        val itemType: ItemType,
    ) : Parcelable {

        /**
         * Read by NearTabLayoutFragment, where -1 in selectedPosition, selectedOffset or
         * indicatorColor means leave the tab layout as it is.
         */
        @IgnoredOnParcel
        var background: Drawable? = null
            private set
        @IgnoredOnParcel
        var selectedPosition: Int = -1
            private set
        @IgnoredOnParcel
        var selectedOffset: Int = -1
            private set
        @IgnoredOnParcel
        @ColorInt
        var indicatorColor: Int = -1
            private set
        @IgnoredOnParcel
        var paddingLeft = 0
            private set
        @IgnoredOnParcel
        var paddingTop = 0
            private set
        @IgnoredOnParcel
        var paddingRight = 0
            private set
        @IgnoredOnParcel
        var paddingBottom = 0
            private set
        @IgnoredOnParcel
        var enabled = true
            private set
        /**
         * Applied only when zero or greater, so the default -1.0f keeps the tab layout's own text
         * size.
         */
        @IgnoredOnParcel
        var tabTextSize = -1.0f
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TableItemData) return false
            return tabNames == other.tabNames &&
                    listContent == other.listContent &&
                    layoutContent == other.layoutContent &&
                    itemType == other.itemType
        }

        override fun hashCode(): Int {
            var result = tabNames.hashCode()
            result = 31 * result + (listContent?.hashCode() ?: 0)
            result = 31 * result + (layoutContent?.hashCode() ?: 0)
            result = 31 * result + itemType.hashCode()
            return result
        }

        override fun toString(): String {
            return "TableItemData(tabNames=$tabNames, listContent=$listContent, layoutContent=$layoutContent, itemType=$itemType)"
        }

    }

    /**
     * For Content, the action must name a Fragment subclass with a no-argument constructor, or the
     * reflection or the cast throws; extras, when present, become its arguments. The list that
     * matches itemType must be non-null and contain position.
     */
    override fun createFragment(position: Int): Fragment {
        return when (tableItemData!!.itemType) {
            ItemType.Content -> {
                tableItemData.layoutContent!![position].let {
                    (Class.forName(it.action).newInstance() as Fragment)
                        .apply {
                            it.extras?.let { extras -> arguments = extras }
                        }
                }
            }
            else -> NearTabLayoutFragment().apply { setItemData(tableItemData.listContent!![position]) }
        }
    }

    /**
     * Counts the same list that createFragment indexes, e.g. a Content node with three Intents
     * yields three pages.
     */
    override fun getItemCount(): Int {
        return if (tableItemData != null)
            when (tableItemData.itemType) {
                ItemType.Content -> tableItemData.layoutContent!!.size
                else -> tableItemData.listContent!!.size
            }
        else 0
    }

}
