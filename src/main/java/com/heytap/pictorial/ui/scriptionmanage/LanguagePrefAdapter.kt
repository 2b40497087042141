/*
 * Shows the language choices as image cards, each with a title and a checkbox, and tracks which
 * language keys the user has picked. The picked keys are loaded once, when the adapter is built,
 * from the stored list for the current region. A click on a card changes that list in place and
 * then asks for a rebind with SELECT_PAYLOAD. The payload bind then redraws only the checkbox, not
 * the title or image. The caller must fill languages before binding, and reads the result back
 * through getSelectedKeys.
 */
package com.heytap.pictorial.ui.scriptionmanage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.checkbox.COUICheckBox
import com.garberex.appcompat.progressbar.COUILoadingView
import com.heytap.pictorial.R
import com.heytap.pictorial.core.utils.RegionManager
import com.nearme.imageloader.ImageOptions
import com.nearme.pictorialview.bean.LanguageConfig
import com.nearme.utils.DensityUtil
import com.nearme.utils.ImageLoadUtils
import com.nearme.utils.SettingsManager
import screen.Sizes
import kotlin.math.roundToInt

class LanguagePrefAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getSelectedKeys hands out this same list object, so callers see every later toggle and can
     * change it too.
     */
    private val selectedKeys: ArrayList<String> =
        SettingsManager.getInstance().getLanguagesByRegion(RegionManager.isoRegionCode)
    /**
     * getItemCount and every bind read this list by position, so a caller that replaces it must
     * notify the adapter itself.
     */
    var languages = ArrayList<LanguageConfig.Languages>()

    fun getSelectedKeys(): ArrayList<String> = selectedKeys

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeViewHolder =
        SubscribeViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.pictorial_language_item, parent, false)
        )

    override fun getItemCount(): Int = languages.size

    /**
     * Looks up the item's child views once per inflated layout, so rebinding never searches the
     * view tree again.
     */
    inner class SubscribeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val backgroundView: ImageView = itemView.findViewById(R.id.iv_background)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val checkBox: COUICheckBox = itemView.findViewById(R.id.checkbox_subscribe)
        private val progressBar: COUILoadingView = itemView.findViewById(R.id.progress_bar)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The typed binds are bindLanguage: under the name onBindViewHolder the calls were ambiguous.
        bindLanguage(holder as SubscribeViewHolder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ){
        bindLanguage(holder as SubscribeViewHolder, position, payloads)
    }

    fun bindLanguage(holder: SubscribeViewHolder, position: Int) {
        val config = languages[position]
        bindTitle(holder, config)
        loadImage(holder, config)
        updateCheckState(holder, config)
        bindClickListeners(holder, config, position)
    }

    /**
     * A partial refresh happens only when the first payload is SELECT_PAYLOAD. For example,
     * ["select_subscription_change"] redraws just the checkbox, while an empty list falls through
     * to a full bind. When the first payload matches, each matching payload repeats the same
     * checkbox update, and payloads of any other value are ignored.
     */
    fun bindLanguage(holder: SubscribeViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty() && payloads[0] is String &&
            payloads[0] == SELECT_PAYLOAD
        ) {
            for (payload in payloads) {
                if ((payload is String) &&
                    payload == SELECT_PAYLOAD
                ) {
                    val config = languages[position]
                    updateCheckState(holder, config)
                }
            }
        } else {
            bindLanguage(holder, position)
        }
    }

    private fun bindTitle(holder: SubscribeViewHolder, config: LanguageConfig.Languages) {
        holder.titleView.text = config.name
    }

    private fun loadImage(holder: SubscribeViewHolder, config: LanguageConfig.Languages) {
        // The image width is half of the screen width minus 52dp. For example, a 1080 px screen at
        // density 3 gives (1080 - 156) / 2 = 462 px. A height of 0 is passed.
        val size = ((Sizes.getScreenWidth() - DensityUtil.dpToPx(mContext, 52f)) / 2F).roundToInt()
        val options: ImageOptions = ImageOptions.Builder()
            .setSize(size, 0)
            .setCircle(false)
            .build()
        // A language whose url is null throws here, because of the !! on config.url.
        ImageLoadUtils.getImageLoader().loadAndShowImage(config.url!!, holder.backgroundView, options)
    }

    private fun updateCheckState(holder: SubscribeViewHolder, config: LanguageConfig.Languages) {
        // English is always selected and cannot be deselected
        if ("EN" == config.key?.uppercase()) {
            holder.checkBox.isChecked = true
            holder.checkBox.isEnabled = false
        }else{
            // The checkbox is re-enabled here, since a recycled view may last have shown "EN".
            holder.checkBox.isEnabled = true
            // A null key never matches, because selectedKeys holds only non-null strings, so such
            // an item shows as unchecked.
            holder.checkBox.isChecked = selectedKeys.contains(config.key)
        }
    }

    private fun bindClickListeners(
        holder: SubscribeViewHolder,
        config: LanguageConfig.Languages,
        position: Int
    ) {
        // The checkbox, the card and the background all share one listener. It keeps the position
        // from the last full bind, because the payload path does not set the listeners again.
        val onClickListener: View.OnClickListener =
            View.OnClickListener { toggleSelection(config, this, position, it) }
        holder.checkBox.setOnClickListener(onClickListener)
        holder.itemView.setOnClickListener(onClickListener)
        holder.backgroundView.setOnClickListener(onClickListener)
    }

    companion object {
        /**
         * bindLanguage compares payloads against this marker to choose the checkbox-only refresh.
         */
        const val SELECT_PAYLOAD = "select_subscription_change"

        private fun toggleSelection(
            config: LanguageConfig.Languages,
            adapter: LanguagePrefAdapter,
            position: Int,
            view: View
        ) {
            // The English item never changes the selection. Any other key is removed if present
            // and added if absent. A null key is never added, but the notify below still runs.
            if ("EN" == config.key?.uppercase())
                return
            if (adapter.selectedKeys.contains(config.key)) {
                adapter.selectedKeys.remove(config.key)
            } else {
                config.key?.let {
                    adapter.selectedKeys.add(it)
                }
            }
            // Passing the payload sends RecyclerView to the three-argument bind, so only the check
            // state is redrawn.
            adapter.notifyItemChanged(position, SELECT_PAYLOAD)
        }
    }
}
