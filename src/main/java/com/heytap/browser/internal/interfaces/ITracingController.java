package com.heytap.browser.internal.interfaces;

/**
 * Stands in for the browser kernel SDK's ITracingController: the kernel's tracing controller as TracingControllerProxy hands it out (the app
 * calls none of its members).
 */
public interface ITracingController {
}
