package com.nearme.network.cache;

/** Hands out the network layer's caches by index: 0 network, 1 offline, 2 certificate. */
public interface CacheProvider {
    Cache getCache(int index);
}
