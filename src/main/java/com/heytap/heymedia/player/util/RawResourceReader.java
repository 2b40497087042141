/*
 * Reads a raw resource into one string, line by line, and ends every line with '\n' even if the
 * resource's last line had none, so "a\nb" becomes "a\nb\n". A failed read returns null. The
 * finally block closes the reader in both outcomes and ignores any close error.
 */
package com.heytap.heymedia.player.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RawResourceReader {
  public static String readTextFileFromRawResource(final Context context, final int resourceId) {
    final InputStream inputStream = context.getResources().openRawResource(resourceId);
    final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
    final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

    String nextLine;
    final StringBuilder body = new StringBuilder();

    try {
      while ((nextLine = bufferedReader.readLine()) != null) {
        body.append(nextLine);
        body.append('\n');
      }
    } catch (IOException e) {
      return null;
    } finally {
      try {
        bufferedReader.close();
      } catch (IOException ignored) {
      }
    }

    return body.toString();
  }
}
