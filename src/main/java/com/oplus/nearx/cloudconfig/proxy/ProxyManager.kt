/*
 * Creates dynamic proxies for config service interfaces and sends each interface call to a
 * delegate cached per Method. It also keeps a config parser for each class and caches the (code,
 * type) pair that parser reports, falling back to ConfigParser.default() when no parser is
 * registered. A call adapter is chosen by scanning the registered factories for the first one that
 * matches an annotation. Requests for FileService get the single lazily built FileServiceImpl
 * instead of a proxy. Parsers should be registered before getConfigInfo first runs for a class,
 * because from then on that class's result comes from the cache.
 */
package com.oplus.nearx.cloudconfig.proxy

import adapter.CallAdapterFactory
import api.ConfigParser
import api.FileService
import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.Env
import com.oplus.nearx.cloudconfig.impl.FileServiceImpl
import logging.Logger
import util.ServiceValidator
import java.lang.annotation.Annotation
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ProxyManager(cloudConfigCtrl: CloudConfigCtrl) : ConfigParser {
    private val methodHandlers: ConcurrentHashMap<Method, ActivityDelegate<*>> by lazy {
        ConcurrentHashMap<Method, ActivityDelegate<*>>()
    }
    private val adapterFactories: CopyOnWriteArrayList<CallAdapterFactory> by lazy {
        CopyOnWriteArrayList<CallAdapterFactory>()

    }
    private val configParsers: ConcurrentHashMap<Class<*>, ConfigParser> by lazy {
        ConcurrentHashMap<Class<*>, ConfigParser>()
    }
    /**
     * Entries are never removed here, so the first lookup for a class fixes its result.
     */
    private val configCodes: ConcurrentHashMap<Class<*>, Pair<String?, Int>> by lazy {
        ConcurrentHashMap<Class<*>, Pair<String?, Int>>()

    }
    val fileService: FileServiceImpl by lazy {
        FileServiceImpl(this.cloudConfigCtrl, this.cloudConfigCtrl.logger)
    }
    private val cloudConfigCtrl: CloudConfigCtrl=cloudConfigCtrl

    override fun getConfigInfo(service: Class<*>): Pair<String?, Int> {
        return if (configCodes.containsKey(service)) {
            configCodes[service]!!
        } else {
            val parser = configParsers[service]
            val ret = (parser ?: ConfigParser.default()).getConfigInfo(service)
            configCodes[service] = ret
            ret
        }
    }

    /**
     * Synchronized so that concurrent calls for the same Method share one delegate instead of each
     * creating its own.
     */
    @Synchronized
    fun getMethodHandler(method: Method): ActivityDelegate<*> {
        return methodHandlers[method]
            ?: ActivityDelegate.create<Any>(this.cloudConfigCtrl, method).also { methodHandlers[method] = it }

    }

    fun <T> createService(service: Class<T>, configCode: String? = null, configType: Int = 1): T {
        ServiceValidator.checkService(service)
        return if (FileService::class.java.isAssignableFrom(service)) {
            fileService as T
        } else {
            // The proxy implements only the requested interface, and every call it handles carries
            // the configCode captured here.
            Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service), object : InvocationHandler {
                private val emptyArgs = emptyArray<Any>()
                override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
                    // Methods declared by Object, such as toString or hashCode, run on this
                    // handler object rather than the proxy, so they never reach a delegate.
                    return if (method.declaringClass == Any::class.java) {
                        method.invoke(
                            this,
                            *(args ?: emptyArgs)
                        )
                    } else {
                        val md = getMethodHandler(method)
                        md.invoke(configCode, args ?: emptyArgs)
                    }
                }
            }) as T
        }
    }

    /**
     * Factories are tried in registration order and the first match wins; the result is null when
     * no factory matches.
     */
    fun <H> findCallAdapter(
        method: Method,
        p: Int,
        type: Type,
        annotations: Array<Annotation>,
        annotation: Annotation
    ): CallAdapter<H>? {
        var globalCallAdapterFactory: CallAdapterFactory? = null
        for (factory in adapterFactories) {
            if (factory.matches(annotation)) {
                globalCallAdapterFactory = factory
                break
            }
        }
        return globalCallAdapterFactory?.createAdapter(cloudConfigCtrl, method, p, type, annotations, annotation)
    }

    fun registerParsers(configParser: ConfigParser?, apiEnv: Env, logger: Logger, vararg clazz: Class<*>) {
        // With a custom parser, each class must report a non-empty config code; a failure is only
        // reported, and registration still goes ahead.
        configParser?.run {
            for (cls in clazz) {
                val configInfo = getConfigInfo(cls)
                if (configInfo.first.isNullOrEmpty()) {
                    ServiceValidator.reportError(
                        "custom configParser ${cls.name} configCode must not be null or empty !!!", apiEnv, logger
                    )

                }
            }
        }
        val copyOnWriteClazz = mutableListOf<Class<*>>()

        // Only classes without a parser are collected, so an existing mapping is kept: registering
        // class A a second time leaves its first parser in place.
        clazz.forEach { cls ->
            if (!configParsers.containsKey(cls)) copyOnWriteClazz.add(cls)
        }
        copyOnWriteClazz.forEach { cls ->
            configParsers[cls] = configParser ?: ConfigParser.default()
        }
    }
}
