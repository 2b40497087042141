/*
 * A stub whose getDefault always throws RuntimeException when called.
 */
package com.android.org.conscrypt;

public final class SSLParametersImpl
{
   /**
    * Returns no value, because the call always ends in a RuntimeException.
    */
   public static SSLParametersImpl getDefault()
   {
      throw new RuntimeException("Stub!");
   }

}
