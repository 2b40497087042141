/*
 * Stub whose getDefault always throws, so it never supplies parameters.
 */
package org.apache.harmony.xnet.provider.jsse;

public class SSLParametersImpl {
    static public SSLParametersImpl getDefault() {
        throw new RuntimeException("Stub!");
    }
}
