/*
 * Holds parsed compositions in one shared least-recently-used cache keyed by string; a null key
 * makes get return null and put do nothing, so unkeyed compositions are never stored.
 */
package app.model.text;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class CompositionCache {
  public static final CompositionCache INSTANCE = new CompositionCache();

  /**
   * LruCache is given no sizeOf here, so the limit counts entries: adding a 21st key evicts the
   * least recently used one.
   */
  public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  @VisibleForTesting
  public CompositionCache() {
  }

  public static CompositionCache getInstance() {
    return INSTANCE;
  }

  @Nullable
  public LottieComposition get(@Nullable String cacheKey) {
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

  public void put(@Nullable String cacheKey, LottieComposition composition) {
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, composition);
  }
}
