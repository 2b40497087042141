/*
 * Defines an unchecked exception whose three constructors take a message, a cause, or both, each
 * passing them straight to RuntimeException.
 */
package com.valberen.gdxlite.utils;

public class GdxRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 6735854402467673117L;

    public GdxRuntimeException(String s) {
        super(s);
    }

    public GdxRuntimeException(Throwable t) {
        super(t);
    }

    public GdxRuntimeException(String s, Throwable t) {
        super(s, t);
    }
}
