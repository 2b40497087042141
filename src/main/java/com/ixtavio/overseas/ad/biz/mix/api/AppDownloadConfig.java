package com.ixtavio.overseas.ad.biz.mix.api;

/**
 * The app-download settings a host hands the multiple-ad loader at init. The loader keeps it with
 * the context; nothing in this build reads a setting of it.
 */
public class AppDownloadConfig {
}
