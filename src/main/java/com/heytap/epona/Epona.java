/*
 * Serves as the process-wide entry point: a lazily created singleton that owns the handler
 * registry, route dispatcher, interceptor list and activity tracker. init runs at most once per
 * process. It attaches the context, which registers the application with the tracker, then starts
 * logging and startup initialization. The static helpers forward to the singleton: findHandler and
 * findCallback query the registry, and newRouteTask asks the dispatcher for a Router.
 */
package com.heytap.epona;

import android.app.Application;
import android.content.Context;

import logging.Logger;
import app.reflect2.ReflectMethodCache;
import app.routing.ActivityTracker;
import app.routing.NoOpInterceptor;
import routing.RouteInterceptor;
import app.routing.RouteRegistry;
import app.routing.Router;
import startup.StartupInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Epona {
    public static Epona instance;
    public final List<Interceptor> interceptors;
    public HandlerRegistry handlerRegistry;
    public RouteDispatcher router;
    public RouteInterceptor callbackRegistry;
    public ActivityTracker logger;
    public Application application;
    public Context appContext;
    public static final Object obj = new Object();
    /**
     * Guards init so that only the first call, on any thread, does the setup.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public Epona() {
        this.interceptors = new ArrayList<>();
        this.handlerRegistry = new RouteRegistry();
        this.router = new RouteDispatcher();
        this.callbackRegistry = new NoOpInterceptor();
        this.logger = new ActivityTracker();
    }

    public static void warmUp() {
    }

    public static RequestHandler findHandler(String className) {
        return getInstance().handlerRegistry.findHandler(className);
    }

    public static ReflectMethodCache findCallback(String callbackId) {
        return getInstance().handlerRegistry.findCallback(callbackId);
    }

    public static Application getApplication() {
        return getInstance().application;
    }

    public static Context getContext() {
        return getInstance().appContext;
    }

    /**
     * Creates the singleton under the obj lock on first use, so concurrent first calls share one
     * instance.
     */
    public static Epona getInstance() {
        synchronized (obj) {
            if (instance == null) {
                instance = new Epona();
            }
        }
        return instance;
    }

    /**
     * Returns the singleton's own list, so anything added here applies to every later lookup of
     * it.
     */
    public static List<Interceptor> getInterceptors() {
        return getInstance().interceptors;
    }

    public static void init(Context context) {
        if (initialized.getAndSet(true)) {
            return;
        }
        // The context is attached before logging and startup run, so getContext and getApplication
        // already answer during them.
        getInstance().attachContext(context);
        Logger.init(context);
        StartupInitializer.getInstance().init(context);
        warmUp();
    }

    public static Router newRouteTask(Request request) {
        return getInstance().router.route(request);
    }

    public final void attachContext(Context context) {
        this.appContext = context;
        // A plain Context is widened to its application context, so application is set for any
        // context passed in.
        if (context instanceof Application) {
            this.application = (Application) context;
        } else {
            this.application = (Application) context.getApplicationContext();
        }
        logger.register(this.application);
    }

    /** The handler of a component, under the name the call interceptor reads. */
    public static RequestHandler findHandler2(String className) {
        return findHandler(className);
    }
}
