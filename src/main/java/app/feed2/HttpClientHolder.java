/*
 * Lazily builds a single OkHttpClient with 30-second read and connect timeouts and keeps it in a
 * static field. initClient is synchronized and returns early once the field is set, so repeated
 * calls keep the first client and ignore later contexts. If building throws, the field stays null
 * and a later call tries again.
 */
package app.feed2;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import logging.Logger2;

public class HttpClientHolder {
    public static OkHttpClient client;

    public static synchronized void initClient(final Context context){
        if(null != client){
            return;
        }
        try{
            final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .connectTimeout(30000, TimeUnit.MILLISECONDS);
            try{
                // If this call throws, the failure is only logged and the client is still built
                // without it.
                builder.httpDns(context);
                Logger2.debug("OkHttpClientUtilities", "initOkHttpClient: httpDns");
            }catch (Throwable throwable){
                Logger2.debug("OkHttpClientUtilities", "initOkHttpClient: not support httpDns");
            }
            client = builder.build();
            Logger2.debug("OkHttpClientUtilities", "initOkHttpClient: success "+client);
        }catch (Throwable throwable){
            Logger2.warn("OkHttpClientUtilities", "initOkHttpClient: ", throwable);
        }
    }
}
