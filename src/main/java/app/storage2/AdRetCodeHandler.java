package app.storage2;

/**
 * The storage a cache uses when the second storage is asked for: MD5 keys, serialized values.
 */
public class AdRetCodeHandler extends Storage {
}
