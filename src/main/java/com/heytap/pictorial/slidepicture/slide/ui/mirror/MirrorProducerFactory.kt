package com.heytap.pictorial.slidepicture.slide.ui.mirror

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.utils.UIControlUtil

@HostProcess("main")
class MirrorProducerFactory {
    companion object {
        @JvmStatic
        fun createProducer(): MirrorController {
            // The 10 UI style picks MirrorProducer10; every other style uses SlideMirrorProducer.
            return if (UIControlUtil.is10UIStyle()) {
                MirrorProducer10()
            } else {
                SlideMirrorProducer()
            }
        }

        /** The one producer the app shares, made on first use for the UI style then in force. */
        @JvmStatic
        val instance: MirrorController by lazy { createProducer() }

        @JvmStatic
        fun getFactory(): MirrorController = instance
    }
}
