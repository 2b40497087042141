package webengine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** A fetched web resource: its bytes, content type and the time it expires (ms, -1 unknown). */
public class WebResponseData {
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private String contentType;
    private long expireTime;

    public void setData(byte[] bytes) throws IOException {
        data.reset();
        data.write(bytes);
    }

    public byte[] getData() {
        return data.toByteArray();
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
