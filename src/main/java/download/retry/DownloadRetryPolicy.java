/*
 * Decides, for each chunk download error, whether to retry the task or give up. A retry resumes
 * the task, sleeps, or swaps its URL for the next entry of an address list; giving up means
 * rethrowing. Counters kept on the instance carry across calls: total errors, list position, check
 * failures, Wi-Fi login errors, missing files and connection errors. They are cleared when the
 * download fails or an interrupted redirect is seen. Giving up always puts the request's URL back
 * on the task. It then throws either the original exception or, when the device is offline,
 * NoNetWorkException.
 */
package download.retry;

import android.os.SystemClock;

import app.download6.DownloadTask;
import com.nearme.network.download.exception.ChunkedEncodingException;
import com.nearme.network.download.exception.ContentLengthException;
import com.nearme.network.download.exception.DownloadCheckFailedException;
import com.nearme.network.download.exception.DownloadException;
import com.nearme.network.download.exception.FileNotExistException;
import com.nearme.network.download.exception.InputStreamCloseException;
import com.nearme.network.download.exception.NoNetWorkException;
import com.nearme.network.download.exception.ResponseCodeException;
import com.nearme.network.download.exception.WifiNeedLoginException;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.exception.RedirectException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import org.apache.http.conn.ConnectTimeoutException;

import download.log.DownloadLogger;
import system.NetworkUtils;
import downloader.BaseChunkErrorListener;

public class DownloadRetryPolicy extends BaseChunkErrorListener {
    /**
     * Errors seen since the last reset, checked against the task manager's retry limit.
     */
    public int retryCount;
    /**
     * Index in ipList of the next address to hand out; only nextIp advances it.
     */
    public int chainIndex;
    public int networkRetries;
    public int loginRetries;
    public int fileNotFoundRetries;
    /**
     * Held by reference, so every policy made by one RetryPolicyFactory reads the same list.
     */
    public List<String> ipList;
    public int connectRetries;
    /**
     * SystemClock.uptimeMillis of the previous connection-class error, or 0 when there has been
     * none since the last reset.
     */
    public long lastConnectTime;

    public DownloadRetryPolicy(List<String> ipList) {
        this.ipList = ipList;
    }

    @Override
    public void onError(DownloadTask task, DownloadException exception) throws DownloadException {
        DownloadLogger.warn("download_retry", task.getUniqueKey() + "#" + task.getUrl() + "#" + task.getRedirectUrl() + "#retry-exception=" + exception.getMessage());
        // The request's URL is read here and passed to failDownload, which sets it back on the
        // task when giving up.
        String originUrl = task.getRequest().url;
        ++this.retryCount;
        // With a limit of 3, the fourth error since a reset fails the task.
        if (this.retryCount > task.getTaskManager().getRetryCount()) {
            DownloadLogger.warn("download_retry", task.getUniqueKey() + "#mRetryCount reach max:" + task.getTaskManager().getRetryCount());
            this.failDownload(task, originUrl, exception);
        } else {
            Throwable cause = exception.getCause();
            // Unwraps an IOException cause by one level, and a BaseDALException found there by one
            // more, so the checks below see the underlying network error.
            if (cause instanceof IOException) {
                if (cause.getCause() != null) {
                    cause = cause.getCause();
                }

                if (cause instanceof BaseDALException) {
                    // An interrupted-thread redirect is neither retried nor failed; the counters
                    // are reset and the method returns.
                    if (cause instanceof RedirectException && cause.getMessage().contains("thread interrupted")) {
                        this.resetCounters();
                        return;
                    }

                    cause = cause.getCause();
                }
            }

            DownloadLogger.warn("download_retry", task.getUniqueKey() + "#" + exception + "#" + cause);
            // Only consecutive Wi-Fi login errors are counted; any other error sets the count back
            // to 0. This makes the wait below grow from 3 s to 6 s to 9 s.
            boolean isWifiException = exception instanceof WifiNeedLoginException;
            if (isWifiException) {
                ++this.loginRetries;
            } else {
                this.loginRetries = 0;
            }

            if (!(exception instanceof NoNetWorkException) && !(exception instanceof InputStreamCloseException)) {
                if (exception instanceof DownloadCheckFailedException) {
                    // A check failure of type 1 gives up when NetworkUtils reports the network
                    // type as supported.
                    if (NetworkUtils.isNetworkTypeSupported(task.getTaskManager().getContext())
                            && 1 == ((DownloadCheckFailedException) exception).getType()) {
                        this.failDownload(task, originUrl, exception);
                    }
                    // Type 2 switches to the next address while chainIndex is at most 3, and gives
                    // up beyond that.
                    if (2 == ((DownloadCheckFailedException) exception).getType()) {
                        if (3 < this.chainIndex) {
                            this.failDownload(task, originUrl, exception);
                        } else {
                            this.retryWithNextIp(task, originUrl, exception);
                        }
                    } else {
                        // Any other check type gives up on its second occurrence since a reset.
                        // Otherwise, while the task is not finished, it switches address and
                        // resumes.
                        ++this.networkRetries;
                        if (2 <= this.networkRetries) {
                            this.failDownload(task, originUrl, exception);
                        }

                        if (!task.isFinished()) {
                            this.retryWithNextIp(task, originUrl, exception);
                            task.resume();
                        }
                    }
                } else if (exception instanceof FileNotExistException) {
                    // A missing file is resumed up to three times and fails on the fourth. This
                    // counter is cleared only here, not by resetCounters.
                    if (this.fileNotFoundRetries < 3) {
                        task.resume();
                        ++this.fileNotFoundRetries;
                    } else {
                        this.fileNotFoundRetries = 0;
                        this.failDownload(task, originUrl, exception);
                    }
                } else if (exception instanceof ResponseCodeException || cause instanceof FileNotFoundException) {
                    // A bad response code or a FileNotFoundException cause switches address while
                    // chainIndex is at most 3, the same rule as check type 2.
                    if (NetworkUtils.isNetworkTypeSupported(task.getTaskManager().getContext())) {
                        this.failDownload(task, originUrl, exception);
                    }
                    if (3 < this.chainIndex) {
                        this.failDownload(task, originUrl, exception);
                    } else {
                        this.retryWithNextIp(task, originUrl, exception);
                    }
                } else if (isWifiException) {
                    // Waits loginRetries × 3000 ms on the calling thread; the second consecutive
                    // login error, for example, sleeps 6000 ms. After more than three in a row it
                    // gives up. If interrupted, it restores the interrupt flag and gives up.
                    if (this.loginRetries <= 3) {
                        try {
                            Thread.sleep((long) (this.loginRetries * 3000));
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                            this.failDownload(task, originUrl, exception);
                        }
                    } else {
                        this.failDownload(task, originUrl, exception);
                    }
                } else if (!(cause instanceof UnknownHostException) && !(cause instanceof SocketTimeoutException)
                        && !(cause instanceof ConnectTimeoutException) && !(cause instanceof ConnectException)) {
                    // Errors outside the connection group switch address when they match this
                    // list. Because IOException comes last, any IOException cause qualifies.
                    // Causes that match nothing get no retry action.
                    if (exception instanceof ContentLengthException
                            || exception instanceof ChunkedEncodingException
                            || cause instanceof SocketException
                            || cause instanceof TimeoutException
                            || cause instanceof ProtocolException
                            || cause instanceof MalformedURLException
                            || cause instanceof HttpRetryException
                            || cause instanceof SSLHandshakeException
                            || cause instanceof SSLProtocolException
                            || cause instanceof SSLException
                            || cause instanceof IOException) {
                        this.retryWithNextIp(task, originUrl, exception);
                    }
                } else {
                    // Connection failures: back off briefly when they come in quick succession
                    if (this.connectRetries < 3) {
                        // Sleeps 200 ms before switching address when this is the first connection
                        // error or the previous one came less than 5000 ms earlier. For example,
                        // errors at 1000 ms and 3000 ms uptime both sleep.
                        if (0L == this.lastConnectTime
                                || SystemClock.uptimeMillis() - this.lastConnectTime < 5000L) {
                            try {
                                Thread.sleep(200L);
                            } catch (InterruptedException ex) {
                                Thread.currentThread().interrupt();
                                this.failDownload(task, originUrl, exception);
                            }
                        }
                        this.retryWithNextIp(task, originUrl, exception);
                    } else {
                        this.failDownload(task, originUrl, exception);
                    }

                    // Returning here skips the clearing below, so consecutive connection errors
                    // add up toward the limit of three.
                    ++this.connectRetries;
                    this.lastConnectTime = SystemClock.uptimeMillis();
                    return;
                }
            } else {
                this.failDownload(task, originUrl, exception);
            }

            // Every outcome that did not throw and was not a connection-class error clears the
            // connection counters. The three-attempt limit therefore counts only an unbroken run
            // of connection errors.
            this.connectRetries = 0;
            this.lastConnectTime = 0L;
        }
    }

    /**
     * Returns the entry at chainIndex and then advances it. Returns null when the list is null,
     * empty or used up; with three addresses, the fourth call gives null.
     */
    public final String nextIp(String originUrl) {
        if (this.ipList != null && !this.ipList.isEmpty() && this.ipList.size() > this.chainIndex) {
            try {
                return this.ipList.get(this.chainIndex++);
            } catch (Throwable t) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * When offline, aborts with NoNetWorkException. Otherwise it moves the task to the next
     * address, and gives up once the list is used up.
     */
    public final void retryWithNextIp(DownloadTask task, String originUrl, DownloadException exception)
            throws DownloadException {
        if (!NetworkUtils.isNetworkConnected(task.getTaskManager().getContext())) {
            this.abortNoNetwork(task, originUrl);
        } else {
            String newIp = this.nextIp(originUrl);
            if (newIp != null) {
                task.updateUrl(newIp);
            } else {
                this.failDownload(task, originUrl, exception);
            }
        }
    }

    /**
     * Leaves fileNotFoundRetries and ipList as they are.
     */
    public final void resetCounters() {
        this.retryCount = 0;
        this.chainIndex = 0;
        this.networkRetries = 0;
        this.loginRetries = 0;
        this.connectRetries = 0;
        this.lastConnectTime = 0L;
    }

    /**
     * Clears the counters and restores the URL before throwing. The original exception is rethrown
     * when a network is connected; otherwise the call ends in NoNetWorkException.
     */
    public final void failDownload(DownloadTask task, String url, DownloadException exception)
            throws DownloadException {
        this.resetCounters();
        task.updateUrl(url);
        if (NetworkUtils.isNetworkConnected(task.getTaskManager().getContext())) {
            throw exception;
        } else {
            this.abortNoNetwork(task, url);
        }
    }

    /**
     * Always throws, after clearing the counters and restoring the URL.
     */
    public final void abortNoNetwork(DownloadTask task, String url) throws DownloadException {
        this.resetCounters();
        task.updateUrl(url);
        DownloadLogger.warn("download_retry", task.getUniqueKey() + "#" + task.getUrl()
                + "retry-exception" + " ipCacheNewChain" + " network not available");
        throw new NoNetWorkException();
    }
}
