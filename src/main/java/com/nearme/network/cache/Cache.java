package com.nearme.network.cache;

/** A key-value store of the network layer; the put with an int keeps the value that many seconds. */
public interface Cache {
    <K, V> V get(K key);

    <K, V> void put(K key, V value);

    <K> void put(K key, K value, int seconds);
}
