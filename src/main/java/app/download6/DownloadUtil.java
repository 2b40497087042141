/*
 * Helpers for the range workers: readFully reads a fixed number of bytes from a stream, and
 * percent turns a done/total pair into a percentage rounded to one decimal.
 */
package app.download6;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Arrays;

public class DownloadUtil {

	public static byte[] readFully(InputStream in, int size) throws IOException {
		byte[] buffer = new byte[size];
		int count = 0, n = 0;
		int s = size;
		// Loops because one read may return fewer bytes than asked. If the stream ends early, the
		// bytes read so far are returned as a shorter array; EOFException is thrown only when no
		// byte arrived.
		while (s > 0) {
			n = in.read(buffer, count, s);
			if (-1 == n) {
				if (count == 0) {
					throw new EOFException("Stream ended after " + count + " of " + size + " bytes");
				}
				return Arrays.copyOf(buffer, count);
			}
			count += n;
			s -= n;
		}

		return buffer;
	}

	public static final DecimalFormat ONE_DECIMAL = new DecimalFormat("0.0");

	public static float percent(long update, long all) {

		if (all == 0L)
			return 0.0f;

		// Example: update 1 and all 3 give 33.333334, which is formatted as "33.3" and parsed back
		// to 33.3; a failed parse keeps the unrounded value.
		float percent = (update * 100.0f / all);

		if (!Float.isNaN(percent)) {

			try {

				percent = ONE_DECIMAL.parse(ONE_DECIMAL.format(percent)).floatValue();

			} catch (Exception e) {
				/* ignored */
			}

		}

		return percent;
	}

}
