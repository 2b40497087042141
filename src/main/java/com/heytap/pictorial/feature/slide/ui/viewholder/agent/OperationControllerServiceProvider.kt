/*
 * Supplies IOperationControllerService by routing to "/titleBox/service" on each invoke and
 * casting the result; nothing is cached between calls.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.feature.slide.api.IOperationControllerService

class OperationControllerServiceProvider : () -> IOperationControllerService {
    override fun invoke() = ReadyGate.awaitInstance().build("/titleBox/service").navigation() as IOperationControllerService
}
