/*
 * Parcelable desktop app config built from a protobuf TableInformation record, where isValid
 * checks only the fields that locate the app component.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbTableInformation

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DesktopConfigBean(
    val appName: String,
    val pkgName: String,
    val componentName: String,
    val dialogPictureUrl: String,
    val desc: String
) : Parcelable {

    /**
     * Blank includes whitespace-only strings, and appName, picture URL and desc may still be
     * blank.
     */
    fun isValid() = pkgName.isNotBlank() && componentName.isNotBlank()

    companion object {
        // Maps by position, so tablePicture fills dialogPictureUrl and tableTitle fills desc.
        fun parse(pb: PbTableInformation.TableInformation): DesktopConfigBean {
            return DesktopConfigBean(
                pb.appName,
                pb.appPackage,
                pb.componentName,
                pb.tablePicture,
                pb.tableTitle
            )
        }
    }

}
