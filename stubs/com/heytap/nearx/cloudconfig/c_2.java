// Stand-in for the NearX cloud-config SDK's test-area host (shrunk name c), given to the builder in the TEST environment;
// it holds no host: the test servers' addresses are not in the first commit.
package com.heytap.nearx.cloudconfig;

public class c_2 {
}
