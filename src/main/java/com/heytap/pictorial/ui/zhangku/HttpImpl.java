/*
 * Runs blocking HTTP transfers over HttpURLConnection and reports each outcome as a status string
 * ("success", a failure text or an exception message) rather than throwing. downloadFile streams a
 * response into a local file and resumes from the file's current length using a Range header. get
 * and post read the whole reply into memory, then hand it to a ParcelFileDescriptor on an
 * IO-dispatcher scheduler, prefixed with the length produced by int2byte. Every request carries
 * the User-Agent held in UA, and get and post also send the header named by KKUA_KEY_V3.
 */
package com.heytap.pictorial.ui.zhangku;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ParcelFileDescriptor.AutoCloseInputStream;
import android.os.ParcelFileDescriptor.AutoCloseOutputStream;
import android.text.TextUtils;

import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.utils.ContentCipher;
import com.heytap.pictorial.utils.PictorialUserAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import io.reactivex.Observable;

public class HttpImpl {

    private static final String KKUA_KEY_V3 = "x-kkbrowser-ua-v3";

    public static final String TAG = "HttpImpl";

    public static final String ZK_AD_REQUEST_URL = "api/sdkPullAds.do";

    public static final String ZK_AD_STRATEGY_URL = "pp/ad/notice";

    public static final String ZK_LOG_UPLOAD_URL = "monitorlog/rtlog";

    public static final String ZK_POLL_URL = "balance/getats";

    /**
     * Computed once when the class loads, so a later change to the http.agent system property is
     * not picked up.
     */
    public static String UA = getCurrentUserAgent();


    /**
     * 二进制存本地HTTP接口的实现
     */
    public static String downloadFile(final String url, final Map headers, final String filepath) {

        // A null or empty url fails fast, before the target file is created or opened.
        if (url == null || url.length() == 0)  {
            return "Param illegal";
        }

        File file = new File(filepath);
        long pos = 0;
        RandomAccessFile writer = null;
        try {
            // An existing file's length becomes the resume offset, and a new file starts at 0; for
            // example, a 1,000-byte partial file gives pos 1000 and a "bytes=1000-" Range header
            // below.
            if (!file.exists()) {
                file.createNewFile();
                pos = 0;
            } else {
                pos = file.length();
            }
            writer = new RandomAccessFile(file, "rw");
        } catch (Throwable e) {
            // Any failure to create or open the file deletes it, which also discards a partial
            // download kept from an earlier attempt.
            try {
                file.delete();
            } catch (Throwable e1) {
            }
            return "SaveFile opt exception:" + e.getMessage();
        }

        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            URL uri = new URL(url);
            connection = (HttpURLConnection)uri.openConnection();
            connection.setRequestProperty("User-Agent", UA);
            // An entry is copied only when both key and value are non-empty; a non-String entry
            // throws ClassCastException, and the empty catch swallows it, so entries after it in
            // iteration order are never set.
            if (null != headers) {
                try {
                    Set iter = headers.keySet();
                    if (null != iter) {
                        for (Object key : iter) {
                            String value = (String) headers.get(key);
                            if (null != key && ((String) key).length() > 0 && null != value && value.length() > 0) {
                                connection.setRequestProperty((String) key, value);
                            }
                        }
                    }
                }
                catch (Exception e) {
                }
            }

            int len = 0;
            // To resume, request bytes from pos onward and move the writer there so new data lands
            // after the bytes already saved.
            if (pos > 0) {
                connection.setRequestProperty("Range", "bytes=" +  pos + "-");
                writer.seek(pos);
            }

            connection.setInstanceFollowRedirects(true);
            // getResponseCode sends the request and follows redirects, and getURL then gives the
            // final location. When that differs, a fresh connection is opened to it and the
            // User-Agent, headers and Range are applied again, because they were set only on the
            // first connection.
            connection.getResponseCode();
            URL redirectUrl = connection.getURL();
            if (!redirectUrl.equals(uri)) {
                connection.disconnect();
                connection = (HttpURLConnection)redirectUrl.openConnection();
                connection.setRequestProperty("User-Agent", UA);
                if (null != headers) {
                    try {
                        Set iter = headers.keySet();
                        if (null != iter) {
                            for (Object key : iter) {
                                String value = (String) headers.get(key);
                                if (null != key && ((String) key).length() > 0 && null != value && value.length() > 0) {
                                    connection.setRequestProperty((String) key, value);
                                }
                            }
                        }
                    }
                    catch (Exception e) {
                    }
                }
                if (pos > 0) {
                    connection.setRequestProperty("Range", "bytes=" +  pos + "-");
                    writer.seek(pos);
                }
            }
            connection.connect();

            // A 200 instead of 206 to a Range request means the server is sending the whole file,
            // so the file is truncated and writing restarts at offset 0.
            if (pos > 0 && connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                writer.setLength(0);
                writer.seek(0);
                pos = 0;
            }

            // getContentLength returns -1 when the length is unknown; a declared length of 0 on a
            // resume is treated as the file already being complete.
            int total = connection.getContentLength();
            if (total == 0 && pos > 0) {
                return "success";
            }

            is = connection.getInputStream();
            int size = 0;
            byte[] buf = new byte[4096];
            // Reads in 4 KB blocks, sleeping 1 ms and retrying on a zero-length read. At end of
            // stream, a declared length must equal the bytes written by this call; for example,
            // total 5000 with only 4096 received returns "Length not match".
            for (;;) {
                len = is.read(buf);
                if (len < 0) {
                    writer.close();
                    if (total > 0 && size != total) {
                        return "Length not match";
                    }
                    break;
                }
                else if (len == 0) {
                    Thread.sleep(1);
                    continue;
                }

                writer.write(buf, 0, len);
                size += len;
            }

            return "success";
        } catch (Throwable e) {
            // Any failure, including an InterruptedException from the sleep, becomes "Network opt
            // exception:" followed by its message.
            return "Network opt exception:" + e.getMessage();
        } finally {
            // Runs on every return path; close failures are ignored so that each remaining
            // resource is still released.
            if (null != is) {
                try {
                    is.close();
                }
                catch (Exception e) {
                }
            }
            if (null != writer) {
                try {
                    writer.close();
                }
                catch (Exception e) {
                }
            }
            if (null != connection) {
                connection.disconnect();
            }
        }
    }

    /**
     * Sends a GET that accepts gzip; when responseBody is null, only the status is checked and
     * "success" is returned without reading the body.
     */
    public static String get(final String url, final Map headers, final ParcelFileDescriptor responseBody) {
        Logger2.debug(TAG, "get url =" +  url);
        HttpURLConnection connection = null;
        try {
            URL uri = new URL(url);
            connection = (HttpURLConnection) uri.openConnection();
            connection.setRequestProperty("User-Agent", UA);
            connection.setRequestProperty(KKUA_KEY_V3, PictorialUserAgent.getInstance().getUserAgent(BaseApplication.getAppContext()));
            connection.setRequestProperty("Accept-Encoding", "gzip");
            if (headers != null) {
                try {
                    Set iter = headers.keySet();
                    if (null != iter) {
                        for (Object key : iter) {
                            String value = (String) headers.get(key);
                            if (null != key && ((String) key).length() > 0 && null != value && value.length() > 0) {
                                connection.setRequestProperty((String) key, value);
                            }
                        }
                    }
                }
                catch (Exception e) {
                }
            }
            connection.connect();

            int code = connection.getResponseCode();
            // Any status of 400 or above releases responseBody and reports the code, so the caller
            // receives no reply data.
            if (code >= 400) {
                Logger2.debug(TAG, "get url =" + code);
                connection.disconnect();
                if (responseBody != null) {
                    try {
                        responseBody.close();
                    } catch (IOException ignored) {
                    }
                }
                return "failed, getResponseCode " + code;
            }

            if (responseBody == null) {
                connection.disconnect();
                return "success";
            }
        } catch (Exception e) {
            if (null != connection) {
                connection.disconnect();
            }
            // Every failure while connecting or reading the status collapses to the plain string
            // "exception".
            return "exception";
        }

        try {
            InputStream inputstream = null;
            try {
                // The stream is wrapped in GZIPInputStream only when the response's
                // Content-Encoding is exactly gzip.
                inputstream = getInputStreamByHttpURLConnection(connection);
                byte[] buf = new byte[10240];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The whole body is buffered before anything is written, so its size is known for
                // the length prefix; a read that returns 0 also ends the loop.
                while (true) {
                    int len = inputstream.read(buf);
                    if (len > 0) {
                        baos.write(buf, 0, len);
                    } else {
                        break;
                    }
                }
                Logger2.debug(TAG, "getString url =" + url);
                Logger2.debug(TAG, "post content=" + ContentCipher.decrypt(baos.toString()));
                int offset = 10240;
                // The write is scheduled on an IO-dispatcher scheduler and get returns without
                // waiting for it. Write errors are only logged, and output is closed in either
                // case, so the reader sees end of stream.
                AutoCloseOutputStream output = new AutoCloseOutputStream(responseBody);
                // writes a 4-byte little-endian length prefix, then the body in chunks
                Observable.fromCallable(() -> {
                    try{
                        output.write(int2byte(baos.size()));
                        // Writes go out in chunks of offset bytes after the 4-byte prefix; a
                        // 25,000-byte body is written as 10240, 10240 and 4520 bytes.
                        for (int i = 0; i < baos.size(); i += offset) {
                            int len = (baos.size() -i) > offset? offset : (baos.size() -i);
                            output.write(baos.toByteArray(), i, len);
                        }
                        output.close();
                    }catch (Throwable e){
                        Logger2.debug(TAG, "get write response failed: " + e.getMessage());
                        try {
                            output.close();
                        } catch (Throwable ignored) {
                        }
                    }

                    return true;
                }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                        .subscribe();
            } finally {
                if (null != inputstream) {
                    inputstream.close();
                }
            }
        } catch (Exception e) {
            connection.disconnect();
            // A read failure returns the exception's message, which can be null.
            return e.getMessage();
        }

        // Disconnecting here does not affect the pending write, because the lambda uses only the
        // buffered bytes and output.
        connection.disconnect();
        return "success";
    }

    /**
     * Sends a POST with a fixed SyncML content type. When requestBody is present, its bytes are
     * copied to the connection in 10 KB reads and the descriptor stream is closed; a failure while
     * sending returns the exception message.
     */
    public static String post(
            final String url,
            final ParcelFileDescriptor requestBody,
            final ParcelFileDescriptor responseBody,
            final Map headers) {

        HttpURLConnection connection = null;
        try {
            URL uri = new URL(url);
            connection = (HttpURLConnection) uri.openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("connection", "keep-alive");
            connection.setRequestProperty("content-type", "application/vnd.syncml+xml; charset=UTF-8");
            connection.setRequestProperty("User-Agent", UA);
            connection.setRequestProperty(KKUA_KEY_V3, PictorialUserAgent.getInstance().getUserAgent(BaseApplication.getAppContext()));
            if (null != headers) {
                try {
                    Set iter = headers.keySet();
                    if (null != iter) {
                        for (Object key : iter) {
                            String value = (String) headers.get(key);
                            if (null != key && ((String) key).length() > 0 && null != value && value.length() > 0) {
                                connection.setRequestProperty((String) key, value);
                            }
                        }
                    }
                }
                catch (Exception e) {
                }
            }

            if (requestBody != null) {
                AutoCloseInputStream input = new AutoCloseInputStream(requestBody);
                // try-with-resources closes the connection's output stream, which ends the request
                // body; input is closed on both the success and the failure path.
                try (OutputStream out = connection.getOutputStream()) {
                    byte[] bytes = new byte[10240];
                    int bytesReaded = 0;
                    while ((bytesReaded = input.read(bytes)) != -1) {
                        out.write(bytes, 0, bytesReaded);
                    }
                    input.close();
                } catch (Exception e) {
                    try {
                        input.close();
                    } catch (IOException ignored) {
                    }
                    connection.disconnect();
                    return e.getMessage();
                }
            }

            int code = connection.getResponseCode();
            if (code >= 400) {
                // Like the other exit paths, this early return disconnects the connection. No reply
                // is written, so responseBody is released here.
                connection.disconnect();
                if (responseBody != null) {
                    try {
                        responseBody.close();
                    } catch (IOException ignored) {
                    }
                }
                return "failed, getResponseCode " + code;
            }

            if (responseBody == null) {
                connection.disconnect();
                return "success";
            }
        } catch (Exception e) {
            if (null != connection) {
                connection.disconnect();
            }
            return "exception";
        }

        try {
            InputStream inputstream = null;
            try {
                // The reply is read as it arrives, with no gzip unwrapping, because this method
                // does not set Accept-Encoding itself.
                inputstream = connection.getInputStream();
                byte[] buf = new byte[10240];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                while (true) {
                    int len = inputstream.read(buf);
                    if (len > 0) {
                        baos.write(buf, 0, len);
                    } else {
                        break;
                    }
                }
                // only log zk api content
                Logger2.debug(TAG, "post url=" + url);
                // Only in debug builds, and only for the ad-request, strategy and poll URLs, the
                // raw reply is logged and decrypted unless it is empty or the literal "200". A
                // null decryption result returns "exception" before anything is written to
                // responseBody.
                if (PackageUtils.isDebugMode(BaseApplication.getAppContext()) && !TextUtils.isEmpty(url)
                        && (url.equals(ZhangkuUrl.getZkAdRequest()) || url.equals(ZhangkuUrl.getZkAdStrategyUrl()) || url.equals(ZhangkuUrl.getZkPollUrl()))) {
                    String encryptContent = baos.toString();
                    Logger2.i(TAG, "size: " + baos.size() + " post encrypt content=" + encryptContent);

                    if (!TextUtils.isEmpty(encryptContent) && !encryptContent.equals("200")) {
                        String content = ContentCipher.decrypt(baos.toString());
                        Logger2.i(TAG, "post content=" + content);
                        if (content == null) {
                            connection.disconnect();
                            return "exception";
                        }
                    }
                }

                // Uses the same length-prefixed, chunked handoff on the IO scheduler as get.
                int offset = 10240;
                AutoCloseOutputStream output = new AutoCloseOutputStream(responseBody);
                // writes a 4-byte little-endian length prefix, then the body in chunks
                Observable.fromCallable(() -> {
                    try{
                        output.write(int2byte(baos.size()));
                        for (int i = 0; i < baos.size(); i += offset) {
                            int len = (baos.size() -i) > offset? offset : (baos.size() -i);
                            output.write(baos.toByteArray(), i, len);
                        }
                        output.close();
                    }catch (Throwable e){
                        Logger2.debug(TAG, "post write response failed: " + e.getMessage());
                        try {
                            output.close();
                        } catch (Throwable ignored) {
                        }
                    }

                    return true;
                }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                        .subscribe();
            } finally {
                if (null != inputstream) {
                    inputstream.close();
                }
            }
        } catch (Exception e) {
            connection.disconnect();
            return e.getMessage();
        }

        connection.disconnect();
        return "success";
    }

    /**
     * Encodes little-endian, lowest byte first; for example, 25,000 (0x000061A8) becomes A8 61 00
     * 00.
     */
    private static byte[] int2byte(int res) {
        byte[] targets = new byte[4];
        targets[0] = (byte) (res & 0xff);// 最低位
        targets[1] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[2] = (byte) ((res >> 16) & 0xff);// 次高位
        targets[3] = (byte) (res >>> 24);// 最高位,无符号右移。
        return targets;
    }

    /**
     * Uses the http.agent system property when it is set. Otherwise it builds "Dalvik/<vm version>
     * (Linux; U; Android <release>; <model> Build/<id>)", skipping the model and the " Build/"
     * part when they are empty, with fallbacks of "1.0" for the release and "2.1.0" for the VM
     * version.
     */
    public static String getCurrentUserAgent() {
        String customUserAgent = System.getProperty("http.agent");
        if (null != customUserAgent && customUserAgent.length() > 0) {
            return customUserAgent;
        }

        StringBuffer buffer = new StringBuffer();
        String version = Build.VERSION.RELEASE;
        if (version.length() > 0) {
            buffer.append(version);
        } else {
            buffer.append("1.0");
        }

        buffer.append("; ");
        String model = Build.MODEL;
        if (model.length() > 0) {
            buffer.append(model);
        }

        String id = Build.ID;
        if (id.length() > 0) {
            buffer.append(" Build/");
            buffer.append(id);
        }

        String javaVersion = System.getProperty("java.vm.version");
        if (null == javaVersion || javaVersion.length() == 0) {
            javaVersion = "2.1.0";
        }
        return "Dalvik/" + javaVersion + " (Linux; U; Android " + buffer.toString() + ")";

    }

    /**
     * Returns the raw stream unless Content-Encoding is exactly "gzip"; closing the returned
     * stream also closes the wrapped one.
     */
    private static InputStream getInputStreamByHttpURLConnection(HttpURLConnection connection) throws IOException {
        String contentEncoding = connection.getContentEncoding();
        InputStream is = null;
        if (contentEncoding != null && contentEncoding.equals("gzip"))
            is = new GZIPInputStream(connection.getInputStream());
        else
            is = connection.getInputStream();
        return is;
    }
}
