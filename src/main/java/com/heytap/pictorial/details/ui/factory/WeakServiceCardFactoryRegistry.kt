/*
 * Chooses and runs the factory that builds a weak service card view for a list of content beans.
 * At construction the registry registers four default factories, all sharing the one manager, and
 * sorts them by priority. createView turns away a null or empty list. Otherwise findFactory
 * returns the first factory whose canCreate accepts the list and the video flag, and that factory
 * builds the view. Any factory added later through registerFactory goes to the end of the list
 * without a re-sort.
 */
package com.heytap.pictorial.details.ui.factory

import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.util.WeakServiceCardManager

/**
 * Registry for weak service card factories - manages factory registration and creation
 */
class WeakServiceCardFactoryRegistry(
    private val serviceCardManager: WeakServiceCardManager
) {
    
    companion object {
        private const val TAG = "WeakServiceCardFactoryRegistry"
    }
    
    /**
     * The order of this list decides which factory wins when more than one canCreate returns true.
     */
    private val factories = mutableListOf<WeakServiceCardFactory>()
    
    init {
        // Init blocks run in declaration order, so the factories list already exists here, and
        // every createView call sees the sorted defaults.
        registerDefaultFactories()
    }
    
    /**
     * Find and create view using appropriate factory
     */
    fun createView(
        detailContext: DetailContext,
        parent: ViewGroup?,
        contentBeanList: List<ResourceContentBean>?,
        hasVideoCard: Boolean
    ): View? {
        // An empty list returns null before any factory is asked, so canCreate never receives an
        // empty list.
        if (contentBeanList.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "ContentBeanList is null or empty")
            return null
        }
        
        PictorialLog.logInfo(TAG, "Creating weak service card: size = ${contentBeanList.size}, hasVideo = $hasVideoCard")
        
        val factory = findFactory(contentBeanList, hasVideoCard)
        return factory?.createView(detailContext, parent, contentBeanList)
    }
    
    /**
     * Find appropriate factory for the given parameters
     */
    private fun findFactory(
        contentBeanList: List<ResourceContentBean>,
        hasVideoCard: Boolean
    ): WeakServiceCardFactory? {
        // The first match in list order wins. If there is no match, the error is logged and null
        // goes back through createView as a null view.
        return factories.firstOrNull { factory ->
            factory.canCreate(contentBeanList, hasVideoCard)
        }?.also { factory ->
            PictorialLog.logInfo(TAG, "Found suitable factory: ${factory.getFactoryName()}")
        } ?: run {
            PictorialLog.logError(TAG, "No suitable factory found for contentBeanList size: ${contentBeanList.size}, hasVideoCard: $hasVideoCard")
            null
        }
    }
    
    /**
     * Register default factories in priority order
     */
    private fun registerDefaultFactories() {
        // sortBy is stable, so factories of equal priority keep the order in which they are
        // registered here.
        registerFactory(SingleVideoWeakServiceCardFactory(serviceCardManager))
        registerFactory(MultipleVideoWeakServiceCardFactory(serviceCardManager))
        registerFactory(SingleWeakServiceCardFactory(serviceCardManager))
        registerFactory(MultipleWeakServiceCardFactory(serviceCardManager))
        
        // Sort by priority (lower number = higher priority)
        factories.sortBy { it.getPriority() }
        
        PictorialLog.logInfo(TAG, "Registered ${factories.size} default factories")
    }
    
    /**
     * Register a factory
     */
    fun registerFactory(factory: WeakServiceCardFactory) {
        // The factory is appended without sorting, so one registered after construction is checked
        // after all defaults, whatever its priority.
        factories.add(factory)
        PictorialLog.logInfo(TAG, "Registered factory: ${factory.getFactoryName()}, priority: ${factory.getPriority()}")
    }
}
