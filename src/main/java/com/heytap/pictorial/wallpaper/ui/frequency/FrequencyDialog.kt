/*
 * Contract for a dialog that shows itself and forwards item clicks and dismissal to listeners;
 * both setters do nothing by default.
 */
package com.heytap.pictorial.wallpaper.ui.frequency

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

interface FrequencyDialog {
    fun showDialog(): AlertDialog?

    fun setOnItemClickListener(onClickListener: DialogInterface.OnClickListener) {
        //no default implements
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        //no default implements
    }
}
