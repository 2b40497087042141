package com.heytap.browser.internal.interfaces;

/**
 * Stands in for the browser kernel SDK's IServiceWorkerController: the kernel's service worker controller as ServiceWorkerControllerProxy hands it out (the app
 * calls none of its members).
 */
public interface IServiceWorkerController {
}
