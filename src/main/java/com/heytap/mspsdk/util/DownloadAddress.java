package com.heytap.mspsdk.util;

/** A callback that takes one value (the SDK's executors hand uncaught task errors to one). */
public interface DownloadAddress<T> {
    void accept(T value);
}
