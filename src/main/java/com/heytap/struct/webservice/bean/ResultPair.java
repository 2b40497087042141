package com.heytap.struct.webservice.bean;

/**
 * A server reply as two parts: first the status (a ResponseStatus or BaseResult), second the
 * decoded message (null when the reply carried none).
 */
public class ResultPair<F, S> {
    public F first;
    public S second;

    public ResultPair() {
    }

    public ResultPair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
