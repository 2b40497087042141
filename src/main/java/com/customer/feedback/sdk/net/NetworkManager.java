package com.customer.feedback.sdk.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.customer.feedback.sdk.util.HeaderInfoHelper;
import com.customer.feedback.sdk.util.LogUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class NetworkManager {
    private final static String TAG = NetworkManager.class.getName();

    private int connectTimeout = 30000;
    private int readTimeout = 30000;
    Context mContext;
    Proxy mProxy = null;

    public NetworkManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public String SendAndWaitResponse(String strUrl, Context ctx) {
        String strReturn = null;

        HttpsURLConnection con = null;
        try {
            URL url = new URL(strUrl);
            con = (HttpsURLConnection)url.openConnection();
            con.setConnectTimeout(connectTimeout);
            con.setReadTimeout(readTimeout);
            con.setDoOutput(true);
            con.addRequestProperty("Content-type", "application/json");

            Map<String,String> map_header = HeaderInfoHelper.getHeader(mContext, true);
            if(map_header!=null && map_header.size()>0){
                for(String key:map_header.keySet()){
                    con.addRequestProperty(key,map_header.get(key));
                }
            }

            con.connect();

            strReturn = BaseHelper.convertStreamToString(con.getInputStream());
        } catch (IOException e) {
            LogUtil.e(TAG, "SendAndWaitResponse IOException：" + e);
        } finally {
            if(con != null){
                con.disconnect();
            }
        }

        return strReturn;
    }

    public Proxy detectProxy() {
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService("connectivity")).getActiveNetworkInfo();
        if (info == null || !info.isAvailable()) {
            return mProxy;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            String proxyHost = android.net.Proxy.getDefaultHost();
            int proxyPort = android.net.Proxy.getDefaultPort();
            if (proxyHost != null) {
                mProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));
            }
        }
        return mProxy;
    }
}
