/*
 * Abstract hook that receives a kit id with a map of string headers.
 */
package com.heytap.msp.opos.cmn.api.params;

import java.util.Map;

public abstract class StatReporter {
    public abstract void report(int kitId, Map<String,String> headers);
}
