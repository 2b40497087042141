/*
 * Resolves classes either through one shared KernelClassLoader, built lazily from dex files in the
 * share directory, or through plain Class.forName. loadClass uses the kernel loader when the SDK
 * is in all-as-client mode or the context belongs to a client app. It falls back to the default
 * lookup only when no kernel loader could be built. getClassLoader caches its first loader in a
 * static field, so later calls ignore their context.
 */
package com.heytap.browser.export.extension;

import android.content.Context;
import android.util.Log;

import com.heytap.browser.internal.classloader.KernelClassLoader;
import com.heytap.browser.utils.FileUtils;
import com.heytap.browser.utils.SdkConstants;
import com.heytap.browser.utils.SdkUtils;
import com.heytap.browser.utils.ShareUtils;

import java.io.FileNotFoundException;

public class ClassLoaderHelper {
   private static final String TAG = "ClassLoaderHelper";
   /**
    * Set once by getClassLoader and never cleared; its parent is the class loader of the first
    * context that succeeded.
    */
   private static KernelClassLoader mKernelClassLoader;

   /**
    * Runs only in debug mode, and ends the whole process with exit code 1 when the main process
    * asks for the loader while init status is 2 or lower.
    */
   private static void checkChance(Context context) {
      int status = ObSdk.getInitStatus();
      if (SdkUtils.isMainProcess() && status <= 2) {
         String msg = "getClassLoader not allowed here, current status is " + status;
         Log.e("ClassLoaderHelper", msg, new Exception(msg));
         System.exit(1);
      }

   }

   public static KernelClassLoader getClassLoader(Context context) throws FileNotFoundException {
      KernelClassLoader loader = mKernelClassLoader;
      if (loader != null) {
         return loader;
      } else if (context == null) {
         return null;
      } else {
         String sharePath = FileUtils.getSharePath(context);
         if (SdkUtils.isEmpty(sharePath)) {
            return null;
         } else {
            FileUtils.ensurePath(sharePath);
            // Dex paths from the config take precedence; the built-in names below are used only
            // when none are configured.
            String[] dexList = ObSdkConfig.getDexPaths();
            // Fall back to the built-in kernel dex names, resolved under the share path
            if (SdkUtils.isEmpty(dexList) && !SdkUtils.isEmpty(SdkConstants.KERNEL_DEXS)) {
               dexList = new String[SdkConstants.KERNEL_DEXS.length];
               int i = 0;
               String[] kernelDexs = SdkConstants.KERNEL_DEXS;
               int count = kernelDexs.length;

               for(int index = 0; index < count; ++index) {
                  String dexItem = kernelDexs[index];
                  dexList[i] = FileUtils.concatPath(sharePath, dexItem);
                  ++i;
               }
            }

            if (ObSdkConfig.isDebug()) {
               checkChance(context);
            }

            mKernelClassLoader = new KernelClassLoader(dexList, sharePath, sharePath, context.getClassLoader());
            return mKernelClassLoader;
         }
      }
   }

   public static Class<?> loadClass(String className) throws ClassNotFoundException, FileNotFoundException {
      Context context = ObSdk.getContext();
      boolean isExtra = false;
      Class<?> clazz;
      if (ObSdk.isAllAsClient()) {
         isExtra = true;
      }

      // A ClassNotFoundException from the kernel loader propagates here; only a null loader
      // reaches Class.forName.
      if (isExtra || ShareUtils.isClientApp(context)) {
         clazz = loadClassByKernelClassLoader(context, className);
         if (clazz != null) {
            return clazz;
         }
      }

      clazz = loadClassByDefaultLoader(className);
      return clazz;
   }

   private static Class<?> loadClassByDefaultLoader(String className) throws ClassNotFoundException {
      return Class.forName(className);
   }

   private static Class<?> loadClassByKernelClassLoader(Context context, String className) throws ClassNotFoundException, FileNotFoundException {
      KernelClassLoader loader = getClassLoader(context);
      return loader != null ? loader.loadClass(className) : null;
   }
}
