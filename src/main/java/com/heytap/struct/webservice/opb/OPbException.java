/*
 * IOException thrown by OPbResponseBodyConverter when the server envelope reports a non-zero ret.
 */
package com.heytap.struct.webservice.opb;

import java.io.IOException;

public class OPbException extends IOException {
    public OPbException(String s) {
        super(s);
    }

    public OPbException(String s, Throwable cause) {
        super(s, cause);
    }
}
