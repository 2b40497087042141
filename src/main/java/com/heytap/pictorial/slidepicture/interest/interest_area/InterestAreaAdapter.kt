/*
 * Adapter for the interest-area settings list, which shows three kinds of row chosen by each
 * item's id: a personalization switch header, an entry row that opens the tan-tan screen, and
 * content rows that show an icon, a type name and a group of selectable chips. The selectedIds set
 * is filled from items whose configs are marked selected, and it is shared by reference with every
 * content holder, whose chip toggles add and remove ids in it. The header's checked state lives in
 * switchStates under key 0. That entry is written by the flow collector started in init, by
 * HeaderViewHolder construction and by each toggle, and it is read back on every header bind.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.chip.PictorialCOUIChip
import com.garberex.appcompat.couiswitch.COUISwitch
import com.google.android.material.chip.ChipGroup
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.UiSpManager
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import kotlinx.coroutines.launch
import support.isContextAlive

/**
 * from is passed unchanged to every content row bind. scope runs the coroutine that mirrors the
 * personalization switch flow, so collection stops when that lifecycle scope is cancelled.
 */
internal class InterestAreaAdapter(
    private val scope: LifecycleCoroutineScope,
    private val mList: List<SecondInterestAreaItem>,
    private val from: Int
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Each emitted value overwrites the header entry of switchStates. Nothing here rebinds the
     * header, so a new value only shows up on the next bind.
     */
    private fun initPersonalSwitchStatus(scope: LifecycleCoroutineScope) {
        scope.launch {
            PersonalizationSwitchHelper.personalizationSwitchState.collect {
                switchStates.put(HEADER_VIEW_HOLDER_POSITION, it)
            }
        }
    }

    /**
     * Resolved on first use, which is when the first content row is created. A list with only
     * header and tan-tan rows never touches the router.
     */
    private val interestService by
        lazy {
            (ReadyGate.awaitInstance()
                    .build("/slideviewpicture/interest_area")
                    .navigation() as IInterestAreaService)
        }
    /**
     * Read once per adapter; every content row receives this same value as its hideRecommend flag.
     */
    private val isUseNew by
        lazy {
            UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config", "0")
        }

    /**
     * Every InterestViewHolder holds this same set, so chip toggles change it directly. Insertion
     * order keeps ids in the order they were first added, and an id that appears under several
     * items is stored once.
     */
    val selectedIds: MutableSet<Long> = LinkedHashSet()

    /**
     * Only key HEADER_VIEW_HOLDER_POSITION (0) is used; a key that was never written reads as
     * false.
     */
    private val switchStates: SparseBooleanArray = SparseBooleanArray()

    /**
     * Seeding runs before the collector starts. For example, configs with ids 5 (selected 1) and 7
     * (selected 0) give selectedIds = {5}.
     */
    init {
        for (beanItem in mList) {
            for (bean in beanItem.interactConfig) {
                if (bean.selected == 1L) {
                    selectedIds.add(bean.id)
                }
            }
        }
        initPersonalSwitchStatus(scope)
    }

    internal inner class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {
        private val switchView: COUISwitch = itemView.findViewById(R.id.header_switch)
        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val summaryView: TextView = itemView.findViewById(R.id.summary)
        private val switchLayout: ConstraintLayout =
            itemView.findViewById(R.id.content_personalized_switch_layout)

        init {
            TypeFaceUtil.setMediumStyle(titleView)
            TypeFaceUtil.setNormalStyle(summaryView)
            // When limit is true, the switch is forced off and every control is disabled, whatever
            // the saved personalization state is.
            val limit = (VerifyUtil.isVerifyMode() || RalraRenSwitch.isRalraRenOn())
            val isChecked = if (limit) false else PersonalizationSwitchHelper.isPersonalizationSwitchOn()
            switchStates.put(HEADER_VIEW_HOLDER_POSITION, isChecked)
            switchView.isEnabled = !limit
            switchLayout.isEnabled = !limit
            titleView.isEnabled = !limit
            summaryView.isEnabled = !limit
        }

        /**
         * Saves the value, publishes it through the helper and records it in switchStates, so
         * later binds show the same state.
         */
        private fun applyState(checked: Boolean) {
            UiSpManager.write(
                "LocalRecords",
                "personalization_switch_state_key",
                checked
            )
            PersonalizationSwitchHelper.setPersonalizationSwitchState(checked)
            switchStates.put(HEADER_VIEW_HOLDER_POSITION, checked)
            switchView.C(checked, true)
        }

        /**
         * A click on the layout flips the switch's current checked state and goes through
         * applyState, just like a direct toggle of the switch.
         */
        fun bind() {
            switchView.isChecked = switchStates.get(HEADER_VIEW_HOLDER_POSITION)
            switchLayout.setOnClickListener {
                applyState(!switchView.isChecked)
            }
            switchView.setOnCheckedChangeListener(null)
            switchView.setOnCheckedChangeListener { _, isChecked ->
                applyState(isChecked)
            }
        }

    }

    internal inner class TanTanViewHolder(itemView: View) : ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val summaryView: TextView = itemView.findViewById(R.id.summary)
        private val dotIcon: ImageView = itemView.findViewById(R.id.ic_dot)
        private val arrowIcon: ImageView = itemView.findViewById(R.id.ic_arrow_right)

        init {
            TypeFaceUtil.setMediumStyle(titleView)
            TypeFaceUtil.setNormalStyle(summaryView)
            TouchFeedbackHelper().attach(itemView)
            TouchFeedbackHelper().attach(arrowIcon)
            // Shared by the row and arrow clicks. It opens the tan-tan screen with refer
            // REFER_FROM_SETTING, hides the dot after 100 ms and clears the first-setting flag, so
            // updateDotVisibility keeps the dot hidden on later binds.
            val click = fun () {
                ReadyGate.awaitInstance()
                    .build("/slideviewpicture/interest_tan_tan_activity")
                    .withInt("interest_tan_tan_refer", REFER_FROM_SETTING)
                    .navigation(titleView.context ?: BaseApplication.getInstance())
                dotIcon.postDelayed({
                    dotIcon.visibility = View.GONE
                }, 100)
                CommonMMKV.isInterestTantanFirstSetting = false
            }
            itemView.setOnClickListener { click() }
            arrowIcon.setOnClickListener { click() }
        }

        /**
         * The dot is visible only while CommonMMKV.isInterestTantanFirstSetting is still true.
         */
        fun updateDotVisibility() {
            dotIcon.visibility = if (CommonMMKV.isInterestTantanFirstSetting) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int = mList.size

    /**
     * The type follows the item's id, not its position: id -1 gives the header, -2 the tan-tan
     * row, and any other id a content row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mList[position].id) {
            HEADER_ITEM_ID -> {
                HEADER_VIEW_TYPE
            }

            TAN_TAN_ITEM_ID -> {
                TAN_TAN_VIEW_TYPE
            }

            else -> {
                CONTENT_TYPE
            }
        }
    }

    /**
     * Header and tan-tan rows bind from adapter state only, so they return before the list lookup.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            holder is HeaderViewHolder -> {
                holder.bind()
                return
            }

            holder is TanTanViewHolder -> {
                holder.updateDotVisibility()
                return
            }
        }

        if (mList.isEmpty()) {
            return
        }

        val bean = mList[position]

        (holder as InterestViewHolder).bind(
            bean,
            from,
        )
    }

    /**
     * Content holders are marked non-recyclable, so each content row keeps its own holder instead
     * of reusing one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> {
                val headerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_setting_interest_area_header, parent, false)
                HeaderViewHolder(headerView)
            }
            TAN_TAN_VIEW_TYPE -> {
                val tantanView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_setting_tantan_area_header, parent, false)
                TanTanViewHolder(tantanView)
            }
            else -> {
                val contentView = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_setting_interest_area_item, parent, false
                )
                InterestViewHolder(
                    contentView,
                    interestService,
                    isUseNew,
                    selectedIds,
                ).apply {
                    setIsRecyclable(false)
                }
            }
        }
    }

    /**
     * Clearing the chip group drops the chips together with their listeners. bind clears the group
     * itself only when the item has configs.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        when (holder) {
            is InterestViewHolder -> {
                holder.levelGroup.removeAllViews()
            }

        }
        super.onViewRecycled(holder)
    }

    /**
     * Keeps no selection of its own: mSelectedSet is the adapter's selectedIds, so toggles made
     * here are visible to the adapter.
     */
    internal class InterestViewHolder(
        itemView: View,
        private val interestService: IInterestAreaService,
        private val hideRecommend: Boolean,
        private val mSelectedSet: MutableSet<Long>,
    ) : ViewHolder(itemView) {

        private val typeImage: ImageView = itemView.findViewById(R.id.interest_area_type_image)
        private val typeName: TextView = itemView.findViewById<TextView>(R.id.tv_type_name).apply {
            TypeFaceUtil.setMediumStyle(this)
        }

        val levelGroup: ChipGroup = itemView.findViewById(R.id.level2_gr)

        /**
         * Resolved once per holder and applied to every chip's unchecked background.
         */
        private val uncheckedColor = itemView.context.getColor(R.color.interest_chip_item_uncheck_color)

        fun bind(bean: SecondInterestAreaItem, from: Int) {
            val context = itemView.context
            // load img
            if (!TextUtils.isEmpty(bean.icon)) {
                // The icon string is split on '|'. With two or more parts, index 0 is used in dark
                // mode and index 1 in light mode; for example, 'a|b' loads 'a' when dark. With
                // fewer parts, no icon is loaded.
                val iconStr = bean.icon.split("|")
                if (iconStr.size >= 2) {
                    // An inactive context returns from bind early, which skips the name and the
                    // chips as well.
                    if (!context.isContextAlive()) {
                        return
                    }
                    loadIcon(
                        context,
                        pickIcon(iconStr, from, context),
                        typeImage
                    )
                }
            }


            // type
            bindName(context, bean, typeName, from)
            //level2 list
            if (bean.interactConfig.isNotEmpty()) {
                // Chips are rebuilt from scratch on each bind, one per config, in list order.
                levelGroup.removeAllViews()
                for (config in bean.interactConfig) {
                    val item = inflateLevel2Item(context)
                    val tv: PictorialCOUIChip = item.findViewById(R.id.cb_lv2_name)
                    if (config.id == 9999L) {
                        // recommend label entry
                        tv.text = interestService.getRecommendLabelText(context)

                        // A hidden chip is still added to the group and still gets its checked
                        // state and listener.
                        if (hideRecommend) {
                            item.visibility = View.GONE
                        }
                    } else {
                        tv.text = config.name
                    }

                    levelGroup.addView(item)
                    tv.setUncheckedBackgroundColor(uncheckedColor)
                    tv.setPadding(0,0,0,0)
                    // The checked state comes from the shared set. The listener is attached
                    // afterwards, so setting it here does not run onChipCheckedChanged.
                    tv.isChecked = mSelectedSet.contains(config.id)
                    if (tv.isChecked) {
                        TypeFaceUtil.setMediumStyle(tv)
                    } else {
                        TypeFaceUtil.setNormalStyle(tv)
                    }
                    bindChipListener(tv, config.id)
                    TouchFeedbackHelper().attach(tv)

                }
            }

        }

        /**
         * Requires at least two parts, which bind checks before calling; only the current dark
         * mode picks the part.
         */
        private fun pickIcon(
            iconStr: List<String>,
            from: Int,
            context: Context
        ): String {
            return if (UiUtils.isDarkMode(context)) {
                iconStr[0]
            } else {
                iconStr[1]
            }
        }

        /**
         * Casts the context to Activity, so content rows must be inflated with an Activity
         * context. The null parent leaves layout params to the ChipGroup when the view is added.
         */
        private fun inflateLevel2Item(
            context: Context,
        ): View {
            return (context as Activity).layoutInflater.inflate(
                R.layout.view_setting_interest_level2_item,
                null
            )
        }

        /**
         * The corner radius is 2 dp converted to pixels and applied after the center crop. Glide's
         * memory cache is bypassed, a transparent color shows while loading, and the failure
         * drawable shows on error.
         */
        private fun loadIcon(context: Context, iconUrl: String, image: ImageView) {
            val corner = DensityUtil.dp2px(context, 2f)
            val requestOptions: RequestOptions = RequestOptions()
                .transform(
                    CenterCrop(), RoundedCorners(corner)
                )
            Glide.with(context)
                .load(iconUrl)
                .placeholder(R.color.transparent)
                .error(R.drawable.ic_thumb_load_failed)
                .skipMemoryCache(true)
                .dontAnimate()
                .apply(requestOptions)
                .into(image)
        }

        private fun bindName(
            context: Context,
            bean: SecondInterestAreaItem,
            name: TextView,
            from: Int
        ) {
            // White text in dark mode and black in light mode; the label is the item's type
            // string.
            val color = if (UiUtils.isDarkMode(context)) {
                Color.WHITE
            } else {
                Color.BLACK
            }
            name.setTextColor(color)
            name.text = bean.type
        }

        private fun bindChipListener(
            interestItemChip: PictorialCOUIChip,
            id: Long,
        ) {
            // Clearing first detaches any earlier listener before the one tied to this id is set.
            interestItemChip.setOnCheckedChangeListener(null)
            interestItemChip.setOnCheckedChangeListener { buttonView, isChecked ->
                onChipCheckedChanged(id, interestItemChip, buttonView, isChecked)
            }
        }

        private fun onChipCheckedChanged(
            id: Long,
            chip: PictorialCOUIChip,
            button: CompoundButton,
            checked: Boolean
        ) {
            // The guards keep the set and the font in step, so a repeated callback with the same
            // state changes nothing. For example, checking id 5 when it is already in the set
            // leaves both untouched.
            if (checked && !mSelectedSet.contains(id)) {
                mSelectedSet.add(id)
                TypeFaceUtil.setMediumStyle(chip)
            } else if (!checked && mSelectedSet.contains(id)) {
                TypeFaceUtil.setNormalStyle(chip)
                mSelectedSet.remove(id)
            }
        }
    }

    /**
     * HEADER_VIEW_HOLDER_POSITION is the switchStates key, and the two negative ids select the
     * special rows in getItemViewType.
     */
    companion object {
        const val HEADER_VIEW_HOLDER_POSITION = 0
        const val HEADER_ITEM_ID = -1L
        const val TAN_TAN_ITEM_ID = -2L
        const val HEADER_VIEW_TYPE = 0
        const val CONTENT_TYPE = 1
        const val TAN_TAN_VIEW_TYPE = 2
        const val REFER_FROM_SETTING = 3
    }
}
