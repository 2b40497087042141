/*
 * Holds cancel result codes and subscription frequency codes; the Frequency values are plain vals
 * in a companion object, not compile-time consts.
 */
package com.heytap.pictorial.core.bean

object SubConstant {

    const val CANCEL_RESULT_OK = 0
    const val CANCEL_RESULT_ERROR = 1


    class Frequency {
        companion object {

            val FREQUENCY_EVERY_LOCKOFF = 1

            /**
             * 每屏
             */
            val FREQUENCY_EVERY_UNLOCK = 2

            /**
             * 每天一次
             */
            val FREQUENCY_EVERY_DAY = 3
        }
    }
}
