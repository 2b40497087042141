package netrequest;

import network.core.DownloadAddress;

/** A request body as the mini-game SDK's network module names it. */
public interface RequestBody extends DownloadAddress {
}
