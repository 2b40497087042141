package com.heytap.pictorial.utils

/**
 * The days of the week as the content requests name them (the dayOfWeek parameter), in
 * java.util.Calendar order: index 0 is Sunday (Calendar.DAY_OF_WEEK 1) up to Saturday.
 */
object WeekConstant {
    @JvmField
    val WEEK_DAYS: List<String> = listOf(
        "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"
    )
}
