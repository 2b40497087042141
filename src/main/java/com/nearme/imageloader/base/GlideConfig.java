/*
 * Sets Glide's app-wide options and decoders. applyOptions sets a 200 MiB disk cache, the
 * memory-cache and bitmap-pool sizing, a two-thread disk-cache executor and a source executor
 * sized by getSourceThreadCount. registerComponents puts the file and HTTP string loaders ahead of
 * Glide's own, adds a bitmap decoder built on a shared Downsampler, and puts stream and ByteBuffer
 * GIF decoders first. It then drops the ExifInterface header parser and passes the remaining
 * parser list to ExifOrientationFixer. isManifestParsingEnabled returns false, so modules declared
 * in the manifest are not loaded.
 */
package com.nearme.imageloader.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.target.ViewTarget;
import com.nearme.framework.R;

import java.io.InputStream;
import java.nio.ByteBuffer;

import s7.DiskCacheFactory;

import t7.BitmapDrawableDecoder;

import w7.ByteBufferGifDecoder;
import w7.GifResource;
import w7.StreamGifDecoder;

import y7.ImageLogger;

import r7.FileStringLoader;
import r7.HttpStringLoader;

import q7.BitmapResource;

import p7.ExifOrientationFixer;

/**
 * Glide config
 *
 */
@GlideModule
public class GlideConfig extends AppGlideModule {
    /**
     * Cached source thread count, where 0 means not yet computed; volatile so a value stored by
     * one thread is visible to others.
     */
    private static volatile int sourceThreadCount = 0;

    /**
     * Caps the count at 4 for the themespace package and 8 otherwise, then takes the smaller of
     * that cap and the core count, e.g. 8 cores in themespace gives 4 and 6 cores elsewhere gives
     * 6; once stored, later calls return the cached value whatever their cap.
     */
    private static int getSourceThreadCount(Context context) {
        int max = 8;
        if ("com.nearme.themespace".equals(context.getPackageName())) {
            max = 4;
        }
        if (sourceThreadCount == 0) {
            sourceThreadCount = Math.min(max, Runtime.getRuntime().availableProcessors());
        }

        return sourceThreadCount;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        ViewTarget.setTagId(R.id.glide_tag_id);
        // The L suffix keeps the product long: 200 * 1024 * 1024 = 209,715,200 bytes.
        long diskCacheSize = 200L * 1024 * 1024; // 默认200M缓存
        builder.setDiskCache(new DiskCacheFactory(context, diskCacheSize));
        // 默认堆栈
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMaxSizeMultiplier(0.25F)
                .setLowMemoryMaxSizeMultiplier(0.12F)
                .setBitmapPoolScreens(6)
                .setMemoryCacheScreens(9)
                .build();
        // The calculator caps caches at 0.25 of the app's memory class, or 0.12 on low-memory
        // devices, and sizes the bitmap pool to 6 screens and the memory cache to 9 screens of
        // pixels.
        builder.setMemorySizeCalculator(calculator);
        // 默认磁盘缓存线程池
        GlideExecutor.UncaughtThrowableStrategy strategy = GlideExecutor.UncaughtThrowableStrategy.DEFAULT;
        // Disk-cache work runs on two threads named "disk-cache-ctm", and the source pool on
        // getSourceThreadCount threads; both use the DEFAULT strategy for uncaught throwables.
        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheExecutor(2, "disk-cache-ctm", strategy));
        // 默认图片原始资源请求（网络、文件）线程池
        builder.setSourceExecutor(GlideExecutor.newSourceExecutor(getSourceThreadCount(context), "source", strategy));
        ImageLogger.log("GlideConfig", "applyOptions");
    }

    @Override
    public boolean isManifestParsingEnabled() {
        ImageLogger.log("GlideConfig", "isManifestParsingEnabled");
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(String.class, InputStream.class, new HttpStringLoader.HttpStringLoaderFactory());
        // Each prepend goes ahead of what is already registered, so the file loader is tried
        // before the HTTP loader, and both before Glide's built-in String loaders.
        registry.prepend(String.class, InputStream.class, new FileStringLoader.FileStringLoaderFactory());
        // The Downsampler takes the registry's header parsers and Glide's shared bitmap and array
        // pools, so decoded bitmaps reuse pooled memory.
        Downsampler downsampler = new Downsampler(registry.getImageHeaderParsers(),
                context.getResources().getDisplayMetrics(), glide.getBitmapPool(), glide.getArrayPool());

        BitmapDrawableDecoder drawableDecoder = new BitmapDrawableDecoder(context, new StreamBitmapDecoder(downsampler, glide.getArrayPool()));
        // Appended, so this InputStream-to-BitmapResource decoder comes after any decoder already
        // registered for that pair.
        registry.append(InputStream.class, BitmapResource.class, drawableDecoder);

        // 增加GIF流式解析支持
        StreamGifDecoder streamGifDecoder = new StreamGifDecoder(context, glide);
        // Prepended so these GIF decoders are tried before any other InputStream or ByteBuffer
        // decoder for GifResource.
        registry.prepend(InputStream.class, GifResource.class, streamGifDecoder);
        registry.prepend(ByteBuffer.class, GifResource.class, new ByteBufferGifDecoder(context, glide));

        // Runs after all decoders are registered, then the orientation fixer works on the parser
        // list that remains.
        removeExifHeaderParser(registry);
        ExifOrientationFixer.fix(registry.getImageHeaderParsers());
        ImageLogger.log("GlideConfig", "registerComponents");
    }

    /**
     * Removes only the first ExifInterfaceImageHeaderParser; the break after remove stops the
     * for-each before it steps on the changed list, which would throw
     * ConcurrentModificationException.
     */
    private void removeExifHeaderParser(Registry registry){
        for (ImageHeaderParser parser : registry.getImageHeaderParsers()) {
            if (parser instanceof ExifInterfaceImageHeaderParser) {
                registry.getImageHeaderParsers().remove(parser);
                break;
            }
        }
    }

}
