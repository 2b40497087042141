/*
 * Unchecked signal that SessionRetryManager answers with a session refresh and a retry.
 */
package com.heytap.mvvm.webservice.factory;

public class SessionExpiredException extends RuntimeException {
}
