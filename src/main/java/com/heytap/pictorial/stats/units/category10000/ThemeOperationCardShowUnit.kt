/*
 * Operation-card show stat from OperationCardShowBaseUnit, adding one url field.
 */
package com.heytap.pictorial.stats.units.category10000

class ThemeOperationCardShowUnit : OperationCardShowBaseUnit(){
	var url by string()
}
