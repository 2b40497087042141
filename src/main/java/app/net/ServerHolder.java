/*
 * Keeps one lazily built ResourceLoader per name, shared by concurrent requests and counted by
 * refCount. serve creates the loader if it is absent and raises the count under the holder's lock,
 * passes the request and socket to the loader, and in finally lowers the count. When the count
 * reaches zero the loader is stopped and dropped, so the next serve builds a new one from config.
 * Loader progress goes through MainThreadNotifier, which delivers it on the main looper to every
 * listener added to the shared list.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache3.ClientFactory;

/**
 * 服务器容器类. 包含加载器实例和相应的引用计数器.
 * 处理请求时, 引用计数加1. 请求处理结束后, 引用计数减1.
 * 当引用计数降为0时, 停止加载器.
 */
public final class ServerHolder {
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final String name;
    public final LoaderConfig config;
    public final FileListener listener;
    public final List<FileListener> listeners = new CopyOnWriteArrayList<>();
    public volatile ResourceLoader loader;

    public ServerHolder(String name, LoaderConfig config) {
        this.name = Preconditions.requireNonNull(name);
        this.config = Preconditions.requireNonNull(config);
        // The notifier shares the listeners list itself, so listeners added later through
        // addListener are reached too.
        this.listener = new MainThreadNotifier(name, listeners);
    }

    public int getCount() {
        return refCount.get();
    }

    public void addListener(FileListener listener) {
        listeners.add(listener);
    }

    public void serve(Request request, Socket socket) {
        // Creating the loader and raising the count under one lock keeps release, which locks the
        // same object, from stopping the new loader before its count goes up.
        synchronized (this) {
            acquire();
            refCount.incrementAndGet();
        }
        try {
            loader.handleRequest(request, socket);
        } finally {
            release();
        }
    }

    public final synchronized void release() {
        // With two requests in flight the count is 2; the first release leaves 1 and keeps the
        // loader, and the second reaches 0 and stops it.
        if (refCount.decrementAndGet() <= 0) {
            loader.stop();
            loader = null;
        }
    }

    public final ResourceLoader createLoader() {
        SourceParams srcParams = new SourceParams(name, config.cacheDir, config.maxSize);
        ClientFactory clientFactory = new ClientFactory(config.buildUrl(name), config.timeout);
        ResourceLoader loader = new ResourceLoader(srcParams, clientFactory);
        loader.setListener(listener);
        return loader;
    }

    public final synchronized void acquire() {
        loader = loader != null ? loader : createLoader();
    }

    /**
     * 回调Listener到主线程
     */
    public static final class MainThreadNotifier extends Handler implements FileListener {
        public final String name;
        public final List<FileListener> listeners;

        public MainThreadNotifier(String name, List<FileListener> listeners) {
            super(Looper.getMainLooper());
            this.name = name;
            this.listeners = listeners;
        }

        @Override
        public void onFileReady(File file, String name, int percentsAvailable) {
            // Only the file and the percentage go into the Message, so handleMessage reports the
            // holder's name rather than the name passed in.
            Message message = this.obtainMessage();
            message.arg1 = percentsAvailable;
            message.obj = file;
            sendMessage(message);
        }

        @Override
        public void handleMessage(Message msg) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added during
            // dispatch causes no ConcurrentModificationException.
            for (FileListener listener : listeners) {
                listener.onFileReady((File) msg.obj, name, msg.arg1);
            }
        }
    }
}
