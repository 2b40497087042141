/*
 * Creates Cache objects of one of three storage types. A Builder holds the type, a
 * BrowseAnimations config and the cache. setStorage picks the implementation for the type, the
 * setters fill the config, and build hands the config to the cache and calls initialize.
 * setStorage must run before build. The static factories cover the disk-with-memory and disk
 * types; a memory cache needs new Builder(Type.MEMORY).
 */
package com.nearme.platform.cache;

import java.io.File;

import cacheapi.Cache;
import app.cache.api.CacheCodec;
import cacheconfig.BrowseAnimations;
import diskcache.DiskCache;
import diskcache.DownloadAddress;
import memorycache.MemoryCache;

/**
 * 缓存的创建，提供基于文件存储或者内存+文件存储
 */
public final class CacheBuilder {

    /**
     * 用于创建不同类型Cache的Builder
     */
    public static class Builder {

        /**
         * The only constructor always overwrites this initial value.
         */
        public Type cacheType = Type.DISK_WITH_MEMORY;
        /**
         * Every setter writes into this one config object, which build passes to the cache.
         */
        public BrowseAnimations config = new BrowseAnimations();
        /**
         * Stays null until setStorage runs.
         */
        public Cache cache = null;

        public Builder(Type cacheType) {
            this.cacheType = cacheType;
        }

        /**
         * 返回创建出来的Cache对象
         *
         * @return 创建出来的cache
         */
        public Cache build() {
            // cache is set only by setStorage, so calling build first dereferences null; the
            // config is set before initialize so that initialization can see the limits and
            // directory.
            cache.setConfig(config);
            cache.initialize();
            return cache;
        }

        /**
         * 设置Cache条目的限制
         *
         * @param entryLimit 设置Cache最多缓存多少个条目
         * @return Builder对象
         */
        public Builder setEntryLimit(int entryLimit) {
            this.config.setEntryLimit(entryLimit);
            return this;
        }

        /**
         * 设置缓存数据的过期时间
         *
         * @param expireTime 设置过期时间
         * @return Builder 对象
         */
        public Builder setExpireTime(long expireTime) {
            this.config.setExpireTime(expireTime);
            return this;
        }

        /**
         * 设置Cache的最大内存
         *
         * @param maxSize 设置Cache最大内存
         * @return Builder对象
         */
        public Builder setMaxSize(long maxSize) {
            this.config.setMaxSize(maxSize);
            return this;
        }

        /**
         * 设置缓存文件存放的目录
         *
         * @param storageDirectory 缓存的文件目录
         * @return Builder对象
         */
        public Builder setDirectory(File storageDirectory) {
            this.config.setDirectory(storageDirectory);
            return this;
        }

        /**
         * 按Cache类型用给定的编解码方式创建Cache
         *
         * @param keyCodec 编解码方式
         * @return Builder对象
         */
        public Builder setStorage(CacheCodec<?, ?> keyCodec) {
            // Each type maps to one implementation that shares the same codec; calling this again
            // replaces the earlier cache.
            switch (this.cacheType) {
                case DISK_WITH_MEMORY:
                    this.cache = new DownloadAddress(keyCodec);
                    break;
                case MEMORY:
                    this.cache = new MemoryCache(keyCodec);
                    break;
                case DISK:
                    this.cache = new DiskCache(keyCodec);
                    break;
                default:
                    break;
            }
            
            return this;
        }
    }

    /**
     * Cache支持的类型
     */
    public static enum Type {
        /** 基于文件存储的cache */
        DISK,
        /** 基于内存存储的cache */
        MEMORY,
        /** 基于内存+文件存储的cache */
        DISK_WITH_MEMORY
    }

    /**
     * 返回一个Builder，创建基于内存+文件存储的cache
     * @return Builder
     */
    public static Builder createDiskWithMemoryBuilder() {
        return new Builder(Type.DISK_WITH_MEMORY);
    }

    /**
     * 返回一个Builder，创建基于文件存储的cache
     * @return Builder
     */
    public static Builder createDiskBuilder() {
        return new Builder(Type.DISK);
    }
}
