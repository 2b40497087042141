/*
 * Wraps a file stream served in a WebResourceResponse. The first time a read reports end of
 * stream, it measures the time since construction and, when that exceeds 80 ms, reports it
 * together with the URL to the listener.
 */
package app.preload;

import preload.PreloadListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @description 带超时检测
 */
public class TimedInputStream extends BufferedInputStream {
    public final PreloadListener reporter;
    public final String url;
    public final long startTime;
    public int state = 0;         //-1:结束  0:进行中

    public TimedInputStream(File zipFile, String url, PreloadListener reporter) throws FileNotFoundException {
        super(new FileInputStream(zipFile));
        this.url = url;
        this.startTime = System.currentTimeMillis();
        this.reporter = reporter;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // Once the end has been seen, later reads return -1 without reading the underlying stream,
        // so the timing is reported at most once.
        if (state == -1) {
            return -1;
        }

        int result = super.read(buffer, byteOffset, byteCount);
        //OK是被执行到的，说明读完了
        if (result == -1) {
            state = -1;
            //获取当前系统时间，然后减去start，就是整个过程的耗时时间。
            long during = System.currentTimeMillis() - startTime;

            // E.g. created at t=1000 and finished at t=1100 gives during 100, sent as pt "100".
            // Durations of 80 or less are not reported.
            if (reporter != null && during > 80L) {
                Map<String, String> map = new HashMap<>(2);
                map.put("pt", "" + during);
                map.put("pu", "" + url);
                reporter.upload(map);
            }
        }
        return result;
    }
}
