package com.ixtavio.ad.overseas.base.utils

/** What a tracking-link report carries beside the links: the click type and an extra value. */
class TrackParams private constructor(val clickType: String?, val extra: String?) {

    class Builder {
        private var clickType: String? = null
        private var extra: String? = null

        fun setClickType(clickType: String?): Builder = apply { this.clickType = clickType }

        fun setExtra(extra: String?): Builder = apply { this.extra = extra }

        fun build(): TrackParams = TrackParams(clickType, extra)
    }

    override fun toString(): String = "TrackParams(clickType=$clickType, extra=$extra)"
}
