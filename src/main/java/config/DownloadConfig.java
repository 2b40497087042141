package config;

/**
 * The download platform's settings. Each value has a default here; a caller overrides the ones it
 * wants. The gaming, power and screen-off checks decide which wait conditions a download gets.
 */
public abstract class DownloadConfig {
    public float getProgressNotifyRatio() {
        return 0.01f;
    }

    public int getMaxRetryCount() {
        return 3;
    }

    public boolean isAutoResumeEnabled() {
        return true;
    }

    public int getMaxThreadCount() {
        return 3;
    }

    public int getMaxDownloadCount() {
        return 1;
    }

    public int getCoreThreadCount() {
        return 2;
    }

    public long getMinStorageSpace() {
        return 0L;
    }

    public int getMaxRedirectCount() {
        return 3;
    }

    public int getProgressIntervalMillis() {
        return 500;
    }

    public float getSpeedNotifyRatio() {
        return 0.01f;
    }

    public boolean isMultiThreadEnabled() {
        return true;
    }

    public boolean isBreakpointResumeEnabled() {
        return true;
    }

    public boolean isCheckSpaceEnabled() {
        return true;
    }

    public boolean isNetworkCheckEnabled() {
        return true;
    }

    public int getMaxPartCount() {
        return 1;
    }

    public long getNotifyIntervalMillis() {
        return 500L;
    }

    /** Wait while a game is in the foreground. */
    public boolean isGamingCheckEnabled() {
        return false;
    }

    /** Wait until the battery is high enough or charging. */
    public boolean isPowerCheckEnabled() {
        return false;
    }

    /** Wait until the screen is off. */
    public boolean isScreenOffCheckEnabled() {
        return false;
    }

    /** Type given to a download that names none (1: a single file). */
    public int getType() {
        return 1;
    }

    /** Priority given to a download that names none (the task manager's NORMAL). */
    public int getPriority() {
        return 1;
    }

    /** Whether cancelling a download also deletes its file and temp files. */
    public boolean isDeleteFileEnabled() {
        return true;
    }
}
