package validator;

import app.download6.DownloadTask;

import com.nearme.network.download.exception.DownloadException;

/**
 * Checks a download after each write; throws when what was written can't be right.
 */
public interface Validator {
    void check(DownloadTask task, boolean finished) throws DownloadException;
}
