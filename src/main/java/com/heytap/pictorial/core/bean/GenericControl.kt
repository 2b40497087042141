/*
 * Turns a protobuf control message into a GenericControl that pairs request timing with a pit
 * control. parse copies only the delay and next-update values from the message.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.data.model.protobuf.response.PbControl

class GenericControl(
    val requestControl: RequestControl,
    val pitControl: OperationPitControl
) {

	companion object {
		fun parse(control: PbControl.Control): GenericControl {
			val requestControl = RequestControl(
				delayRequestMs = control.requestControl.delayRequestMs,
				nextUpdateMs = control.requestControl.nextUpdateMs
			)
			// Built with no arguments, so nothing from the message reaches the pit control.
			val pitControl = OperationPitControl()
			return GenericControl(requestControl, pitControl)
		}
	}
}
