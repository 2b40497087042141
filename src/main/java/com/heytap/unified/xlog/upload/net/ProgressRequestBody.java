/*
 * Wraps another OkHttp request body so that its bytes pass through a counting sink on the way out,
 * reporting progress to an optional listener after each chunk. Content length and type are taken
 * from the wrapped body. The file's name and length are read once, at construction, and exposed
 * through getters.
 */
package com.heytap.unified.xlog.upload.net;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 自定义的请求体 请求体实际上就是MediaType+Type 以及文件
 */
public class ProgressRequestBody extends RequestBody {

    public ProgressListener listener;

    public File file;
    public String fileName;
    public long fileLength;
    public long bytesWritten;
    public RequestBody body;

    /**
     * The file must be non-null. Its name and length are captured here, so later changes to the
     * file are not reflected.
     */
    public ProgressRequestBody(RequestBody body, File file, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
        this.file = file;
        this.fileName = file.getName();
        this.fileLength = file.length();
    }

    @Override public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Nullable @Override public MediaType contentType() {
        return body.contentType();
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileLength() {
        return fileLength;
    }

    //包装写入流，在写入时回调上传进度
    @Override public void writeTo(final BufferedSink sink) throws IOException {
        // Taken from the wrapped body, so it may be -1 when that body's length is unknown.
        final long totalLength = contentLength();
        // The count restarts on every call, so a repeated write reports from zero again.
        bytesWritten = 0;
        BufferedSink forwardSink = Okio.buffer(new ForwardingSink(sink) {
            @Override public void write(Buffer source, long byteCount) throws IOException {
                //累计已写入字节数并通知监听器
                bytesWritten += byteCount;
                if (listener != null) {
                    // For example, a 10000-byte body written in chunks of 8192 and 1808 bytes
                    // reports (10000, 8192, 8192) and then (10000, 10000, 1808). Each report
                    // happens before the chunk is forwarded.
                    listener.onProgress(totalLength, bytesWritten, byteCount);
                }
                super.write(source, byteCount);
            }
        });
        //通过带进度回调的流写出原请求体
        body.writeTo(forwardSink);
        // The flush pushes the buffered tail through the counting sink. Without it, the final
        // bytes would never reach the sink or the listener.
        forwardSink.flush();
    }

    //回调接口，告诉上传总大小、已上传多少以及本次写入的字节数
    public interface ProgressListener {
        /**
         * The third value is the size of a single write, not a rate.
         */
        void onProgress(long totalLength, long bytesWriten, long speedBytes);
    }
}
