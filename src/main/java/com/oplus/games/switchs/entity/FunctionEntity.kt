/*
 * Child switch items are mapped once by name on first access; with duplicate names, the last one
 * wins.
 */
package com.oplus.games.switchs.entity

class FunctionEntity : SwitchItemEntity() {
    private var children: List<SwitchItemEntity>? = null

    val childrenMap: Map<String, SwitchItemEntity>? by lazy {
        children?.associateBy { it.name}
    }
}
