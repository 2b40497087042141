package app.storage2;

/**
 * The storage a cache uses when the first storage is asked for: MD5 keys, serialized values.
 */
public class AttiLikeImpl extends Storage {
}
