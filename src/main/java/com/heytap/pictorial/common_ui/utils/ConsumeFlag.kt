package com.heytap.pictorial.common_ui.utils

/**
 * Shared touch flag: a view that takes a moving gesture (the favourite animation) marks it
 * consumed, so a long press on the page under it does not open its panel.
 */
class ConsumeFlag private constructor() {

    @Volatile
    private var consumed = false

    fun setConsumed(consumed: Boolean) {
        this.consumed = consumed
    }

    companion object {
        @JvmStatic
        val instance: ConsumeFlag = ConsumeFlag()

        @JvmStatic
        fun isConsumed(): Boolean = instance.consumed
    }
}
