package app.log.logan;

/**
 * A request to upload the feed SDK's log files (Logger2.upload): its tag and whether to upload
 * even when the server did not ask for it.
 */
public class UploadParams {

    public final boolean forceUpload;
    public final String tag;

    public UploadParams(Builder builder) {
        this.forceUpload = builder.forceUpload;
        this.tag = builder.tag;
    }

    public static class Builder {
        public boolean forceUpload;
        public String tag;

        public Builder setForceUpload(boolean forceUpload) {
            this.forceUpload = forceUpload;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public UploadParams build() {
            return new UploadParams(this);
        }
    }
}
