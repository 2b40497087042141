package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's IKernelPlayerObserver: what an embedder hands
 * IH5MediaController.setKernelPlayerObserver to watch the kernel's own player (the app calls none
 * of its members).
 */
public interface IKernelPlayerObserver {
}
