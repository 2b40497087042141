/*
 * Builds, for each ImageOperationType, a pair of a preference XML resource and the option items
 * that go with it, and ties each item to the place its value is stored. Boolean switch items read
 * their starting value from CommonMMKV and write changes back through a change listener.
 * Single-choice items read the current choice from ImageGroupOperationUtil, open a single-choice
 * dialog on click, and store the picked option's code back there. Each option table pairs a stored
 * code with a display label, and the list index links the dialog position, the summary text and
 * the stored code.
 */
package com.heytap.pictorial.operation.ui.activity

import android.content.Context
import android.content.DialogInterface
import androidx.preference.Preference
import com.garberex.appcompat.preference.COUIJumpPreference
import com.garberex.appcompat.preference.COUISwitchPreference
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.dialog.SingleChoiceDialogHelper
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.operation.R
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import operation.image.ImageGroupOperationUtil

/**
 * Holds no mutable state besides the constant option tables, so each buildPreferences call creates
 * fresh option items whose getters re-read storage on access.
 */
object OperationPreferenceUtil {
    private const val TAG = "OperationPreferenceUtil"
    /**
     * Each entry pairs the code passed to ImageGroupOperationUtil with the label shown. List order
     * fixes the dialog positions, so position 1 stores code 1.
     */
    private val nodeImageTypeOptions: List<Pair<Int, String>> =
        listOf(Pair(0, "配置png图片"), Pair(1, "配置gif图片"))
    /**
     * Codes run 0, 1, 2 in list order, so here a dialog position and its stored code are the same
     * number.
     */
    private val customBgOptions = listOf(
        Pair(0, "不使用自定义背景"),
        Pair(1, "使用静态图背景"),
        Pair(2, "使用json动画背景"),
    )
    /**
     * Codes are not in list order: position 1 stores 4, position 2 stores 6 and position 3 stores
     * 5. Both directions therefore go through this list, never by treating the position as the
     * code; a stored 6 reads back as index 2.
     */
    private val showStyleOptions = listOf(
        Pair(0, "默认"),
        Pair(4, "轻种草样式"),
        Pair(6, "磁吸卡片"),
        Pair(5, "强种草样式")
    )

    /**
     * Returns the XML resource and the items for that type in list order, or null for any type
     * without a branch here, such as MEMBER_SHIP or AD_OP.
     */
    fun buildPreferences(
        context: Context,
        type: ImageOperationType
    ): Pair<Int, List<SingleChoiceDialogHelper.OptionItem>>? {
        return when (type) {
            // Only GAME_OP gets the five boolean switches; it also gets five single-choice items,
            // with reserve status, show position and custom background limited to the game
            // variants.
            ImageOperationType.GAME_OP -> Pair(
                R.xml.nx_preference_game, listOf(
                    createDownloadReservePref(context),
                    createNodeSwitchPref(context),
                    getReserveStatus(context, type),
                    getOperationShowPosition(context, type),
                    getUseCustomBg(context, type),
                    getNodeImageType(context, type),
                    createGiftPref(context),
                    createTitleBoxCardPref(context),
                    createTitleBoxBreakPref(context),
                    getShowStylePrefer(context),
                )
            )

            ImageOperationType.VIDEO_OP -> Pair(
                R.xml.nx_preference_video, listOf(
                    getReserveStatus(context, type),
                    getOperationShowPosition(context, type),
                    getUseCustomBg(context, type)
                )
            )

            ImageOperationType.ACTIVITY_OP -> Pair(
                R.xml.nx_preference_activity, listOf(
                    getReserveStatus(context, type),
                    getUseCustomBg(context, type)
                )
            )

            ImageOperationType.INTERACTIVE_DESKTOP -> Pair(
                R.xml.nx_preference_interdesktop, listOf(
                    getOperationShowPosition(context, type),
                    getUseCustomBg(context, type)
                )
            )

            // CONTENT_OP reuses the activity XML but offers only the show-style choice, which does
            // not depend on the type.
            ImageOperationType.CONTENT_OP -> Pair(
                R.xml.nx_preference_activity, listOf(
                    getShowStylePrefer(context),
                )
            )

            else -> null
        }
    }

    /**
     * Each create* helper wraps its handler in an OnPreferenceChangeListener and hands it to a
     * switch item; the five helpers differ only in the item class and the handler.
     */
    private fun createNodeSwitchPref(context: Context): SingleChoiceDialogHelper.OptionItem {
        val nodeSwitchPref = NodeSwitchPref(context, Preference.OnPreferenceChangeListener { preference, newValue ->
            return@OnPreferenceChangeListener onGameDetailNodeChanged(preference, newValue)
        })
        return nodeSwitchPref
    }

    private fun createDownloadReservePref(context: Context): SingleChoiceDialogHelper.OptionItem {
        val downloadReservePref = DownloadReservePref(context, Preference.OnPreferenceChangeListener { preference, newValue ->
                return@OnPreferenceChangeListener onGameDownloadReserveChanged(preference, newValue)
            })
        return downloadReservePref
    }

    private fun createGiftPref(context: Context): SingleChoiceDialogHelper.OptionItem {
        val giftPref = GiftPref(context, Preference.OnPreferenceChangeListener { preference, newValue ->
            return@OnPreferenceChangeListener onGameGiftChanged(preference, newValue)
        })
        return giftPref
    }

    private fun createTitleBoxBreakPref(context: Context): SingleChoiceDialogHelper.OptionItem {
        val titleBoxBreakPref = TitleBoxBreakPref(context, Preference.OnPreferenceChangeListener { preference, newValue ->
            return@OnPreferenceChangeListener onGameTitleBoxBreakIconChanged(preference, newValue)
        })
        return titleBoxBreakPref
    }

    private fun createTitleBoxCardPref(context: Context): SingleChoiceDialogHelper.OptionItem {
        val titleBoxCardPref = TitleBoxCardPref(context, Preference.OnPreferenceChangeListener { preference, newValue ->
            return@OnPreferenceChangeListener onGameTitleBoxCardChanged(preference, newValue)
        })
        return titleBoxCardPref
    }

    /**
     * The type is captured in both closures, so reading and writing the node image type stay
     * scoped to the same operation type.
     */
    private fun getNodeImageType(
        context: Context,
        operationType: ImageOperationType
    ): SingleChoiceDialogHelper.OptionItem {
        val title = "节点图片配置类型"
        val message = "标签位使用，需先开启节点配置开关"
        val key = context.getString(R.string.game_node_image_type)
        // Evaluated lazily, both for the summary and when the dialog opens, so it always reflects
        // the latest stored code; a stored 1 gives index 1.
        val getCurSelectedIndex = {
            val imageType = ImageGroupOperationUtil.getOperationNodeImageType(operationType)
            nodeImageTypeOptions.map { it.first }.indexOf(imageType)
        }
        val summaryArray = nodeImageTypeOptions.map { it.second }.toTypedArray()
        // The setter lambda turns the chosen position back into a code through the same table;
        // picking position 0 stores 0.
        return createSingleChoicePref(
            context,
            key,
            title,
            message,
            summaryArray,
            getCurSelectedIndex
        ) { position ->
            ImageGroupOperationUtil.setOperationNodeImageType(nodeImageTypeOptions[position].first, operationType)
        }
    }

    /**
     * Same pattern as getNodeImageType, but the stored value is the bottom-button custom
     * background code for the given type.
     */
    private fun getUseCustomBg(
        context: Context,
        operationType: ImageOperationType
    ): SingleChoiceDialogHelper.OptionItem {
        val title = "自定义背景类型"
        val message = "大图底部按钮使用"
        val key = context.getString(R.string.use_custom_bg)
        val getCurSelectedIndex = {
            val customBg = ImageGroupOperationUtil.getBottomButtonCustomBg(operationType)
            customBgOptions.map { it.first }.indexOf(customBg)
        }
        val summaryArray = customBgOptions.map { it.second }.toTypedArray()
        return createSingleChoicePref(
            context,
            key,
            title,
            message,
            summaryArray,
            getCurSelectedIndex
        ) { position ->
            ImageGroupOperationUtil.setBottomButtonCustomBg(customBgOptions[position].first, operationType)
        }
    }

    /**
     * Unlike the fixed tables, the choices depend on the type; for VIDEO_OP the list holds five
     * entries, and picking position 3 stores UNFOLLOW_VIDEO.
     */
    private fun getReserveStatus(
        context: Context,
        type: ImageOperationType
    ): SingleChoiceDialogHelper.OptionItem {
        val title = "预约状态"
        val key = context.getString(R.string.follow_reserve_selection)
        // Built once per item and captured by both the reader and the setter, so an index means
        // the same status in the summary, the dialog and the write.
        val reserveStatusList = getReserveStatusOptions(type)
        val getCurSelectedIndex = {
            val status = ImageGroupOperationUtil.getReserveStatus(type)
            reserveStatusList.map { it.first }.indexOf(status)
        }
        val summaryArray = reserveStatusList.map { it.second }.toTypedArray()
        return createSingleChoicePref(
            context,
            key,
            title,
            null,
            summaryArray,
            getCurSelectedIndex
        ) { position ->
            ImageGroupOperationUtil.setReserveStatus(reserveStatusList[position].first, type)
        }
    }

    /**
     * Not tied to a type: the current value comes from getDefaultStyle and a choice is written
     * with setShowStylePrefer.
     */
    private fun getShowStylePrefer(context: Context): SingleChoiceDialogHelper.OptionItem {
        val title = "自定义样式类型"
        val message = "运营位样式"
        val key = context.getString(R.string.follow_reserve_selection)
        val getCurSelectedIndex = {
            val showStyle = ImageGroupOperationUtil.getDefaultStyle()
            showStyleOptions.map { it.first }.indexOf(showStyle)
        }
        val summaryArray = showStyleOptions.map { it.second }.toTypedArray()
        return createSingleChoicePref(
            context,
            key,
            title,
            message,
            summaryArray,
            getCurSelectedIndex
        ) { position ->
            ImageGroupOperationUtil.setShowStylePrefer(showStyleOptions[position].first)
        }
    }

    /**
     * The offered positions depend on the type; for GAME_OP the list is INVALID, TITLE_BOX,
     * IMAGE_BOTTOM_BUTTON, DETAIL, so choosing position 3 stores DETAIL.
     */
    private fun getOperationShowPosition(
        context: Context,
        type: ImageOperationType
    ): SingleChoiceDialogHelper.OptionItem {
        val title = "显示位置"
        val message = "若未设计对应位置的运营位样式则不生效"
        val key = context.getString(R.string.operation_show_position)
        val showPositionList = getShowPositionOptions(type)
        val getCurSelectedIndex = {
            val showPosition = ImageGroupOperationUtil.getOperationShowPosition(type)
            showPositionList.map { it.first }.indexOf(showPosition)
        }
        val summaryArray = showPositionList.map { it.second }.toTypedArray()
        return createSingleChoicePref(
            context,
            key,
            title,
            message,
            summaryArray,
            getCurSelectedIndex
        ) { position ->
            val positionEnum = showPositionList[position].first
            // The enum itself is stored, not its index in this filtered list.
            ImageGroupOperationUtil.setOperationShowPosition(positionEnum, type)
        }
    }

    /**
     * One getCurPosition and one summaryArray are shared by the item's summary and by the dialog
     * the click listener opens, which keeps the shown text and the preselected row in step.
     */
    private fun createSingleChoicePref(
        context: Context,
        key: String,
        title: String,
        message: String?,
        summaryArray: Array<String>,
        getCurPosition: () -> Int,
        onPositionSelected: (Int) -> Unit
    ): SingleChoiceDialogHelper.OptionItem {
        return SingleChoicePref(
            key = key,
            listener = object : Preference.OnPreferenceClickListener {
                // The click listener is built per item, so each dialog carries its own title,
                // message, labels and setter.
                override fun onPreferenceClick(preference: Preference): Boolean {
                    return showSingleChoiceDialog(
                        getCurPosition,
                        context,
                        title,
                        message,
                        summaryArray,
                        onPositionSelected,
                        preference
                    )
                }
            },
            title = title,
            summaryArray = summaryArray,
            getCurPosition = getCurPosition,
        )
    }

    /**
     * Opens the dialog, preselecting the stored choice, and returns at once; the pick is handled
     * later in the dialog callback.
     */
    private fun showSingleChoiceDialog(
        getCurPosition: () -> Int,
        context: Context,
        title: String,
        message: String?,
        summaryArray: Array<String>,
        onPositionSelected: (Int) -> Unit,
        preference: Preference?
    ): Boolean {
        // Read at click time rather than at build time, so a value changed since the screen was
        // built is still the one preselected.
        val curPosition = getCurPosition()
        SingleChoiceDialogHelper.showSingleChoiceDialog(
            context,
            title,
            message,
            summaryArray,
            curPosition
        ) { dialog, position ->
            onSingleChoicePositionChosen(
                preference,
                summaryArray,
                onPositionSelected,
                dialog,
                position
            )
        }
        Logger2.logDebug(TAG, "[getSingleChoiceBottomDialogBuilder] onClick")
        // Returning true reports the click as handled to the preference framework.
        return true
    }

    /**
     * Runs when a row is picked: it first sets the jump preference's summary to that row's label,
     * then passes the position to the setter that stores the matching code.
     */
    private fun onSingleChoicePositionChosen(
        preference: Preference?,
        summaryArray: Array<String>,
        onPositionSelected: (Int) -> Unit,
        which: DialogInterface?,
        position: Int
    ) {
        Logger2.logDebug(TAG, "[getSingleChoiceBottomDialogBuilder] onPositionChosen, position: $position")
        (preference as COUIJumpPreference).setSummary(summaryArray[position])
        // The setter maps the position to a code through its own table, so the summaryArray and
        // that table must list entries in the same order.
        onPositionSelected(position)
    }

    /**
     * Shared shape of the five switch handlers: a Boolean is written to CommonMMKV and passed to
     * the switch, any other value is only logged. True is returned in every case, so the framework
     * accepts the change.
     */
    private fun onGameDetailNodeChanged(preference: Preference?, newValue: Any?): Boolean {
        Logger2.logDebug(TAG, "[getGameDetailNodeState] isSelected: $newValue")
        // The smart cast to Boolean guards the write; a null or non-Boolean newValue leaves stored
        // state unchanged.
        if (newValue is Boolean) {
            CommonMMKV.setOperationNodeState(newValue)
            val switchPreference = preference as COUISwitchPreference
            // Storage is updated before the value is handed to the switch through N0.
            switchPreference.N0(newValue)
        }
        return true
    }

    /**
     * Stores the download-reserve switch state through CommonMMKV.setGameDownloadReserve.
     */
    private fun onGameDownloadReserveChanged(preference: Preference?, newValue: Any?): Boolean {
        Logger2.logDebug(TAG, "[getGameDownloadReserve] isSelected: $newValue")
        if (newValue is Boolean) {
            CommonMMKV.setGameDownloadReserve(newValue)
            val switchPreference = preference as COUISwitchPreference
            switchPreference.N0(newValue)
        }
        return true
    }

    /**
     * Stores the gift switch state through CommonMMKV.setGameGiftSwitch.
     */
    private fun onGameGiftChanged(preference: Preference?, newValue: Any?): Boolean {
        Logger2.logDebug(TAG, "[getGameGift] isSelected: $newValue")
        if (newValue is Boolean) {
            CommonMMKV.setGameGiftSwitch(newValue)
            val switchPreference = preference as COUISwitchPreference
            switchPreference.N0(newValue)
        }
        return true
    }

    /**
     * Stores the title-box card break-icon state through CommonMMKV.setGameTitleBoxCardBreakIcon.
     */
    private fun onGameTitleBoxBreakIconChanged(preference: Preference?, newValue: Any?): Boolean {
        Logger2.logDebug(TAG, "[getGameTitleBoxBreakIcon] isSelected: $newValue")
        if (newValue is Boolean) {
            CommonMMKV.setGameTitleBoxCardBreakIcon(newValue)
            val switchPreference = preference as COUISwitchPreference
            switchPreference.N0(newValue)
        }
        return true
    }

    /**
     * Stores the title-box card switch state through CommonMMKV.setGameTitleBoxCardSwitch.
     */
    private fun onGameTitleBoxCardChanged(preference: Preference?, newValue: Any?): Boolean {
        Logger2.logDebug(TAG, "[getGameTitleBoxCard] isSelected: $newValue")
        if (newValue is Boolean) {
            CommonMMKV.setGameTitleBoxCardSwitch(newValue)
            val switchPreference = preference as COUISwitchPreference
            switchPreference.N0(newValue)
        }
        return true
    }

    /**
     * Starts from the full table and keeps only the positions a type supports. The result keeps
     * the table's order, so ACTIVITY_OP yields INVALID then IMAGE_BOTTOM_BUTTON, and any unlisted
     * type yields INVALID alone.
     */
    private fun getShowPositionOptions(type: ImageOperationType): List<Pair<OperationShowPosition, String>> {
        val defaultList = listOf(
            Pair(OperationShowPosition.INVALID, "默认配置"),
            Pair(OperationShowPosition.TITLE_BOX, "标签位"),
            Pair(OperationShowPosition.IMAGE_BOTTOM_BUTTON, "大图底部按钮"),
            Pair(OperationShowPosition.UNDER_TITLE, "大图信息样式"),
            Pair(OperationShowPosition.DETAIL, "详情页"),
            Pair(OperationShowPosition.WEIGHT_LIKE, "强种草"),
        )
        return when (type) {
            ImageOperationType.GAME_OP -> defaultList.filterByPositions(
                OperationShowPosition.INVALID,
                OperationShowPosition.TITLE_BOX,
                OperationShowPosition.IMAGE_BOTTOM_BUTTON,
                OperationShowPosition.DETAIL,
            )

            ImageOperationType.VIDEO_OP -> defaultList.filterByPositions(
                OperationShowPosition.INVALID,
                OperationShowPosition.TITLE_BOX,
                OperationShowPosition.IMAGE_BOTTOM_BUTTON,
                OperationShowPosition.UNDER_TITLE,
                OperationShowPosition.DETAIL,
                OperationShowPosition.WEIGHT_LIKE
            )

            ImageOperationType.ACTIVITY_OP -> defaultList.filterByPositions(
                OperationShowPosition.INVALID,
                OperationShowPosition.IMAGE_BOTTOM_BUTTON,
            )

            ImageOperationType.INTERACTIVE_DESKTOP -> defaultList.filterByPositions(
                OperationShowPosition.INVALID,
                OperationShowPosition.IMAGE_BOTTOM_BUTTON,
                OperationShowPosition.DETAIL,
            )

            // These four types share one list of INVALID and TITLE_BOX.
            ImageOperationType.MEMBER_SHIP,
            ImageOperationType.WALLPAPER_OP,
            ImageOperationType.AD_OP,
            ImageOperationType.SERIES_WALLPAPER,
            -> defaultList.filterByPositions(
                OperationShowPosition.INVALID,
                OperationShowPosition.TITLE_BOX,
        )

            else -> defaultList.filterByPositions(OperationShowPosition.INVALID)
        }
    }

    /**
     * Same filtering approach as getShowPositionOptions; every type keeps INVALID as position 0,
     * and GAME_OP yields three entries, INVALID, UNRESERVED and RESERVED.
     */
    private fun getReserveStatusOptions(type: ImageOperationType): List<Pair<ReserveStatus, String>> {
        val defaultList = listOf(
            Pair(ReserveStatus.INVALID, "默认配置"),
            Pair(ReserveStatus.UNRESERVED, "未预约"),
            Pair(ReserveStatus.RESERVED, "已预约"),
            Pair(ReserveStatus.GAME_RESERVE_REMOVED, "游戏预约已移除"),
            Pair(ReserveStatus.UNFOLLOW_VIDEO, "影视未追剧"),
            Pair(ReserveStatus.FOLLOW_VIDEO, "影视已追剧"),
            Pair(ReserveStatus.LEARN_MORE, "已达活动时间"),
        )
        return when (type) {
            ImageOperationType.GAME_OP -> defaultList.filterByPositions(
                ReserveStatus.INVALID,
                ReserveStatus.UNRESERVED,
                ReserveStatus.RESERVED,
            )

            ImageOperationType.VIDEO_OP -> defaultList.filterByPositions(
                ReserveStatus.INVALID,
                ReserveStatus.UNRESERVED,
                ReserveStatus.RESERVED,
                ReserveStatus.UNFOLLOW_VIDEO,
                ReserveStatus.FOLLOW_VIDEO,
            )

            ImageOperationType.ACTIVITY_OP -> defaultList.filterByPositions(
                ReserveStatus.INVALID,
                ReserveStatus.UNRESERVED,
                ReserveStatus.LEARN_MORE,
            )

            else -> defaultList.filterByPositions(ReserveStatus.INVALID)
        }
    }

    /**
     * Switch item whose defaultValue getter re-reads CommonMMKV on each access, and whose value is
     * the change listener passed in.
     */
    private class NodeSwitchPref(context: Context, private val listener: Preference.OnPreferenceChangeListener) :
        SingleChoiceDialogHelper.OptionItem {
        override val key: String = context.getString(R.string.game_node_switch)
        /**
         * Computed on each read rather than cached, so it tracks what onGameDetailNodeChanged last
         * stored.
         */
        override val defaultValue: Boolean? get() = CommonMMKV.isOperationNodeState

        override val value: Preference.OnPreferenceChangeListener get() = listener


        override val title = "使用节点控制"
        override val summary: String? get() = "开关为开时，使用运营节点数据，否则为原数据"


    }

    /**
     * Same shape as NodeSwitchPref, backed by CommonMMKV.isGameDownloadReserve.
     */
    private class DownloadReservePref(context: Context, private val listener: Preference.OnPreferenceChangeListener) :
        SingleChoiceDialogHelper.OptionItem {
        override val key: String = context.getString(R.string.game_download_reserve_switch)
        override val defaultValue: Boolean? get() = CommonMMKV.isGameDownloadReserve

        override val value: Preference.OnPreferenceChangeListener get() = listener


        override val title = "使用下载类型"
        override val summary: String? get() = "开关为开时，使用下载类型，否则为预约"


    }

    /**
     * Same shape as NodeSwitchPref, backed by CommonMMKV.isGameGiftSwitch().
     */
    private class GiftPref(context: Context, private val listener: Preference.OnPreferenceChangeListener) :
        SingleChoiceDialogHelper.OptionItem {
        override val key: String = context.getString(R.string.game_gift_switch)
        override val defaultValue: Boolean? get() = CommonMMKV.isGameGiftSwitch()

        override val value: Preference.OnPreferenceChangeListener get() = listener


        override val title = "使用默认礼包"
        override val summary: String? get() = "开关为开时，将使用默认礼包，且领取结果随机返回"


    }

    /**
     * Same shape as NodeSwitchPref, backed by CommonMMKV.isGameTitleBoxCardBreakIcon.
     */
    private class TitleBoxBreakPref(context: Context, private val listener: Preference.OnPreferenceChangeListener) :
        SingleChoiceDialogHelper.OptionItem {
        override val key: String = context.getString(R.string.game_title_box_card_break_icon)
        override val defaultValue: Boolean? get() = CommonMMKV.isGameTitleBoxCardBreakIcon

        override val value: Preference.OnPreferenceChangeListener get() = listener


        override val title = "标签位卡片破窗动画"
        override val summary: String? get() = "开关为开时，标签位卡片显示破窗动画"


    }

    /**
     * Same shape as NodeSwitchPref, backed by CommonMMKV.isGameTitleBoxCardSwitch.
     */
    private class TitleBoxCardPref(context: Context, private val listener: Preference.OnPreferenceChangeListener) :
        SingleChoiceDialogHelper.OptionItem {
        override val key: String = context.getString(R.string.game_title_box_card_switch)
        override val defaultValue: Boolean? get() = CommonMMKV.isGameTitleBoxCardSwitch

        override val value: Preference.OnPreferenceChangeListener get() = listener


        override val title = "标签位强制使用卡片"
        override val summary: String? get() = "开关为开时，标签位始终不显示文字链类型"


    }

    /**
     * Single-choice item whose value is the click listener that opens the dialog; it has no
     * defaultValue override.
     */
    private class SingleChoicePref(
        override val key: String,
        private val listener: Preference.OnPreferenceClickListener,
        override val title: String,
        private val summaryArray: Array<String>,
        private val getCurPosition: () -> Int,
    ) : SingleChoiceDialogHelper.OptionItem {
        override val value: Preference.OnPreferenceClickListener get() = listener


        /**
         * Recomputed on each read; with showStyleOptions and a stored style of 5, getCurPosition
         * returns 3 and the summary is the fourth label.
         */
        override val summary: String? get() = summaryArray[getCurPosition()]

    }

    // Keeps only the entries whose first value is one of the given positions.
    private fun <T> List<Pair<T, String>>.filterByPositions(vararg position: T): List<Pair<T, String>> {
        // The result follows the receiver's order, not the argument order, and repeated arguments
        // add nothing; filterByPositions(DETAIL, INVALID) on the show-position table returns
        // INVALID first, then DETAIL.
        return this.filterTo(mutableListOf()) { pair -> pair.first in position }
    }
}
