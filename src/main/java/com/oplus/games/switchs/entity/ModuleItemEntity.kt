/*
 * Module item that maps its template functions by name once, on first access.
 */
package com.oplus.games.switchs.entity

class ModuleItemEntity : SwitchItemEntity() {
    var templateLevel = 0
    private var template: List<FunctionEntity>? = null

    val templateMap: Map<String, FunctionEntity>? by lazy {
        template?.associateBy { it.name }
    }
}
