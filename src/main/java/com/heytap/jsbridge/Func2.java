package com.heytap.jsbridge;

/**
 * A function registered under a name of its own: the page calls it with two arguments.
 */
public interface Func2<P1, P2, R> {

    R call(P1 p1, P2 p2);
}
