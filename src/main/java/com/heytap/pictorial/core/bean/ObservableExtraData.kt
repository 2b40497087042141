/*
 * Holds one request record (name, trigger type, status, request and response times, queue names)
 * as a Parcelable value object.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ObservableExtraData(
    var apiName: String,
    var pullTriggerType: Int?,
    var status: Int,
    var reqTime: String,
    var respTime: String,
    var queueName: String,
    var entryDirection: String? = null,
    var reqDirection: Int? = null,
    var exposeQueueName:String? = null
) : Parcelable
