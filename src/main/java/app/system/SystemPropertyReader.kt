/*
 * Reads an Android system property by calling the hidden SystemProperties.get(key, default)
 * through reflection.
 */
package app.system

import android.annotation.SuppressLint

 open class SystemPropertyReader {
     companion object{
         @SuppressLint("PrivateApi")
         @JvmStatic
         fun getSystemProperty(str: String): String {
             return try {
                 val method = Class.forName("android.os.SystemProperties").getDeclaredMethod(
                     "get",
                     String::class.java,
                     String::class.java
                 )
                 // The default is empty, and any exception also yields an empty string, so a
                 // missing property and a failure look the same.
                 method.invoke(null, str, "") as String
             } catch (e: Throwable) {
                 ""
             }
         }
     }
}
