/*
 * Declares a source that provides a list of names and a separate integer count.
 */
package com.heytap.trace;

import java.util.List;

public interface TraceSource {

    List<String> getNames();

    int getCount();

}
