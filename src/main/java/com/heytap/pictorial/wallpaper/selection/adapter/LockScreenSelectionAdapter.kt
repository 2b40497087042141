/*
 * Builds and refreshes the view holders for the lock screen selection list, with items supplied by
 * an AtlasSelectionAdapterManager. createHolder maps each viewType number to a layout and a
 * holder, and passes that holder shared state: the image id list, the host fragment and click
 * callbacks. bindHolder does a full bind when no payloads are given. Otherwise it routes each
 * WallPaperUpdateBean payload by holder type to an update method, and that method switches on the
 * payload's behavior string.
 */
package com.heytap.pictorial.wallpaper.selection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.wallpaper.WallPaperMainBaseViewHolder
import app.wallpaper.WallPaperMainStatusViewHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.SelectionEmoTextData
import com.heytap.pictorial.wallpaper.bean.WallPaperUpdateBean
import com.heytap.pictorial.wallpaper.selection.fragment.LockScreenSelectionFragment
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionAtlasViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionDailyViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionEmoTextViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionFunAreaViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionLargeModeViewHolder
import com.heytap.pictorial.wallpaper.selection.viewholder.SelectionPolicyTopViewHolder

class LockScreenSelectionAdapter(val hostFragment: Fragment, var negativeClickListener: () -> Unit, val positiveClickListener: () -> Unit) : BaseSelectionAdapter() {

    /**
     * Filled only by updateImageIds. Daily holders are given a reference to this same list object,
     * so later refills are visible to them.
     */
    private var imageIds = mutableListOf<String>()

    /**
     * Becomes true once a fun area holder's callback fires; nothing in this class sets it back to
     * false.
     */
    private var funAreaClicked = false
    private var openFrom = 1

    override val logTag = "LockScreenSelectionAdapter"
    val tag: String
        get() = logTag

    /**
     * Each call returns a new AtlasSelectionAdapterManager bound to this adapter.
     */
    override fun createDataSource(): SelectionAdapterManager {
        return  AtlasSelectionAdapterManager(this)
    }


    /**
     * An inflate with parent and attachToRoot false gives the view layout params from the parent.
     * Under a staggered grid these are StaggeredGridLayoutManager.LayoutParams, and the item is
     * made to span every column. Other params, or none, leave the view as it is.
     */
    private fun applyFullSpan(itemView: View) {
        itemView.layoutParams?.also {
            if (it is StaggeredGridLayoutManager.LayoutParams) {
                it.setFullSpan(true)
            }
        }
    }

    /**
     * The list is cleared and refilled in place rather than replaced, so holders that already hold
     * it see the new ids. A null argument leaves the list empty.
     */
    fun updateImageIds(newData: List<BasePictorialData>?) {
        imageIds.clear()
        newData?.forEach {
            imageIds.add(it.imageId)
        }
    }

    fun setOpenFrom(from: Int) {
        openFrom = from
    }

    /**
     * Each branch inflates without attaching, because RecyclerView attaches the view itself. Only
     * type 17, the policy header, is forced to full span. Any type not listed throws
     * IllegalArgumentException.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): WallPaperMainBaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {

            17 -> {
                val itemView = layoutInflater.inflate(R.layout.selection_policy_top_view, parent, false)
                applyFullSpan(itemView)
                // reset runs right after construction, before the first bind.
                SelectionPolicyTopViewHolder(itemView, negativeClickListener, positiveClickListener).also {
                    it.reset()
                }
            }


            2 -> {
                val view = layoutInflater.inflate(R.layout.selection_item_daily_mode_layout,
                        parent, false)
                SelectionDailyViewHolder(view).apply {
                    // If the host is not a LockScreenSelectionFragment, this cast throws
                    // ClassCastException when a type 2 holder is created.
                    setFinishListener(hostFragment as LockScreenSelectionFragment)
                    imageIds = this@LockScreenSelectionAdapter.imageIds

                }
            }

            3 -> {
                val view =
                    layoutInflater.inflate(R.layout.selection_item_atlas_mode_layout,
                        parent, false)
                SelectionAtlasViewHolder(view).apply {
                 setExpectedIds(imageIds)
                }
            }

            11 -> {
                val view = layoutInflater.inflate(R.layout.selection_item_large_image_mode_layout, parent, false)
                SelectionLargeModeViewHolder(view).apply {
                    setLabels(imageIds)
                }
            }


            10 -> {
                val view = layoutInflater.inflate(R.layout.selection_item_fun_area_layout, parent, false)
                SelectionFunAreaViewHolder(view, {
                    funAreaClicked = true
                })
            }

            9 -> {
                val view = layoutInflater.inflate(R.layout.selection_item_emo_text_layout, parent, false)
                SelectionEmoTextViewHolder(view).apply {
                    // The newest emo text holder becomes the adapter's viewListener and replaces
                    // any earlier one; the status holder below does the same with itemListener.
                    this@LockScreenSelectionAdapter.viewListener = this
                }
            }

            5 -> {
                val view = layoutInflater.inflate(R.layout.selection_item_status_layout, parent, false)
                WallPaperMainStatusViewHolder(view).also {
                    it.useLoadingColor = true
                    itemListener = it
                }
            }

            else -> throw IllegalArgumentException("unKnow type: $viewType, please set correct current type!")
        }
    }


    /**
     * A rebind happens only for the normal behavior with a SelectionEmoTextData payload. Every
     * other combination is ignored.
     */
    fun updateEmoTextData(data: WallPaperUpdateBean, vh: SelectionEmoTextViewHolder) {
        PictorialLog.logInfo(tag, "updateEmoTextViewData.")
        when (data.behavior) {
            "update_emo_text_normal" -> {
                if (data.updateData is SelectionEmoTextData) {
                    vh.bind(data.updateData as SelectionEmoTextData)
                }
            }
        }
    }

    /**
     * Behaviors map to status codes: loading gives 2, finished gives 1 and no more gives 0. An
     * unknown behavior leaves the holder unchanged.
     */
    fun updateStatusViewData(data: WallPaperUpdateBean, vh: WallPaperMainStatusViewHolder) {
        PictorialLog.logInfo(tag, "updateStatusViewData.")
        when (data.behavior) {
            "update_status_view_loading" -> {
                vh.setStatus(2)
            }
            "update_status_view_finished" -> {
                vh.setStatus(1)
            }
            "update_status_view_no_more" -> {
                vh.setStatus(0)
            }
            else -> {
            }
        }
    }

    /**
     * With normal data the list is shown first. Then only the BasePictorialData entries are passed
     * on, so a payload holding one such item and a String yields a one-item list. A payload that
     * is not a MutableList still shows the list but updates nothing. An empty result hides the
     * list, and an error changes nothing.
     */
    fun updateDailyData(data: WallPaperUpdateBean, vh: SelectionDailyViewHolder) {
        PictorialLog.logInfo(tag, "updateDailyData behavior=${data.behavior}")
        when (data.behavior) {
            "update_daily_data_normal" -> {
                vh.showRecyclerView()
                val dataList: MutableList<*>? = data.updateData as? MutableList<*>
                dataList?.let {
                    vh.updateDailyData(it.filterIsInstance<BasePictorialData>())
                }
            }
            "update_daily_data_empty" -> {
                vh.hideRecyclerView()
            }
            "update_daily_data_error" -> {
                //do nothing
            }
            else -> {

            }
        }
    }


    /**
     * This method uses the daily behavior strings. Every branch is empty, so atlas holders are not
     * changed by payloads.
     */
    fun updateAtlasData(data: WallPaperUpdateBean, vh: SelectionAtlasViewHolder) {
        PictorialLog.logInfo(tag, "updateAtlasData")
        when (data.behavior) {
            "update_daily_data_normal" -> {
            }
            "update_daily_data_empty" -> {
                //do nothing
            }
            "update_daily_data_error" -> {
                //do nothing
            }
            else -> {

            }
        }

    }



    /**
     * An empty payload list asks for a full bind from the data source item at that position. A
     * non-empty list comes from a partial change notification, and its entries are applied one by
     * one.
     */
    override fun bindHolder(holder: WallPaperMainBaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        PictorialLog.logInfo(tag, "onBindViewHolder, 2:holder:" + holder::class.java + ",position:" + position + ", payloads=$payloads")
        if (payloads.isEmpty()) {
            holder.bindData(dataSource.getItemByPos(position), position)
        } else  {
            // Every payload is applied in order
            for (data in payloads) when (data) {
                is WallPaperUpdateBean -> {
                    // Holders of any other type ignore the payload, and payloads that are not
                    // WallPaperUpdateBean are skipped.
                    when (holder) {
                        is SelectionDailyViewHolder -> {
                            updateDailyData(data, holder)
                        }
                        is SelectionAtlasViewHolder -> {
                            updateAtlasData(data, holder)
                        }
                        is WallPaperMainStatusViewHolder -> {
                            updateStatusViewData(data, holder)
                        }
                        is SelectionEmoTextViewHolder -> {
                            updateEmoTextData(data, holder)
                        }
                    }
                }
            }
        }
    }

    companion object {}
}
