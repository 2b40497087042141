/*
 * Enum naming the broadcast and clock trigger kinds.
 */
package com.oppo.test.cort.types

enum class CortTriggerTypes {
    TRIGGER_BROADCAST,
    TRIGGER_CLOCK,
}
