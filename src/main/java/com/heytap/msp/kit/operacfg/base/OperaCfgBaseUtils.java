/*
 * Static helpers for config payloads and config files. compressGzipContent gzips UTF-8 text and
 * Base64-encodes it, and decompressGzipContent reverses this. Neither throws; both return an empty
 * string on null or failure, so callers such as OperaCfgData treat an empty result as "not
 * converted" and keep the raw text. The read, write and rename helpers pass IOException on to the
 * caller, while deleteFileSafely ignores whether deletion worked.
 */
package com.heytap.msp.kit.operacfg.base;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class OperaCfgBaseUtils {

  public static final String TAG = "OperaCfgBaseUtils";

  /**
   * gzip压缩
   */
  public static String compressGzipContent(String content) {
    // Null input yields an empty string, the same value as a failure, so callers cannot tell the
    // two apart.
    if (content == null) {
      return "";
    }
    try {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
      gzipOutputStream.write(content.getBytes(StandardCharsets.UTF_8));
      // Closing the gzip stream before toByteArray flushes the remaining compressed data and the
      // gzip trailer; reading the buffer first would give truncated data that decompression
      // rejects.
      gzipOutputStream.close();
      byte[] compressedData = byteArrayOutputStream.toByteArray();
      // DEFAULT flags insert line breaks into the Base64 text; decoding with DEFAULT accepts them
      // again.
      return android.util.Base64.encodeToString(compressedData, android.util.Base64.DEFAULT);
    } catch (IOException e) {
      Log.e(TAG, "compressGzipContent", e);
    }
    return "";
  }

  /**
   * gzip解压
   */
  public static String decompressGzipContent(String compressedContent) {
    if (compressedContent == null) {
      return "";
    }
    try {
      // Plain text that is not valid Base64 makes decode throw IllegalArgumentException, which the
      // catch below also handles.
      byte[] compressedData = android.util.Base64.decode(compressedContent, android.util.Base64.DEFAULT);

      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(compressedData);
      // Text that decodes as Base64 but has no gzip header makes this constructor throw an
      // IOException, so such input also ends in an empty string.
      GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int bytesRead;

      // Reads in 1 KB chunks until read returns -1 at end of stream; only bytesRead bytes of each
      // chunk are copied, since the last chunk is usually partial.
      while ((bytesRead = gzipInputStream.read(buffer)) != -1) {
        byteArrayOutputStream.write(buffer, 0, bytesRead);
      }

      // Valid gzip of empty text also returns an empty string here, identical to the failure
      // result.
      return byteArrayOutputStream.toString(StandardCharsets.UTF_8.name());
    } catch (IOException | IllegalArgumentException e) {
      Log.e(TAG, "decompressGzipContent", e);
    }
    return "";
  }

  public static void deleteFileSafely(File file) {
    if (file != null && file.exists()) {
      // The boolean from delete is ignored, so a failed deletion passes silently.
      file.delete();
    }
  }

  public static String loadOperaCfgContent(File configFile) throws IOException {
    StringBuilder contentBuilder = new StringBuilder();
    try (BufferedReader reader = new BufferedReader(new FileReader(configFile))) {
      String line;
      while ((line = reader.readLine()) != null) {
        contentBuilder.append(line);
        // A separator follows every line, including the last: a file holding "a\nb" comes back as
        // "a", separator, "b", separator, and \r\n endings are normalised to the system separator.
        contentBuilder.append(System.lineSeparator());
      }
    }
    return contentBuilder.toString();
  }

  public static void renameFileSafely(File sourceFile, String newFileName) throws IOException {
    if (!sourceFile.exists() || !sourceFile.isFile()) {
      throw new FileNotFoundException("Source file does not exist or is not a file: " + sourceFile);
    }

    // The target stays in the source's directory; newFileName is taken as a name relative to that
    // parent.
    File targetFile = new File(sourceFile.getParent(), newFileName);

    // An existing target is deleted first so renameTo does not depend on how the platform treats
    // an existing destination; if the rename then fails, that old target is already gone.
    if (targetFile.exists()) {
      if (!targetFile.delete()) {
        throw new IOException("Failed to delete existing target file: " + targetFile);
      }
    }

    if (!sourceFile.renameTo(targetFile)) {
      throw new IOException("Failed to rename file: " + sourceFile);
    }
  }

  public static void saveOperaCfgContent(File configFile, String content) throws IOException {
    // FileWriter truncates any existing file; try-with-resources flushes and closes the writer
    // even if write throws.
    try (BufferedWriter writer = new BufferedWriter(new FileWriter(configFile))) {
      writer.write(content);
    }
  }
}
