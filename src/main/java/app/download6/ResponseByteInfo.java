/*
 * Holds one chunk's bytes, length, file position and range index; under OutOfMemoryError the
 * buffer shrinks to 2048, then 1024.
 */
package app.download6;

public class ResponseByteInfo
{
	public int index;

	public byte[] buffer;

	public long position;

	public int length;
	
	public String tag;

	public ResponseByteInfo()
	{
		try {
			buffer = new byte[8192];
		} catch (OutOfMemoryError e) {
			try {
				buffer = new byte[1024 * 2];
			} catch (OutOfMemoryError e1) {
				buffer = new byte[1024];
			}
		}
	}
}
