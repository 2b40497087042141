package com.heytap.jsbridge;

/**
 * A function registered under a name of its own: the page calls it with one argument.
 */
public interface Func1<P, R> {

    R call(P p);
}
