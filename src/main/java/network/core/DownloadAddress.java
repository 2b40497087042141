package network.core;

/** The body of a request: its bytes and their media type. */
public interface DownloadAddress {
    byte[] getContent();

    String getType();
}
