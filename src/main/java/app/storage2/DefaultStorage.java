package app.storage2;

/**
 * The default storage of a disk cache: MD5 keys, serialized values.
 */
public class DefaultStorage extends Storage {
}
