// Stand-in for the NearX network SDK's network-state checker (shrunk name a): the SDK asks it before a request.
package com.heytap.nearx.net;

public interface a_2 {
    boolean isNetworkAvailable();
}
