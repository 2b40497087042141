/*
 * Declares no members of its own, so every field comes from OperationCardClickBaseUnit.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.category10001.base.OperationCardClickBaseUnit

class WallpaperOperationCardClickUnit : OperationCardClickBaseUnit()
