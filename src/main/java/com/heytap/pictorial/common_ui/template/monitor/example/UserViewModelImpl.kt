/*
 * A view model that loads, refreshes and saves user data on the IO dispatcher through a user
 * service and a data repository, each reached through a dynamic proxy built in init. Each override
 * brackets its body with a TraceWeaver.i/o pair on one number, and the launched coroutine body
 * gets its own pair. The trace helpers delegate to the AutoPerformanceTrace defaults with the same
 * bracketing.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoPerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoPerformanceTraceHandler
import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTracer
import com.dalreren.perftest.trace.TraceWeaver

import java.lang.reflect.Proxy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AutoTrace(
    autoTracePublicMethods = true,
    excludeMethods = ["getViewModelStore", "getLifecycle"]
)
class UserViewModelImpl : ViewModel(), IUserViewModel, AutoPerformanceTrace {

    private val userService: UserService
    private val dataRepository: DataRepository

    init {
        TraceWeaver.i(240576)
        // The cast succeeds only if UserServiceImpl itself declares UserService, since the proxy
        // implements only the target's directly declared interfaces plus AutoPerformanceTrace;
        // otherwise construction fails with ClassCastException.
        userService = createTraceProxy(UserServiceImpl()) as UserService
        dataRepository = createTraceProxy(DatabaseRepository()) as DataRepository
        TraceWeaver.o(240576)
    }
    override fun loadUserProfile(userId: String) {
        TraceWeaver.i(240583)
        // launch returns at once, so the outer exit mark is recorded before the service and
        // repository calls run.
        viewModelScope.launch(Dispatchers.IO) {
            TraceWeaver.i(240503)
            val user = userService.getUserByIdAsync(userId)
            dataRepository.save("user_$userId")
            TraceWeaver.o(240503)
        }
        TraceWeaver.o(240583)
    }

    override fun refreshUserData() {
        TraceWeaver.i(240586)
        viewModelScope.launch(Dispatchers.IO) {
            TraceWeaver.i(240528)
            val users = userService.getAllUsers()
            // An empty list leads to no saves; each user is saved under its own "cache_" plus id
            // key.
            for (user in users) {
                dataRepository.save("cache_${user.id}")
            }
            TraceWeaver.o(240528)
        }
        TraceWeaver.o(240586)
    }

    override fun saveUserData(userData: UserData) {
        TraceWeaver.i(240595)
        viewModelScope.launch(Dispatchers.IO) {
            TraceWeaver.i(240558)
            val success = userService.updateUser(userData)
            // The backup key is written only when updateUser reports success.
            if (success) {
                dataRepository.save("backup_${userData.id}")
            }
            TraceWeaver.o(240558)
        }
        TraceWeaver.o(240595)
    }

    companion object {
        init {
            TraceWeaver.i(240617)
            TraceWeaver.o(240617)
        }

        // Wraps the target in a dynamic proxy over its interfaces plus AutoPerformanceTrace
        private fun createTraceProxy(target: Any): Any {
            val targetClass = target.javaClass
            val interfaces = targetClass.interfaces.toMutableList()
            // Proxy.newProxyInstance rejects a repeated interface, so the marker is added only
            // when the target does not already declare it directly.
            if (!interfaces.contains(AutoPerformanceTrace::class.java)) {
                interfaces.add(AutoPerformanceTrace::class.java)
            }
            return Proxy.newProxyInstance(
                targetClass.classLoader,
                interfaces.toTypedArray(),
                AutoPerformanceTraceHandler(target)
            )
        }
    }

    override fun getPerformanceTracer(): PerformanceTracer {
        TraceWeaver.i(240600)
        // The exit mark runs in also after the default returns; if that call throws, no exit mark
        // is recorded.
        return super.getPerformanceTracer().also {
            TraceWeaver.o(240600)
        }
    }

    override fun <T> traced(name: String, block: () -> T): T {
        TraceWeaver.i(240606)
        return super.traced(name, block).also {
            TraceWeaver.o(240606)
        }
    }

    override suspend fun <T> tracedSuspend(name: String, block: suspend () -> T): T {
        TraceWeaver.i(240613)
        return super.tracedSuspend(name, block).also {
            TraceWeaver.o(240613)
        }
    }
}
