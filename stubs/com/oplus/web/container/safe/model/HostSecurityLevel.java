// Stand-in for com.oplus.web.container.safe.model.HostSecurityLevel (web container SDK, not served): how trusted a page's host must be to call an executor.
package com.oplus.web.container.safe.model;

public enum HostSecurityLevel {
    NONE, LOW, MEDIUM, HIGH, CRITICAL
}
