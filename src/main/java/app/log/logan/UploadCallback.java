package app.log.logan;

/**
 * The outcome of a log upload (Logger2.upload).
 */
public interface UploadCallback {

    void onDontNeedUpload(String value);

    void onUploaderFailed(String value);

    void onUploaderSuccess();
}
