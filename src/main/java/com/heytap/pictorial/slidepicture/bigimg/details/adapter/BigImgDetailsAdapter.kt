/*
 * Feeds a RecyclerView with VerticalImgDisplayData items. Each row inflates its own
 * ItemBigImgDetailsVerticalLayoutBinding and hands the matching item, its position and the
 * activity to the bigImgDetailsView inside it. The adapter keeps its own list, which is replaced
 * as a whole through setItems.
 */
package com.heytap.pictorial.slidepicture.bigimg.details.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.slidepicture.databinding.ItemBigImgDetailsVerticalLayoutBinding
import com.heytap.pictorial.slidepicture.vm.VerticalImgDisplayData

class BigImgDetailsAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<BigImgDetailsAdapter.BigImgDetailsViewHolder>() {

    /**
     * The adapter's own list: setItems copies the elements into it, so later changes to the
     * caller's list only show after setItems is called again.
     */
    private val items = ArrayList<VerticalImgDisplayData>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BigImgDetailsViewHolder, position: Int) {
        items[position].run {
            // The activity is passed along with the item and its position, so the row view can
            // work with the hosting FragmentActivity.
            holder.binding.bigImgDetailsView.bind(activity, this, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BigImgDetailsViewHolder {
        val binding = ItemBigImgDetailsVerticalLayoutBinding.inflate(
            LayoutInflater.from(activity), parent, false
        )
        return BigImgDetailsViewHolder(binding)
    }

    /**
     * Replaces every item and redraws all rows at once; an empty list leaves the view with no
     * rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<VerticalImgDisplayData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class BigImgDetailsViewHolder(val binding: ItemBigImgDetailsVerticalLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
