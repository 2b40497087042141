package app.cloudlog;

/**
 * The net layer's log under the name the interceptors use: the same levels and output as
 * CloudNetLog.
 */
public class CloudLog extends CloudNetLog {
}
