/*
 * An OkHttp interceptor that copies each outgoing request and adds the value from SdkUtil.getOuid
 * as a msp_uid header, then passes the new request on down the chain.
 */
package com.heytap.msp.sdk.common.utils;

import android.content.Context;

import com.heytap.msp.sdk.base.common.log.MspLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PublicParamInterceptor implements Interceptor
{
  public static final String TAG = "PublicParamInterceptor";
  private static final String REQ_HEADER_OUID = "msp_uid";
  private Context mContext;

  public PublicParamInterceptor(Context paramContext)
  {
    this.mContext = paramContext;
  }

  @Override
  public Response intercept(Chain paramChain)
     throws IOException
  {
    Request.Builder localBuilder = paramChain.request().newBuilder();

    String str = SdkUtil.getOuid(this.mContext);
    // The value must be one or more ASCII letters or digits, so an empty value or one like "ab-12"
    // is logged and the request goes on without the header.
    if (str.matches("^[0-9a-zA-Z]+$")) {
      localBuilder.addHeader("msp_uid", str);
    } else {
      MspLog.logError("PublicParamInterceptor", "ouid format error");
    }
    Request localRequest = localBuilder.build();
    MspLog.logLazy("PublicParamInterceptor",() -> "intercept, =" + localRequest.headers());

    return paramChain.proceed(localRequest);
  }
}
