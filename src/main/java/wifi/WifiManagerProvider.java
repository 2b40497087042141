/*
 * Supplies the Wi-Fi system service to the shared provider by setting its service name.
 */
package wifi;

import android.content.Context;
import android.net.wifi.IWifiManager;

import service.ServiceProvider;

public class WifiManagerProvider extends ServiceProvider<IWifiManager> {
    public WifiManagerProvider() {
        serviceName = Context.WIFI_SERVICE;
    }
}
