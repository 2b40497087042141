/*
 * Single-method interface, so a Kotlin lambda can be passed wherever a PictorialCallback is
 * expected.
 */
package app.callback4

import com.heytap.pictorial.core.bean.BasePictorialData

fun interface PictorialCallback {
    fun onResult(key: String?, type: Int, info: BasePictorialData, success: Boolean, msg: String?)
}
