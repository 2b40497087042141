// Stand-in for the vendor OS compat SDK's "unsupported API version" exception (com.heytap.compat, shrunk name; not served).
package com.heytap.compat.b.a;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
