/*
 * Declares an ARouter provider for reserving pictorial items. Callers add or remove a reservation
 * record for a BasePictorialData, switch it through reserve or unReserve with a Context and the
 * COUIInstallLoadProgress button, and query isReserved. They can also register or unregister a
 * nullable ReserveStatusListener, apply either button style, and release with onDestroy.
 */
package com.heytap.pictorial.reserve._api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.core.bean.BasePictorialData
import reserve.ReserveStatusListener

interface IAdReserveService : IProvider {

    fun addReserve(info: BasePictorialData)

    fun reserve(
        info: BasePictorialData,
        context: Context,
        button: COUIInstallLoadProgress
    )

    fun unReserve(
        info: BasePictorialData,
        context: Context,
        button: COUIInstallLoadProgress
    )

    fun removeReserve(info: BasePictorialData)

    fun isReserved(info: BasePictorialData): Boolean

    fun registerStatusListener(listener: ReserveStatusListener?)

    fun unRegisterStatusListener(listener: ReserveStatusListener?)

    fun setUnReserveStyle(button: COUIInstallLoadProgress?, context: Context?)

    fun setReservedStyle(button: COUIInstallLoadProgress?, context: Context?)

    fun onDestroy()
}
