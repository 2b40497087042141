/*
 * Abstract base shared by image operations. It combines Parcelable, sorting and config interfaces,
 * and leaves visibility, debug text and config values to subclasses. It also holds a mutable
 * offline flag.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable
import app.pictorial.reserve.OperationConfig2
import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.bean.ImageOperationType

abstract class BaseImageOperation : Parcelable, ISortOperation, OperationConfig2 {
    var isOffline: Boolean = false
    /**
     * The default null lets callers check visibility without validation info.
     */
    abstract fun canShow(validInfo: OperationValidInfo? = null): Boolean
    abstract fun developDesc(): String

    open val canBeSavedOffline: Boolean = true

    override val mShowStyle: Int
        get() = 0

    abstract override val interestMonitorDay: Int

    abstract override val operationType: ImageOperationType

    abstract override val showLimit: Int

    abstract override val suppressDay: Int

    abstract override val suppressShow: Int

    abstract override val typeServerConfigKey: String?
}
