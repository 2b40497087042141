package transport;

import network.core.DownloadAddress;

/** A serialized request body. */
public interface RequestBody extends DownloadAddress {
}
