/*
 * Identifies a resource by an object key together with the holder it belongs to, for use as a key
 * in hashed collections.
 */
package app.key;

public final class ResourceKey {
    public final Object key;
    public final KeyHolder holder;
    /**
     * Starts true; volatile so a change made on one thread is seen by others. It plays no part in
     * equality.
     */
    public volatile boolean active;

    public ResourceKey(Object obj, KeyHolder keyHolder) {
        this.key = obj;
        this.holder = keyHolder;
        this.active = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ResourceKey) {
            ResourceKey keyVar = (ResourceKey) obj;
            // The key is compared by identity and the holder by equals.
            if (this.key == keyVar.key && this.holder.equals(keyVar.holder)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the key's hash with the hash of the holder's tag, so equal holders must have tags
        // with equal hash codes.
        return this.key.hashCode() + this.holder.tag.hashCode();
    }
}
