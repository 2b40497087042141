/*
 * Runs a data-source operation and turns any exception into a negative long error code, logging it
 * together with the operation name and URL. The operation's hooks are consulted first:
 * handleException can supply its own negative code for IO failures and timeouts, and
 * handleInvalidResponseCode receives the HTTP status. Any exception thrown by a hook is swallowed.
 */
package com.heytap.heymedia.player.util;

import com.heytap.heymedia.player.ErrorCode;
import com.heytap.heymedia.player.datasource.okhttp.OkHttpDataSource;
import com.heytap.heymedia.player.log.Logger;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class DataSourceUtils {

    /**
     * execute returns the normal result, and each hook is optional through its default;
     * handleException returning 0 means the hook supplies no code of its own.
     */
    public interface DataSourceOperation {
        long execute() throws Exception;

        default long handleException(Exception e) throws Exception {
            return 0;
        }

        default void handleInvalidResponseCode(int rc) {
        }

        default void handleFinally() throws Exception {
        }
    }

    // Runs the operation, maps failures to error codes (-2080309239 timeout,
    // -2080309240 IO error, -2080309237 unknown) and always calls handleFinally().
    public static long run(DataSourceOperation d, String url, String op, String tag) {
        try {
            return d.execute();
        } catch (OkHttpDataSource.InvalidResponseCodeException e) {
            Logger.e(tag, "Invalid response code [" + e.responseCode + "] when "
                    + op + " data source: " + url, e);
            try {
                d.handleException(e);
            } catch (Exception ex) {
            }
            d.handleInvalidResponseCode(e.responseCode);
            return ErrorCode.makeHttpInvalidResponseCodeError(e.responseCode);
        } catch (SocketTimeoutException e) {
            Logger.e(tag, "Timeout when " + op + " data source: " + url, e);
            try {
                long ret = d.handleException(e);
                if (ret < 0) {
                    return ret;
                } else {
                    return -2080309239L;
                }
            } catch (Exception ex) {
            }
            return -2080309239L;
        } catch (IOException e) {
            try {
                // Only a negative hook result overrides; 0 or a positive value goes on to
                // classification.
                long ret = d.handleException(e);
                if (ret < 0) {
                    return ret;
                }
            } catch (Exception ex) {
            }
            // Walks the cause chain, so an IOException wrapping a timeout at any depth still
            // returns the timeout code.
            Throwable throwable = e;
            while (throwable != null) {
                if (throwable instanceof SocketTimeoutException) {
                    Logger.e(tag, "Timeout when " + op + " data source: " + url, e);
                    return -2080309239L;
                }
                throwable = throwable.getCause();
            }
            Logger.e(tag, "IO error occurs when " + op + " data source: " + url, e);
            return -2080309240L;
        } catch (Exception e) {
            try {
                d.handleException(e);
            } catch (Exception ex) {
            }
            // The same cause walk applies to any other exception, but here handleException's
            // result is ignored, so a hook cannot replace the unknown-error code.
            Throwable throwable = e;
            while (throwable != null) {
                if (throwable instanceof SocketTimeoutException) {
                    Logger.e(tag, "Timeout when " + op + " data source: " + url, e);
                    return -2080309239L;
                }
                throwable = throwable.getCause();
            }
            Logger.e(tag, "Unknown exception occurs when " + op + " data source: " + url, e);
            return -2080309237L;
        } finally {
            // Exceptions from the hook are swallowed so they cannot replace the value already
            // being returned.
            try {
                d.handleFinally();
            } catch (Exception ex) {
            }
        }
    }
}
