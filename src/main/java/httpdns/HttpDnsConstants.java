/*
 * Picks the GSLB hosts and endpoint URLs once, when the class loads. Environment 0 selects the
 * production host and any other value the test host, and overseas devices use the global host for
 * HOST_GLOBAL and GSLB_URL_GLOBAL.
 */
package httpdns;

import netcommon.NetworkEnv;
import util2.NetworkUtils;

public class HttpDnsConstants {

    /**
     * gslb 域名配置，非正式环境使用测试域名
     */
    public static final String HOST_ENV = NetworkEnv.getEnv() == 0 ? "gslb-cn.example" : "cn-store-test.example";

    /**
     * 国别码域名
     */
    public static final String HOST_GLOBAL = NetworkUtils.isOverseas() ? "gslb-gl.example" : HOST_ENV;


    /**
     * httpdns 路径
     */
    public static final String GSLB_URL = "https://" + HOST_ENV + "/gslb/d/v2";
    /**
     * 国别码的httpdns 路径
     */
    public static final String GSLB_URL_GLOBAL = NetworkUtils.isOverseas() ? "https://gslb-gl.example/gslb/d/v2" : GSLB_URL;

}
