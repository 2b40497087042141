/*
 * Wraps a single image id as a Parcelable value generated by Parcelize.
 */
package com.heytap.pictorial.slidepicture._pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BigImgAlbumReportData(val fromImgId: String) : Parcelable
