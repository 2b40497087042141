package envconfig;

/**
 * The pay web container's mainland hosts per environment (dev, test 1, test 3, release), as DebugHost picks
 * them by the environment switch; the overseas hosts are written beside them in DebugHost.
 */
public final class PayHosts {
    public static final String devHost = "https://pay-dev.payhost.example";
    public static final String debug1Host = "https://pay-test1.payhost.example";
    public static final String debug3Host = "https://pay-test3.payhost.example";
    public static final String releaseHost = "https://pay.payhost.example";

    private PayHosts() {
    }
}
