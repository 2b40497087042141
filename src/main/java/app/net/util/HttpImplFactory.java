/*
 * Picks an HTTP implementation by probing which okhttp extension library can be loaded: the
 * HeyConfig one first, then the nearx one, then a default.
 */
package app.net.util;

import com.heytap.okhttp.extension.HeyConfig;

import logging.Logger2;

public class HttpImplFactory {

    public static com.ixtavio.cmn.func.mixnet.impl.HttpImpl createHttpImpl() {
        com.ixtavio.cmn.func.mixnet.impl.HttpImpl httpImpl = null;
        // 通过创建 HeyConfig.Builder 探测对应的 okhttp 扩展库是否可用
        try{
            Logger2.log("HttpImplUtils", new HeyConfig.Builder().toString());
            httpImpl = new com.ixtavio.cmn.func.mixnet.impl.HeyHttpImpl();
        } catch (Throwable e) {
        }

        // Reached only when the first probe threw; catching Throwable also covers class-loading
        // errors when the library is absent.
        if(httpImpl == null) {
            try{
                Logger2.log("HttpImplUtils", new com.heytap.nearx.okhttp.extension.HeyConfig.Builder().toString());
                httpImpl = new com.ixtavio.cmn.func.mixnet.impl.NearxHttpImpl();
            } catch (Throwable e) {
            }
        }
        // Neither extension loaded, so the default implementation is used and the result is never
        // null.
        if(httpImpl == null) {
            httpImpl = new com.ixtavio.cmn.func.mixnet.impl.DefaultHttpImpl();
        }

        return httpImpl;
    }
}
