package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's NinePatchData: the nine-patch image ResourceFactoryProxy
 * hands the kernel's resource factory to make a bitmap resource (the app reads none of it).
 */
public class NinePatchData {
}
