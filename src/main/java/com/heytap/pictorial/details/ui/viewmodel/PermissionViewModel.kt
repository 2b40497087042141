/*
 * Turns permission names into label-and-description pairs read from the system package manager,
 * for display to the user.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.desktop.PermissionInfo2

class PermissionViewModel : ViewModel() {

    fun getPermissionInfos(mList: List<String>, context: Context): List<PermissionInfo2> {
        val permissionInfos = mutableListOf<PermissionInfo2>()
        val pm = context.packageManager
        // map is used only for its side effect. Names that are unknown, or that lack a label or
        // description, are skipped, and the rest keep their input order.
        mList.map { permissionName ->
            try {
                val permissionInfo = pm.getPermissionInfo(permissionName, 0)
                val label = permissionInfo.loadLabel(pm)
                val desc = permissionInfo.loadDescription(pm)
                if (label != null && desc != null){
                    permissionInfos.add(PermissionInfo2(label.toString(), desc.toString()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return permissionInfos
    }
}
