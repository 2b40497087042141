package app.subscribe

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Both callbacks receive the data item that the subscribe request was made for.
 */
interface SubscribeListener {
    /**
     * callback subscribe status changed called after request call success.
     *
     * @param isSubscribe    show subscribe status
     * @param basePictorialData current pictorial info
     */
    fun onSubscribeChanged(isSubscribe: Boolean, basePictorialData: BasePictorialData)

    /**
     * called after request call fail.
     *
     * @param isSubscribe    show request status
     * @param basePictorialData current pictorial info
     * @param errorMsg  error message
     */
    fun onSubscribeFailed(isSubscribe: Boolean, basePictorialData: BasePictorialData, errorMsg: String?)
}
