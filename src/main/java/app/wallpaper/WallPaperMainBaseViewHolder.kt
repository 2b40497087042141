package app.wallpaper

import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.wallpaper.bean.WallPaperMainBaseData

/**
 * Base holder for wallpaper list items; bindData casts untyped list data to this holder's own data
 * type before binding. Holders of plain lists (tab configs, pictorials) bind their own type
 * through bindItem, so T is not bound to WallPaperMainBaseData.
 */
abstract class WallPaperMainBaseViewHolder<T>(itemView: View) :
    RecyclerView.ViewHolder(itemView), RootView {
    var touchSlop = ViewConfiguration.get(itemView.context).scaledTouchSlop

    override fun getRootView(): View {
        return itemView
    }

    open fun onUnbind() {}

    /**
     * Unchecked cast: a data object of the wrong subtype fails later, inside bindItem, rather than
     * here.
     */
    fun <D> convertData(data: WallPaperMainBaseData<*>?): D {
        return data as D
    }

    abstract fun bindItem(data: T, pos: Int)

    fun bindData(data: WallPaperMainBaseData<*>, pos: Int) {
        bindItem(convertData(data), pos)
    }
}
