/*
 * Holds process-wide lists of registered sources. Every registration is appended to allSources,
 * and first and second kinds also go into their own lists, so allSources keeps all of them in
 * registration order. Nothing checks for duplicates, so registering a source twice adds it twice.
 */
package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.core.light.LightSource
import com.heytap.pictorial.core.light.PriorityLightSource
import com.heytap.pictorial.core.light.TaggedSource

/**
 * 数据源注册中心
 *
 * 数据源分类：
 * - [firstSources]: 第一类数据源
 * - [secondSources]: 第二类数据源
 * - [allSources]: 全部已注册的数据源
 */
object LightSourceRegistry {
    val instance: LightSourceRegistry get() = this


    /** 第一类数据源列表 */
    val firstSources: MutableList<LightSource> = ArrayList()

    /** 第二类数据源列表 */
    val secondSources: MutableList<PriorityLightSource> = ArrayList()

    /** 全部已注册的数据源列表 */
    val allSources: MutableList<TaggedSource> = ArrayList()

    /**
     * 注册第一类数据源
     */
    fun registerFirstSource(source: LightSource) {
        firstSources.add(source)
        allSources.add(source)
    }

    /**
     * 注册第二类数据源
     */
    fun registerSecondSource(source: PriorityLightSource) {
        secondSources.add(source)
        allSources.add(source)
    }

    /**
     * 注册其他数据源
     */
    fun registerOtherSource(source: TaggedSource) {
        allSources.add(source)
    }

    /**
     * Turns a nullable value into a list of zero or one element.
     */
    fun <T : TaggedSource?> toListOrEmpty(source: T?): List<T> {
        return if (source != null) listOf(source) else emptyList()
    }

    /**
     * 根据 tag 查找第一类数据源
     */
    fun <T> findByTag(tag: String): T? {
        // Only LightSource entries of allSources are searched. The first tag match in registration
        // order is returned, or null if none matches, and the result is cast to the caller's T.
        return allSources.filterIsInstance<LightSource>().find { it.tag == tag } as T?
    }
}
