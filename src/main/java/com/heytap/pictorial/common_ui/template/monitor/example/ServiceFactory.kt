/*
 * Builds concrete service implementations and passes each one to
 * AutoPerformanceTraceFactory.enhance with an explicit interface type argument. Callers therefore
 * receive the result typed only as the interface, never as the concrete class. No state is kept
 * between calls, and each create method constructs a fresh instance.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoPerformanceTraceFactory

/**
 * Factory pattern example - creating services with auto-tracing
 */
class ServiceFactory {

    fun createUserService(): UserService {

        val service = UserServiceImpl()
        // The type argument fixes the interface the returned object is exposed as.
        return AutoPerformanceTraceFactory.enhance<UserService>(service)
    }

    fun createDataRepository(): DataRepository {
        val repository = DatabaseRepository()
        return AutoPerformanceTraceFactory.enhance<DataRepository>(repository)
    }

    // Enhance interface implementation directly
    fun createImageService(): ImageService {
        val service = ImageServiceImpl()
        return AutoPerformanceTraceFactory.enhance<ImageService>(service)
    }

    fun createNetworkService(): NetworkService {
        val networkService = HttpNetworkService()
        return AutoPerformanceTraceFactory.enhance<NetworkService>(networkService)
    }

    // Enhance existing service instance
    fun enhanceExistingService(service: UserServiceImpl): UserService {
        // Create enhanced version of existing service
        return AutoPerformanceTraceFactory.enhance<UserService>(service)
    }

}
