/*
 * Builds and shows a bottom single-choice list of wallpaper change frequencies, with the entry
 * stored in CommonMMKV pre-checked. Which string array supplies the options depends on whether
 * lock-screen interface calls are enabled and, if they are, on a server config flag. Callers
 * register item-click and dismiss listeners, which are kept in fields. The dialog's own callbacks
 * read those fields when a click or dismissal happens and forward to them.
 */
package com.heytap.pictorial.wallpaper.ui.frequency

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.wallpaper.R
import ui.dialog2.DialogBuilder
import ui.dialog3.MultiChoiceAdapter

class GeneralFrequencyDialog(private val context: Activity) : FrequencyDialog {

    private var onItemClickListener: DialogInterface.OnClickListener? = null
    private var onDismissListener: DialogInterface.OnDismissListener?=null

    private var dialogBuilder: DialogBuilder? = null
    /**
     * Evaluated once per instance, on first access; it only matters when interface calls are
     * enabled.
     */
    private val isUseNew by lazy { UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config","0") }
    override fun showDialog(): AlertDialog? {
        // With interface calls disabled, a separate list is used and the server flag is never
        // read.
        val wallpaper = if (!LockScreenUtils.getInstance().isInterfaceCallEnabled) {
            context.resources.getStringArray(R.array.wallpaper_frequency_list_for_no_interface_call)
        } else {
            val resId = if (isUseNew) R.array.wallpaper_frequency_list_new else R.array.wallpaper_frequency_list
            context.resources.getStringArray(resId)
        }
        val length = wallpaper.size
        val checkedItems = BooleanArray(length)
        val currentItem = CommonMMKV.getWallpaperFrequency()
        // A stored index outside the list, e.g. 5 with a 4-entry list, leaves nothing checked
        // instead of throwing.
        if (currentItem >= 0 && currentItem < length) {
            checkedItems[currentItem] = true
        }
        val adapter = MultiChoiceAdapter(context, R.layout.wallpaper_select_dialog_singlechoice, wallpaper, null, checkedItems, false)
        val clickListener = DialogInterface.OnClickListener { di, which ->
            if (which != currentItem) {
               CommonMMKV.setAutoChangeFrequencyByAod(false)
            }
            onItemClickListener?.onClick(di, which)
        }

        dialogBuilder =
            DialogBuilder(context, R.style.COUIAlertDialog_BottomAssignment).apply {
                setTitle(context.getString(R.string.wallpaper_frequency_title))
                setAdapter(adapter, clickListener)
                // With a null listener, the done button only closes the dialog.
                setNegativeButton(R.string.wallpaper_frequency_done, null)
                setOnDismissListener{
                    onDismissListener?.onDismiss(it)
                }
            }
        val createDialog = dialogBuilder?.create()
        createDialog?.show()
        // The dialog is already showing when it is returned.
        return createDialog
    }

    override fun setOnItemClickListener(onClickListener: DialogInterface.OnClickListener) {
        // super is the interface's empty default, so only the field assignment has an effect.
        super.setOnItemClickListener(onClickListener)
        this.onItemClickListener = onClickListener
    }

    override fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        super.setOnDismissListener(onDismissListener)
        this.onDismissListener=onDismissListener
    }



}
