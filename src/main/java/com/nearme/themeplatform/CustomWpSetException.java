/*
 * Unchecked exception carrying an optional message or cause; callers need not declare or catch it.
 */
package com.nearme.themeplatform;

public class CustomWpSetException extends RuntimeException {

	private static final long serialVersionUID = -1162720163389028792L;

	public CustomWpSetException() {
		super();
	}

	public CustomWpSetException(String detailMessage) {
		super(detailMessage);
	}

	public CustomWpSetException(Throwable throwable) {
		super(throwable);
	}

}
