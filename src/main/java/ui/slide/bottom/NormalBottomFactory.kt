/*
 * Supplies the bottom panel under view type 1 for any item whose main image is not a new ad,
 * logging each match check and holder creation. Binding is delegated to the holder and recycling
 * resets its position.
 */
package ui.slide.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.holder.BaseHolder
import app.holder.BottomViewFactory
import app.slide3.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder.NormalBottomViewHolder
import com.heytap.pictorial.slide.R

object NormalBottomFactory : BottomViewFactory<NonImmGroupList> {
    // BottomViewFactory declares viewType as a property and bindHolder (not getViewType/bindViewHolder).
    override val viewType = 1

    override fun matches(data: NonImmGroupList): Boolean {
        PictorialLog.d("NormalBottomFactory", "[canHandle] imageId: ${data.mainImage.imageId}")
        // This is the only test, so every item whose main image is not a new ad is accepted,
        // whatever its style.
        return !data.mainImage.isNewAd()
    }

    override fun createHolder(context: ComponentActivity, parent: ViewGroup): BaseHolder<NonImmGroupList> {
        // attachToRoot is false, so the parent does not receive the view at inflation.
        val root = LayoutInflater.from(parent.context).inflate(
            R.layout.bottom_view_normal, parent, false,
        )
        PictorialLog.d("NormalBottomFactory", "createViewHolder")
        return NormalBottomViewHolder(context, root)
    }

    override fun bindHolder(
        holder: BaseHolder<NonImmGroupList>,
        position: Int,
        data: NonImmGroupList,
        slideSuits: SlidePage
    ) {
        holder.bind(position, data, slideSuits)
    }
    override fun recycleHolder(holder: BaseHolder<NonImmGroupList>){
        holder.resetPosition()
    }
}
