/*
 * Maps an integer cloud-config value to a CommentDenyFeature and answers whether sending comments,
 * or commenting altogether, is denied. fromValue builds a new instance and updateValue changes an
 * existing one in place; both share the same mapping, so unknown values fall back to TYPE_DEFAULT.
 */
package com.heytap.unified.comment.base.common.cloudconfig

class CommentDenyFeatureState(var state: CommentDenyFeature) :
    ICommentFeatureState<CommentDenyFeature> {
    companion object {
        private var KEY_COMMENT_SWITCH_STATUS = "CommentSwitchStatus"

        /**
         * Example: 2 gives TYPE_DISABLE, while 5 or -1 reaches else and gives TYPE_DEFAULT, the
         * same as 0.
         */
        fun fromValue(value: Int): CommentDenyFeatureState {
            val state = when (value) {
                1 -> CommentDenyFeature.TYPE_SHOWING
                2 -> CommentDenyFeature.TYPE_DISABLE
                0 -> CommentDenyFeature.TYPE_DEFAULT
                else -> CommentDenyFeature.TYPE_DEFAULT
            }
            return CommentDenyFeatureState(state)
        }

        fun key(): String {
            return KEY_COMMENT_SWITCH_STATUS
        }
    }

    /**
     * True for any state other than TYPE_DEFAULT, so a value of 1 blocks sending while
     * isCommentTotallyDenied stays false.
     */
    fun isSendCommentDenied(): Boolean {
        return state != CommentDenyFeature.TYPE_DEFAULT
    }

    fun isCommentTotallyDenied(): Boolean {
        return state == CommentDenyFeature.TYPE_DISABLE
    }

    /**
     * Keep this mapping in step with fromValue, since both decode the same config value.
     */
    fun updateValue(value: Int) {
        state = when (value) {
            1 -> CommentDenyFeature.TYPE_SHOWING
            2 -> CommentDenyFeature.TYPE_DISABLE
            0 -> CommentDenyFeature.TYPE_DEFAULT
            else -> CommentDenyFeature.TYPE_DEFAULT
        }
    }
}
