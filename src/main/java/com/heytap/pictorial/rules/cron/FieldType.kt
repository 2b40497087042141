package com.heytap.pictorial.rules.cron

/**
 * Represents a field in a cron expression with its range.
 *
 * @property field The associated Calendar field.
 * @property range The range of valid values for this field.
 */
data class FieldType(val field: Int, val range: ValueRange)
