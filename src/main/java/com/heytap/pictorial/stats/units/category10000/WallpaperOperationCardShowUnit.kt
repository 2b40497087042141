/*
 * Wallpaper operation-card show stat that adds nothing to OperationCardShowBaseUnit.
 */
package com.heytap.pictorial.stats.units.category10000

class WallpaperOperationCardShowUnit  : OperationCardShowBaseUnit()
