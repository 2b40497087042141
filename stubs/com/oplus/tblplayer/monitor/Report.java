// Stand-in for com.oplus.tblplayer.monitor.Report (OS video player SDK, not served): the playback report a player keeps for one source.
package com.oplus.tblplayer.monitor;

public class Report {
    private final String mediaUrl;
    private final long totalBytesTransferred;
    private final long renderedFirstFrameTimeMs;
    private final int errorCode;
    private final Exception exception;

    private Report(Builder b) {
        mediaUrl = b.mediaUrl;
        totalBytesTransferred = b.totalBytesTransferred;
        renderedFirstFrameTimeMs = b.renderedFirstFrameTimeMs;
        errorCode = b.errorCode;
        exception = b.exception;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public long getTotalBytesTransferred() {
        return totalBytesTransferred;
    }

    public long getRenderedFirstFrameTimeMs() {
        return renderedFirstFrameTimeMs;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Exception getException() {
        return exception;
    }

    public Builder buildUpon() {
        return new Builder().setMediaUrl(mediaUrl).setTotalBytesTransferred(totalBytesTransferred)
                .setRenderedFirstFrameTimeMs(renderedFirstFrameTimeMs).setErrorCode(errorCode).setException(exception);
    }

    @Override
    public String toString() {
        return "Report{url=" + mediaUrl + ", bytes=" + totalBytesTransferred + ", firstFrameMs=" + renderedFirstFrameTimeMs
                + ", errorCode=" + errorCode + ", exception=" + exception + "}";
    }

    public static class Builder {
        private String mediaUrl;
        private long totalBytesTransferred;
        private long renderedFirstFrameTimeMs;
        private int errorCode;
        private Exception exception;

        public Builder setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
            return this;
        }

        public Builder setTotalBytesTransferred(long bytes) {
            this.totalBytesTransferred = bytes;
            return this;
        }

        public Builder setRenderedFirstFrameTimeMs(long ms) {
            this.renderedFirstFrameTimeMs = ms;
            return this;
        }

        public Builder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setException(Exception exception) {
            this.exception = exception;
            return this;
        }

        public Report build() {
            return new Report(this);
        }
    }
}
