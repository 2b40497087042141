/*
 * Flushes the shared OperationTraceTracker instance each time it is called.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.core.vm.op.OperationTraceTracker

private fun observeOnDestroy() {
    OperationTraceTracker.getInstance().flush()
}
