package netcontrol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the GSLB server may command HTTP DNS to do (0 enable, 1 clear and update, 2 disable,
 * 3 clear), and the "ols" value it gave per host, sent as a header when no route applies.
 */
public final class GslbController {
    public static final int[] gslbCmds = {0, 1, 2, 3};
    private static final GslbController INSTANCE = new GslbController();
    private final Map<String, String> olsByHost = new ConcurrentHashMap<>();

    private GslbController() {
    }

    public static GslbController getInstance() {
        return INSTANCE;
    }

    public void setOls(String host, String ols) {
        if (host == null) {
            return;
        }
        if (ols == null) {
            olsByHost.remove(host);
        } else {
            olsByHost.put(host, ols);
        }
    }

    public String getOls(String host) {
        return host == null ? null : olsByHost.get(host);
    }
}
