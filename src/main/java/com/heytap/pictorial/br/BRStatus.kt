/*
 * Lifecycle states a backup handler moves through; AbstractBackupImpl sets one per callback.
 */
package com.heytap.pictorial.br

enum class BRStatus(status: Int) {
    INIT(0), SUCCESS(1), FAIL(2), WORKING(3), PAUSE(4), CANCEL(5), END(6)
}
