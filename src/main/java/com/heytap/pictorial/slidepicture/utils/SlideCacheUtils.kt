package com.heytap.pictorial.slidepicture.utils

/**
 * Remembers, per item view type, which positions of the pull-space lists were already shown or
 * exposed, so their show stats fire once; cleared when the pull space closes.
 */
object SlideCacheUtils {

    private val records = HashMap<Int, MutableList<Int>>()
    private val exposeRecords = HashMap<Int, MutableList<Int>>()

    /**
     * The index of the position among the recorded ones of the type, or -1 when not recorded.
     */
    @Synchronized
    fun getRecord(type: Int, position: Int): Int = records[type]?.indexOf(position) ?: -1

    @Synchronized
    fun addRecord(type: Int, position: Int) {
        records.getOrPut(type) { mutableListOf() }.add(position)
    }

    @Synchronized
    fun getExposeRecord(type: Int, position: Int): Int = exposeRecords[type]?.indexOf(position) ?: -1

    @Synchronized
    fun recordExpose(type: Int, position: Int) {
        exposeRecords.getOrPut(type) { mutableListOf() }.add(position)
    }

    @Synchronized
    fun getCacheList(type: Int): MutableList<Int>? = records[type]

    @Synchronized
    fun clear() {
        records.clear()
        exposeRecords.clear()
    }
}
