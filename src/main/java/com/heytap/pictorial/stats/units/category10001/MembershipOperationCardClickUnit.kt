/*
 * Concrete event class that adds nothing to OperationCardClickBaseUnit's behaviour.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.category10001.base.OperationCardClickBaseUnit

class MembershipOperationCardClickUnit : OperationCardClickBaseUnit()
