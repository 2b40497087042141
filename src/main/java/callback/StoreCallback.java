package callback;

/**
 * Gives the config SDK the folder its files are kept in.
 */
public interface StoreCallback {
    String getFilePath();
}
