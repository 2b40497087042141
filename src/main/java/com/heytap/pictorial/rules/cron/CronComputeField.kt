/*
 * Moves a Calendar forward to a time that a cron field allows, one field per call, and keeps the
 * fields handled so far in a shared list. When a field moves, the other listed fields are reset to
 * their minimums, so fields must be passed from the smallest upward.
 */
package com.heytap.pictorial.rules.cron

import java.util.Calendar

internal class CronComputeField(
    private val allFields: MutableList<CronField>,
    private val cal: Calendar
) : (CronField) -> Unit {

    override fun invoke(cf: CronField) {
        val calendarField = cf.type.field
        // The field is added before the lookup, so the carry branch also resets it, and the clear
        // empties the list.
        allFields.add(cf)

        val currentValue = cal[calendarField]
        // Calendar.MONTH counts from 0 but cron months count from 1, so a calendar value of 4 is
        // looked up as 5 and the answer is mapped back.
        val nextValue = if (calendarField == Calendar.MONTH) {
            cf.nextValueFrom(CronExpression.toCronMonth(currentValue))
                ?.let { CronExpression.toCalendarMonth(it) }
        } else {
            cf.nextValueFrom(currentValue)
        }
        when {
            // This branch runs when no allowed value remains at or after the current one, or when
            // the field has no values; a minute field 0/15 at minute 50 lands here.
            nextValue == null -> {
                // Carry into the next larger field, then reset the fields seen so far to their minimums
                CronExpression.getNextLargerType(cf.type)?.let {
                    cal.add(it.field, 1)
                }
                allFields.forEach {
                    if (it.hasValues) {
                        if (it.type.field == Calendar.MONTH) {
                            cal[it.type.field] = CronExpression.toCalendarMonth(it.minimum)
                        } else {
                            cal[it.type.field] = it.minimum
                        }
                    }
                }
                allFields.clear()
            }
            // Equal values need no change; for minute 0/15 at minute 20, the next value is 30, so
            // 10 minutes are added.
            nextValue > currentValue -> {
                cal.add(calendarField, nextValue - currentValue)
                // The smaller fields seen so far restart from their minimums under the new value.
                allFields.forEach {
                    if (it !== cf && it.hasValues) {
                        if (it.type.field == Calendar.MONTH) {
                            cal[it.type.field] = CronExpression.toCalendarMonth(it.minimum)
                        } else {
                            cal[it.type.field] = it.minimum
                        }
                    }
                }
            }
        }
    }
}
