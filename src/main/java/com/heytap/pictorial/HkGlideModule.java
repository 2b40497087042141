/*
 * Sets up Glide's caches, thread pools and loaders for the app, and keeps the memory cache and
 * bitmap pool in static fields so recycleMemory can reach them later. Glide calls applyOptions
 * before the first load; it sizes a 100 MiB internal disk cache and memory pools from a 2.1-screen
 * calculation, caps the memory cache at 64 MiB, and adds two source threads unless the device has
 * under 4 GiB of RAM. registerComponents sends URL fetches through the app's OkHttp client and
 * puts AVIF decoders ahead of the default decoders. recycleMemory does nothing until applyOptions
 * has assigned the fields.
 */
package com.heytap.pictorial;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.Formatter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.okhttp.PictorialOkHttpClient;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

@GlideModule
public class HkGlideModule extends AppGlideModule {

    /**
     * Null until applyOptions runs; written there so the cache Glide uses is the same object
     * recycleMemory trims.
     */
    public static LruResourceCache memoryCache;
    public static com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool bitmapPool;

    public static void recycleMemory() {
        if (memoryCache != null) {
            PictorialLog.i("GlideModlue", "[recycleMemory] trim resource cache memory: " + formatSize(memoryCache.getCurrentSize()));
            // 40 is the value of ComponentCallbacks2.TRIM_MEMORY_BACKGROUND. The bitmap pool below
            // is only logged, not trimmed.
            memoryCache.trimMemory(40);
        }
        if (bitmapPool != null) {
            PictorialLog.i("GlideModlue", "[recycleMemory] bitmap pool cache memory: " + formatSize(bitmapPool.getCurrentSize()));
        }
    }

    /**
     * 是否为低内存设备
     */
    public final boolean isLowMemoryDevice(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // 4 * 1024L forces long arithmetic, so the limit is 4,294,967,296 bytes; in int
            // arithmetic the product would overflow to 0. Any exception returns false, which
            // counts the device as not low-memory.
            if (memoryInfo.totalMem < 4 * 1024L * 1024 * 1024) {
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        //磁盘缓存的大小
        int diskCacheSizeBytes = 100 * 1024 * 1024;
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSizeBytes));

        com.bumptech.glide.load.engine.cache.MemorySizeCalculator calculator = new com.bumptech.glide.load.engine.cache.MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2.1f).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        int defaultArrayPoolSize = calculator.getArrayPoolSizeInBytes();

        // Multiplying by 1.0 leaves each calculator value unchanged.
        int memoryCacheSize = (int) (defaultMemoryCacheSize * 1.0);
        int bitmapPoolSize = (int) (defaultBitmapPoolSize * 1.0);
        int arrayPoolSize = (int) (defaultArrayPoolSize * 1.0);
        PictorialLog.i("GlideModlue", "defaultMemoryCacheSize:" + defaultMemoryCacheSize);
        // Caps the memory cache at 67,108,864 bytes, e.g. an 80 MiB calculation becomes 64 MiB,
        // while smaller values pass through.
        memoryCacheSize = memoryCacheSize > 64*1024*1024 ? 64*1024*1024 : memoryCacheSize;
        PictorialLog.i("GlideModlue", "memeory cache size:" + formatSize(memoryCacheSize));
        PictorialLog.i("GlideModlue", "bitmap pool size:" + formatSize(bitmapPoolSize));
        PictorialLog.i("GlideModlue", "array pool size:" + formatSize(arrayPoolSize));
        // The assignment inside the call stores the instance in the static field for
        // recycleMemory.
        builder.setMemoryCache(memoryCache = new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(bitmapPool = new com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool(bitmapPoolSize));
        builder.setArrayPool(new com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool(arrayPoolSize));
        int threadCount = com.bumptech.glide.load.engine.executor.GlideExecutor.calculateBestThreadCount();
        int sourceThreadCount = threadCount;
        // If calculateBestThreadCount returns 4, a device with 4 GiB or more gets 6 source threads
        // while animation keeps 4.
        if (!isLowMemoryDevice(context)) {
            sourceThreadCount += 2;
        }
        builder.setSourceExecutor(com.bumptech.glide.load.engine.executor.GlideExecutor.newSourceBuilder().setThreadCount(sourceThreadCount).setThreadTimeoutMillis(10 * 1000).setName("pictorial_source").build());
        builder.setAnimationExecutor(com.bumptech.glide.load.engine.executor.GlideExecutor.newAnimationBuilder().setThreadCount(threadCount).setThreadTimeoutMillis(10 * 1000).setName("pictorial_animation").build());
        // Disk cache work runs on one thread that may idle for 60 seconds before timing out.
        builder.setDiskCacheExecutor(com.bumptech.glide.load.engine.executor.GlideExecutor.newDiskCacheBuilder().setThreadCount(1).setThreadTimeoutMillis(60 * 1000).setName("pictorial_diskcache").build());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip reading modules declared in the manifest, so this
        // annotated module is the only configuration source.
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        //替换使用okhttp
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class,
                InputStream.class,
                new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(PictorialOkHttpClient.getOkHttpClient()));

        // image avif
        com.bumptech.glide.integration.avif.AvifByteBufferBitmapDecoder byteBitmapDecoder = new com.bumptech.glide.integration.avif.AvifByteBufferBitmapDecoder(glide.getBitmapPool());
        // prepend places the AVIF decoders before the built-in ones, so they are tried first on
        // each ByteBuffer or InputStream.
        registry.prepend(ByteBuffer.class, Bitmap.class, byteBitmapDecoder);
        registry.prepend(InputStream.class, Bitmap.class, new com.bumptech.glide.integration.avif.AvifStreamBitmapDecoder(registry.getImageHeaderParsers(), byteBitmapDecoder, glide.getArrayPool()));
    }

    public static String formatSize(long size) {
        try {
            // Any Throwable, such as one raised when no application is available yet, yields an
            // empty string, so logging never fails.
            return Formatter.formatFileSize(BaseApplication.getApplication(), size);
        } catch (Throwable e) {

        }
        return "";
    }
}
