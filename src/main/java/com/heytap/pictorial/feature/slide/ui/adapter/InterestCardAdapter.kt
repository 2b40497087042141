/*
 * Shows a list of selectable interest cards and reports which ones the user picked. updateData
 * replaces the list with the given configs sorted by showPosition. onCreateViewHolder picks one of
 * three item layouts from algorithmType and itemNum. Each holder binds a config, toggles its
 * selection on tap and calls selectChanged. The getters read the same InteractConfig objects that
 * the holders change, and card images come from the config icon through Glide unless mirror mode
 * shows a bundled default.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.InteractConfig
import com.heytap.pictorial.slide.R

/**
 * itemNum picks the card layout and styling, and only the value 4 is treated specially.
 * algorithmType switches to the algorithm layout, selectChanged runs after every tap toggle, and
 * isMirror skips remote icon loading.
 */
class InterestCardAdapter(
    private val itemNum: Int?,
    private val algorithmType: Boolean,
    private val selectChanged: (() -> Unit)? = null,
    private var isMirror: Boolean = false
) :
    RecyclerView.Adapter<InterestCardAdapter.InterestCardItemHolder>() {

    /**
     * Backing list in display order; it holds the caller's InteractConfig references, so toggles
     * made in the holders change those objects directly.
     */
    private val interactConfigs = mutableListOf<InteractConfig>()

    /**
     * 获取选中的id集合，例如 "1,2,3,4"
     */
    fun getSelectedIds(): String {
        // Keeps the configs whose selected field equals 1, in list order, and joins their ids with
        // commas: ids 1, 2, 3 with 1 and 3 selected give "1,3", and with nothing selected the
        // result is an empty string.
        val selectIds = interactConfigs.filter { it.selected == 1 }.map { it.id }.toMutableList().joinToString(",")
        PictorialLog.logInfo(TAG, "getSelectInterests selectIds $selectIds")
        return selectIds
    }

    /**
     * 获取已经选中的数量
     */
    fun getSelectedCount(): Int =
        interactConfigs.filter { it.selected == 1 }.count()

    /**
     * 获取已经选中的名称集合，例如 ["美食", "动漫", "游戏"]
     */
    fun getSelectedNames(): List<String> = interactConfigs.filter { it.selected == 1 }.map { it.name }.toMutableList()

    override fun getItemCount(): Int = interactConfigs.size

    override fun onBindViewHolder(holder: InterestCardItemHolder, position: Int) =
        holder.bind(interactConfigs[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestCardItemHolder {
        // algorithmType takes priority over itemNum; otherwise only itemNum == 4 gets the
        // four-item layout, and any other value, null included, falls to the more-item layout.
        val layoutId = (if (algorithmType) {
            R.layout.slide_interest_card_four_item_algorithm
        } else {
            if (itemNum == ITEM_NUM_FOUR)
                R.layout.slide_interest_card_four_item else R.layout.slide_interest_card_more_item
        })

        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false) as ViewGroup
        return InterestCardItemHolder(itemView, selectChanged, isMirror, itemNum, algorithmType)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newInteractConfigs: List<InteractConfig>?) {
        // A null or empty list is ignored and the current cards stay; otherwise the whole list is
        // replaced and every row is redrawn.
        if (!newInteractConfigs.isNullOrEmpty()) {
            interactConfigs.clear()
            // sortedWith is stable, so configs with equal showPosition keep their incoming order.
            val sortDataList = newInteractConfigs.sortedWith(ShowPositionComparator())
            PictorialLog.logInfo(
                TAG,
                "updateData InteractConfig size ${sortDataList.size} " +
                        "isMirror $isMirror"
            )
            interactConfigs.addAll(sortDataList)
            notifyDataSetChanged()
        }
    }

    class InterestCardItemHolder(
        itemView: View,
        private val selectChanged: (() -> Unit)?,
        private val isMirror: Boolean,
        private val itemNum: Int?,
        private val isAlgorithmType: Boolean
    ) : RecyclerView.ViewHolder(itemView), RootView {
        /**
         * Each view is looked up once per holder, on first access, and reused across rebinds.
         */
        private val itemRootView by lazy {
            itemView.findViewById<ViewGroup>(R.id.interest_item_root_view)
        }

        private val itemImage: ImageView by lazy {
            itemView.findViewById(R.id.interest_item_image)
        }
        private val itemCheckBox: CheckBox by lazy {
            itemView.findViewById(R.id.interest_item_check_box)
        }
        private val itemTitle: TextView by lazy {
            itemView.findViewById(R.id.interest_item_title)
        }

        override fun getRootView(): View = itemView

        fun bind(interactConfig: InteractConfig) {
            itemTitle.text = interactConfig.name
            itemCheckBox.isChecked = interactConfig.isSelected
            // The checkbox only mirrors state; the root view handles taps, so tapping anywhere on
            // the card toggles it.
            itemCheckBox.isClickable = false
            if (itemNum == ITEM_NUM_FOUR) {
                itemCheckBox.background =
                    AppCompatResources.getDrawable(itemView.context, R.drawable.interest_check_bg_new)
            } else {
                itemCheckBox.background =
                    AppCompatResources.getDrawable(itemView.context, R.drawable.interest_check_bg)
            }
            // The listener captures this config and is replaced on every bind, so a recycled
            // holder toggles the config it currently shows. The model is flipped first, then the
            // checkbox is synced, and only then is selectChanged called, so the callback sees the
            // new counts.
            itemRootView.setClickAction {
                TouchFeedbackHelper().setupPressAndClick(it)
                interactConfig.setSelected(!interactConfig.isSelected)
                itemCheckBox.isChecked = interactConfig.isSelected
                selectChanged?.invoke()
            }
            // Mirror mode makes no image request; the card shows the bundled default that matches
            // its type.
            if (isMirror) {
                itemImage.setImageResource(
                    if (isAlgorithmType) R.drawable.interest_card_default_bg_algorithm else R.drawable.interest_card_default_bg
                )
            } else {
                loadIcon(itemImage, interactConfig.icon, itemNum)
            }
        }

        private fun loadIcon(view: ImageView, url: String?, itemNum: Int?) {
            // The title mask is looked up only for four-item cards; for other layouts it stays
            // null and the listener's visibility changes do nothing.
            val maskView = if (itemNum == ITEM_NUM_FOUR) {
                itemView.findViewById<ImageView>(R.id.interest_item_title_mask)
            } else {
                null
            }

            val defaultRes = if (itemNum == ITEM_NUM_FOUR) {
                if (isAlgorithmType) {
                    R.drawable.interest_card_default_bg_algorithm
                } else {
                    R.drawable.interest_card_default_bg
                }
            } else {
                R.drawable.interest_card_default_more_bg
            }
            // The same default drawable serves as both placeholder and error image. The loaded
            // image is center-cropped, then rounded with a 4dp radius.
            Glide.with(view.context).load(url)
                .placeholder(defaultRes).error(defaultRes)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            DensityUtils2.dpToPx(
                                view.context,
                                4f
                            ), 0
                        )
                    )
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the title mask when the load fails. Returning false lets Glide go
                        // on and show the error drawable.
                        maskView?.visibility = View.GONE
                        PictorialLog.logVerbose(
                            TAG,
                            "[showIcon] [onLoadFailed] ---- exception:${e?.message}"
                        )
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Shows the title mask once a real image is in place; returning false lets
                        // Glide set the image into the view as usual.
                        maskView?.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(view)
        }
    }

    class ShowPositionComparator : Comparator<InteractConfig> {
        override fun compare(o1: InteractConfig, o2: InteractConfig): Int =
            compareValues(o1.showPosition, o2.showPosition)
    }

    companion object {
        private const val TAG = "InterestCardAdapter"
        /**
         * Only this item count selects the four-item layout, the newer check background and the
         * title mask.
         */
        private const val ITEM_NUM_FOUR = 4
    }
}
