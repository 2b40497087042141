/*
 * Pairs a mutable list of lock-start entities with a mutable set of package names.
 */
package com.heytap.pictorial.core.bean

data class LockStartJsonData(
    val entities: MutableList<LockStartEntity>,
    val pkgNames: MutableSet<String>
)
