/*
 * Supplies the bottom panel for items whose main image passes the static large-image ad style
 * check, under view type 2. It inflates the panel container, binds by delegating to the holder,
 * and resets the holder's position on recycle.
 */
package ui.slide.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.holder.BaseHolder
import app.holder.BottomViewFactory
import app.slide3.SlidePage
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder.LargeImageAdBottomViewHolder
import com.heytap.pictorial.slide.R

object LargeImageAdBottomFactory : BottomViewFactory<NonImmGroupList> {
    // BottomViewFactory declares viewType as a property and bindHolder (not getViewType/bindViewHolder).
    override val viewType = 2

    override fun matches(data: NonImmGroupList) =
        data.mainImage.isStaticLargeImageStyleADV10("LargeImageAdBottomFactory") // The check takes a log tag

    override fun createHolder(context: ComponentActivity, parent: ViewGroup): BaseHolder<NonImmGroupList> {
        // Inflated without attaching to the parent; the parent's context drives inflation while
        // the activity goes to the holder.
        val root = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_large_image_ad_bottom_panel_container,
            parent,
            false
        )
        return LargeImageAdBottomViewHolder(context, root)
    }

    override fun bindHolder(
        holder: BaseHolder<NonImmGroupList>,
        position: Int,
        data: NonImmGroupList,
        slideSuits: SlidePage
    ) {
        // Binding is left entirely to the holder, which gets the position, data and page together.
        holder.bind(position, data, slideSuits)
    }
    override fun recycleHolder(holder: BaseHolder<NonImmGroupList>){
        holder.resetPosition()
    }
}
