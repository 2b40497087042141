/*
 * Lookup contract used by Epona: handlers by class name, callbacks by id.
 */
package com.heytap.epona;

import app.reflect2.ReflectMethodCache;

public interface HandlerRegistry {
    RequestHandler findHandler(String className);

    ReflectMethodCache findCallback(String callbackId);
}
