package app.pictorial.loader

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Each result carries the data and an optional throwable, so callers check the throwable rather
 * than assuming success.
 */
interface LoadCallback {
    /*<editor-fold defaultState="collapsed" desc="Method onResult(String, Throwable, String, BasePictorialData)">*/
    fun onResult(
        data: String?,
        throwable: Throwable?,
        groupId: String?,
        baseData: BasePictorialData?
    )

    /*</editor-fold>*/
    /*<editor-fold defaultState="collapsed" desc="Method onListLoaded(BasePictorialData, List, Throwable)">*/
    fun onListLoaded(
        pictureInfo: BasePictorialData?,
        list: List<BasePictorialData?>?,
        throwable: Throwable?
    )

    /*</editor-fold>*/
    fun onInvalidStateChanged(isInvalid: Boolean)
}
