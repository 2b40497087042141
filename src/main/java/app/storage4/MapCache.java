/*
 * Key-value cache contract with single and batch reads, writes and removals plus replace. get and
 * remove may return null, getAll is declared non-null, and the keys and values passed in are
 * declared non-null.
 */
package app.storage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface MapCache<K, V> {

    /**
     * 根据key查找value
     */
    @Nullable
    V get(@NonNull K key);

    /**
     * 批量查找value
     */
    @NonNull
    Map<K, V> getAll();

    /**
     * 批量保存
     */
    void putAll(@NonNull Map<K, V> map);

    /**
     * 保存单个
     */
    void put(@NonNull K key, @NonNull V value);

    /**
     * 替换
     */
    void replace(@NonNull K key, @NonNull V value);


    /**
     * 根据key删除
     */
    @Nullable
    V remove(@NonNull K key);

    /**
     * 批量删除
     */
    void removeAll(@NonNull Map<K, V> map);
}
