/*
 * Wraps an input stream and counts the bytes returned by reads into the public count field.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
    public int count = 0;

    public CountingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int result = super.read();
        // -1 marks the end of the stream and is not counted.
        if (result != -1) {
            this.count++;
        }
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // FilterInputStream.read(byte[]) forwards to this method, so those bytes are counted here
        // once.
        int result = super.read(b, off, len);
        if (result != -1) {
            this.count += result;
        }
        return result;
    }
}
