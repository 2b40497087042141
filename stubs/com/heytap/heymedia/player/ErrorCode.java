// Stand-in for com.heytap.heymedia.player.ErrorCode (player SDK, not served): error results of data sources.
package com.heytap.heymedia.player;

public final class ErrorCode {
    public static final int kErrorIOException = -2080309240;
    public static final int kErrorTimeOut = -2080309239;
    public static final int kErrorFileNotFound = -2080309238;
    public static final int kErrorUnknown = -2080309237;
    public static final int kErrorNULLFileDescriptor = -2080309236;
    private static final int kErrorHttpInvalidResponseCodeBase = -2080313344;

    private ErrorCode() {
    }

    /** An HTTP status that isn't 2xx, kept in the low bits of the error. */
    public static int makeHttpInvalidResponseCodeError(int responseCode) {
        return kErrorHttpInvalidResponseCodeBase - (responseCode & 0xfff);
    }
}
