/*
 * Enumerates position kinds, each carrying its own name as the posType string.
 */
package com.heytap.pictorial.core.vm.slide

enum class PositionType(val posType: String) {
    PIT("PIT"),
    AD("AD"),
    ALG("ALG"),
    OPERRATION_SLIDE_PIT("OPERRATION_SLIDE_PIT"),
    OTHER("OTHER");
}
