/*
 * Lets the user choose subscription languages for the current region from a list of buttons that
 * wrap into rows. The list comes from LanguageConfigHelper for the region and its source type. The
 * adapter keeps the selected keys as rows are bound and as buttons are toggled. Pressing confirm
 * reads that same adapter's keys, saves them, calls the optional listener, marks the language as
 * chosen and reports the choice. Each resume sends an exposure event and, inside a
 * SlideUpDetailFragment, turns off the parent's image sliding.
 */
package com.nearme.pictorialview.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.button.COUIButton
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.heytap.pictorial.core.utils.RegionManager
import com.nearme.pictorialview.bean.LanguageConfig
import com.nearme.utils.LanguageConfigHelper
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil
import statistics.StatisticsReporter

/**
 * 图鉴语言选择页面
 */
class PictorialLanguageChooseFragment : Fragment() {
    /**
     * Set through setConfirmListener; while null, confirming only saves the choice and reports it.
     */
    private var listener: LanguageConfirmListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_pictorial_language_choose, container, false)
    }

    override fun onResume() {
        super.onResume()
        val parentFragment = parentFragment
        // Only a SlideUpDetailFragment parent is touched, and nothing in this class turns
        // imageSlide back on.
        if (parentFragment is SlideUpDetailFragment) {
            parentFragment.slideUpDetailView?.imageSlide = false
        }
        // Sent on every resume, so returning to the page reports again, with expo_source fixed at
        // "2".
        HashMap<String, String?>().apply {
            this["source_type"] = SettingsManager.getInstance().getSourceType(RegionManager.isoRegionCode).toString()
            this["expo_source"] = "2"
            StatisticsReporter.onEvent("3004", "300417", this)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<View>(R.id.languages_list_area) as RecyclerView
        val button = view.findViewById<View>(R.id.btn_confirm) as Button
        // A row direction with FLEX_START packs buttons left to right and wraps them onto new
        // lines.
        val layoutManager = FlexboxLayoutManager(activity)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        recyclerView.layoutManager = layoutManager
        val languageAdapter = LanguagesListAdapter()
        // The list is filled before the adapter is attached, because setLanguages sends no change
        // notification and the first layout must already see the data.
        populateLanguages(languageAdapter)
        recyclerView.adapter = languageAdapter
        // The click reads the same adapter instance, so it sees the keys gathered during binding
        // and clicks.
        button.setOnClickListener { confirmLanguages(languageAdapter, it) }
    }

    /**
     * A null adapter makes this a no-op.
     */
    private fun populateLanguages(languageAdapter: LanguagesListAdapter?) {
        val regionCode: String = RegionManager.isoRegionCode
        languageAdapter?.run { setLanguages(LanguageConfigHelper.getLanguageList(regionCode, SettingsManager.getInstance().getSourceType(regionCode))) }
    }

    /**
     * The listener runs after the keys are saved but before setLanguageChosen(true) is written.
     */
    private fun confirmLanguages(languageAdapter: LanguagesListAdapter, button: View) {
        //确认语言选择
        ToastUtil.showToast(R.string.pictorial_sl_save_success, activity, true)
        // getSelectedKeys hands over the adapter's live list, not a copy.
        SettingsManager.getInstance().saveSubscribedLanguages(languageAdapter.getSelectedKeys(), RegionManager.isoRegionCode)
        listener?.onConfirmed()
        SettingsManager.getInstance().setLanguageChosen(true, RegionManager.isoRegionCode)

        HashMap<String, String?>().apply {
            this["source_type"] = SettingsManager.getInstance().getSourceType(RegionManager.isoRegionCode).toString()
            this["click_source"] = "2"
            // Keys ["en", "fr"] become "en#fr"; an empty list gives "".
            this["subcribe_language"] = joinLanguages(languageAdapter.getSelectedKeys())
            StatisticsReporter.onEvent("3005", "300548", this)
        }
    }

    private fun joinLanguages(selectedKeys: List<String>?): String {
        // A null list also yields "".
        return selectedKeys?.joinToString("#") ?: ""
    }

    fun setConfirmListener(listener: LanguageConfirmListener?) {
        this.listener = listener
    }

    interface LanguageConfirmListener {
        fun onConfirmed()
    }

    class LanguagesListAdapter : RecyclerView.Adapter<ButtonLanguageViewHolder>() {
        /**
         * A null list makes getItemCount return 0.
         */
        private var languages: ArrayList<LanguageConfig.Languages>? = ArrayList()
        /**
         * Only rows that have been bound or clicked add their keys, so a preselected row that is
         * never bound stays out of this list.
         */
        private val selectedKeys: ArrayList<String> = ArrayList()
        /**
         * Read once, when the adapter is created.
         */
        private val preselectedKeys: List<String> = SettingsManager.getInstance().getLanguages(RegionManager.isoRegionCode)

        /**
         * Keeps the list free of duplicates and never stores a null key.
         */
        private fun updateSelection(isLanguageSelected: Boolean, key: String?) {
            if (isLanguageSelected) {
                if (!selectedKeys.contains(key) && null != key) {
                    selectedKeys.add(key)
                }
            } else {
                if (selectedKeys.contains(key) && null != key) {
                    selectedKeys.remove(key)
                }
            }
        }

        /**
         * A selected button that is disabled (the first row) gets the faded colour and the gray
         * check; a selected, enabled one gets the full colour and the normal check.
         */
        private fun styleButton(textView: COUIButton, isSelected: Boolean) {
            if (isSelected) {
                textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                textView.setDrawableColor(-0x1)
                if (textView.isEnabled) {
                    textView.setTextColor(textView.context.getColor(R.color.pictorial_block_title_color))
                    textView.setCompoundDrawablesWithIntrinsicBounds(textView.context.getDrawable(R.drawable.ic_button_right), null, null, null)
                } else {
                    textView.setTextColor(textView.context.getColor(R.color.pictorial_alpha20_block_title_color))
                    textView.setCompoundDrawablesWithIntrinsicBounds(textView.context.getDrawable(R.drawable.ic_button_gray_right), null, null, null)
                }
            } else {
                textView.typeface = Typeface.create("sans-serif-regular", Typeface.NORMAL)
                textView.setDrawableColor(textView.context.getColor(R.color.pictorial_button_color))
                textView.setTextColor(textView.context.getColor(R.color.pictorial_content_title_color))
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        fun getSelectedKeys(): ArrayList<String> {
            return selectedKeys
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonLanguageViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_languages, parent, false)
            return ButtonLanguageViewHolder(view)
        }

        /**
         * The button's selected state decides everything here: the click toggles it, binding may
         * force it on, and both paths then sync selectedKeys and the style to it.
         */
        override fun onBindViewHolder(holder: ButtonLanguageViewHolder, position: Int) {
            val language = languages?.get(position)
            val key = language?.key
            val name = language?.name
            holder.button.text = name
            holder.button.setOnClickListener { view ->
                view.isSelected = !view.isSelected
                updateSelection(view.isSelected, key)
                styleButton(holder.button, holder.button.isSelected)
            }
            // The first row is always selected and disabled, so its key is always kept and it
            // cannot be clicked off.
            if (position == 0) {
                holder.button.isSelected = true
                holder.button.isEnabled = false
            }
            // Keys saved earlier for this region start selected.
            if (preselectedKeys.contains(key)) {
                holder.button.isSelected = true
            }
            // Keeps the list in step with the button on each bind, adding or removing this row's
            // key.
            updateSelection(holder.button.isSelected, key)
            styleButton(holder.button, holder.button.isSelected)
        }

        override fun getItemCount(): Int {
            return languages?.size ?: 0
        }

        /**
         * Sends no notify, so it must be called before the adapter is attached or be followed by a
         * notify call.
         */
        fun setLanguages(languages: ArrayList<LanguageConfig.Languages>?) {
            this.languages = languages
        }
    }

    class ButtonLanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val button: COUIButton

        init {
            // The cast fails if btn_language is not a COUIButton in item_languages.
            button = itemView.findViewById(R.id.btn_language) as COUIButton
        }
    }
}
