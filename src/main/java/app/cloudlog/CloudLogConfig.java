package app.cloudlog;

/**
 * The log provider that the cloud network request setup (AppConfig, CloudNetLog.init) is handed; CloudNetLog
 * logs through android.util.Log and does not call it.
 */
public interface CloudLogConfig {
}
