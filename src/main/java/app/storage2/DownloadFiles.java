/*
 * Static helpers for download files: building the path of a temporary file in a .tmp subfolder of
 * the download folder with a .nrdownload suffix, deleting files, and moving a finished file, with
 * a channel copy as the fallback when rename fails. The getters that take a DownloadTask2 read its
 * fileDir and fileName and return null for a null task. The string-based path builder returns an
 * empty string when either part is empty.
 */
package app.storage2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import app.download6.DownloadTask2;

public class DownloadFiles {
	public static void ensureTmpDir(String mFileDir) {
		File tmpDir = new File(mFileDir + File.separator + ".tmp");
		if (!tmpDir.exists()) {
			tmpDir.mkdirs();
		}
	}

	public static String tmpFilePath(String fileDir, String fileName) {
		if (TextUtils.isEmpty(fileDir) || TextUtils.isEmpty(fileName)) {
			return "";
		}
		// For example, fileDir /sdcard/d and fileName a.apk give /sdcard/d/.tmp/a.apk.nrdownload
		// on a '/' separator.
		return fileDir + File.separator + ".tmp" + File.separator + fileName
				+ ".nrdownload";
	}

	public static void deleteFile(String filePath) {
		File tmpFile = new File(filePath);
		if (tmpFile.exists()) {
			tmpFile.delete();
		}
	}

	public static void deleteTmpFile(String fileDir, String fileName) {
		File tmpFile = new File(tmpFilePath(fileDir, fileName));
		if (tmpFile.exists()) {
			tmpFile.delete();
		}
	}

	public static void copyFile(File src, File dest, boolean deleteOnExit)
			throws IOException {
		// check both files are given
		if (src == null || dest == null) {
			throw new IOException("Source:" + src + " or destination:" + dest
					+ "  is null");
		}
		// Canonical paths catch the same file written two ways; opening the output stream would
		// truncate a source that is also the destination.
		if (src.getCanonicalPath().equals(dest.getCanonicalPath())) {
			throw new IOException("Source:" + src + " and destination:" + dest
					+ " are the same");
		}
		// does destination directory exist ?
		if (dest.exists() && dest.isDirectory()) {
			throw new IOException("Destination '" + dest
					+ "' exists but is a directory");
		}
		FileInputStream fis = new FileInputStream(src);
		FileOutputStream fos = new FileOutputStream(dest);
		FileChannel input = fis.getChannel();
		FileChannel output = fos.getChannel();
		long size = input.size();
		long pos = 0;
		long count = 0;
		while (pos < size) {
			// Copies in chunks of at most 15 MiB (15,728,640 bytes); a 40 MiB file goes as 15, 15
			// and 10 MiB.
			count = size - pos > (15 * 1024 * 1024) ? (15 * 1024 * 1024)
					: size - pos;
			long transferred = output.transferFrom(input, pos, count);
			// Stops if a transfer moves nothing, so the loop cannot spin; the length check below
			// then reports the short copy.
			if (transferred == 0) {
				break;
			}
			pos += transferred;
		}
		long srcLen = src.length();
		long dstLen = dest.length();
		if (srcLen != dstLen) {
			throw new IOException("Failed to copy full contents from '" + src
					+ "' to '" + dest + "' Expected length: " + srcLen
					+ " Actual: " + dstLen);
		}
		// The copy acts as a move. If the source can't be deleted and deleteOnExit is true, the
		// destination is removed and an error is thrown; otherwise the source is only marked for
		// deletion when the JVM exits.
		if (!src.delete()) {
			if (deleteOnExit) {
				dest.delete();
				throw new IOException("Failed to delete original file '" + src
						+ "' after copy to '" + dest + "'");
			} else {
				src.deleteOnExit();
			}
		}
	}

	public static String getTmpDir(DownloadTask2 downloadTask) {
		if (downloadTask == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(16);
		sb.append(downloadTask.fileDir);
		sb.append(File.separator);
		sb.append(".tmp");

		return sb.toString();
	}

	public static String getTmpFileName(DownloadTask2 downloadTask) {
		if (downloadTask == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(16);
		sb.append(downloadTask.fileName).append(".nrdownload");
		return sb.toString();
	}

	public static String getTmpFilePath(DownloadTask2 downloadTask) {
		if (downloadTask == null) {
			return null;
		}
		return tmpFilePath(downloadTask.fileDir, downloadTask.fileName);
	}

	public static void moveFile(File src, File dest) throws IOException {
		if (src != null) {
			// Rename is tried first; the copy fallback passes false, so failing to delete the
			// source doesn't undo the copy.
			boolean ok = src.renameTo(dest);
			if (!ok) {
				copyFile(src, dest, false);
			}
		}
	}
}
