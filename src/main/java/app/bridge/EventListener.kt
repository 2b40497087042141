package app.bridge

import com.heytap.common.Event

/** Told of the network SDK's call events (connection failures and the like) once registered on the HeyCenter. */
interface EventListener {
    fun onEvent(event: Event, call: CallHandle, vararg obj: Any)
}
