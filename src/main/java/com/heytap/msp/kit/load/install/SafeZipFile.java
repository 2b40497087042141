/*
 * A ZipFile whose entries() enumeration throws SecurityException on reaching any entry name that
 * contains "../" or "./", so a caller walking the archive that way never receives such a name.
 * Only entries() is wrapped; other ZipFile lookups are left as inherited.
 */
package com.heytap.msp.kit.load.install;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SafeZipFile extends ZipFile {
   public SafeZipFile(String filePath) throws IOException {
      super(filePath);
   }

   public Enumeration<? extends ZipEntry> entries() {
      return new SafeEnumeration(super.entries());
   }

   public static class SafeEnumeration implements Enumeration {
      public final Enumeration<? extends ZipEntry> delegate;

      public SafeEnumeration(Enumeration<? extends ZipEntry> delegate) {
         this.delegate = delegate;
      }

      public boolean hasMoreElements() {
         return this.delegate.hasMoreElements();
      }

      public Object nextElement() {
         ZipEntry jarEntry = this.delegate.nextElement();
         if (null != jarEntry) {
            String name = jarEntry.getName();
            // Plain substring test: "a/../b" and "./x" are rejected, and so is "dir./f" because it
            // also contains "./". A name like "a..b/c" passes.
            if (null != name && (name.contains("../") || name.contains("./"))) {
               throw new SecurityException("illegal path: " + jarEntry.getName());
            }

         }
         return jarEntry;
      }
   }
}
