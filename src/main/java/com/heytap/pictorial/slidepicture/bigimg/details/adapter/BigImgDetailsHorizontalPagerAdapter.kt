/*
 * Shows a horizontal pager of full-size card images. Each page is bound to a Glide load of its
 * download URL, with its thumbnail URL as an optional thumbnail request. Each bound page gets its
 * own gesture detector: a single tap toggles the shared loading flag in CommonBigImgDetailsVM,
 * while a double tap or long press goes to the constructor callbacks. Items are replaced wholesale
 * through replaceItems, which triggers a full rebind.
 */
package com.heytap.pictorial.slidepicture.bigimg.details.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.ItemBigImgDetailsHorizontalLayoutBinding
import com.heytap.pictorial.slidepicture.vm.CommonBigImgDetailsVM
import com.heytap.pictorial.slidepicture.vm.SlidePictureViewModel

class BigImgDetailsHorizontalPagerAdapter constructor(
    private val ctx: Context, val onDoubleClick:
        (View, MotionEvent) -> Unit, val onLongPress: () -> Unit
) : RecyclerView.Adapter<BigImgDetailsHorizontalPagerAdapter.DetailsViewHolder>() {
    companion object {
        /**
         * Feeds every event to the detector and always returns true, so the page consumes the
         * whole touch sequence and the view's own click handling never runs.
         */
        fun dispatchTouch(gestureDetector: GestureDetector, v: View, event: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(event)
            return true
        }
    }

    var viewModel: SlidePictureViewModel? = null

    class DetailsViewHolder(val binding: ItemBigImgDetailsHorizontalLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * selected is declared in the body, so it is mutable and left out of the data-class equals and
     * hashCode, which compare only data.
     */
    data class DataWrapper(val data: BasePictorialData? = null) {
        var selected: Boolean? = null
    }

    private val items: MutableList<DataWrapper> = arrayListOf()
    /**
     * Resolved once, on first access, from the activity's view-model store, so it is shared with
     * anything else requesting CommonBigImgDetailsVM from that activity. It stays null when ctx is
     * not a FragmentActivity, and single taps then do nothing.
     */
    val commonBigImgDetailsVM: CommonBigImgDetailsVM? by lazy {
        (ctx as? FragmentActivity)?.let {
            ViewModelLazy(
                CommonBigImgDetailsVM::class,
                { it.viewModelStore },
                {
                    it.defaultViewModelProviderFactory
                },
                {
                    it.defaultViewModelCreationExtras
                })
        }?.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        return DetailsViewHolder(
            ItemBigImgDetailsHorizontalLayoutBinding.inflate(
                LayoutInflater.from(ctx), parent, false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: List<DataWrapper>) {
        items.clear()
        items.addAll(list)
        // A full refresh is used because the whole list is swapped; no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        // A new detector is built on every bind, so each rebind replaces the page's touch listener
        // with one tied to the current holder.
        val gestureDetector =
            GestureDetector(ctx, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // Flips the flag; a null current value counts as false, so the first tap sets
                    // it to true.
                    commonBigImgDetailsVM?.loadingLiveData?.value =
                        !(commonBigImgDetailsVM?.loadingLiveData?.value ?: false)
                    return true
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    onDoubleClick(holder.binding.root, e)
                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                    super.onLongPress(e)
                    // The qualified call reaches the adapter's constructor callback rather than
                    // recursing into this listener method.
                    this@BigImgDetailsHorizontalPagerAdapter.onLongPress()
                }
            })

        holder.binding.root.setOnTouchListener { v, event ->
            dispatchTouch(
                gestureDetector,
                v,
                event
            )
        }
        val item = items[holder.bindingAdapterPosition]
        val picUrl = item.data?.downloadUrl
        val placeHolderUrl = item.data?.thumbUrl
        val errorDrawableId = R.drawable.large_image_loading_bg
        // Null when the card has no thumbnail URL; the main load then runs without a thumbnail
        // request.
        val requestBuilder: RequestBuilder<Drawable>? =
            placeHolderUrl?.let {
                Glide.with(ctx).load(it).placeholder(errorDrawableId)
                    .error(errorDrawableId)
            }
        // The same drawable serves as placeholder and error image for both the main request and
        // the thumbnail request.
        Glide.with(ctx).load(picUrl)
            .let { if (requestBuilder != null) it.thumbnail(requestBuilder) else it }
            .placeholder(errorDrawableId)
            .error(errorDrawableId)
            .into(holder.binding!!.iv)
    }
}
