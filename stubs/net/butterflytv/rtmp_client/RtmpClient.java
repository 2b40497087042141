// Stand-in for net.butterflytv.rtmp_client.RtmpClient (LibRtmp-Client-for-Android, not served; its shrunk names a-d kept): the RTMP client runs on librtmp, a native library this host lacks, so opening a stream fails and the client never reports itself open.
package net.butterflytv.rtmp_client;

import java.io.IOException;

public class RtmpClient {
    private boolean connected;

    /** close */
    public void a() {
        connected = false;
    }

    /** isConnected */
    public boolean b() {
        return connected;
    }

    /** open(url, isPublishMode): needs the native librtmp. */
    public void c(String url, boolean isPublishMode) throws IOException {
        throw new IOException("RTMP is not supported here (no native librtmp): " + url);
    }

    /** read(data, offset, size) */
    public int d(byte[] data, int offset, int size) throws IOException {
        if (!connected) {
            throw new IOException("RTMP stream is not open");
        }
        return -1;
    }
}
