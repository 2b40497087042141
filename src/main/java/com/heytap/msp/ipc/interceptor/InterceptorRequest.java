/*
 * Carries one intercepted call's inputs (context, name, bundle, action, parcelable and flags) to
 * interceptors, built either directly or through the fluent Builder. All fields are public and
 * mutable. The constructor stores the given references as they are, so a Bundle changed after
 * building is seen by the request.
 */
package com.heytap.msp.ipc.interceptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

public class InterceptorRequest {
   public Context context;
   public String name;
   public Bundle bundle;
   public int flags;
   public String action;
   public Parcelable parcelable;

   public InterceptorRequest(Context context, String name, Bundle bundle, String action, Parcelable parcelable, int flags) {
      this.context = context;
      this.name = name;
      this.bundle = bundle;
      this.action = action;
      this.parcelable = parcelable;
      this.flags = flags;
   }

   public Context getContext() {
      return this.context;
   }

   public int getFlags() {
      return this.flags;
   }

   public String getAction() {
      return this.action;
   }

   public Parcelable getParcelable() {
      return this.parcelable;
   }

   /**
    * Each setter returns this for chaining. Unset fields stay null and flags stays 0, and build
    * may be called again to make further requests sharing the same references.
    */
   public static class Builder {
      public Context context;
      public String name;
      public Bundle bundle;
      public int flags;
      public String action;
      public Parcelable parcelable;

      public InterceptorRequest build() {
         // The constructor takes action and parcelable before flags, unlike the field order, so
         // the arguments here follow the constructor's order.
         return new InterceptorRequest(this.context, this.name, this.bundle, this.action, this.parcelable, this.flags);
      }

      public Builder setName(String name) {
         this.name = name;
         return this;
      }

      public Builder setContext(Context context) {
         this.context = context;
         return this;
      }

      public Builder setBundle(Bundle bundle) {
         this.bundle = bundle;
         return this;
      }

      public Builder setFlags(int flags) {
         this.flags = flags;
         return this;
      }

      public Builder setAction(String action) {
         this.action = action;
         return this;
      }

      public Builder setParcelable(Parcelable parcelable) {
         this.parcelable = parcelable;
         return this;
      }
   }
}
