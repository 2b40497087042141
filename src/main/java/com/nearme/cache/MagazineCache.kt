package com.nearme.cache

import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import java.util.Collections
import java.util.LinkedHashMap

/**
 * The magazines the pull-image pipeline keeps, keyed by magazineId, in the order they were put.
 */
class MagazineCache private constructor() {

    private val magazines = Collections.synchronizedMap(LinkedHashMap<String, LocalMagazineInfo3>())

    fun getMagazine(magazineId: String): LocalMagazineInfo3? = magazines[magazineId]

    fun putMagazine(magazineId: String, magazine: LocalMagazineInfo3) {
        magazines[magazineId] = magazine
    }

    fun removeMagazine(magazineId: String) {
        magazines.remove(magazineId)
    }

    /** A snapshot list; callers may sort it or lock it while they walk it. */
    fun allMagazines(): MutableList<LocalMagazineInfo3> =
        Collections.synchronizedList(synchronized(magazines) { magazines.values.toMutableList() })

    fun getAll(): MutableList<LocalMagazineInfo3> = allMagazines()

    companion object {
        @JvmField
        val instance = MagazineCache()

        @JvmStatic
        fun getInstance(): MagazineCache = instance
    }
}
