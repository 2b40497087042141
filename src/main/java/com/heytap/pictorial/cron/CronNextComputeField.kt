package com.heytap.pictorial.cron

import java.util.Calendar

/**
 * 确定cron表达式的具体时间字段
 */
private class CronNextComputeField(
    private val allFields: MutableList<CronField>,
    private val cal: Calendar
) : (CronField) -> Unit {

    /**
     * Runs once per cron field, typically from smaller to larger units; each call moves cal to the
     * field's next allowed value at or after the current one.
     */
    override fun invoke(cf: CronField) {

        val calField = cf.field
        val calendarField = calField.id
        allFields.add(cf)

        // this gets the current value either year, month, day, hour, min, or sec, where calendarField is determined by calField.id
        val current = cal.get(calendarField)
        // Calendar months start at 0, so the value is converted to the converter's raw form before
        // lookup and converted back afterwards.
        val next = if (calendarField == Calendar.MONTH) {
            cf.findValue(Cron.converter.toRaw(current))?.let { Cron.converter.fromRaw(it) }
        } else {
            cf.findValue(current)
        }

        when {
            // no matching value for this field: advance the next unit and reset the collected fields
            next == null -> {
                // With no allowed value left in this unit, the next larger unit is advanced by one
                // and every field seen so far is reset to its start value, so the search restarts
                // from the earliest time in that new unit.
                Cron.converter.nextUnit(calField)?.let {
                    cal.add(it.id, 1)
                }

                for (b in allFields) {
                    if (b.needsReset) {
                        if (b.field.id == Calendar.MONTH) {
                            cal.set(b.field.id, Cron.converter.fromRaw(b.resetValue))
                        } else {
                            cal.set(b.field.id, b.resetValue)
                        }
                    }
                }
                allFields.clear()
            }

            // next value is ahead of the current one, advance by the difference
            next > current -> cal.add(calendarField, next - current)
        }
    }

}
