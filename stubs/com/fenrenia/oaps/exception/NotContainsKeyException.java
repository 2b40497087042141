// Stand-in for com.fenrenia.oaps.exception.NotContainsKeyException (OAPS SDK, not served): a parameter map lacks the asked key.
package com.fenrenia.oaps.exception;

public class NotContainsKeyException extends Exception {
    public NotContainsKeyException(String key) {
        super("no value for key " + key);
    }
}
