/*
 * Reuses OperationCardClickBaseUnit unchanged as its own concrete stat type.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.category10001.base.OperationCardClickBaseUnit

class ThemeOperationCardClickUnit : OperationCardClickBaseUnit()
